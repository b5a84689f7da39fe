/*
 * Each click builds a new dialog from the dia_compress_options layout. Its forward button gets a
 * ZipConfirmListener holding the host and the dialog, and its negative button a
 * SafeDismissListener. Nothing is kept between clicks, so every click opens a fresh dialog.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

public final class ShowOptionsDialogListener implements View.OnClickListener
{
    public final DocumentListFragment host;

    public ShowOptionsDialogListener(DocumentListFragment host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        DocumentListFragment host = this.host;
        Dialog dialog = new Dialog(host.getContext());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);

        TextView forwardButton = (TextView)DialogUtils.inflateAndFind(dialog, true, true, R.layout.dia_compress_options, R.id.btnForward);
        forwardButton.setOnClickListener( new ZipConfirmListener(host, dialog));
        ((TextView)dialog.findViewById(R.id.button_negative)).setOnClickListener( new SafeDismissListener(dialog));
        dialog.show();
    }
}
