/*
 * Shows a non-cancelable information dialog from the vault settings screen. It inflates a layout
 * into a transparent, full-width window and fills three text views with HTML sentences, each with
 * one phrase colored in an app color. It then wires the OK button to a listener that dismisses the
 * dialog. Back presses and outside taps are both disabled, so dismissal comes from that button's
 * listener.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.example.myfilemanagers.R;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.VaultSettingActivity;

public final class PrivacyInfoDialogListener implements View.OnClickListener {
    public final VaultSettingActivity activity;

    public PrivacyInfoDialogListener(VaultSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VaultSettingActivity instance = this.activity;
        Dialog dialog = new Dialog(instance);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the layout's own drawn background visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.app_info_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView txt1 = dialog.findViewById(R.id.txt1);
        TextView txt2 = dialog.findViewById(R.id.txt2);
        TextView txt3 = dialog.findViewById(R.id.txt3);


        Button getOkBtn = dialog.findViewById(R.id.getOkBtn);

        // The resolved color is an ARGB int; it goes into each font tag's color attribute as its
        // decimal string.
        int color = ContextCompat.getColor(instance, R.color.App_Redirect_yellow);

        // Each text joins resource strings with spaces and wraps one of them in a colored font tag
        // before Html.fromHtml parses the whole string.
        txt1.setText(Html.fromHtml("<font color=" + color + ">" + instance.getResources().getString(R.string.important_info) + "</font> " + instance.getResources().getString(R.string.ins_doc_app_files)));
        txt2.setText(Html.fromHtml(instance.getResources().getString(R.string.permission) + " <font color=" + color + ">" + instance.getResources().getString(R.string.storage) + "</font> " + instance.getResources().getString(R.string.app_nex_func)));
        txt3.setText(Html.fromHtml(instance.getResources().getString(R.string.locked_file) + " <font color=" + color + ">" + instance.getResources().getString(R.string.app_private_vault) + "</font>"));

        getOkBtn.setOnClickListener(new DialogCloseListener(dialog));


        dialog.show();
    }
}
