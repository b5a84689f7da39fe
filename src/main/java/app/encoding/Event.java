/*
 * Holds a message payload and optional product data as an immutable value, comparing and hashing
 * both while the default comparator adds a fixed term.
 */
package app.encoding;

import app.messaging.MessagePayload;

public final class Event {
    public final Object payload;
    public final ProductData productData;

    /**
     * The payload is not null-checked, but equals and hashCode call methods on it, so it must be
     * non-null.
     */
    public Event(MessagePayload payload, ProductData data) {
        this.payload = payload;
        this.productData = data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event that = (Event) o;
            if (this.payload.equals(that.payload)) {
                FileComparator comparator = FileComparator.DEFAULT;
                if (comparator.equals(comparator)) {
                    ProductData data = this.productData;
                    ProductData thatData = that.productData;
                    return data == null ? thatData == null : data.equals(thatData);
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The comparator term is the same for every event, so only payload and productData vary
        // the hash; a null productData adds 0, matching the null-safe test in equals.
        int hash = ((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ FileComparator.DEFAULT.hashCode()) * 1000003;
        ProductData data = this.productData;
        return hash ^ (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + FileComparator.DEFAULT + ", productData=" + this.productData + "}";
    }
}
