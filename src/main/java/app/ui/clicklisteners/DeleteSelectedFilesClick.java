/*
 * Moves the file list's current selection through a FileMoveTask behind a progress dialog, or
 * shows a toast when the selection is empty or free space is short. The selection is a new
 * ArrayList copied from visibleFiles and stored as the adapter's selectedItems, so later changes
 * to visibleFiles do not alter the list the task receives. The task also gets HiddenFileManager's
 * instance, the dialog, the progress text view and a MediaCallbackAdapter wrapping the adapter.
 */
package app.ui.clicklisteners;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;

import app.fileviewer.FileListAdapter;
import app.delegate.MediaCallbackAdapter;
import app.quarato.FileMoveTask;
import app.quarato.ProgressTicker;
import dialogs.DialogHelper;
import app.brarara.HiddenFileManager;
import model.FileItem;
import prefs.PrefsHelper;
import util.ListUtils;
import app.vault.listeners.ViewHelper;

import java.util.ArrayList;

public final class DeleteSelectedFilesClick implements View.OnClickListener {
    public final AllFilesActivity activity;

    public DeleteSelectedFilesClick(AllFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The IS_BACK_CLICK_FILE_GALLERY_SCREEN preference is set to true on every click, before
        // any check, so it is set even when a toast ends the click.
        PrefsHelper.putBoolean("IS_BACK_CLICK_FILE_GALLERY_SCREEN", true, activity.activity);
        // With useLastItem set, the selection becomes a single item: the one ListUtils.fromEnd(1,
        // pathStack) returns, replacing whatever visibleFiles held.
        if (activity.settings.useLastItem) {
            activity.visibleFiles.clear();
            activity.visibleFiles.add((FileItem) ListUtils.fromEnd(1, activity.pathStack));
        }
        FileListAdapter fileListAdapter = activity.fileAdapter;
        ArrayList visibleFiles = activity.visibleFiles;
        int size = (fileListAdapter.selectedItems = new ArrayList<>(visibleFiles)).size();
        Activity host = fileListAdapter.activity;
        BaseThemedActivity messenger;
        Resources resources;
        int messageId;
        if (size > 0) {
            long totalSize = 0L;
            // Sizes are summed as a long, e.g. three files of 2, 3 and 5 bytes give 10, the amount
            // checked against free space.
            for (FileItem f : (ArrayList<FileItem>) fileListAdapter.selectedItems) {
                totalSize += f.size;
            }
            // only move the files when the total size fits into the free space
            if (BaseThemedActivity.hasFreeSpace(host, totalSize)) {
                HiddenFileManager manager = HiddenFileManager.getInstance();
                ArrayList selected = fileListAdapter.selectedItems;
                MediaCallbackAdapter callback = new MediaCallbackAdapter(fileListAdapter, 11);
                Dialog dialog = new Dialog(host);
                DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
                ViewHelper.setupDialogWindow(dialog, R.layout.dialog_progress_files, -1, -1).setFlags(1024, 1024);
                LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(2131362599);
                TextView labelView = (TextView) dialog.findViewById(2131363033);
                TextView progressView = (TextView) dialog.findViewById(2131363034);
                TextView statusView = (TextView) dialog.findViewById(2131363051);
                Handler handler = ViewHelper.playAnimation(animationView, R.raw.deleting_anim);
                handler.postDelayed(new ProgressTicker(statusView, handler, 14), 1000L);
                // The selection count is appended after the "1/" passed in, so five selected files
                // give text ending in "1/5".
                progressView.setText(ViewHelper.setResourceTextAndBuild(host.getResources(), R.string.deleting_files, labelView, "1/").append(selected.size()).toString());
                new FileMoveTask(manager, host, selected, dialog, progressView, callback).execute(new Void[0]);
                // Returning here skips the toast below, which only the two other branches reach.
                return;
            }
            // Free space is too small for totalSize: nothing moves and a toast reports it.
            messenger = HiddenFileManager.getInstance();
            resources = host.getResources();
            messageId = 2131952422;
        } else {
            // An empty selection also ends in a toast, with its own message.
            messenger = HiddenFileManager.getInstance();
            resources = host.getResources();
            messageId = 2131952441;
        }
        messenger.showToast(host, resources.getString(messageId));
    }
}
