/*
 * Click handler that passes the click to the photo viewer's onBackPressed, so the button behaves
 * just as the system back key does on that screen.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity;

public final class BackPressClick implements View.OnClickListener {
    public final VaultFilePhotosViewerActivity activity;

    public BackPressClick(VaultFilePhotosViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
