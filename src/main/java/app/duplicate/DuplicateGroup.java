package app.duplicate;

import java.util.ArrayList;

/** Files found to have the same content. */
public class DuplicateGroup {
    public final ArrayList<DuplicateEntry> entries;

    public DuplicateGroup(ArrayList<DuplicateEntry> entries) {
        this.entries = entries;
    }

    /** The number of selected files. */
    public int count() {
        int count = 0;
        for (DuplicateEntry entry : entries) {
            if (entry.selected) {
                count++;
            }
        }
        return count;
    }
}
