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
        // secondFlag is set on every click, before showOptionsDialog runs.
        ThemeResources.secondFlag = true;
        this.host.showOptionsDialog();
    }
}
