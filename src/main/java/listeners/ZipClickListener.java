/*
 * Hands an intent for ZipActivity to AdHelper.showInterstitialAd instead of calling startActivity.
 * It does not call MainActivity.closeDrawer first.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

public final class ZipClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ZipClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        AdHelper.showInterstitialAd(mainActivity, new Intent(mainActivity, ZipActivity.class));
    }
}
