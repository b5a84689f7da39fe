/*
 * Restores the selfies selected in the selfie recycle bin when the restore area is tapped. With a
 * non-empty selection, it opens a progress dialog with an animation and a status line updated on a
 * timer. It then runs FileMoveTask2 with the selfie VaultFolder, the activity, the selected list,
 * the dialog and its label. Otherwise it shows a toast.
 */
package app.recyclebin;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.quarato.FileMoveTask2;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import com.airbnb.lottie.LottieAnimationView;
import dialogs.DialogHelper;
import app.vault.listeners.ViewHelper;

import java.util.ArrayList;

public final class SelfiesRestoreClickListener implements View.OnClickListener {
	public final SelfiesRecycleBinFragment fragment;

	public SelfiesRestoreClickListener(SelfiesRecycleBinFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		SelfiesRecycleBinFragment fragment = this.fragment;
		// adapter is null when the list was empty at build time; this check sends that case to the
		// toast branch instead of reading a null adapter.
		ArrayList selected = fragment.adapter == null ? null : fragment.adapter.selectedItems;
		if(selected != null && selected.size() > 0) {
			VaultFolder folder = VaultFolder.getSelfieFolder();
			Activity activity = fragment.activity;
			ArrayList files = fragment.adapter.selectedItems;
			Dialog dialog = new Dialog(activity);
			DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
			ViewHelper.setupDialogWindow(dialog, R.layout.dialog_progress_files, -1, -1).setFlags(1024, 1024);
			LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(2131362599);
			TextView titleText = (TextView) dialog.findViewById(2131363033);
			TextView progressText = (TextView) dialog.findViewById(2131363034);
			TextView statusText = (TextView) dialog.findViewById(2131363051);
			Handler handler = ViewHelper.playAnimation(animationView, R.raw.deleting_anim);
			// The first status tick is posted one second after the animation starts, on the
			// handler the animation returned.
			handler.postDelayed(new ProgressTicker(statusText, handler, 20), 1000L);
			// The selection size is appended after "1/", so 2 selected selfies give a label ending
			// in "1/2".
			progressText.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.restoring_selfies, titleText, "1/").append(files.size()).toString());
			// The selected list itself is passed, along with a trailing 0 argument, unlike the
			// copied list in the restore-all path.
			new FileMoveTask2(folder, activity, files, dialog, progressText, 0).execute(new Void[0]);
		} else {
			VaultFolder.getSelfieFolder().showToast(fragment.activity, fragment.getResources().getString(R.string.no_selfies_selected_restore));
		}

	}
}
