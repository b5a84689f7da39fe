package ads;

/** Posted on the bus when the documents sort changes. */
public class SortChangedEvent {
    public int sortType;
}
