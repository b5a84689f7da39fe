package ads;

import java.util.ArrayList;

/** Posted on the bus when files of a document type ("Pdf", "Word", ...) were (un)marked favourite. */
public class SelectionChangedEvent {
    public String type;
    public ArrayList paths;
    public boolean favourite;

    public SelectionChangedEvent(String type, ArrayList paths, boolean favourite) {
        this.type = type;
        this.paths = paths;
        this.favourite = favourite;
    }
}
