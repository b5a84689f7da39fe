/*
 * Click handler that sets the shared static ThemeResources.copyMode flag to true and then asks the
 * document list fragment to show its options dialog.
 */
package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class ResumeClickListener implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public ResumeClickListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ThemeResources.copyMode = true;
        fragment.showOptionsDialog();
    }
}
