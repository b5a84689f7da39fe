/*
 * Click handler that sets the static ThemeResources.copyMode flag to true before calling
 * showOptionsDialog, so the flag is already set when that method runs.
 */
package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class ZipClickListener implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public ZipClickListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ThemeResources.copyMode = true;
        this.fragment.showOptionsDialog();
    }
}
