package models;

import java.util.Date;

/** A file or folder row of the file lists (recent, favourites, zip, apk, documents, search). */
public class FileItem3 {
    public String id;
    public String path;
    public String name;
    public String title;
    public String mimeType;
    public String formattedDate;
    public long size;
    public Date date;
    public boolean isDirectory;
    public boolean selected;
    public boolean selectionMode;
    public boolean favourite;
    public boolean highlighted;
    public boolean recent;
    public Object extraData;
}
