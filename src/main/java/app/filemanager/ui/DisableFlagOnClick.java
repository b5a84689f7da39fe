package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

/**
 * Clears the shared flag and calls back into the host.
 */
public final class DisableFlagOnClick implements View.OnClickListener {

    public final DocumentListFragment host;

    public DisableFlagOnClick(DocumentListFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The flag is cleared before the host call, so anything showOptionsDialog reads already
        // sees false.
        ThemeResources.copyMode = false;
        host.showOptionsDialog();
    }
}
