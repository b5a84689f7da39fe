package ads;

/** Posted on the bus when the favourite state of the file at path changes. */
public class FileRenameEvent {
    public String path;
    public boolean favourite;

    public FileRenameEvent(String path, boolean favourite) {
        this.path = path;
        this.favourite = favourite;
    }
}
