/*
 * Closes the MainActivity drawer, then hands an intent for LanguageActivity to
 * AdHelper.showInterstitialAd instead of starting it with startActivity.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;

import com.example.myfilemanagers.Common.Activity.LanguageActivity;
import com.example.myfilemanagers.Common.Activity.MainActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LanguageClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.closeDrawer(this.activity);
        AdHelper.showInterstitialAd(this.activity, new Intent(this.activity, LanguageActivity.class));
    }
}
