package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file or folder of the vault's file browser and hidden files: path, name, size, date, child
 * count and media id as AllFilesActivity lists them, plus the hidden / recycle-bin record fields.
 * Aliases: fileName -> name, hidePath/recycleBinPath/hiddenPath/vaultPath -> path, filePath -> path, isFolder ->
 * isDirectory, lastModified/modified/timestamp -> dateModified, checked -> selected. Parcelable:
 * the files list passes one to the image / video viewers as "directoryModel".
 */
public class FileItem implements Parcelable {
    public long id;
    public String originalPath;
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

    protected FileItem(Parcel in) {
        id = in.readLong();
        originalPath = in.readString();
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        dateAdded = in.readLong();
        dateModified = in.readLong();
        duration = in.readLong();
        childCount = in.readInt();
        mediaId = in.readInt();
        isDirectory = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(originalPath);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(dateAdded);
        dest.writeLong(dateModified);
        dest.writeLong(duration);
        dest.writeInt(childCount);
        dest.writeInt(mediaId);
        dest.writeByte((byte) (isDirectory ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };
}
