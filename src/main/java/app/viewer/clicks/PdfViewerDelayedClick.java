/*
 * Share button for the PDF viewer. It shares filePath once and ignores taps while the activity's
 * isSharing flag is set, then posts a TaskRunnable for 1000 ms later.
 */
package app.viewer.clicks;

import app.player.gesture.TaskRunnable;

import android.os.Handler;
import android.view.View;

import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;

public final class PdfViewerDelayedClick implements View.OnClickListener {

	public final PdfFileViewerActivity activity;

	public PdfViewerDelayedClick(PdfFileViewerActivity pdfFileViewerActivity) {
		this.activity = pdfFileViewerActivity;
	}

	@Override
	public void onClick(View view) {
		PdfFileViewerActivity pdfFileViewerActivity = this.activity;
		if (pdfFileViewerActivity.isSharing) {
			return;
		}
		// The flag is set before sharing so repeat taps return at the check above.
		pdfFileViewerActivity.isSharing = true;
		pdfFileViewerActivity.shareFile(pdfFileViewerActivity.filePath);
		new Handler().postDelayed(new TaskRunnable(this, 27), 1000L);
	}
}
