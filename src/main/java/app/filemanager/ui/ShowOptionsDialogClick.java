/*
 * Builds and shows a confirmation dialog from the clear-recent-document layout on each click, so
 * each press creates a fresh dialog. The clear button gets a ConfirmClickListener holding both the
 * fragment and this dialog, and cancel gets a dismiss listener.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dialogs.DialogUtils;
import com.example.myfilemanagers.R;

public final class ShowOptionsDialogClick implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public ShowOptionsDialogClick(DocumentListFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        DocumentListFragment mainFragment = this.fragment;
        Dialog dialog = new Dialog(mainFragment.getActivity());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        ((TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_clear_recent_document, R.id.clear_record)).setOnClickListener(new ConfirmClickListener(mainFragment, dialog));
        ((TextView) dialog.findViewById(R.id.cancel)).setOnClickListener(new SafeDismissListener2(dialog));
        dialog.show();
    }
}
