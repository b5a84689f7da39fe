package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.MainActivity;

public final class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.closeDrawer(this.activity);
        Intent intent = new Intent("android.intent.action.VIEW");
        StringBuilder sb = new StringBuilder("market://details?id=");
        MainActivity mainActivity = this.activity;
        intent.setData(Uri.parse(sb.append(mainActivity.getPackageName()).toString()));
        // With no app to handle market: links, startActivity throws ActivityNotFoundException.
        // This catch turns that into a toast instead of a crash.
        try {
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(mainActivity, " Sorry, Not able to open!", 0).show();
        }
    }
}
