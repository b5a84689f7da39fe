/*
 * Marks the first of three options as chosen on the vault screen. It gives icon1 one image
 * resource and icon2 and icon3 another, recolors the three labels, and sets the activity's
 * selectionCount to 1. SelectTabThreeClick holds the same seven references and sets selectionCount
 * to 3.
 */
package app.ui.clicklisteners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;

public final class SelectTabOneClick implements View.OnClickListener {
    public final AllFilesVaultActivity activity;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    public SelectTabOneClick(AllFilesVaultActivity activity, ImageView icon1, ImageView icon2, ImageView icon3, TextView text1, TextView text2, TextView text3) {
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
        // highlight the first option and remember it as the selected one
        icon1.setImageResource(2131231363);
        icon2.setImageResource(2131231435);
        icon3.setImageResource(2131231435);
        AllFilesVaultActivity allFilesVaultActivity = this.activity;
        // text1 gets a fixed color resource, while text2 and text3 get a color resolved from a
        // theme attribute, so the active theme decides their shade.
        int color = allFilesVaultActivity.getResources().getColor(2131100573);
        text1.setTextColor(color);
        int themeColor = ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230);
        text2.setTextColor(themeColor);
        text3.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
        // Every field is simply overwritten, so clicking again any number of times gives the same
        // result.
        allFilesVaultActivity.selectionCount = 1;
    }
}
