/*
 * Click handler that hides MainActivity's vaultLayout and stores ISPRIVATEVAULT as true; commit
 * writes synchronously, so the flag is saved before the click returns.
 */
package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;

import prefs.PrefsHelper;

public final class VaultEnableListener implements View.OnClickListener {
    public final MainActivity activity;

    public VaultEnableListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.vaultLayout.setVisibility(View.GONE);
        PrefsHelper.getPrefs(this.activity).edit().putBoolean("ISPRIVATEVAULT", true).commit();
    }
}
