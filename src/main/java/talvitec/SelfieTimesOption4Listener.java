/*
 * Handles a tap on the fourth of five options in the selfie-times dialog. Because it holds the
 * image and label of all five options, one tap restyles the whole group. The tapped option gets
 * the selected image and a fixed color resource. The rest get the unselected image and a color
 * taken from the theme. Nothing is saved here; the activity's selectedPosition carries the choice
 * until SaveSelfieTimesListener stores it.
 */
package talvitec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

public final class SelfieTimesOption4Listener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;
    /**
     * Fields are numbered to match the options; the constructor must receive the views in that
     * order for the right one to be highlighted.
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

    public SelfieTimesOption4Listener(VaultIntruderSelfieActivity activity,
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
    // Marks option 4 as selected and resets the others.
    @Override
    public void onClick(View view) {
        // All five images are rewritten on every tap, so whichever option was highlighted before
        // is cleared without tracking it.
        optionImage1.setImageResource(2131231435);
        optionImage2.setImageResource(2131231435);
        optionImage3.setImageResource(2131231435);
        optionImage4.setImageResource(2131231363);
        optionImage5.setImageResource(2131231435);
        // Unselected labels read their color from the theme attribute so they follow the active
        // theme, while option 4's label gets a fixed color resource.
        optionLabel1.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        optionLabel2.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        optionLabel3.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        optionLabel4.setTextColor(activity.getResources().getColor(2131100573));
        optionLabel5.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        // The value 4 is the option number, not a zero-based index; closing the dialog through
        // ClearTimesDismissListener instead of saving discards it.
        activity.selectedPosition = 4;
    }
}
