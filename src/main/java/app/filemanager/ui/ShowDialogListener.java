package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class ShowDialogListener implements View.OnClickListener {
    public final DocumentListFragment2 owner;

    public ShowDialogListener(DocumentListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Cleared first so the options dialog opens with copyMode set to false.
        ThemeResources.copyMode = false;
        this.owner.showOptionsDialog();
    }
}
