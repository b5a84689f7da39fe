/*
 * Runnable that sends one action code with a null argument to the activity's
 * mainControl.actionEvent; both switch branches send the same call, whatever mode it was created
 * with.
 */
package app.viewer.clicks;

import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;

public final class ViewFilesRunnable implements Runnable {

	public final int mode;
	public final ViewFiles_Activity activity;

	public ViewFilesRunnable(ViewFiles_Activity viewfilesActivity, int i2) {
		this.mode = i2;
		this.activity = viewfilesActivity;
	}

	@Override
	public final void run() {
		switch (this.mode) {

			case 0:
				this.activity.mainControl.actionEvent(536870942, null);
				return;

			default:
				this.activity.mainControl.actionEvent(536870942, null);
				return;

		}
	}
}
