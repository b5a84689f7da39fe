/*
 * Hands an intent for FavouriteActivity to AdHelper.showInterstitialAd instead of calling
 * startActivity itself. Unlike the listeners that start with MainActivity.closeDrawer, it leaves
 * the drawer state alone.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

public final class FavouriteClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FavouriteClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        AdHelper.showInterstitialAd(mainActivity, new Intent(mainActivity, FavouriteActivity.class));
    }
}
