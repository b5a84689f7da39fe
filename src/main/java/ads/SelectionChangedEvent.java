package ads;

import java.util.ArrayList;

/** Posted on the bus when files of a document type ("Pdf", "Word", ...) were (un)marked favourite. */
public class SelectionChangedEvent {
    public String type;
    public ArrayList paths;
    public boolean selected;

    public SelectionChangedEvent(String type, ArrayList paths, boolean selected) {
        this.type = type;
        this.paths = paths;
        this.selected = selected;
    }
}
