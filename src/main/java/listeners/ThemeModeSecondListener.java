/*
 * Selects theme mode 2 on ThemeActivity. It records the value in themeMode, which
 * ThemeApplyListener later saves, and highlights systemModeLayout.
 */
package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.ThemeActivity;
import com.example.myfilemanagers.R;

public final class ThemeModeSecondListener implements View.OnClickListener {

    public final ThemeActivity activity;

    public ThemeModeSecondListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ThemeActivity a = this.activity;
        a.themeMode = 2;
        // All three backgrounds are set on each click, so exactly one option looks selected
        // whatever was picked before.
        a.systemModeLayout.setBackground(a.getResources().getDrawable(R.drawable.layout_button_theme_on));
        a.darkModeLayout.setBackground(a.getResources().getDrawable(R.drawable.layout_button_theme));
        a.lightModeLayout.setBackground(a.getResources().getDrawable(R.drawable.layout_button_theme));

    }

}
