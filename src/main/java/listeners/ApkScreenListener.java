/*
 * Click handler with the same behaviour as ApkOpenListener: it builds an Intent for ApkActivity
 * and passes it to AdHelper.showInterstitialAd.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;

import ads.AdHelper;

public final class ApkScreenListener implements View.OnClickListener {

    public final MainActivity activity;

    public ApkScreenListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        // The launch goes through AdHelper, so that helper decides when ApkActivity actually
        // appears.
        AdHelper.showInterstitialAd(activity, new Intent(activity, ApkActivity.class));
    }
}
