package text;

/** String joins the file screens use to build paths such as dir + "/" + name + ".zip". */
public class StringUtils {

    public static String concat(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String concat(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Appends number then suffix to sb: "name(" + 2 + ")". */
    public static String appendAndGet(int number, String suffix, StringBuilder sb) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }
}
