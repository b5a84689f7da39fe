package ads;

/** Posted on the bus when the favourite state of the file at path changes. */
public class FileRenameEvent {
    public String path;
    public boolean state;

    public FileRenameEvent(String path, boolean state) {
        this.path = path;
        this.state = state;
    }
}
