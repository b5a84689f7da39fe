/*
 * Click handler that sets the static ThemeResources.copyMode flag and then asks its host
 * DocumentListFragment2 to show the options dialog.
 */
package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class GrantAccessClickListener implements View.OnClickListener {
    public final DocumentListFragment2 host;

    public GrantAccessClickListener(DocumentListFragment2 owner) {
        this.host = owner;
    }

    @Override
    public void onClick(View v) {
        // copyMode is set on every click, before showOptionsDialog runs.
        ThemeResources.copyMode = true;
        this.host.showOptionsDialog();
    }
}
