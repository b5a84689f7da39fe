package model;

/** How the vault file picker browses: start folder, hidden files, folders only, result code. */
public class BrowseSettings {
    public String rootPath;
    public boolean showHidden;
    public boolean multiSelect;
    public boolean useLastItem;
    public boolean foldersOnly;
    public boolean showDivider;
    public int resultCode;
}
