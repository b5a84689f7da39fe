/*
 * Prints the PDF viewer's file. It builds a PrintFileAdapter with the activity's filePath and
 * passes it to the system PrintManager with default attributes, under the job name "Document".
 */
package app.viewer.clicks;

import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;

import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;

import printing.PrintFileAdapter;

public final class PdfPrintClick implements View.OnClickListener {

	public final PdfFileViewerActivity activity;

	public PdfPrintClick(PdfFileViewerActivity pdfFileViewerActivity) {
		this.activity = pdfFileViewerActivity;
	}

	@Override
	public void onClick(View view) {
		PdfFileViewerActivity pdfFileViewerActivity = this.activity;
		
		String str = pdfFileViewerActivity.filePath;
		// "print" is the value of Context.PRINT_SERVICE.
		PrintManager printManager = (PrintManager) pdfFileViewerActivity.getSystemService("print");
		PrintFileAdapter printFileAdapter = null;
		try {
			PrintFileAdapter printFileAdapter2 = new PrintFileAdapter();
			printFileAdapter2.filePath = str;
			printFileAdapter = printFileAdapter2;
		} catch (Exception e) {
			e.printStackTrace();
		}
		printManager.print("Document", printFileAdapter, new PrintAttributes.Builder().build());
	}
}
