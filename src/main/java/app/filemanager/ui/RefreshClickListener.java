/*
 * On click, sets the shared ThemeResources.copyMode flag to false, then asks the owning
 * DocumentFragment to show its options dialog, so the flag is already false when that dialog is
 * built.
 */
package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class RefreshClickListener implements View.OnClickListener {
    public final DocumentFragment owner;

    public RefreshClickListener(DocumentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ThemeResources.copyMode = false;
        this.owner.showOptionsDialog();
    }
}
