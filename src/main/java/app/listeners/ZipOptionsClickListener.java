/*
 * Opens a small dialog built from sort_login_layout on the zip screen. Its name entry gets a
 * listener that also holds the activity, and its date entry gets one that holds only the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

public final class ZipOptionsClickListener implements View.OnClickListener {
    public final ZipActivity activity;

    public ZipOptionsClickListener(ZipActivity zipActivity) {
        this.activity = zipActivity;
    }

    @Override
    public void onClick(View view) {
        ZipActivity zipActivity = this.activity;
        zipActivity.getClass();
        Dialog dialog = new Dialog(zipActivity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        ((TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.sort_login_layout, R.id.name)).setOnClickListener(new ZipDismissClick(zipActivity, dialog));
        ((TextView) dialog.findViewById(R.id.date)).setOnClickListener(new DialogDismissIfShowingAltClick(dialog));
        // A new dialog is built on each click, and nothing keeps a reference to it after show().
        dialog.show();
    }
}
