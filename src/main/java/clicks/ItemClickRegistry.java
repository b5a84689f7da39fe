package clicks;

import app.handler.DispatchHolder;

/**
 * Where the rows of a list send taps and long presses: the screen that builds the list sets both
 * handlers before the rows are bound.
 */
public final class ItemClickRegistry {
    public static DispatchHolder clickHandler;
    public static LongClickHandler longClickHandler;

    private ItemClickRegistry() {
    }

    /** Receives the adapter position of a long-pressed row. */
    public interface LongClickHandler {
        void onItemLongClick(int position);
    }
}
