package listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;

import app.duplicate.DuplicateEntry;
import app.duplicate.DuplicateGroup;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Delete button of the duplicate list: deletes the selected files on a worker thread, drops them
 * from their groups (and groups left with one file), then refreshes and sends "DELETEREFRESH".
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final FindDuplicateFileActivity activity;

    public DeleteClickListener(FindDuplicateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.progressDialog3.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> deleted = new ArrayList<>();
                Iterator groups = activity.duplicateList.iterator();
                while (groups.hasNext()) {
                    DuplicateGroup group = (DuplicateGroup) groups.next();
                    Iterator<DuplicateEntry> entries = group.entries.iterator();
                    while (entries.hasNext()) {
                        DuplicateEntry entry = entries.next();
                        if (entry.selected && FileUtils.deleteFileOrDocument(activity, entry.file)) {
                            deleted.add(entry.file.getPath());
                            entries.remove();
                        }
                    }
                    if (group.entries.size() < 2) {
                        groups.remove();
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!deleted.isEmpty()) {
                            MediaScannerConnection.scanFile(activity, deleted.toArray(new String[0]), null, null);
                        }
                        activity.progressDialog3.dismiss();
                        activity.adapter.notifyDataSetChanged();
                        activity.sendBroadcast(new Intent("DELETEREFRESH"));
                        Toast.makeText(activity, deleted.size() + " deleted", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
