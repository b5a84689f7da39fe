/*
 * Forwards a click to the held repeat-password activity's onBackPressed, so the button runs the
 * same back handling as the system back key.
 */
package app.ui.listeners2;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;

public final class AgainPasswordBackListener implements View.OnClickListener {
    public final AgainPasswordActivity activity;

    public AgainPasswordBackListener(AgainPasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();

    }
}
