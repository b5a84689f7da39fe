/*
 * Closes the MainActivity drawer, then gives an intent for DuplicateFinderActivity to
 * AdHelper.showInterstitialAd rather than starting the activity itself. The drawer is closed
 * before the screen change is requested.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.DuplicateCleaner.Activity.DuplicateFinderActivity;

public final class DuplicateFinderClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DuplicateFinderClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.closeDrawer(this.activity);
        AdHelper.showInterstitialAd(this.activity, new Intent(this.activity, DuplicateFinderActivity.class));
    }
}
