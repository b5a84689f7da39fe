package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

/**
 * Sets the static copyMode before opening the options dialog. Nothing here clears it again.
 */
public final class EnableStorageAccessClick implements View.OnClickListener {
    public final DocumentFragment fragment;

    public EnableStorageAccessClick(DocumentFragment safeFragment) {
        this.fragment = safeFragment;
    }

    @Override
    public final void onClick(View view) {
        ThemeResources.copyMode = true;
        this.fragment.showOptionsDialog();
    }
}
