/*
 * Share button for the CSV viewer. It shares the activity's file unless isSharing is already set,
 * then posts a TaskRunnable to run after 1000 ms.
 */
package app.viewer.clicks;

import app.player.gesture.TaskRunnable;

import android.os.Handler;
import android.view.View;

import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;

public final class CsvViewerDelayedClick implements View.OnClickListener {

	public final CSVViewer_Activity activity;

	public CsvViewerDelayedClick(CSVViewer_Activity csvviewerActivity) {
		this.activity = csvviewerActivity;
	}

	@Override
	public void onClick(View view) {
		CSVViewer_Activity csvviewerActivity = this.activity;
		if (csvviewerActivity.isSharing) {
			return;
		}
		// The flag is set before shareFile, so a fast second tap returns above instead of starting
		// another share.
		csvviewerActivity.isSharing = true;
		csvviewerActivity.shareFile(csvviewerActivity.filePath);
		new Handler().postDelayed(new TaskRunnable(this, 26), 1000L);
	}
}
