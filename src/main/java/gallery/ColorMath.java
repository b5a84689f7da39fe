package gallery;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import model.PhotoAlbum;
import photos.PhotoItem;

/** The device's photos for the vault's photo picker, from MediaStore, grouped by folder. */
public final class ColorMath {
    private ColorMath() {
    }

    /**
     * One PhotoAlbum per folder, newest photo first. withPhotos false gives the folders with only
     * their first photo each (enough to count and name them).
     */
    public static ArrayList getPhotoFolders(Context context, boolean withPhotos) {
        LinkedHashMap<String, PhotoAlbum> albums = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                File folder = new File(path).getParentFile();
                String key = folder == null ? "" : folder.getAbsolutePath();
                PhotoAlbum album = albums.get(key);
                if (album == null) {
                    album = new PhotoAlbum();
                    album.path = key;
                    album.name = folder == null ? "" : folder.getName();
                    albums.put(key, album);
                } else if (!withPhotos) {
                    continue;
                }
                PhotoItem item = new PhotoItem();
                item.path = path;
                item.name = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.dateModified = cursor.getLong(3) * 1000;
                item.dateAdded = cursor.getLong(4) * 1000;
                item.folderName = album.name;
                album.photos.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList(albums.values());
    }
}
