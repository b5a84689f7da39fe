/*
 * Switches FirstTimePasswordActivity to PIN entry by showing pinLayout and hiding patternLayout;
 * ShowSecondPanelListener does the reverse.
 */
package app.ui.listeners2;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;

public final class ShowFirstPanelListener implements View.OnClickListener {

    private final FirstTimePasswordActivity activity;

    public ShowFirstPanelListener(FirstTimePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.binding.pinLayout.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE removes the pattern panel from the layout, so only the PIN
        // panel takes up space.
        this.activity.binding.patternLayout.setVisibility(View.GONE);

    }
}
