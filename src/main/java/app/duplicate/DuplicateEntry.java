package app.duplicate;

import java.io.File;

/** One file of a duplicate group; selected files are the ones the delete removes. */
public class DuplicateEntry {
    public File file;
    public boolean selected;
}
