/*
 * Hands an intent for DocumentActivity to AdHelper.showInterstitialAd instead of calling
 * startActivity. It does not call MainActivity.closeDrawer first.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;

public final class OpenDocumentsListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenDocumentsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        AdHelper.showInterstitialAd(mainActivity, new Intent(mainActivity, DocumentActivity.class));
    }
}
