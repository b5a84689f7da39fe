/*
 * Back button for the CSV viewer; it hands the activity to AppUtils.handleBackPress, which decides
 * what going back does.
 */
package app.viewer.clicks;

import android.view.View;

import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;

import R.AppUtils;

public final class CsvViewerOnClick implements View.OnClickListener {

	public final CSVViewer_Activity activity;

	public CsvViewerOnClick(CSVViewer_Activity csvviewerActivity) {
		this.activity = csvviewerActivity;
	}

	@Override
	public void onClick(View view) {
		CSVViewer_Activity csvviewerActivity = this.activity;
		AppUtils.handleBackPress(csvviewerActivity);
	}
}
