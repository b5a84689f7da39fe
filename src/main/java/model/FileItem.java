package model;

/**
 * A file or folder of the vault's file browser and hidden files: path, name, size, date, child
 * count and media id as AllFilesActivity lists them, plus the hidden / recycle-bin record fields.
 * Aliases: fileName -> name, hiddenPath/vaultPath -> hidePath, filePath -> path, isFolder ->
 * isDirectory, lastModified/modified/timestamp -> dateModified, checked -> selected.
 */
public class FileItem {
    public long id;
    public String originalPath;
    public String hidePath;
    public String recycleBinPath;
    public String path;
    public String name;
    public long size;
    public long dateAdded;
    public long dateModified;
    public long duration;
    public int childCount;
    public int mediaId;
    public boolean isDirectory;
    public boolean selected;
    public boolean selectionMode;

    public FileItem() {
    }

    public FileItem(String path, String name, long dateModified, int childCount, long size, int mediaId, long duration) {
        this.path = path;
        this.name = name;
        this.dateModified = dateModified;
        this.childCount = childCount;
        this.size = size;
        this.mediaId = mediaId;
        this.duration = duration;
        this.isDirectory = new java.io.File(path).isDirectory();
    }
}
