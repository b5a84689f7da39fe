package media.mpegts;

/**
 * A name paired with a byte array.
 */
public final class NamedPayload {
    public final String name;
    public final byte[] data;

    /**
     * Both values are stored as given; the array is not copied here.
     */
    public NamedPayload(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
