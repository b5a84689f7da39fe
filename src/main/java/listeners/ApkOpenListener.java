/*
 * Click handler that opens ApkActivity by handing the Intent to AdHelper.showInterstitialAd
 * instead of starting it directly.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;

import ads.AdHelper;

public final class ApkOpenListener implements View.OnClickListener {

    /**
     * This activity is both the Intent's context and the host passed to AdHelper, and it is fixed
     * at construction.
     */
    public final MainActivity activity;

    public ApkOpenListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        AdHelper.showInterstitialAd(activity, new Intent(activity, ApkActivity.class));
    }
}
