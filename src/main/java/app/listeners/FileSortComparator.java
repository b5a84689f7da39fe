package app.listeners;

import java.io.File;
import java.util.Comparator;

import cache.CacheItem;
import model.FileItem2;
import model.MediaItem;
import models.FileItem3;

/**
 * The name and size orders of the file lists. Each list screen has a run of four kinds: name A-Z,
 * name Z-A, largest first, smallest first (audio and apk 3-6, favourites 7-10, images and videos
 * 11-14, storage 16-19, video groups 20-23, zip 24-27); kinds 1 and 15 (recent files of one day)
 * are name A-Z and kind 29 is the documents' title A-Z. Items are File, a path String, FileItem2, FileItem3, MediaItem or CacheItem.
 */
public class FileSortComparator implements Comparator {
    public final int kind;

    public FileSortComparator(int kind) {
        this.kind = kind;
    }

    static String nameOf(Object item) {
        String name = null;
        if (item instanceof File) {
            name = ((File) item).getName();
        } else if (item instanceof String) {
            name = new File((String) item).getName();
        } else if (item instanceof FileItem2) {
            name = ((FileItem2) item).title != null ? ((FileItem2) item).title : ((FileItem2) item).name;
        } else if (item instanceof FileItem3) {
            name = ((FileItem3) item).name;
        } else if (item instanceof MediaItem) {
            name = ((MediaItem) item).name;
        } else if (item instanceof CacheItem) {
            name = ((CacheItem) item).name;
        }
        return name == null ? "" : name;
    }

    static long sizeOf(Object item) {
        if (item instanceof File) {
            return ((File) item).length();
        }
        if (item instanceof String) {
            return new File((String) item).length();
        }
        if (item instanceof FileItem2) {
            return ((FileItem2) item).size;
        }
        if (item instanceof FileItem3) {
            return ((FileItem3) item).size;
        }
        if (item instanceof MediaItem) {
            return ((MediaItem) item).size;
        }
        if (item instanceof CacheItem) {
            return ((CacheItem) item).size;
        }
        return 0;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 1 || kind == 15 || kind == 29) {
            return nameOf(first).compareToIgnoreCase(nameOf(second));
        }
        int base = kind >= 24 ? 24 : kind >= 20 ? 20 : kind >= 16 ? 16 : kind >= 11 ? 11 : kind >= 7 ? 7 : 3;
        switch (kind - base) {
            case 0:
                return nameOf(first).compareToIgnoreCase(nameOf(second));
            case 1:
                return nameOf(second).compareToIgnoreCase(nameOf(first));
            case 2:
                return Long.compare(sizeOf(second), sizeOf(first));
            default:
                return Long.compare(sizeOf(first), sizeOf(second));
        }
    }
}
