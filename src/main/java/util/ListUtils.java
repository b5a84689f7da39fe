package util;

import java.util.List;

/** Small list and text helpers: the entry n from the end of a path stack, padded numbers, joins. */
public class ListUtils {

    /** The entry n from the end: 1 is the last one. */
    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    /** s from start without its last count characters: ("a.txt", 4) gives "a". */
    public static String dropLastChars(int count, int start, String s) {
        return s.substring(start, s.length() - count);
    }

    /** prefix before the number: (5, "0") gives "05". */
    public static String prefixed(long number, String prefix) {
        return prefix + number;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** A builder holding prefix, number and separator: "(3 ". */
    public static StringBuilder startBuilder(int number, String prefix, String separator) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(number);
        sb.append(separator);
        return sb;
    }

    /** (a - b) * fraction + base: the value between two values at fraction. */
    public static float blend(float a, float b, float fraction, float base) {
        return (a - b) * fraction + base;
    }
}
