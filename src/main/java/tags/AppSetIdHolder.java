package tags;

/** A screen handed to the office viewer engine, kept with the mode it was built for. */
public final class AppSetIdHolder {
    public final Object client;
    public final int mode;

    public AppSetIdHolder(Object client, int mode) {
        this.client = client;
        this.mode = mode;
    }
}
