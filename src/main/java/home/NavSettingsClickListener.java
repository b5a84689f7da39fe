package home;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.R;

import listeners.AboutUsClickListener;
import listeners.LanguageClickListener;
import listeners.PrivacyPolicyClickListener;
import listeners.RateAppClickListener;
import listeners.ShareAppClickListener;
import listeners.ThemeClickListener;

/**
 * The drawer's Settings entry: shows or hides the settings rows below it in the drawer (theme,
 * language, rate, share, privacy policy, about). Each row's listener closes the drawer before it
 * opens its screen.
 */
public final class NavSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NavSettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        View options = activity.findViewById(R.id.navSettingsOptions);
        if (options.getVisibility() == View.VISIBLE) {
            options.setVisibility(View.GONE);
            return;
        }
        activity.findViewById(R.id.navTheme).setOnClickListener(new ThemeClickListener(activity));
        activity.findViewById(R.id.navLanguage).setOnClickListener(new LanguageClickListener(activity));
        activity.findViewById(R.id.navRateApp).setOnClickListener(new RateAppClickListener(activity));
        activity.findViewById(R.id.navShareApp).setOnClickListener(new ShareAppClickListener(activity));
        activity.findViewById(R.id.navPrivacyPolicy).setOnClickListener(new PrivacyPolicyClickListener(activity));
        activity.findViewById(R.id.navAboutUs).setOnClickListener(new AboutUsClickListener(activity));
        options.setVisibility(View.VISIBLE);
    }
}
