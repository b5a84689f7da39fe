/*
 * Handles a tap on the first of two mode cards on the vault camera screen. It stores 0 in the
 * activity's columnCount field and swaps the two radio images so the first shows the active
 * drawable and the second the inactive one. The activity and the four views are fixed at
 * construction, so one instance always acts on the same pair of cards.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

public final class ChooseFirstModeClickListener implements View.OnClickListener {
    public final VaultCameraMainActivity activity;
    public final ImageView imageOne, imageTwo;
    public final TextView textOne, textTwo;

    public ChooseFirstModeClickListener(VaultCameraMainActivity cameraMainActivity, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.activity = cameraMainActivity;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.textOne = textView;
        this.textTwo = textView2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        VaultCameraMainActivity cameraMainActivity = this.activity;
        // The listener only stores the choice. Nothing in the shown code reads it back or reloads
        // a list here.
        cameraMainActivity.columnCount = 0;
        imageOne.setImageResource(R.drawable.ic__radio_active_mode_card);
        imageTwo.setImageResource(R.drawable.ic__radio_inactive_mode_card);

        // The first label takes a fixed colour resource. The second is resolved from the
        // card_title theme attribute so that it follows the current theme.
        textOne.setTextColor(cameraMainActivity.getResources().getColor(R.color.red_color));
        textTwo.setTextColor(ThemeResources.resolveThemeColor(cameraMainActivity, R.attr.card_title));
    }
}
