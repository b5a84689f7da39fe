package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;

import dialogs.DialogUtils;

/**
 * Delete button of the video player: asks for confirmation; the confirm button deletes the video
 * shown (VideoDeleteClickListener at the pager's current position).
 */
public final class VideoDeleteDialogListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoDeleteDialogListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        TextView yes = (TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_confirm, R.id.deleteView);
        yes.setOnClickListener(new VideoDeleteClickListener(activity, dialog, activity.viewPager.getCurrentItem()));
        TextView no = (TextView) dialog.findViewById(2131363168);
        no.setOnClickListener(new SafeDialogDismissListener(dialog));
        dialog.show();
    }
}
