/*
 * Click handler that opens a themed single-choice dialog of five playback speeds for the vault
 * player. The choice goes to a DialogChoiceListener of kind 0, which sets seekFraction and
 * playbackParameters on the activity and applies them to its player.
 */
package app.player.gesture;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.R;

import androidx.appcompat.app.AlertDialog;

public final class SpeedDialogListener implements View.OnClickListener {
    public final VaultVideoPlayerActivity activity;

    public SpeedDialogListener(VaultVideoPlayerActivity vaultVideoPlayerActivity) {
        this.activity = vaultVideoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this.activity, R.style.MyDialogTheme);
        Resources resources = this.activity.getResources();
        int i = R.string.videoSpeed;
        AlertDialog.Builder alertBuilderTitle = alertBuilder.setTitle(resources.getString(i));
        Resources resources2 = this.activity.getResources();
        int i2 = R.string.leaveAppMails;
        Spanned message = Html.fromHtml("<font color='#3391ff'>" + resources2.getString(i2) + "</font>");
        // The clicked index maps to a speed by position: 0 to 0.5, 1 to 1.0, 2 to 1.25, 3 to 1.5
        // and 4 to 2.0, so reordering these labels changes the speed each one picks.
        String[] items = {this.activity.getResources().getString(R.string.custom), this.activity.getResources().getString(R.string.Normal), this.activity.getResources().getString(R.string.x1_25), this.activity.getResources().getString(R.string.x1_5), this.activity.getResources().getString(R.string.x2)};
        // Passing this lets the choice listener reach the activity through this object's activity
        // field.
        DialogChoiceListener listener = new DialogChoiceListener(this, 0);
        // Single-choice list with nothing preselected
        alertBuilder.setSingleChoiceItems(items, -1, listener);
        alertBuilder.create().show();
    }
}
