/*
 * Holds a list, a char kind, a weight, a name and a tag in final fields, and hashes on only the
 * kind, tag and name.
 */
package data;

import java.util.ArrayList;
import java.util.List;

public final class CompositeKey {
    public final char kind;

    public final double weight;

    public final String name;

    public final String tag;

    public final List items;

    public CompositeKey(ArrayList items, char kind, double weight, String name, String tag) {
        this.items = items;
        this.kind = kind;
        this.weight = weight;
        this.name = name;
        this.tag = tag;
    }

    public static int combineHash(char c, String first, String second) {
        // Computes (c * 31 + first.hashCode()) * 31 + second.hashCode(). A null string throws
        // NullPointerException.
        return second.hashCode() + (((c * 31) + first.hashCode()) * 31);
    }

    @Override
    public final int hashCode() {
        return combineHash(this.kind, this.tag, this.name);
    }
}
