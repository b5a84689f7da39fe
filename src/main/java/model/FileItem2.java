package model;

/**
 * A document row of the document screens (all documents, PDF, Word, Excel, ...): the file's path,
 * name and title, MIME type, size and modification time, and the row's selection, selection-mode
 * and favourite flags.
 */
public class FileItem2 {
    public String path;
    public String name;
    public String title;
    public String mimeType;
    public long size;
    public long lastModified;
    public boolean isDirectory;
    public boolean selected;
    public boolean selectionMode;
    public boolean favourite;
}
