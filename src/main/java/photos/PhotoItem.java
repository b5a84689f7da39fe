package photos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo of the vault. path is where the file is now: in the gallery when picked, in the hidden
 * folder once hidden, in the recycle bin once deleted; originalPath is where it came from (the
 * database row keeps both). Parcelable, as VaultPhotosShowActivity receives one in an intent.
 * Field aliases of the guessed names: fileName -> name, fileSize -> size, hidePath/recycleBinPath/hiddenPath/vaultPath -> path, sourcePath/filePath -> path, timestamp/modified -> dateModified, selected -> isSelected.
 */
public class PhotoItem implements Parcelable {
    public long id;
    public String originalPath;
    public String path;
    public String name;
    public String folderName;
    public String position;
    public String coverPath;
    public long size;
    public long dateAdded;
    public long dateModified;
    public long duration;
    public boolean isSelected;

    public PhotoItem() {
    }

    protected PhotoItem(Parcel in) {
        id = in.readLong();
        originalPath = in.readString();
        path = in.readString();
        name = in.readString();
        folderName = in.readString();
        position = in.readString();
        coverPath = in.readString();
        size = in.readLong();
        dateAdded = in.readLong();
        dateModified = in.readLong();
        duration = in.readLong();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(originalPath);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(folderName);
        dest.writeString(position);
        dest.writeString(coverPath);
        dest.writeLong(size);
        dest.writeLong(dateAdded);
        dest.writeLong(dateModified);
        dest.writeLong(duration);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
