package notes;

/**
 * A private note: title and description are the file's text (VaultFolder.writeNoteFile), hidePath
 * the note file in the vault, recycleBinPath its place in the recycle bin.
 * Aliases: body/content -> description, name/fileName -> title, fileSize -> size, hidePath/recycleBinPath/hiddenPath/vaultPath -> path, filePath -> path, date/createdAt -> dateAdded, modifiedAt/timestamp -> dateModified,
 * selected -> isSelected.
 */
public class NoteItem {
    public long id;
    public String title;
    public String description;
    public String originalPath;
    public String path;
    public String folderName;
    public String position;
    public long size;
    public long dateAdded;
    public long dateModified;
    public long duration;
    public boolean isSelected;
}
