package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;

/** The toolbar menu icon of the hidden-files screen: select, sort, recycle bin. */
public final class SortClickListener implements View.OnClickListener {
    public final AllFilesVaultActivity activity;

    public SortClickListener(AllFilesVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setMoreMenu(v);
    }
}
