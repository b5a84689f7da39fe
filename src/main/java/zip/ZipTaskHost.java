package zip;

import java.util.HashMap;

/** Month number to month name (1 "Jan" .. 12 "Dec") for the hidden-file dates. */
public class ZipTaskHost extends HashMap<Integer, String> {
}
