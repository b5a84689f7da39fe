package ads;

/** Posted on the bus when the file at path was deleted. */
public class FileDeleteEvent {
    public String path;
}
