/*
 * Sorts lists by one of several fixed orders, chosen by the int passed at construction. Modes 0 to
 * 26 compare FileItem2 objects in a repeating cycle of four: mode % 4 == 0 sorts titles Z to A, 1
 * sorts size small to large, 2 sorts size large to small, and 3 sorts titles A to Z, with every
 * title compare ignoring case. Mode 27 compares Long values, mode 28 compares SizeEntry sizes, and
 * every other value, including negatives, compares PhotoItem names. Each list must hold only the
 * type its mode expects, or the casts throw ClassCastException.
 */
package app.filemanager.ui;

import model.FileItem2;
import photos.PhotoItem;
import stats.SizeEntry;

import java.util.Comparator;

public final class FileComparator implements Comparator {
    /**
     * Set once in the constructor and read on every compare call, so a single instance always
     * applies the same order.
     */
    public final int mode;

    public FileComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Several modes give the same result. For example, 19 and 23 both sort titles A to Z, so
        // callers may use any mode in a group.
        switch (this.mode) {
            case 0:
                FileItem2 fileItem = (FileItem2) obj;
                // The arguments are swapped, which reverses the order. compare("apple", "Banana")
                // evaluates "Banana".compareToIgnoreCase("apple"), which is positive, so apple
                // goes after Banana.
                return ((FileItem2) obj2).title.compareToIgnoreCase(fileItem.title);
            case 1:
                FileItem2 fileItem2 = (FileItem2) obj;
                FileItem2 fileItem3 = (FileItem2) obj2;
                // Ascending by size. Sizes 100 and 200 give a negative result, so the 100-byte
                // item comes first. The boxed compareTo gives the same sign as Long.compare.
                return Long.valueOf(fileItem2.size).compareTo(Long.valueOf(fileItem3.size));
            case 2:
                FileItem2 fileItem4 = (FileItem2) obj;
                // Descending by size, because the second item's size is the receiver. Sizes 100
                // and 200 give a positive result, so the 200-byte item comes first.
                return Long.valueOf(((FileItem2) obj2).size).compareTo(Long.valueOf(fileItem4.size));
            case 3:
                FileItem2 fileItem5 = (FileItem2) obj;
                FileItem2 fileItem6 = (FileItem2) obj2;
                // Same order as mode 3: titles A to Z, ignoring case.
                return fileItem5.title.compareToIgnoreCase(fileItem6.title);
            case 4:
                FileItem2 fileItem7 = (FileItem2) obj;
                return ((FileItem2) obj2).title.compareToIgnoreCase(fileItem7.title);
            case 5:
                FileItem2 fileItem8 = (FileItem2) obj;
                FileItem2 fileItem9 = (FileItem2) obj2;
                return Long.valueOf(fileItem8.size).compareTo(Long.valueOf(fileItem9.size));
            case 6:
                FileItem2 fileItem10 = (FileItem2) obj;
                return Long.valueOf(((FileItem2) obj2).size).compareTo(Long.valueOf(fileItem10.size));
            case 7:
                FileItem2 fileItem11 = (FileItem2) obj;
                FileItem2 fileItem12 = (FileItem2) obj2;
                return fileItem11.title.compareToIgnoreCase(fileItem12.title);
            case 8:
                FileItem2 fileItem13 = (FileItem2) obj;
                return ((FileItem2) obj2).title.compareToIgnoreCase(fileItem13.title);
            case 9:
                FileItem2 fileItem14 = (FileItem2) obj;
                FileItem2 fileItem15 = (FileItem2) obj2;
                return Long.valueOf(fileItem14.size).compareTo(Long.valueOf(fileItem15.size));
            case 10:
                FileItem2 fileItem16 = (FileItem2) obj;
                return Long.valueOf(((FileItem2) obj2).size).compareTo(Long.valueOf(fileItem16.size));
            case 11:
                FileItem2 fileItem17 = (FileItem2) obj;
                FileItem2 fileItem18 = (FileItem2) obj2;
                return fileItem17.title.compareToIgnoreCase(fileItem18.title);
            case 12:
                FileItem2 fileItem19 = (FileItem2) obj;
                return ((FileItem2) obj2).title.compareToIgnoreCase(fileItem19.title);
            case 13:
                FileItem2 fileItem20 = (FileItem2) obj;
                FileItem2 fileItem21 = (FileItem2) obj2;
                return Long.valueOf(fileItem20.size).compareTo(Long.valueOf(fileItem21.size));
            case 14:
                FileItem2 fileItem22 = (FileItem2) obj;
                return Long.valueOf(((FileItem2) obj2).size).compareTo(Long.valueOf(fileItem22.size));
            case 15:
                FileItem2 fileItem23 = (FileItem2) obj;
                FileItem2 fileItem24 = (FileItem2) obj2;
                return fileItem23.title.compareToIgnoreCase(fileItem24.title);
            case 16:
                FileItem2 fileItem25 = (FileItem2) obj;
                return ((FileItem2) obj2).title.compareToIgnoreCase(fileItem25.title);
            case 17:
                FileItem2 fileItem26 = (FileItem2) obj;
                FileItem2 fileItem27 = (FileItem2) obj2;
                return Long.valueOf(fileItem26.size).compareTo(Long.valueOf(fileItem27.size));
            case 18:
                FileItem2 fileItem28 = (FileItem2) obj;
                return Long.valueOf(((FileItem2) obj2).size).compareTo(Long.valueOf(fileItem28.size));
            case 19:
                FileItem2 fileItem29 = (FileItem2) obj;
                FileItem2 fileItem30 = (FileItem2) obj2;
                return fileItem29.title.compareToIgnoreCase(fileItem30.title);
            case 20:
                FileItem2 fileItem31 = (FileItem2) obj;
                return ((FileItem2) obj2).title.compareToIgnoreCase(fileItem31.title);
            case 21:
                FileItem2 fileItem32 = (FileItem2) obj;
                FileItem2 fileItem33 = (FileItem2) obj2;
                return Long.valueOf(fileItem32.size).compareTo(Long.valueOf(fileItem33.size));
            case 22:
                FileItem2 fileItem34 = (FileItem2) obj;
                return Long.valueOf(((FileItem2) obj2).size).compareTo(Long.valueOf(fileItem34.size));
            case 23:
                FileItem2 fileItem35 = (FileItem2) obj;
                FileItem2 fileItem36 = (FileItem2) obj2;
                return fileItem35.title.compareToIgnoreCase(fileItem36.title);
            case 24:
                FileItem2 fileItem37 = (FileItem2) obj;
                return ((FileItem2) obj2).title.compareToIgnoreCase(fileItem37.title);
            case 25:
                FileItem2 fileItem38 = (FileItem2) obj;
                FileItem2 fileItem39 = (FileItem2) obj2;
                return Long.valueOf(fileItem38.size).compareTo(Long.valueOf(fileItem39.size));
            case 26:
                FileItem2 fileItem40 = (FileItem2) obj;
                return Long.valueOf(((FileItem2) obj2).size).compareTo(Long.valueOf(fileItem40.size));
            case 27:
                // Plain ascending numeric order. Unboxing throws NullPointerException if either
                // element is null.
                Long first = (Long) obj;
                Long second = (Long) obj2;
                return Long.compare(first, second);
            case 28:
                SizeEntry sizeEntry = (SizeEntry) obj;
                SizeEntry sizeEntry2 = (SizeEntry) obj2;
                // The sign of the difference sets ascending order. Sizes 5 and 3 give 2, so the
                // size-5 entry sorts after the size-3 entry.
                return sizeEntry.size - sizeEntry2.size;
            // Any other mode compares PhotoItem by name, ignoring case. Items with a null name sort
            // before named items and count as equal to each other.
            default:
                PhotoItem photoItem = (PhotoItem) obj;
                PhotoItem photoItem2 = (PhotoItem) obj2;
                String str = photoItem.name;
                if (str != null) {
                    String str3 = photoItem2.name;
                    if (str3 != null) {
                        return str.compareToIgnoreCase(str3);
                    }
                    return 1;
                }
                return photoItem2.name == null ? 0 : -1;
        }
    }
}
