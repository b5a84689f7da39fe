/*
 * Restores the files selected in the files recycle bin when the restore area is tapped. With a
 * non-empty selection, it opens a progress dialog with an animation and a status line updated on a
 * timer. It then runs FileMoveTask2 with HiddenFileManager, the activity, the selected list, the
 * dialog and its progress label. With no selection, it shows a toast instead.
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
import app.brarara.HiddenFileManager;
import com.airbnb.lottie.LottieAnimationView;
import dialogs.DialogHelper;
import app.vault.listeners.ViewHelper;

import java.util.ArrayList;

public final class FilesRestoreClickListener implements View.OnClickListener {

	public final FilesRecycleBinFragment fragment;

	public FilesRestoreClickListener(FilesRecycleBinFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		FilesRecycleBinFragment fragment = this.fragment;
		// Precondition: fragment.adapter is set, which updateVisibility does only when items was
		// non-empty.
		ArrayList selected = fragment.adapter.selected;
		if(selected != null && selected.size() > 0) {
			HiddenFileManager manager = HiddenFileManager.getInstance();
			Activity activity = fragment.activity;
			ArrayList files = fragment.adapter.selected;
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
			handler.postDelayed(new ProgressTicker(statusText, handler, 16), 1000L);
			// The selection size is appended after "1/", so for 5 selected files the progress
			// label ends in "1/5".
			progressText.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.deleting_files, titleText, "1/").append(files.size()).toString());
			// The selected list itself is passed, not a copy as in the restore-all path.
			new FileMoveTask2(manager, activity, files, dialog, progressText).execute(new Void[0]);
		} else {
			HiddenFileManager.getInstance().showToast(fragment.activity, fragment.getResources().getString(R.string.no_files_selected_restore));
		}

	}
}
