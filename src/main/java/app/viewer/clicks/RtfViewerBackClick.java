/*
 * Back button for the RTF viewer; it hands the activity to AppUtils.handleBackPress, which decides
 * what going back does.
 */
package app.viewer.clicks;

import android.view.View;

import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;

import R.AppUtils;

public final class RtfViewerBackClick implements View.OnClickListener {

	public final ViewRtf_Activity activity;

	public RtfViewerBackClick(ViewRtf_Activity viewrtfActivity) {
		this.activity = viewrtfActivity;
	}

	@Override
	public void onClick(View view) {
		ViewRtf_Activity viewrtfActivity = this.activity;
		AppUtils.handleBackPress(viewrtfActivity);
	}
}
