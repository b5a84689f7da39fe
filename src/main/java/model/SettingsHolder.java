package model;

/** The browse settings the vault file picker starts with (read by AllFilesActivity). */
public final class SettingsHolder {
    public static BrowseSettings current = new BrowseSettings();

    private SettingsHolder() {
    }
}
