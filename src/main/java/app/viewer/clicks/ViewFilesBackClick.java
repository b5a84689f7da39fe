/*
 * Back button for the file viewer; it runs the activity's own onBackPressed handling.
 */
package app.viewer.clicks;

import android.view.View;

import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;

public final class ViewFilesBackClick implements View.OnClickListener {

	public final ViewFiles_Activity activity;

	public ViewFilesBackClick(ViewFiles_Activity viewfilesActivity) {
		this.activity = viewfilesActivity;
	}

	@Override
	public void onClick(View view) {
		this.activity.onBackPressed();
	}
}
