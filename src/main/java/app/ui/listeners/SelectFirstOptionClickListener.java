/*
 * Handles a tap on the first of three option cards on the vault camera screen. It marks the first
 * radio image active and the other two inactive, recolours the three labels, and then stores 1 in
 * the activity's sortMode. The sibling listeners store 3 and 5 in the same field.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

public final class SelectFirstOptionClickListener implements View.OnClickListener {

    public final VaultCameraMainActivity activity;
    public final ImageView imageOne, imageTwo, imageThree;
    public final TextView textOne, textTwo, textThree;


    public SelectFirstOptionClickListener(VaultCameraMainActivity vaultCameraMainActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3) {
        this.activity = vaultCameraMainActivity;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {

        imageOne.setImageResource(R.drawable.ic__radio_active_mode_card);
        imageTwo.setImageResource(R.drawable.ic__radio_inactive_mode_card);
        imageThree.setImageResource(R.drawable.ic__radio_inactive_mode_card);

        // The first label uses a fixed colour resource. The other two are resolved from the
        // card_title theme attribute so that they follow the current theme.
        textOne.setTextColor(activity.getResources().getColor(R.color.red_color));
        textTwo.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.card_title));
        textThree.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.card_title));

        // Only the value is stored. This listener does not re-sort or reload anything itself.
        activity.sortMode = 1;
    }
}
