package ads;

/** Posted on the bus when the check state of the documents tab type changes. */
public class AllDocCheckEvent {
    public String type;
    public boolean checked;
}
