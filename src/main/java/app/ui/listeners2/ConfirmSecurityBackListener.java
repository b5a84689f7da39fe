/*
 * Turns a tap on a view into the system back action by calling onBackPressed on the
 * ConfirmSecurityActivity given at construction.
 */
package app.ui.listeners2;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.ConfirmSecurityActivity;

public final class ConfirmSecurityBackListener implements View.OnClickListener {

    /**
     * The activity whose back handling runs; the listener holds it for as long as the view keeps
     * the listener.
     */
    private final ConfirmSecurityActivity activity;

    public ConfirmSecurityBackListener(ConfirmSecurityActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
