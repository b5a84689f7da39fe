/*
 * Closes the drawer and opens a share chooser with a plain-text message. The message is the
 * app_messages string followed by a Play Store link that is built from this package name.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.R;

public final class ShareAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Disabling the view blocks repeated taps that would open several choosers. The
        // ActionRunnable posted at the end gets this view and runs one second later.
        view.setEnabled(false);
        MainActivity.closeDrawer(this.activity);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        MainActivity mainActivity = this.activity;
        String app_messages = mainActivity.getResources().getString(R.string.app_messages) + "\nhttps://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
        intent.putExtra("android.intent.extra.SUBJECT", "Share App");
        intent.putExtra("android.intent.extra.TEXT", app_messages);
        mainActivity.startActivity(Intent.createChooser(intent, "Share via"));
        view.postDelayed(new ActionRunnable(view, 4), 1000L);
    }
}
