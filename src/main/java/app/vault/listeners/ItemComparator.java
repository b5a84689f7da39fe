/*
 * Orders PhotoItem objects for Collections.sort, using a rule picked by the mode fixed at
 * construction. Name modes compare case-insensitively, size modes compare the long size field, and
 * date modes compare dateModified. In date modes, items dated zero or less and null items come
 * after every dated item. The comparator is raw, so any non-null element that is not a PhotoItem
 * fails with a ClassCastException at the cast.
 */
package app.vault.listeners;

import java.util.Comparator;

import photos.PhotoItem;

// modes 0, 8, 9 compare by name; 1, 2, 5 and any other value by size; 3, 4, 6, 7 by date
public final class ItemComparator implements Comparator {
    /**
     * Chosen once in the constructor; SortApplyClickListener passes modes 0 to 4.
     */
    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (mode) {

            case 0:
                PhotoItem item0 = (PhotoItem) left;
                PhotoItem item1 = (PhotoItem) right;
                // Reverse alphabetical: right is compared to left, so "apple" sorts after
                // "Banana". Both items must be non-null because their names are read directly, and
                // a null name makes the pair equal.
                if (item0.name != null && item1.name != null) {
                    return item1.name.compareToIgnoreCase(item0.name);
                }
                break;

            case 1:
                PhotoItem item2 = (PhotoItem) left;
                PhotoItem item3 = (PhotoItem) right;
                // Ascending size, so items of size 0 or less sort first. If either item is null,
                // the pair counts as equal.
                if (item2 != null && item3 != null) {
                    return Long.compare(item2.size, item3.size);
                }
                break;

            case 2:
                PhotoItem item4 = (PhotoItem) left;
                PhotoItem item5 = (PhotoItem) right;
                if (item4 != null && item5 != null) {
                    // Descending size, so items of size 0 or less sort last. If either item is
                    // null, the pair counts as equal.
                    return Long.compare(item5.size, item4.size);
                }
                break;

            case 3:
                PhotoItem item6 = (PhotoItem) left;
                PhotoItem item7 = (PhotoItem) right;
                // Ascending by date. Only two null items return 0 here; a single null item sorts
                // last.
                if (item6 != null || item7 != null) {
                    if (item6 == null) return 1;
                    if (item7 == null) return -1;
                    // Two undated items tie, and an undated item goes after a dated one. For
                    // example, dates 100, 0 and 50 come out as 50, 100, 0.
                    if (item6.dateModified <= 0 && item7.dateModified <= 0) return 0;
                    if (item6.dateModified > 0) {
                        if (item7.dateModified > 0) {
                            return Long.compare(item6.dateModified, item7.dateModified);
                        } else return -1;
                    } else return 1;
                } else return 0;

            case 4:
                PhotoItem item8 = (PhotoItem) left;
                PhotoItem item9 = (PhotoItem) right;
                // Same null and undated rules as mode 3, but dated items compare right to left, so
                // dates 100, 0 and 50 come out as 100, 50, 0.
                if (item8 != null || item9 != null) {
                    if (item8 == null) return 1;
                    if (item9 == null) return -1;
                    if (item8.dateModified <= 0 && item9.dateModified <= 0) return 0;
                    if (item8.dateModified > 0) {
                        if (item9.dateModified > 0) {
                            return Long.compare(item9.dateModified, item8.dateModified);
                        } else return -1;
                    } else return 1;
                } else return 0;

            case 5:
                PhotoItem item10 = (PhotoItem) left;
                PhotoItem item11 = (PhotoItem) right;
                if (item10 != null && item11 != null) {
                    // Same descending size order as mode 2.
                    return Long.compare(item11.size, item10.size);
                }
                break;

            case 6:
                PhotoItem item12 = (PhotoItem) left;
                PhotoItem item13 = (PhotoItem) right;
                // Identical to mode 3: oldest dated item first, with undated and null items last.
                if (item12 != null || item13 != null) {
                    if (item12 == null) return 1;
                    if (item13 == null) return -1;
                    if (item12.dateModified <= 0 && item13.dateModified <= 0) return 0;
                    if (item12.dateModified > 0) {
                        if (item13.dateModified > 0) {
                            return Long.compare(item12.dateModified, item13.dateModified);
                        } else return -1;
                    } else return 1;
                } else return 0;

            case 7:
                PhotoItem item14 = (PhotoItem) left;
                PhotoItem item15 = (PhotoItem) right;
                // Identical to mode 4: newest first, with undated and null items last.
                if (item14 != null || item15 != null) {
                    if (item14 == null) return 1;
                    if (item15 == null) return -1;
                    if (item14.dateModified <= 0 && item15.dateModified <= 0) return 0;
                    if (item14.dateModified > 0) {
                        if (item15.dateModified > 0) {
                            return Long.compare(item15.dateModified, item14.dateModified);
                        } else return -1;
                    } else return 1;
                } else return 0;

            case 8:
                PhotoItem item16 = (PhotoItem) left;
                PhotoItem item17 = (PhotoItem) right;
                // The only name mode that sorts A to Z, ignoring case, so "apple" comes before
                // "Banana".
                if (item16.name != null && item17.name != null) {
                    return item16.name.compareToIgnoreCase(item17.name);
                }
                break;

            case 9:
                PhotoItem item18 = (PhotoItem) left;
                PhotoItem item19 = (PhotoItem) right;
                // Same reverse name order as mode 0.
                if (item18.name != null && item19.name != null) {
                    return item19.name.compareToIgnoreCase(item18.name);
                }
                break;

            default:
                // For example, mode 10 orders sizes 5, 1 and 3 as 1, 3, 5.
                PhotoItem item20 = (PhotoItem) left;
                PhotoItem item21 = (PhotoItem) right;
                if (item20 != null && item21 != null) {
                    return Long.compare(item20.size, item21.size);
                }
                break;

        }
        // Reached through every break, that is, when a name is null or, in a size mode, an item is
        // null.
        return 0;
    }
}
