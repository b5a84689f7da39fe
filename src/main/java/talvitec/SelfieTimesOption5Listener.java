/*
 * Handles a tap on the fifth of five options in the selfie-times dialog. It holds every option's
 * image and label so that one tap can restyle the whole group. The tapped option gets the selected
 * image and a fixed color resource. The other four get the unselected image and a theme-resolved
 * color. The choice is kept only in the activity's selectedPosition until SaveSelfieTimesListener
 * writes it to preferences.
 */
package talvitec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

public final class SelfieTimesOption5Listener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;
    /**
     * The views must be passed in option order 1 to 5, since each field is styled by its number,
     * not by the view that was tapped.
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

    public SelfieTimesOption5Listener(VaultIntruderSelfieActivity activity,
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
    // Marks option 5 as selected and resets the others.
    @Override
    public void onClick(View view) {
        // Each tap resets all five images, so the previously highlighted option is cleared without
        // keeping track of it.
        optionImage1.setImageResource(2131231435);
        optionImage2.setImageResource(2131231435);
        optionImage3.setImageResource(2131231435);
        optionImage4.setImageResource(2131231435);
        optionImage5.setImageResource(2131231363);
        // The four unselected labels resolve their color from the theme attribute, while option
        // 5's label uses a fixed color resource that does not change with the theme.
        optionLabel1.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        optionLabel2.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        optionLabel3.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        optionLabel4.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        optionLabel5.setTextColor(activity.getResources().getColor(2131100573));
        // The value 5 is the option number, not a zero-based index, and it is the highest value
        // these option listeners assign.
        activity.selectedPosition = 5;
    }
}
