/*
 * Sets selectionCount on the vault screen to 3 and restyles the three options. icon2 gets the
 * image resource that SelectTabOneClick gives icon1, icon1 and icon3 get the other one, and the
 * labels are recolored.
 */
package app.ui.clicklisteners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;

public final class SelectTabThreeClick implements View.OnClickListener {
    public final AllFilesVaultActivity activity;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    public SelectTabThreeClick(AllFilesVaultActivity activity, ImageView icon1, ImageView icon2, ImageView icon3, TextView text1, TextView text2, TextView text3) {
        this.activity = activity;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public void onClick(View view) {
        // highlight the second icon and remember option 3 as the selected one
        icon1.setImageResource(2131231435);
        icon2.setImageResource(2131231363);
        icon3.setImageResource(2131231435);
        AllFilesVaultActivity allFilesVaultActivity = this.activity;
        // The label colors are the same as in SelectTabOneClick: text1 takes a fixed color
        // resource, text2 and text3 a color resolved from a theme attribute.
        int color = allFilesVaultActivity.getResources().getColor(2131100573);
        text1.setTextColor(color);
        int themeColor = ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230);
        text2.setTextColor(themeColor);
        text3.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
        // Each handler writes all three icons and labels, so whichever was clicked last decides
        // the whole look.
        allFilesVaultActivity.selectionCount = 3;
    }
}
