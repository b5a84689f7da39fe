package pattern;

import java.util.ArrayList;
import java.util.List;

/**
 * The dots of one drawn pattern (or the digits of a PIN), in drawing order. Its text form joins
 * them with "-" ("1-4-7-8"); that is the form stored in preferences and compared on unlock.
 */
public final class PinSequence {
    public final List<Integer> values;

    public PinSequence(List<Integer> values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PinSequence && values.equals(((PinSequence) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                sb.append('-');
            }
            sb.append(values.get(i));
        }
        return sb.toString();
    }
}
