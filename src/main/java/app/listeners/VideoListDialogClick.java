/*
 * Shows a confirmation dialog for the video list activity. The deleteView from the dialog_confirm
 * layout gets a VideoListDeleteListener holding the activity and the dialog. A second view gets a
 * SafeDialogDismissListener that closes the dialog. The dialog is shown only after both listeners
 * are set.
 */
package app.listeners;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

public final class VideoListDialogClick implements View.OnClickListener {
    public final VideoListActivity activity;

    public VideoListDialogClick(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoListActivity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        TextView yes = (TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_confirm, R.id.deleteView);
        yes.setOnClickListener(new VideoListDeleteListener(activity, dialog));
        TextView no = (TextView) dialog.findViewById(2131363168);
        no.setOnClickListener(new SafeDialogDismissListener(dialog));
        dialog.show();
    }
}
