/*
 * Click handler that builds an explicit Intent for SearchActivity from MainActivity and passes it,
 * with the activity, to AdHelper.showInterstitialAd; no extras are added to it.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.SearchActivity;

import ads.AdHelper;

public final class OpenSearchListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSearchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showInterstitialAd(this.activity, new Intent(this.activity, SearchActivity.class));
    }
}
