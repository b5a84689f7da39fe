package video;

/**
 * A video of the vault, as PhotoItem: gallery fields (path, name, size, dates, duration), the
 * hidden and recycle-bin paths, and the database row id with the original path.
 * Aliases: fileName -> name, fileSize -> size, hidePath/recycleBinPath/hiddenPath/vaultPath -> path, sourcePath/filePath
 * -> path, timestamp/modified -> dateModified, selected -> isSelected, previewPath -> coverPath.
 */
public class VideoItem {
    public long id;
    public String originalPath;
    public String path;
    public String name;
    public String folderName;
    public String position;
    public String coverPath;
    public String uri;
    public long size;
    public long dateAdded;
    public long dateModified;
    public long duration;
    public boolean isSelected;
}
