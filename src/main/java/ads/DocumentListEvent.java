package ads;

import java.util.ArrayList;

/** Posted on the bus when the document list of a type ("Pdf", "Word", ...) was loaded. */
public class DocumentListEvent {
    public String type;
    public ArrayList files;

    public DocumentListEvent(String type, ArrayList files) {
        this.type = type;
        this.files = files;
    }
}
