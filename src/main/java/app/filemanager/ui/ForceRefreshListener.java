package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

/**
 * Forces a reload of the host list.
 */
public final class ForceRefreshListener implements View.OnClickListener {

    // Reference to the DocumentListFragmentBase instance
    public final DocumentListFragmentBase host;

    public ForceRefreshListener(DocumentListFragmentBase host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The shared flag is set before refresh(), so it is already true when refresh runs.
        ThemeResources.secondFlag = true;

        host.refresh();
    }
}
