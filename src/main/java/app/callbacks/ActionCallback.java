package app.callbacks;

/**
 * What a vault hide task hands back to its screen when the last item is done: the screen's
 * adapter (UiDispatchTask reads adapter to clear the selection and broadcast the refresh).
 */
public final class ActionCallback {
    public final Object adapter;
    public final int kind;

    public ActionCallback(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
