package app.player.gesture;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dialogs.DialogHelper;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;

public final class InfoDialogClickListener implements View.OnClickListener {
    public final VaultVideosMainActivity activity;

    public InfoDialogClickListener(VaultVideosMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog's context is the static activityInstance, not this listener's own activity.
        androidx.appcompat.app.AppCompatActivity context = VaultVideosMainActivity.activityInstance;
        VaultVideosMainActivity activity = this.activity;
        activity.getClass();
        Dialog dialog = new Dialog(context);
        DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
        TextView titleText = (TextView) DialogHelper.setContentAndFindView(dialog, R.layout.dialog_info, -1, -2, R.id.txt);
        ImageView closeButton = (ImageView) dialog.findViewById(2131362270);
        TextView confirmButton = (TextView) dialog.findViewById(2131363028);
        titleText.setText(context.getResources().getString(2131951788));
        // Both buttons receive the dialog itself, and the confirm action also gets the activity.
        confirmButton.setOnClickListener(new SelectionInfoClickListener(activity, dialog));
        closeButton.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }
}
