/*
 * Share button for the file viewer. It shares filePath unless isSharing is already set, then posts
 * a TaskRunnable to run after 1000 ms.
 */
package app.viewer.clicks;

import app.player.gesture.TaskRunnable;

import android.os.Handler;
import android.view.View;

import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;

public final class ViewFilesDelayedClick implements View.OnClickListener {

	public final ViewFiles_Activity activity;

	public ViewFilesDelayedClick(ViewFiles_Activity viewfilesActivity) {
		this.activity = viewfilesActivity;
	}

	@Override
	public void onClick(View view) {
		ViewFiles_Activity viewfilesActivity = this.activity;
		if (viewfilesActivity.isSharing) {
			return;
		}
		// The flag is set before shareFile so a fast second tap returns above.
		viewfilesActivity.isSharing = true;
		viewfilesActivity.shareFile(viewfilesActivity.filePath);
		new Handler().postDelayed(new TaskRunnable(this, 28), 1000L);
	}
}
