package callbacks;

/** The documents screen as its list fragments know it; they cast it to DocumentActivity. */
public interface DocumentActivityCallback {
}
