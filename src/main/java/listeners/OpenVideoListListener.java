/*
 * Click handler that builds an explicit Intent for VideoListActivity from MainActivity and passes
 * it, with the activity, to AdHelper.showInterstitialAd; the listener keeps no other state.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

import ads.AdHelper;

public final class OpenVideoListListener implements View.OnClickListener {
    final public MainActivity activity;
    public OpenVideoListListener(MainActivity mainActivity) {
        this.activity=mainActivity;
    }
    @Override
    public void onClick(View view) {
        AdHelper.showInterstitialAd(activity, new Intent(activity,VideoListActivity.class));
    }
}
