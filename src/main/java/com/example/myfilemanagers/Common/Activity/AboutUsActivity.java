package com.example.myfilemanagers.Common.Activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.example.myfilemanagers.R;

import app.ui.listeners.ActionClickListener;

/**
 * About screen opened from the drawer: the app's name and installed version, and a back button
 * (ActionClickListener mode 1).
 */
public class AboutUsActivity extends BaseThemedActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.back_button).setOnClickListener(new ActionClickListener(this, 1));
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.version_text)).setText(getResources().getString(R.string.version) + " " + versionName);
    }
}
