package stats;

/**
 * An entry ordered by its size (FileComparator mode 28).
 */
public final class SizeEntry {
    public int size;
}
