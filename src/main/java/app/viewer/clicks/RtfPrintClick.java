/*
 * Prints the RTF viewer's WebView content. The WebView makes a print adapter named
 * New_RTF_File.pdf, which is stored on the activity, and PrintManager starts a job titled with a
 * string resource plus " Document".
 */
package app.viewer.clicks;

import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;

import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;

public final class RtfPrintClick implements View.OnClickListener {

	public final ViewRtf_Activity activity;

	public RtfPrintClick(ViewRtf_Activity viewrtfActivity) {
		this.activity = viewrtfActivity;
	}

	@Override
	public void onClick(View view) {

		ViewRtf_Activity viewrtfActivity = this.activity;
		
		WebView webView = viewrtfActivity.webView;
		PrintManager printManager = (PrintManager) viewrtfActivity.getSystemService("print");
		viewrtfActivity.printAdapter = webView.createPrintDocumentAdapter("New_RTF_File.pdf");
		// The attributes ask for ISO A4 paper, a 200 by 200 dpi resolution, a colour mode value
		// and no minimum margins.
		printManager.print(viewrtfActivity.getString(2131951663) + " Document", viewrtfActivity.printAdapter, new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("id", "print", 200, 200)).setColorMode(2).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
	}
}
