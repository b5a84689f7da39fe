/*
 * Click handler that builds an explicit Intent for ImageListActivity from MainActivity and passes
 * it, with the activity, to AdHelper.showInterstitialAd; the listener keeps no other state.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;

import ads.AdHelper;

public final class OpenImageListListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenImageListListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showInterstitialAd(this.activity, new Intent(this.activity, ImageListActivity.class));
    }
}
