/*
 * Handles the second direction choice in the vault photos sort dialog. It sets pendingCount to 1
 * and turns the second radio icon on and the first off. SortApplyClickListener reads pendingCount
 * together with scrollState when the dialog is applied, so this click alone changes no list order
 * and stores nothing.
 */
package app.vault.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.R;

public final class OrderDescListener implements View.OnClickListener {
    public final VaultPhotosMainActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstText;
    public final TextView secondText;

    public OrderDescListener(VaultPhotosMainActivity activity,
                              ImageView firstIcon, ImageView secondIcon,
                              TextView firstText, TextView secondText) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void onClick(View view) {
        // For example, with scrollState 5 the apply step resolves this to mode 6, which puts the
        // oldest dated photo first with ItemComparator(3).
        activity.pendingCount = 1;
        firstIcon.setImageResource(R.drawable.baseline_radio_button_off_24);
        secondIcon.setImageResource(R.drawable.baseline_radio_button_on_24);

        VaultPhotosMainActivity host = activity;
        // firstText gets the primary colour and secondText the theme path colour here too, the
        // same as in the other direction listener.
        firstText.setTextColor(host.getResources().getColor(R.color.v2_primary));
        secondText.setTextColor(ThemeResources.resolveThemeColor(host, R.attr.path_text_color));
    }
}
