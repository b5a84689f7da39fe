/*
 * When clicked, sets the shared static ThemeResources.copyMode flag to true and then asks the host
 * fragment to show its options dialog.
 */
package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class ClearFlagClickListener implements View.OnClickListener {

    public final DocumentFragment host;

    public ClearFlagClickListener(DocumentFragment host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flag is set before the dialog opens, so code run from the dialog already sees copy
        // mode on.
        ThemeResources.copyMode = true;
        this.host.showOptionsDialog();
    }
}
