/*
 * An RxJava Consumer that reacts to file events for MainActivity, and the constructor's type picks
 * the handler. Type 0 takes a FileDeleteEvent. For a non-empty path that exists, it deletes the
 * file's FileProvider URI through the content resolver, calls FileUtils.deleteDirectoryContents on
 * the file and asks the media scanner to rescan the path. Any other type takes a FileRenameEvent
 * and copies its favourite flag onto the matching entry in MainActivity.recentFiles.
 */
package listeners;

import android.content.Context;
import android.media.MediaScannerConnection;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import ads.FileDeleteEvent;
import ads.FileRenameEvent;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;

import io.reactivex.functions.Consumer;
import models.FileItem3;

import java.io.File;
import java.util.List;

public final class FileOperationCallback implements Consumer {
    public final int type;
    public final MainActivity activity;

    public FileOperationCallback(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        // hasPath turns false for a null or empty path, and such events are then ignored.
        // equalsIgnoreCase("") is true only for the empty string.
        boolean hasPath = true;
        switch (this.type) {
            case 0:
                // A type-0 consumer must receive FileDeleteEvent objects, or this cast throws
                // ClassCastException.
                FileDeleteEvent fileDeleteEvent = (FileDeleteEvent) obj;
                String path = fileDeleteEvent.path;
                if (path == null || path.equalsIgnoreCase("")) {
                    hasPath = false;
                }
                if (!hasPath) {
                    return;
                }
                File file = new File(fileDeleteEvent.path);
                // A path that no longer exists is skipped without any action, so a repeated delete
                // event does nothing.
                if (file.exists()) {
                    Context mContext = activity;
                    // The authority is the package name plus ".provider" and must match the app's
                    // declared FileProvider. getUriForFile throws IllegalArgumentException for a
                    // file outside its configured paths.
                    mContext.getContentResolver().delete(FileProvider.getUriForFile(mContext.getApplicationContext(), mContext.getPackageName() + ".provider", file), null, null);
                    // Failures while removing the file are printed and swallowed, so the scan
                    // below still runs.
                    try {
                        FileUtils.deleteDirectoryContents(file);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                    // The old path is rescanned so the media store can catch up.
                    // MediaScanListener(0) does nothing with the result.
                    MediaScannerConnection.scanFile(mContext, new String[]{file.getPath()}, null, new MediaScanListener(0));
                    return;
                }
                return;
            default:
                // Every type other than 0 lands here, so the object must be a FileRenameEvent.
                FileRenameEvent fileRenameEvent = (FileRenameEvent) obj;
                String path2 = fileRenameEvent.path;
                if (path2 == null || path2.equalsIgnoreCase("")) {
                    hasPath = false;
                }
                if (hasPath) {
                    MainActivity mainActivity = activity;
                    // A null or empty recent list leaves nothing to update.
                    List list = mainActivity.recentFiles;
                    if (list != null && list.size() != 0) {
                        // Only the first FileItem3 whose path matches, ignoring case, is updated.
                        // The method returns right after it.
                        for (int i = 0; i < mainActivity.recentFiles.size(); i++) {
                            if (mainActivity.recentFiles.get(i) instanceof FileItem3) {
                                FileItem3 fileItem2 = (FileItem3) mainActivity.recentFiles.get(i);
                                String itemPath = fileItem2.path;
                                if (itemPath != null && itemPath.equalsIgnoreCase(fileRenameEvent.path)) {
                                    fileItem2.favourite = fileRenameEvent.favourite;
                                    // Only that row is refreshed. With a null adapter, the new
                                    // favourite state is set in the data but not redrawn.
                                    RecyclerView.Adapter adapter = mainActivity.fileAdapter;
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(i);
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
