package app.ui.clicklisteners;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;

import p.S0_2;

/**
 * Holds the activity reference and declares no methods of its own.
 */
public final class ActivityHolderListener implements S0_2 {
    public final AllFilesActivity activity;

    public ActivityHolderListener(AllFilesActivity activity) {
        this.activity = activity;
    }
}
