/*
 * On click, sets the static ThemeResources.copyMode flag to false, then asks the host fragment to
 * open its options dialog.
 */
package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class HostDismissListener implements View.OnClickListener
{
    public final DocumentListFragment host;

    public HostDismissListener(DocumentListFragment host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        ThemeResources.copyMode = false;
        host.showOptionsDialog();
    }
}
