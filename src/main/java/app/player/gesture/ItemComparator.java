/*
 * Orders video items, audio items or files by name, size or modification date. The sort mode fixed
 * at construction picks the item type, the key and the direction. Name orders ignore case. Size
 * and date orders put null items and values of zero or less after positive values in both
 * directions, so unknown entries stay at the tail whether the order is ascending or descending.
 * Mode 18 defers to the items' own natural order.
 */
package app.player.gesture;

import java.io.File;
import java.util.Comparator;

import audio.AudioItem;
import video.VideoItem;

/**
 * This implements the raw Comparator, so compare receives plain Objects and the cast in each case
 * is the only type check. A list holding a type other than the one the mode expects fails with
 * ClassCastException when sorted.
 */
public final class ItemComparator implements Comparator {
    /**
     * Fixed at construction, so one instance always sorts by a single key and direction, and
     * changing the order needs a new comparator. Negative values and values above 28 fall to the
     * default branch.
     */
    public final int sortMode;

    // Modes 0-11 compare video items, 12-17 and 19-24 audio items, 18 uses the natural order,
    // 25 and above compare files.
    public ItemComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    /**
     * A missing name returns 0, a tie, so a stable sort such as Collections.sort keeps those items
     * in their input order. Missing sizes and dates go last.
     */
    @Override
    public final int compare(Object p1, Object p2) {
        // The locals are declared once above the switch because all cases share one scope. The
        // three VideoItem pairs all hold the same type, and each case uses only one pair.
        VideoItem t1;
        VideoItem t2;
        VideoItem a1;
        VideoItem a2;
        VideoItem v1;
        VideoItem v2;
        int result;
        File f1;
        File f2;
        AudioItem au1;
        AudioItem au2;
        // Every case returns directly, so no case falls through into the next.
        switch (sortMode) {
            // Sorts video names A to Z, ignoring case. For example, "apple" sorts before "Banana",
            // whereas plain compareTo would put "Banana" first because 'B' is 66 and 'a' is 97.
            case 0:
                t1 = (VideoItem) p1;
                t2 = (VideoItem) p2;
                if (t1.name != null && t2.name != null) {
                    return t1.name.compareToIgnoreCase(t2.name);
                }
                return 0;
            // Sorts video names Z to A by swapping the operands of the same case-insensitive
            // compare.
            case 1:
                t1 = (VideoItem) p1;
                t2 = (VideoItem) p2;
                if (t1.name == null || t2.name == null) {
                    return 0;
                }
                return t2.name.compareToIgnoreCase(t1.name);
            // Size ascending. A null item, or a size of zero or less, goes last.
            case 2:
                a1 = (VideoItem) p1;
                a2 = (VideoItem) p2;
                if (a1 != null && a1.size > 0 && a2 != null && a2.size > 0) {
                    return Long.compare(a1.size, a2.size);
                }
                // Reached when either size is missing. If a1.size is 0 and a2.size is 500,
                // Boolean.compare(true, false) is 1, so a1 sorts after a2; if both are missing the
                // result is 0.
                return Boolean.compare(a2 != null && a2.size > 0, a1 != null && a1.size > 0);
            // Sorts video size largest first. The tie-break below is identical to the ascending
            // one, so missing sizes still go last rather than first.
            case 3:
                a1 = (VideoItem) p1;
                a2 = (VideoItem) p2;
                if (a1 != null && a1.size > 0 && a2 != null && a2.size > 0) {
                    return Long.compare(a2.size, a1.size);
                }
                return Boolean.compare(a2 != null && a2.size > 0, a1 != null && a1.size > 0);
            // Sorts video modification date oldest first. Null items go after non-null ones, and a
            // date of zero or less goes after any positive date. For example, dates 0 and 5000
            // give a result of 1, putting the item dated 0 second.
            case 4:
                v1 = (VideoItem) p1;
                v2 = (VideoItem) p2;
                if (v1 == null && v2 == null) {
                    result = 0;
                } else if (v1 == null) {
                    result = 1;
                } else if (v2 == null) {
                    result = -1;
                } else {
                    long l1 = v1.dateModified;
                    long l2 = v2.dateModified;
                    // Two unknown dates tie, so their relative order is left to the sort.
                    if (l1 <= 0 && l2 <= 0) {
                        result = 0;
                    } else if (l1 <= 0) {
                        result = 1;
                    } else if (l2 <= 0) {
                        result = -1;
                    } else {
                        result = Long.compare(l1, l2);
                    }
                }
                return result;
            // Sorts video date newest first. Only the final compare swaps l1 and l2, so null items
            // and unknown dates still end up last.
            case 5:
                v1 = (VideoItem) p1;
                v2 = (VideoItem) p2;
                if (v1 == null && v2 == null) {
                    result = 0;
                } else if (v1 == null) {
                    result = 1;
                } else if (v2 == null) {
                    result = -1;
                } else {
                    long l1 = v1.dateModified;
                    long l2 = v2.dateModified;
                    if (l1 <= 0 && l2 <= 0) {
                        result = 0;
                    } else if (l1 <= 0) {
                        result = 1;
                    } else if (l2 <= 0) {
                        result = -1;
                    } else {
                        result = Long.compare(l2, l1);
                    }
                }
                return result;
            // Sorts video size largest first, the same order as mode 3.
            case 6:
                a1 = (VideoItem) p1;
                a2 = (VideoItem) p2;
                if (a1 != null && a1.size > 0 && a2 != null && a2.size > 0) {
                    return Long.compare(a2.size, a1.size);
                }
                return Boolean.compare(a2 != null && a2.size > 0, a1 != null && a1.size > 0);
            // Sorts video date oldest first, the same order as mode 4.
            case 7:
                v1 = (VideoItem) p1;
                v2 = (VideoItem) p2;
                if (v1 == null && v2 == null) {
                    result = 0;
                } else if (v1 == null) {
                    result = 1;
                } else if (v2 == null) {
                    result = -1;
                } else {
                    long l1 = v1.dateModified;
                    long l2 = v2.dateModified;
                    if (l1 <= 0 && l2 <= 0) {
                        result = 0;
                    } else if (l1 <= 0) {
                        result = 1;
                    } else if (l2 <= 0) {
                        result = -1;
                    } else {
                        result = Long.compare(l1, l2);
                    }
                }
                return result;
            // Sorts video date newest first, the same order as mode 5.
            case 8:
                v1 = (VideoItem) p1;
                v2 = (VideoItem) p2;
                if (v1 == null && v2 == null) {
                    result = 0;
                } else if (v1 == null) {
                    result = 1;
                } else if (v2 == null) {
                    result = -1;
                } else {
                    long l1 = v1.dateModified;
                    long l2 = v2.dateModified;
                    if (l1 <= 0 && l2 <= 0) {
                        result = 0;
                    } else if (l1 <= 0) {
                        result = 1;
                    } else if (l2 <= 0) {
                        result = -1;
                    } else {
                        result = Long.compare(l2, l1);
                    }
                }
                return result;
            // Sorts video names A to Z ignoring case, the same order as mode 0.
            case 9:
                t1 = (VideoItem) p1;
                t2 = (VideoItem) p2;
                if (t1.name != null && t2.name != null) {
                    return t1.name.compareToIgnoreCase(t2.name);
                }
                return 0;
            // Sorts video names Z to A, the same order as mode 1.
            case 10:
                t1 = (VideoItem) p1;
                t2 = (VideoItem) p2;
                if (t1.name == null || t2.name == null) {
                    return 0;
                }
                return t2.name.compareToIgnoreCase(t1.name);
            // Sorts video size smallest first with missing sizes last, the same order as mode 2.
            case 11:
                a1 = (VideoItem) p1;
                a2 = (VideoItem) p2;
                if (a1 != null && a1.size > 0 && a2 != null && a2.size > 0) {
                    return Long.compare(a1.size, a2.size);
                }
                return Boolean.compare(a2 != null && a2.size > 0, a1 != null && a1.size > 0);
            // Modes 12 to 24, except 18, cast both arguments to AudioItem. This mode sorts audio
            // names A to Z, ignoring case.
            case 12:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1.name != null && au2.name != null) {
                    return au1.name.compareToIgnoreCase(au2.name);
                }
                return 0;
            // Sorts audio names Z to A by swapping the operands.
            case 13:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1.name == null || au2.name == null) {
                    return 0;
                }
                return au2.name.compareToIgnoreCase(au1.name);
            // Sorts audio size smallest first. Null items and sizes of zero or less go last, using
            // the same Boolean tie-break as the video size modes.
            case 14:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1 != null && au1.size > 0 && au2 != null && au2.size > 0) {
                    return Long.compare(au1.size, au2.size);
                }
                return Boolean.compare(au2 != null && au2.size > 0, au1 != null && au1.size > 0);
            // Sorts audio size largest first; missing sizes still go last.
            case 15:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1 != null && au1.size > 0 && au2 != null && au2.size > 0) {
                    return Long.compare(au2.size, au1.size);
                }
                return Boolean.compare(au2 != null && au2.size > 0, au1 != null && au1.size > 0);
            // Sorts audio date oldest first. Null items, and then dates of zero or less, go after
            // positive dates.
            case 16:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1 == null && au2 == null) {
                    result = 0;
                } else if (au1 == null) {
                    result = 1;
                } else if (au2 == null) {
                    result = -1;
                } else {
                    long l1 = au1.dateModified;
                    long l2 = au2.dateModified;
                    if (l1 <= 0 && l2 <= 0) {
                        result = 0;
                    } else if (l1 <= 0) {
                        result = 1;
                    } else if (l2 <= 0) {
                        result = -1;
                    } else {
                        result = Long.compare(l1, l2);
                    }
                }
                return result;
            // Sorts audio date newest first. Only the final compare is reversed, so unknown dates
            // remain last.
            case 17:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1 == null && au2 == null) {
                    result = 0;
                } else if (au1 == null) {
                    result = 1;
                } else if (au2 == null) {
                    result = -1;
                } else {
                    long l1 = au1.dateModified;
                    long l2 = au2.dateModified;
                    if (l1 <= 0 && l2 <= 0) {
                        result = 0;
                    } else if (l1 <= 0) {
                        result = 1;
                    } else if (l2 <= 0) {
                        result = -1;
                    } else {
                        result = Long.compare(l2, l1);
                    }
                }
                return result;
            case 18:
                // Uses no item-specific key. Both arguments must implement Comparable, and the
                // result is whatever their own compareTo returns; a non-Comparable argument throws
                // ClassCastException here.
                return ((Comparable) p1).compareTo((Comparable) p2);
            // Sorts audio size largest first, the same order as mode 15.
            case 19:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1 != null && au1.size > 0 && au2 != null && au2.size > 0) {
                    return Long.compare(au2.size, au1.size);
                }
                return Boolean.compare(au2 != null && au2.size > 0, au1 != null && au1.size > 0);
            // Sorts audio date oldest first, the same order as mode 16.
            case 20:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1 == null && au2 == null) {
                    result = 0;
                } else if (au1 == null) {
                    result = 1;
                } else if (au2 == null) {
                    result = -1;
                } else {
                    long l1 = au1.dateModified;
                    long l2 = au2.dateModified;
                    if (l1 <= 0 && l2 <= 0) {
                        result = 0;
                    } else if (l1 <= 0) {
                        result = 1;
                    } else if (l2 <= 0) {
                        result = -1;
                    } else {
                        result = Long.compare(l1, l2);
                    }
                }
                return result;
            // Sorts audio date newest first, the same order as mode 17.
            case 21:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1 == null && au2 == null) {
                    result = 0;
                } else if (au1 == null) {
                    result = 1;
                } else if (au2 == null) {
                    result = -1;
                } else {
                    long l1 = au1.dateModified;
                    long l2 = au2.dateModified;
                    if (l1 <= 0 && l2 <= 0) {
                        result = 0;
                    } else if (l1 <= 0) {
                        result = 1;
                    } else if (l2 <= 0) {
                        result = -1;
                    } else {
                        result = Long.compare(l2, l1);
                    }
                }
                return result;
            // Sorts audio names A to Z, the same order as mode 12.
            case 22:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1.name != null && au2.name != null) {
                    return au1.name.compareToIgnoreCase(au2.name);
                }
                return 0;
            // Sorts audio names Z to A, the same order as mode 13.
            case 23:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1.name == null || au2.name == null) {
                    return 0;
                }
                return au2.name.compareToIgnoreCase(au1.name);
            // Sorts audio size smallest first, the same order as mode 14.
            case 24:
                au1 = (AudioItem) p1;
                au2 = (AudioItem) p2;
                if (au1 != null && au1.size > 0 && au2 != null && au2.size > 0) {
                    return Long.compare(au1.size, au2.size);
                }
                return Boolean.compare(au2 != null && au2.size > 0, au1 != null && au1.size > 0);
            // Sorts file names A to Z, ignoring case. Only the last path segment from getName is
            // compared, so files from different folders interleave by name.
            case 25:
                f1 = (File) p1;
                f2 = (File) p2;
                if (f1.getName() != null && f2.getName() != null) {
                    return f1.getName().compareToIgnoreCase(f2.getName());
                }
                return 0;
            // Sorts file names Z to A by swapping the operands.
            case 26:
                f1 = (File) p1;
                f2 = (File) p2;
                if (f1.getName() != null && f2.getName() != null) {
                    return f2.getName().compareToIgnoreCase(f1.getName());
                }
                return 0;
            // File length ascending. length() returns 0 for a file that does not exist, so such
            // files go last.
            case 27:
                f1 = (File) p1;
                f2 = (File) p2;
                // A null file is treated the same as a zero length and goes last.
                if (f1 != null && f1.length() > 0 && f2 != null && f2.length() > 0) {
                    return Long.compare(f1.length(), f2.length());
                }
                // For example, if f1 has length 0 and f2 has length 200, Boolean.compare(true,
                // false) is 1, so f1 sorts after f2.
                return Boolean.compare(f2 != null && f2.length() > 0, f1 != null && f1.length() > 0);
            // File length descending; zero lengths go last here too.
            case 28:
                f1 = (File) p1;
                f2 = (File) p2;
                if (f1 != null && f1.length() > 0 && f2 != null && f2.length() > 0) {
                    return Long.compare(f2.length(), f1.length());
                }
                return Boolean.compare(f2 != null && f2.length() > 0, f1 != null && f1.length() > 0);
            // Handles modes 29 and above and any negative mode. It sorts files by last-modified
            // time, oldest first. File.lastModified returns 0 when the file does not exist or an
            // I/O error occurs, so those files go after dated files, as null files do.
            default:
                f1 = (File) p1;
                f2 = (File) p2;
                if (f1 == null && f2 == null) {
                    result = 0;
                } else if (f1 == null) {
                    result = 1;
                } else if (f2 == null) {
                    result = -1;
                } else {
                    long l1 = f1.lastModified();
                    long l2 = f2.lastModified();
                    if (l1 <= 0 && l2 <= 0) {
                        result = 0;
                    } else if (l1 <= 0) {
                        result = 1;
                    } else if (l2 <= 0) {
                        result = -1;
                    } else {
                        result = Long.compare(l1, l2);
                    }
                }
                return result;
        }
    }
}
