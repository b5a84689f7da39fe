package audio;

/**
 * An audio file of the vault: gallery fields (path, name, size, dates, duration, tags), the hidden
 * and recycle-bin paths, and the database row id with the original path.
 * Aliases: fileName -> name, fileSize -> size, hidePath/recycleBinPath/hiddenPath/vaultPath -> path, sourcePath/filePath
 * -> path, timestamp -> dateModified, selected/checked -> isSelected.
 */
public class AudioItem {
    public long id;
    public String originalPath;
    public String path;
    public String name;
    public String title;
    public String artist;
    public String album;
    public String albumArt;
    /** Album art read from MediaStore (MediaCallbackAdapter kind 29); albumArt stays the path. */
    public android.graphics.Bitmap albumBitmap;
    public long albumId;
    public long size;
    public long dateAdded;
    public long dateModified;
    public long duration;
    public boolean isSelected;
    public boolean isFavourite;
}
