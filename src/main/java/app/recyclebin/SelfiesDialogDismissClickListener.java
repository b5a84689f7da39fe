/*
 * Click listener that closes the dialog passed to its constructor, whichever view was clicked.
 */
package app.recyclebin;

import android.app.Dialog;
import android.view.View;

public final class SelfiesDialogDismissClickListener implements View.OnClickListener {
	public final Dialog dialog;

	public SelfiesDialogDismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
