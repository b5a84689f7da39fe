package model;

/**
 * The browse settings the vault file picker starts with (read by AllFilesActivity): several files
 * can be picked at once, as the picker's count "(n)" and the hide task's "1/n" progress show.
 */
public final class SettingsHolder {
    public static BrowseSettings current = new BrowseSettings();

    static {
        current.multiSelect = true;
    }

    private SettingsHolder() {
    }
}
