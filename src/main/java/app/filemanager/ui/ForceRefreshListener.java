/*
 * Sets the shared ThemeResources.copyMode flag to true on click and then opens the host's options
 * dialog, so the dialog already sees the flag set.
 */
package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class ForceRefreshListener implements View.OnClickListener {

    // Reference to the DocumentListFragment instance
    public final DocumentListFragment host;

    public ForceRefreshListener(DocumentListFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ThemeResources.copyMode = true;

        host.showOptionsDialog();
    }
}
