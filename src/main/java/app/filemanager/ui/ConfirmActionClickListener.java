package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.io.File;

public final class ConfirmActionClickListener implements View.OnClickListener
{
    public final DocumentFragment browser;
    public final Dialog dialog;

    public ConfirmActionClickListener(DocumentFragment browser, Dialog dialog)
    {
        this.browser = browser;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // Dismissed first, so the dialog closes even when the write check below aborts.
        dialog.dismiss();
        DocumentFragment browser = this.browser;
        if (browser.hasSdCardSelection) {
            // Set before the check, so pendingAction stays 1 even when the check returns 2 and no
            // delete starts.
            browser.pendingAction = 1;
            File file1 = new File(browser.sdCardPath);
            // Only a result of 2 aborts. Any other value starts the delete.
            if (FileUtils.checkWritableOrShowDialog(browser.requireActivity(),file1) == 2) {
                Toast.makeText(browser.getContext(),browser.getResources().getString(R.string.cant_write_external), Toast.LENGTH_SHORT).show();
                return;
            }
            browser.startDeleteTask();
            return;
        }
        browser.startDeleteTask();
    }

}
