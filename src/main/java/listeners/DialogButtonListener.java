package listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.ads4.AppUtils;

/**
 * Buttons of the update-required dialog (AppUtils.showConfirmDialog). Type 0 is the positive
 * button and opens this app's store page; any other type is the negative button, which closes the
 * dialog and goes on to the next screen.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int type;

    public DialogButtonListener(Activity activity, int i) {
        this.activity = activity;
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        switch (this.type) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, " Sorry, Not able to open!", 0).show();
                }
                return;
            default:
                dialogInterface.dismiss();
                AppUtils.moveToNextActivityScreen(activity);
                return;
        }
    }
}
