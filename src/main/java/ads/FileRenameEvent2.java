package ads;

import java.io.File;

/** Posted on the bus when oldFile was renamed to newFile. */
public class FileRenameEvent2 {
    public File oldFile;
    public File newFile;

    public FileRenameEvent2(File oldFile, File newFile) {
        this.oldFile = oldFile;
        this.newFile = newFile;
    }
}
