package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;

/** The hidden-files screen's back arrow: same as the system back key. */
public final class BackClickListener implements View.OnClickListener {
    public final AllFilesVaultActivity activity;

    public BackClickListener(AllFilesVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
