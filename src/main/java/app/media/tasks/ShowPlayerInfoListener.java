/*
 * Opens the player's confirmation dialog with a message. Yes is wired to
 * ConfirmDeletePlayerListener, which hides and removes the current track, and no is wired to
 * CancelDialogListener. The player activity serves as the dialog context, the controller and the
 * broadcast context.
 */
package app.media.tasks;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogHelper;
public final class ShowPlayerInfoListener implements View.OnClickListener {

    public final AudioPlayerVaultActivity act;

    public ShowPlayerInfoListener(AudioPlayerVaultActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {

        AudioPlayerVaultActivity player = act;

        // build the dialog
        Dialog dlg = new Dialog(player);
        DialogHelper.prepareDialog(0, dlg.getWindow(), dlg, false, false);

        // Uses the same layout and sizing as the vault screen's dialog; the returned view is the
        // message text.
        TextView msg = (TextView) DialogHelper.setContentAndFindView(
                dlg,
                2131558537,
                -1,
                -2,
                R.id.txt                     // text message id
        );

        ImageView btnNo = dlg.findViewById(R.id.btnClose);
        TextView btnYes = dlg.findViewById(R.id.btnYes);

        msg.setText(player.getResources().getString(2131951783));

        // action on yes → confirm listener
        btnYes.setOnClickListener(
                new ConfirmDeletePlayerListener(player, dlg, player)
        );

        btnNo.setOnClickListener(new CancelDialogListener(dlg));

        // Both listeners are attached before show, so the buttons work as soon as the dialog
        // appears.
        dlg.show();

    }
}
