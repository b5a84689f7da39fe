/*
 * Marks the third option of the vault sort dialog. Its radio icon turns on, the other two turn
 * off, and scrollState becomes 5, the date group. The direction comes later from pendingCount in
 * SortApplyClickListener, which turns 5 into mode 5 (newest first) or mode 6 (oldest first).
 */
package app.vault.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.R;

public final class SortModeFifthListener implements View.OnClickListener {
    public final VaultPhotosMainActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public SortModeFifthListener(VaultPhotosMainActivity activity,
                                 ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
                                 TextView firstText, TextView secondText, TextView thirdText) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public void onClick(View view) {
        firstIcon.setImageResource(R.drawable.baseline_radio_button_off_24);
        secondIcon.setImageResource(R.drawable.baseline_radio_button_off_24);
        thirdIcon.setImageResource(R.drawable.baseline_radio_button_on_24);

        VaultPhotosMainActivity host = activity;

        // As in the other two sort-mode listeners, firstText gets the primary colour and the other
        // two texts get the theme path colour, whichever option is on.
        firstText.setTextColor(activity.getResources().getColor(R.color.v2_primary));
        secondText.setTextColor(ThemeResources.resolveThemeColor(host, R.attr.path_text_color));
        thirdText.setTextColor(ThemeResources.resolveThemeColor(host, R.attr.path_text_color));

        // Only the group is set here; nothing is sorted or saved until the dialog is applied.
        host.scrollState = 5;
    }
}
