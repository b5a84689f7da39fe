package player;

import android.app.Dialog;
import android.view.View;

/** Closes an info dialog. */
public final class InfoCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public InfoCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
