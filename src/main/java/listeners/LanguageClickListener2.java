/*
 * Handles two buttons on the language screen, chosen by the action code fixed at construction:
 * code 0 saves and applies the selected language and restarts from the splash screen, and any
 * other code behaves like Back.
 */
package listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.LanguageActivity;
import com.example.myfilemanagers.Common.Activity.SplashActivity;

public final class LanguageClickListener2 implements View.OnClickListener {
    public final int action;
    public final LanguageActivity activity;

    public LanguageClickListener2(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = this.activity;
        switch (this.action) {
            case 0:
                // The code at the current selection index is saved as a string, and the index
                // itself is saved as an int preference.
                String str = (String) languageActivity.languageCodes.get(languageActivity.languageIndex);
                ((SharedPreferences) languageActivity.prefsHelper.target)
                        .edit()
                        .putString("ISSELECTLANGAUGE", str)
                        .apply();
                languageActivity.prefsHelper.putIntPreference(languageActivity.languageIndex, "ISLANGAUGE");
                languageActivity.setLanguage(str);
                Intent intent = new Intent(languageActivity, (Class<?>) SplashActivity.class);
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP; together with finishAffinity below, the
                // splash screen restarts under the new language with no older screens left behind.
                intent.addFlags(67108864);
                languageActivity.startActivity(intent);
                languageActivity.finishAffinity();
                return;
            default:
                languageActivity.onBackPressed();
                return;
        }
    }
}
