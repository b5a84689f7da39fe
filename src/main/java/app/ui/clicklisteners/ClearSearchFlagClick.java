/*
 * Sets the file list activity's isLoading flag to false on click. SearchToggleMenuClick flips the
 * same flag, so its next toggle shows the search view again.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;

public final class ClearSearchFlagClick implements View.OnClickListener {
    public final AllFilesActivity activity;

    public ClearSearchFlagClick(AllFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isLoading = false;
    }
}
