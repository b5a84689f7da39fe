/*
 * Handles the confirm button of a restore-all dialog for recycled selfies. It closes that dialog,
 * then runs a FileOperationTask on the adapter's selected selfies behind a progress dialog. With
 * nothing selected, it shows a toast instead. The activity is taken from the constructor, not from
 * the fragment.
 */
package app.recyclebin;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import com.airbnb.lottie.LottieAnimationView;
import dialogs.DialogHelper;
import app.vault.listeners.ViewHelper;

import java.util.ArrayList;

public final class SelfiesRestoreAllClickListener implements View.OnClickListener {
	public final SelfiesRecycleBinFragment fragment;
	public final Dialog dialog;
	public final Activity activity;

	public SelfiesRestoreAllClickListener(SelfiesRecycleBinFragment fragment, Dialog dialog, Activity activity) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The confirmation dialog closes before the selection is checked, so it also closes when
		// nothing is selected.
		this.dialog.dismiss();
		SelfiesRecycleBinFragment fragment = this.fragment;
		ArrayList selected = fragment.adapter.selectedItems;
		Activity activity = this.activity;
		if(selected != null && selected.size() > 0) {
			VaultFolder.getSelfieFolder();
			ArrayList files = fragment.adapter.selectedItems;
			Dialog progressDialog = new Dialog(activity);
			DialogHelper.prepareDialog(0, progressDialog.getWindow(), progressDialog, false, false);
			ViewHelper.setupDialogWindow(progressDialog, R.layout.dialog_progress_files, -1, -1).setFlags(1024, 1024);
			LottieAnimationView animationView = (LottieAnimationView) progressDialog.findViewById(2131362599);
			TextView titleText = (TextView) progressDialog.findViewById(2131363033);
			TextView progressText = (TextView) progressDialog.findViewById(2131363034);
			TextView statusText = (TextView) progressDialog.findViewById(2131363051);
			Handler handler = ViewHelper.playAnimation(animationView, R.raw.restoring_anim);
			// The first status tick runs one second after the animation starts, and the ticker
			// gets the same handler.
			handler.postDelayed(new ProgressTicker(statusText, handler, 21), 1000L);
			// The selection size is appended after "1/", so 4 selected selfies give a progress
			// label ending in "1/4".
			progressText.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.restoring_selfies, titleText, "1/").append(files.size()).toString());
			FileOperationTask task = new FileOperationTask(11);
			task.activity = activity;
			// The task works on a copy, so later changes to selectedItems do not change what it
			// processes.
			task.items = new ArrayList<>(files);
			task.dialog = progressDialog;
			task.label = progressText;
			task.execute(new Void[0]);
		} else {
			VaultFolder.getSelfieFolder().showToast(activity, activity.getResources().getString(2131952451));
		}

	}
}
