/*
 * Closes the MainActivity drawer through its static helper, then starts AboutUsActivity with a
 * plain startActivity call. The intent does not pass through AdHelper.showInterstitialAd, which
 * most of the listeners here use.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.AboutUsActivity;
import com.example.myfilemanagers.Common.Activity.MainActivity;

public final class AboutUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AboutUsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.closeDrawer(this.activity);
        this.activity.startActivity(new Intent(this.activity, AboutUsActivity.class));
    }
}
