package sorting;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

import model.FileItem2;
import models.FileItem3;

/**
 * The "newest first" / "oldest first" order of the file and document lists: by modification time,
 * oldest first when ascending. Items are File, a path String, FileItem2 or FileItem3. The int-only
 * form is the vault camera's: kind 0 newest first, any other kind oldest first.
 */
public class SortComparator implements Comparator {
    public final boolean ascending;
    public final int kind;

    public SortComparator(boolean ascending, int kind) {
        this.ascending = ascending;
        this.kind = kind;
    }

    public SortComparator(int kind) {
        this(kind != 0, kind);
    }

    static long timeOf(Object item) {
        if (item instanceof File) {
            return ((File) item).lastModified();
        }
        if (item instanceof String) {
            return new File((String) item).lastModified();
        }
        if (item instanceof FileItem2) {
            return ((FileItem2) item).lastModified;
        }
        Date date = ((FileItem3) item).date;
        return date == null ? 0 : date.getTime();
    }

    @Override
    public int compare(Object first, Object second) {
        int order = Long.compare(timeOf(first), timeOf(second));
        return ascending ? order : -order;
    }
}
