/*
 * Handles a tap on the second of five options in the selfie-times dialog. It holds the image and
 * label of every option so that one tap restyles all five. The tapped option gets the selected
 * image and a fixed color resource. The others get the unselected image and a color read from the
 * current theme. The choice lives only in the activity's selectedPosition until
 * SaveSelfieTimesListener writes it to preferences.
 */
package talvitec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

public final class SelfieTimesOption2Listener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;
    /**
     * Images and labels are numbered 1 to 5 to match the option numbers; passing them to the
     * constructor out of order highlights the wrong option.
     */
    public final ImageView optionImage1;
    public final ImageView optionImage2;
    public final ImageView optionImage3;
    public final ImageView optionImage4;
    public final ImageView optionImage5;
    public final TextView optionLabel1;
    public final TextView optionLabel2;
    public final TextView optionLabel3;
    public final TextView optionLabel4;
    public final TextView optionLabel5;

    public SelfieTimesOption2Listener(VaultIntruderSelfieActivity activity,
                                       ImageView optionImage1,
                                       ImageView optionImage2,
                                       ImageView optionImage3,
                                       ImageView optionImage4,
                                       ImageView optionImage5,
                                       TextView optionLabel1,
                                       TextView optionLabel2,
                                       TextView optionLabel3,
                                       TextView optionLabel4,
                                       TextView optionLabel5) {
        this.activity = activity;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.optionLabel1 = optionLabel1;
        this.optionLabel2 = optionLabel2;
        this.optionLabel3 = optionLabel3;
        this.optionLabel4 = optionLabel4;
        this.optionLabel5 = optionLabel5;
    }
    // Marks option 2 as selected and resets the others.
    @Override
    public void onClick(View view) {
        // All five images are set on each tap, so whichever option was highlighted before is
        // cleared without having to track it.
        optionImage1.setImageResource(2131231435);
        optionImage2.setImageResource(2131231363);
        optionImage3.setImageResource(2131231435);
        optionImage4.setImageResource(2131231435);
        optionImage5.setImageResource(2131231435);
        // Unselected labels take their color from the theme attribute so they follow the current
        // theme, while the selected label uses a fixed color resource.
        optionLabel1.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        optionLabel2.setTextColor(activity.getResources().getColor(2131100573));
        optionLabel3.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        optionLabel4.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        optionLabel5.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        // The value 2 is the option number, not a zero-based index; SaveSelfieTimesListener stores
        // this value as is.
        activity.selectedPosition = 2;
    }
}
