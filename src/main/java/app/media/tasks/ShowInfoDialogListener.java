/*
 * Opens a confirmation dialog from the audio vault screen. Its yes button runs
 * AudioProgressClickListener with this dialog, which closes it and starts the file task. Its close
 * button just dismisses the dialog.
 */
package app.media.tasks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogHelper;
public final class ShowInfoDialogListener implements View.OnClickListener {

    public final AudioMainVaultActivity activity;

    public ShowInfoDialogListener(AudioMainVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the static activity instance, while the stored activity field is
        // what the yes handler receives.
        Context ctx = AudioMainVaultActivity.instance;

        Dialog d = new Dialog(ctx);
        DialogHelper.prepareDialog(0, d.getWindow(), d, false, false);

        // The helper sets the layout and size and returns the message view, which the setText call
        // below relies on.
        TextView title = (TextView) DialogHelper.setContentAndFindView(
                d,
                2131558537,
                -1,
                -2,
                R.id.txt
        );

        ImageView close = d.findViewById(R.id.btnClose);
        TextView ok = d.findViewById(R.id.btnYes);

        String msg = ctx.getResources().getString(2131951783);
        title.setText(msg);

        ok.setOnClickListener(new AudioProgressClickListener(activity, d));

        close.setOnClickListener(new DismissDialogListener(d));

        d.show();
    }
}
