package ads;

/** Posted on the bus when the documents filter changes to type. */
public class AllDocFilterEvent {
    public String type;
}
