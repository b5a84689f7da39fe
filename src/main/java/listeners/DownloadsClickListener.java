/*
 * Builds an intent for StorageActivity that carries the extra "type" set to "Download" and hands
 * it to AdHelper.showInterstitialAd instead of starting it directly. Unlike several menu listeners
 * here, it does not call MainActivity.closeDrawer.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

public final class DownloadsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DownloadsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, StorageActivity.class);
        intent.putExtra("type", "Download");
        AdHelper.showInterstitialAd(this.activity, intent);
    }
}
