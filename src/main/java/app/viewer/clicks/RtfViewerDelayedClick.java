/*
 * Share button for the RTF viewer. It shares filePath once while the activity's isSharing flag
 * blocks repeat taps, then posts a TaskRunnable for 1000 ms later.
 */
package app.viewer.clicks;

import app.player.gesture.TaskRunnable;

import android.os.Handler;
import android.view.View;

import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;

public final class RtfViewerDelayedClick implements View.OnClickListener {

	public final ViewRtf_Activity activity;

	public RtfViewerDelayedClick(ViewRtf_Activity viewrtfActivity) {
		this.activity = viewrtfActivity;
	}

	@Override
	public void onClick(View view) {
		ViewRtf_Activity viewrtfActivity = this.activity;
		if (viewrtfActivity.isSharing) {
			return;
		}
		viewrtfActivity.isSharing = true;
		viewrtfActivity.shareFile(viewrtfActivity.filePath);
		new Handler().postDelayed(new TaskRunnable(this, 29), 1000L);
	}
}
