package ads;

/** Posted on the bus when selection mode of the documents tab type is switched on or off. */
public class AllDocSelectionEvent {
    public String type;
    public boolean selected;
}
