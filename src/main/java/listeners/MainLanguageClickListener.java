/*
 * Serves the language selection screen, where the constructor's type chooses the action. Type 0
 * stores the chosen language code and its index in preferences, applies the language, and then
 * moves on. It goes to the tips screen when the ad config asks for the start tutorial, otherwise
 * to the permission screen or the main screen depending on storage permission. Every other type
 * acts as a back press.
 */
package listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import ads.AdHelper;

import adconfig.AdConfig;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.MainLanguageActivity;
import com.example.myfilemanagers.Common.Activity.Permission_Activity;
import com.example.myfilemanagers.TipScreen.Activity.TipsMainActivity;

public final class MainLanguageClickListener implements View.OnClickListener {
    public final int type;
    public final MainLanguageActivity activity;

    public MainLanguageClickListener(MainLanguageActivity mainLanguageActivity, int i) {
        this.type = i;
        this.activity = mainLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = this.type;
        MainLanguageActivity mainLanguageActivity = this.activity;
        switch (i) {
            case 0:
                // languageIndex selects the entry from languageCodes, so both fields must refer to
                // the same list position.
                String lang = (String) mainLanguageActivity.languageCodes.get(mainLanguageActivity.languageIndex);
                ((SharedPreferences) mainLanguageActivity.prefsHelper.target).edit().putString("ISSELECTLANGAUGE", lang).apply();
                // The same index is saved under a second key. Any reader must use these exact key
                // spellings.
                mainLanguageActivity.prefsHelper.putIntPreference(mainLanguageActivity.languageIndex, "ISLANGAUGE");
                mainLanguageActivity.setLanguage(lang);
                AdConfig adConfig = AdHelper.adConfig;
                // A missing ad config counts as tutorial off, so the flow falls through to the
                // storage permission check.
                if (adConfig == null || adConfig.showStartTutorial != 1) {
                    if (!Permission_Activity.hasStoragePermission(mainLanguageActivity)) {
                        intent = new Intent(mainLanguageActivity, Permission_Activity.class);
                    } else {
                        intent = new Intent(mainLanguageActivity, MainActivity.class);
                    }
                } else {
                    intent = new Intent(mainLanguageActivity, TipsMainActivity.class);
                }
                // All three destinations get the same extra, which is set after the branch.
                intent.putExtra("FINISH_MY_ACTIVITY", true);
                AdHelper.showInterstitialAd(mainLanguageActivity, intent);
                return;
            default:
                mainLanguageActivity.onBackPressed();
                return;
        }
    }
}
