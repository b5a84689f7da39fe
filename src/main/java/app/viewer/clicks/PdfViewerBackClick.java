/*
 * Back button for the PDF viewer; it runs the activity's own onBackPressed handling.
 */
package app.viewer.clicks;

import android.view.View;

import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;

public final class PdfViewerBackClick implements View.OnClickListener {

	public final PdfFileViewerActivity activity;

	public PdfViewerBackClick(PdfFileViewerActivity pdfFileViewerActivity) {
		this.activity = pdfFileViewerActivity;
	}

	@Override
	public void onClick(View view) {
		this.activity.onBackPressed();
	}
}
