/*
 * Click handler that opens ZipActivity by passing its Intent to AdHelper.showInterstitialAd rather
 * than starting it directly.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

import ads.AdHelper;

public final class ZipOpenListener implements View.OnClickListener {

    /**
     * Used as the Intent's context and as the host for AdHelper; assigned once in the constructor.
     */
    public final MainActivity activity;

    public ZipOpenListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        AdHelper.showInterstitialAd(activity, new Intent(activity, ZipActivity.class));
    }
}
