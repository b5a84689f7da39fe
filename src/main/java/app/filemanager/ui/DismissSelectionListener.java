package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

/**
 * Clears the static ThemeResources.copyMode, then asks the owner to refresh its list.
 */
public final class DismissSelectionListener implements View.OnClickListener {
    public final DocumentListFragment owner;

    public DismissSelectionListener(DocumentListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ThemeResources.copyMode = false;
        this.owner.setupAdapter();
    }
}
