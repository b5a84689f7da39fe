/*
 * Click handler that opens StorageActivity through AdHelper.showInterstitialAd, tagging the Intent
 * with a "type" extra.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import ads.AdHelper;

public final class DownloadStorageListener implements View.OnClickListener {

    public final MainActivity activity;

    public DownloadStorageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent(mainActivity, StorageActivity.class);
        // "Download" is the only difference from InternalStorageListener, which sends "Internal"
        // under the same key to the same StorageActivity.
        intent.putExtra("type", "Download");
        AdHelper.showInterstitialAd(mainActivity, intent);
    }
}
