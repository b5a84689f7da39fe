package video;

/**
 * A video of the vault, as PhotoItem: gallery fields (path, name, size, dates, duration), the
 * hidden and recycle-bin paths, and the database row id with the original path.
 * Aliases: fileName -> name, fileSize -> size, hiddenPath/vaultPath -> hidePath, sourcePath/filePath
 * -> path, timestamp/modified -> dateModified, selected -> isSelected, previewPath -> coverPath.
 */
public class VideoItem {
    public long id;
    public String originalPath;
    public String hidePath;
    public String recycleBinPath;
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
