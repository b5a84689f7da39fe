/*
 * Switches FirstTimePasswordActivity to pattern entry by hiding pinLayout and showing
 * patternLayout; ShowFirstPanelListener does the reverse.
 */
package app.ui.listeners2;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;

public final class ShowSecondPanelListener implements View.OnClickListener {

    private final FirstTimePasswordActivity activity;

    public ShowSecondPanelListener(FirstTimePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // GONE rather than INVISIBLE removes the PIN panel from the layout, so only the pattern
        // panel takes up space.
        this.activity.binding.pinLayout.setVisibility(View.GONE);
        this.activity.binding.patternLayout.setVisibility(View.VISIBLE);

    }
}
