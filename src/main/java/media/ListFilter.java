package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import model.FolderItem;
import video.VideoItem;

/** The device's videos for the vault's video picker, from MediaStore, grouped by folder. */
public final class ListFilter {
    private ListFilter() {
    }

    /**
     * One FolderItem per folder, newest video first. withVideos false gives the folders with only
     * their first video each (enough to count and name them).
     */
    public static ArrayList getVideoFolders(Context context, boolean withVideos) {
        LinkedHashMap<String, FolderItem> folders = new LinkedHashMap<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                File parent = new File(path).getParentFile();
                String key = parent == null ? "" : parent.getAbsolutePath();
                FolderItem folder = folders.get(key);
                if (folder == null) {
                    folder = new FolderItem();
                    folder.path = key;
                    folder.name = parent == null ? "" : parent.getName();
                    folders.put(key, folder);
                } else if (!withVideos) {
                    continue;
                }
                VideoItem item = new VideoItem();
                item.path = path;
                item.name = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.dateModified = cursor.getLong(3) * 1000;
                item.dateAdded = cursor.getLong(4) * 1000;
                item.duration = cursor.getLong(5);
                item.folderName = folder.name;
                folder.videos.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList(folders.values());
    }
}
