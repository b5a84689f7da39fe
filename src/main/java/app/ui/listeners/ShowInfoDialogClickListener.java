/*
 * Each tap builds a new info dialog over the vault camera screen. DialogHelper prepares its window
 * and inflates the dialog_info layout, and the txt view is filled with a string resource. Two
 * controls are wired before the dialog is shown: the TextView gets a ConfirmActionListener and the
 * ImageView gets a DialogDismissListener2.
 */
package app.ui.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

import android.app.Activity;
import dialogs.DialogHelper;

public final class ShowInfoDialogClickListener implements View.OnClickListener{
    public final VaultCameraMainActivity activity;

    public ShowInfoDialogClickListener(VaultCameraMainActivity camera_Main_Activity) {
        this.activity = camera_Main_Activity;
    }

    @Override
    public void onClick(View view) {
        VaultCameraMainActivity cameraMainActivity = this.activity;
        // The dialog is built on the Activity held in the camera screen's activity field, and that
        // Activity also supplies the resources for the message text.
        Activity appContext = cameraMainActivity.activity;
        Dialog dialog = new Dialog(appContext);
        DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
        TextView textView = (TextView) DialogHelper.setContentAndFindView(dialog, R.layout.dialog_info, -1, -2, R.id.txt);
        View findViewById = (ImageView) dialog.findViewById(2131362270);
        TextView textView2 = (TextView) dialog.findViewById(2131363028);
        textView.setText(appContext.getResources().getString(2131951786));
        textView2.setOnClickListener(new ConfirmActionListener(cameraMainActivity, dialog, appContext));
        // Both listeners are attached before show, so the controls respond as soon as the dialog
        // appears.
        findViewById.setOnClickListener(new DialogDismissListener2(dialog));
        dialog.show();
    }
}
