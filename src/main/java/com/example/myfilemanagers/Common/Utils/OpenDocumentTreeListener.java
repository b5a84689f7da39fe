/*
 * Click handler that dismisses a dialog and then asks the system, through the stored activity, to
 * let the user pick a document tree. The result comes back to that activity's onActivityResult
 * with request code 300.
 */
package com.example.myfilemanagers.Common.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

public final class OpenDocumentTreeListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public OpenDocumentTreeListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Activity activity = this.activity;
        try {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            intent.addFlags(2);
            activity.startActivityForResult(intent, 300);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
