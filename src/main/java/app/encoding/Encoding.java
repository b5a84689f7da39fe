/*
 * Wraps a non-null name as a value object whose equality, hash and text form all come from that
 * name alone.
 */
package app.encoding;

import app.player.gesture.SharedHelpers;

public final class Encoding {
    public final String name;

    /**
     * Null is rejected here with a NullPointerException, so equals and hashCode can dereference
     * name without checks.
     */
    public Encoding(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Encoding) {
            return this.name.equals(((Encoding) o).name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return SharedHelpers.appendBoth(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
