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

public final class InternalStorageListener implements View.OnClickListener {

    public final MainActivity activity;

    public InternalStorageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent(mainActivity, StorageActivity.class);
        // "Internal" is the only difference from DownloadStorageListener, which sends "Download"
        // under the same key to the same StorageActivity.
        intent.putExtra("type", "Internal");
        AdHelper.showInterstitialAd(mainActivity, intent);
    }
}
