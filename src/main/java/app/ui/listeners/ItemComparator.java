/*
 * Comparator whose ordering comes from the mode fixed at construction. Files sort by last-modified
 * time, views by top edge, FileItem by directory and name, by name or by size, NoteItem by title
 * or modified date, and Guava Multiset entries by count. compare switches on the mode, casts both
 * arguments to the type that mode expects and returns from inside the case. Descending modes swap
 * the arguments rather than negating the result. The size modes send pairs with an unknown size to
 * unknownSizeLast.
 */
package app.ui.listeners;

import android.view.View;

import model.FileItem;
import notes.NoteItem;
import com.google.common.collect.Multiset;
/* library internals' entry types (see the block comment in compare)
import ordering.OrderedEntry;
import entries.NamedEntry;
*/

import java.io.File;
import java.util.Comparator;

public final class ItemComparator implements Comparator {
    /**
     * Selects the case used in compare. It is final, so one instance cannot change its ordering
     * after construction.
     */
    public final int mode;
    public ItemComparator(int mode) {
        this.mode = mode;
    }

    // The mode picks the item type and sort key; null or unset values go last where checked
    @Override
    public final int compare(Object o1, Object o2) {
        // Each case casts without checking, so an argument of the wrong type for the mode throws
        // ClassCastException; callers must pair each mode with its element type.
        switch (this.mode) {
            case 0:
                // Mode 0 is newest first. Null files go after all others, and files whose
                // lastModified is 0 or less go after dated files.
                File a = (File) o1;
                File b = (File) o2;
                if (a == null && b == null) return 0;
                if (a == null) return 1;
                if (b == null) return -1;

                long lastModA = a.lastModified();
                long lastModB = b.lastModified();

                // File.lastModified returns 0 for a missing file or on an I/O error, so such files
                // tie with each other and sort after dated ones.
                if (lastModA <= 0 && lastModB <= 0) return 0;
                if (lastModA <= 0) return 1;
                if (lastModB <= 0) return -1;

                // Example: A at 100 and B at 200 gives Long.compare(200, 100) = 1, so B sorts
                // before A.
                return Long.compare(lastModB, lastModA);

            case 1:
                // Mode 1 keeps the null and zero-time rules of mode 0 but orders oldest first.
                File a1 = (File) o1;
                File b1 = (File) o2;
                if (a1 == null && b1 == null) return 0;
                if (a1 == null) return 1;
                if (b1 == null) return -1;

                long lastModA1 = a1.lastModified();
                long lastModB1 = b1.lastModified();

                if (lastModA1 <= 0 && lastModB1 <= 0) return 0;
                if (lastModA1 <= 0) return 1;
                if (lastModB1 <= 0) return -1;

                // Example: times 100 and 200 give -1, so the older file comes first.
                return Long.compare(a1.lastModified(), b1.lastModified());

            case 2:
                // Mode 2 orders views by top edge, smaller getTop first; tops of 40 and 120 give
                // -80, so the upper view leads.
                View view111 = (View) o1;
                View view222 = (View) o2;

                int x111 = view111.getTop();
                int y111 = view222.getTop();
                return x111 - y111;

            case 3:
                FileItem a2 = (FileItem) o1;
                FileItem b2 = (FileItem) o2;
                // Mode 3 puts directories before files. Two directories, or two files, fall
                // through to the same lowercase name comparison; a directory "b" against a file
                // "a" gives -1, so the directory still leads.
                return a2.isDirectory && b2.isDirectory ? a2.name.toLowerCase().compareTo(b2.name.toLowerCase())
                        : a2.isDirectory && !b2.isDirectory ? -1
                        : !a2.isDirectory && b2.isDirectory ? 1
                        : a2.name.toLowerCase().compareTo(b2.name.toLowerCase());

            case 4:
                FileItem a3 = (FileItem) o1;
                FileItem b3 = (FileItem) o2;
                // Modes 4 and 12 sort names A to Z ignoring case. A null name on either side
                // counts as equal, which keeps the pair in input order under the stable
                // Collections.sort.
                if (a3.name != null && b3.name != null) {
                    return a3.name.compareToIgnoreCase(b3.name);
                }
                return 0;

            case 5:
                FileItem a5 = (FileItem) o1;
                FileItem b6 = (FileItem) o2;

                if (a5.name != null && b6.name != null) {
                    // Modes 5 and 13 swap the arguments to get Z to A, with the same null-name
                    // rule.
                    return b6.name.compareToIgnoreCase(a5.name);
                }
                return 0;

            // Ascending by size. A null item or a size of 0 or less sorts last.
            case 6:
                FileItem itemA6 = (FileItem) o1;
                FileItem itemB6 = (FileItem) o2;

                if (itemA6 != null && itemA6.size > 0 && itemB6 != null && itemB6.size > 0) {
                    return Long.compare(itemA6.size, itemB6.size);
                }
                // Example: sizes 10 and 0 fail the both-known check, and unknownSizeLast returns
                // -1, so the 10-byte item leads.
                return unknownSizeLast(itemA6, itemB6);

            case 7:
                FileItem itemA7 = (FileItem) o1;
                FileItem itemB7 = (FileItem) o2;
                // Modes 7 and 15 swap Long.compare so the larger size comes first. Unknown sizes
                // still go last, because the unknownSizeLast call is not swapped.
                if (itemA7 != null && itemA7.size > 0 && itemB7 != null && itemB7.size > 0) {
                    return Long.compare(itemB7.size, itemA7.size);
                }
                return unknownSizeLast(itemA7, itemB7);

            case 8:
                // Modes 8 to 11 only move null items after non-null ones. Any two non-null items
                // compare equal and keep their input order.
                FileItem file33 = (FileItem) o1;
                FileItem file44 = (FileItem) o2;
                if (file33 == null && file44 == null) return 0;
                if (file33 == null) return 1;
                if (file44 == null) return -1;
                return 0;

            case 9:
                FileItem file33_2 = (FileItem) o1;
                FileItem file44_2 = (FileItem) o2;
                if (file33_2 == null && file44_2 == null) return 0;
                if (file33_2 == null) return 1;
                if (file44_2 == null) return -1;
                return 0;

            case 10:
                FileItem file33_3 = (FileItem) o1;
                FileItem file44_3 = (FileItem) o2;
                if (file33_3 == null && file44_3 == null) return 0;
                if (file33_3 == null) return 1;
                if (file44_3 == null) return -1;
                return 0;

            case 11:
                FileItem file33_4 = (FileItem) o1;
                FileItem file44_4 = (FileItem) o2;
                if (file33_4 == null && file44_4 == null) return 0;
                if (file33_4 == null) return 1;
                if (file44_4 == null) return -1;
                return 0;

            case 12:
                FileItem a5_2 = (FileItem) o1;
                FileItem b6_2 = (FileItem) o2;

                if (a5_2.name != null && b6_2.name != null) {
                    return a5_2.name.compareToIgnoreCase(b6_2.name);
                }
                return 0;

            case 13:
                FileItem a5_3 = (FileItem) o1;
                FileItem b6_3 = (FileItem) o2;

                if (a5_3.name != null && b6_3.name != null) {
                    return b6_3.name.compareToIgnoreCase(a5_3.name);
                }
                return 0;

            case 14:
                FileItem itemA14 = (FileItem) o1;
                FileItem itemB14 = (FileItem) o2;

                if (itemA14 != null && itemA14.size > 0 && itemB14 != null && itemB14.size > 0) {
                    return Long.compare(itemA14.size, itemB14.size);
                }
                return unknownSizeLast(itemA14, itemB14);

            case 15:
                FileItem itemA15 = (FileItem) o1;
                FileItem itemB15 = (FileItem) o2;

                if (itemA15 != null && itemA15.size > 0 && itemB15 != null && itemB15.size > 0) {
                    return Long.compare(itemB15.size, itemA15.size);
                }
                return unknownSizeLast(itemA15, itemB15);

            case 16:
                // Modes 16 and 20 sort note titles A to Z ignoring case, and 17 and 21 sort them Z
                // to A. A null title on either side makes the pair equal.
                NoteItem noteA16 = (NoteItem) o1;
                NoteItem noteB16 = (NoteItem) o2;
                if (noteA16.title != null && noteB16.title != null) {
                    return noteA16.title.compareToIgnoreCase(noteB16.title);
                }
                return 0;

            case 17:
                NoteItem noteA17 = (NoteItem) o1;
                NoteItem noteB17 = (NoteItem) o2;
                if (noteA17.title != null && noteB17.title != null) {
                    return noteB17.title.compareToIgnoreCase(noteA17.title);
                }
                return 0;

            case 18:
                // Modes 18 and 22 order notes oldest first by dateModified; 19, 23 and 24 order
                // them newest first. Null notes go after all others, and notes dated 0 or less go
                // after dated ones, as in modes 0 and 1.
                NoteItem a6 = (NoteItem) o1;
                NoteItem b7 = (NoteItem) o2;
                if (a6 == null && b7 == null) return 0;
                if (a6 == null) return 1;
                if (b7 == null) return -1;

                long lastModA6 = a6.dateModified;
                long lastModB6 = b7.dateModified;

                if (lastModA6 <= 0 && lastModB6 <= 0) return 0;
                if (lastModA6 <= 0) return 1;
                if (lastModB6 <= 0) return -1;

                // Example: dates 50 and 80 give -1, so the earlier note comes first.
                return Long.compare(lastModA6, lastModB6);

            case 19:
                NoteItem noteA19 = (NoteItem) o1;
                NoteItem noteB19 = (NoteItem) o2;
                if (noteA19 == null && noteB19 == null) return 0;
                if (noteA19 == null) return 1;
                if (noteB19 == null) return -1;

                long lastModA4 = noteA19.dateModified;
                long lastModB4 = noteB19.dateModified;

                if (lastModA4 <= 0 && lastModB4 <= 0) return 0;
                if (lastModA4 <= 0) return 1;
                if (lastModB4 <= 0) return -1;

                // Swapped arguments: dates 50 and 80 give 1 here, so the later note leads.
                return Long.compare(lastModB4, lastModA4);

            case 20:
                NoteItem noteA20 = (NoteItem) o1;
                NoteItem noteB20 = (NoteItem) o2;
                if (noteA20.title != null && noteB20.title != null) {
                    return noteA20.title.compareToIgnoreCase(noteB20.title);
                }
                return 0;

            case 21:
                NoteItem noteA21 = (NoteItem) o1;
                NoteItem noteB21 = (NoteItem) o2;
                if (noteA21.title != null && noteB21.title != null) {
                    return noteB21.title.compareToIgnoreCase(noteA21.title);
                }
                return 0;

            case 22:
                NoteItem a6_2 = (NoteItem) o1;
                NoteItem b7_2 = (NoteItem) o2;
                if (a6_2 == null && b7_2 == null) return 0;
                if (a6_2 == null) return 1;
                if (b7_2 == null) return -1;

                long lastModA6_2 = a6_2.dateModified;
                long lastModB6_2 = b7_2.dateModified;

                if (lastModA6_2 <= 0 && lastModB6_2 <= 0) return 0;
                if (lastModA6_2 <= 0) return 1;
                if (lastModB6_2 <= 0) return -1;

                return Long.compare(lastModA6_2, lastModB6_2);

            case 23:
                NoteItem noteA23 = (NoteItem) o1;
                NoteItem noteB23 = (NoteItem) o2;
                if (noteA23 == null && noteB23 == null) return 0;
                if (noteA23 == null) return 1;
                if (noteB23 == null) return -1;

                long lastModA4_2 = noteA23.dateModified;
                long lastModB4_2 = noteB23.dateModified;

                if (lastModA4_2 <= 0 && lastModB4_2 <= 0) return 0;
                if (lastModA4_2 <= 0) return 1;
                if (lastModB4_2 <= 0) return -1;

                return Long.compare(lastModB4_2, lastModA4_2);

            case 24:
                NoteItem noteA24 = (NoteItem) o1;
                NoteItem noteB24 = (NoteItem) o2;
                if (noteA24 == null && noteB24 == null) return 0;
                if (noteA24 == null) return 1;
                if (noteB24 == null) return -1;

                long lastModA4_3 = noteA24.dateModified;
                long lastModB4_3 = noteB24.dateModified;

                if (lastModA4_3 <= 0 && lastModB4_3 <= 0) return 0;
                if (lastModA4_3 <= 0) return 1;
                if (lastModB4_3 <= 0) return -1;

                return Long.compare(lastModB4_3, lastModA4_3);

            case 25:
                // Mode 25 puts the highest count first. Counts 7 and 3 give 3 - 7 = -4, so the
                // 7-count entry leads. Multiset counts are non-negative ints, so the subtraction
                // cannot overflow.
                Multiset.Entry objA25 = (Multiset.Entry) o1;
                Multiset.Entry objB25 = (Multiset.Entry) o2;
                return objB25.getCount() - objA25.getCount();

            /* Library internals, no app caller: an entry-order comparator (26), RecyclerView's
               DiffUtil diagonal (27) and GapWorker prefetch-task (28) comparators, and a by-name
               entry comparator (default).
            // Ascending by order.
            case 26:
                OrderedEntry entryA26 = (OrderedEntry) o1;
                OrderedEntry entryB26 = (OrderedEntry) o2;
                return entryA26.order - entryB26.order;

            case 27:
                androidx.recyclerview.widget.n_2 itemA27 = (androidx.recyclerview.widget.n_2) o1;
                androidx.recyclerview.widget.n_2 itemB27 = (androidx.recyclerview.widget.n_2) o2;
                return itemA27.a - itemB27.a;

            case 28:
                androidx.recyclerview.widget.A_2 itemA28 = (androidx.recyclerview.widget.A_2) o1;
                androidx.recyclerview.widget.A_2 itemB28 = (androidx.recyclerview.widget.A_2) o2;
                // Items with a view come first, then flagged ones, then higher b, then lower c
                if ((itemA28.d == null) != (itemB28.d == null)) return itemA28.d == null ? 1 : -1;
                if (itemA28.a != itemB28.a) return itemA28.a ? -1 : 1;
                if (itemA28.b != itemB28.b) return itemB28.b - itemA28.b;
                return itemA28.c - itemB28.c;

            // Every mode above 28, and any negative mode, orders NamedEntry by name ignoring case.
            // A null name throws.
            default:
                NamedEntry item31 = (NamedEntry) o1;
                NamedEntry item32 = (NamedEntry) o2;
                return item31.name.compareToIgnoreCase(item32.name);
            */
        }
        // Reached only for a mode with no case, such as 26 and above or any negative value. Every
        // pair then compares equal, so Collections.sort leaves the list as it was.
        return 0;
    }

    /** 0 when both sizes are known or both unknown (a null item or a size of 0 or less); else the known one first. */
    private static int unknownSizeLast(FileItem a, FileItem b) {
        // An item counts as known when it is non-null with a size above 0. Passing b's flag first
        // gives -1 when only a is known and 1 when only b is known.
        return Boolean.compare(b != null && b.size > 0, a != null && a.size > 0);
    }
}
