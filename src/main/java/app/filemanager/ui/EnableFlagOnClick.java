package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

/**
 * Sets the shared flag to true and calls back into the host.
 */
public final class EnableFlagOnClick implements View.OnClickListener {

    public final DocumentListFragment host;

    public EnableFlagOnClick(DocumentListFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The flag is written before the host call, so anything showOptionsDialog reads already
        // sees true.
        ThemeResources.copyMode = true;
        host.showOptionsDialog();
    }
}
