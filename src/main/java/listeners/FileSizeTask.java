/*
 * Runnable whose work depends on the mode fixed at construction: 0 reloads MainActivity's recent
 * files, 1 queues an ActionRunnable on the recent-files list and hides the storage card, and any
 * other value recomputes the per-category byte totals held in static FileUtils fields. The recount
 * walks primary storage and the public Downloads folder through MainActivity's static helpers.
 * Only when an SD card is flagged as mounted does it also sum the secondary storage's top-level
 * files itself. It ends by handing ActionRunnable mode 3 to the UI thread after the counters are
 * written.
 */
package listeners;

import android.os.Environment;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

import dialogs.DialogUtils;

public final class FileSizeTask implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public FileSizeTask(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.loadRecentFiles();
                return;
            case 1:
                MainActivity mainActivity = this.activity;
                // Mode 1 does nothing while fileAdapter is still null. View.post queues the
                // runnable for a later pass of the UI loop, so the storage card is hidden before
                // that runnable runs.
                if (mainActivity.fileAdapter != null) {
                    mainActivity.recentFilesRecycler.post(new ActionRunnable(this, 2));
                    this.activity.storageCardLayout.setVisibility(View.GONE);
                }
                return;
            default:
                // The counters are static, so they are zeroed here rather than carried over from
                // an earlier run.
                FileUtils.internalImageBytes = 0;
                FileUtils.internalAudioBytes = 0;
                FileUtils.internalVideoBytes = 0;
                FileUtils.internalZipBytes = 0;
                FileUtils.internalApkBytes = 0;
                FileUtils.internalDocumentBytes = 0;
                FileUtils.downloadsBytes = 0;

                File dir = FileUtils.primaryStorageDir;
                MainActivity.categorizeFileSizes(dir);
                MainActivity.collectFilesSizeTotal(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                // When no card is mounted, the sd counters are not touched and keep whatever
                // values they already held.
                if (FileUtils.sdCardMounted) {
                    FileUtils.sdImageBytes = 0;
                    FileUtils.sdAudioBytes = 0;
                    FileUtils.sdVideoBytes = 0;
                    FileUtils.sdZipBytes = 0;
                    FileUtils.sdApkBytes = 0;
                    FileUtils.sdDocumentBytes = 0;
                    File file = FileUtils.secondaryStorageDir;
                    
                    // Sum the sizes of the secondary storage's top-level files by category
                    ArrayList<File> files = new ArrayList<>();
                    // listFiles returns null when the folder cannot be listed, and in that case
                    // every sd counter stays at zero.
                    File[] filesList = file.listFiles();
                    if (filesList != null) {
                        for (File f : filesList) {
                            // Only visible subfolders are handed to categorizeFileSizes; a hidden
                            // folder falls to the else branch and is matched by its own name like
                            // a file.
                            if (f.isDirectory() && !f.isHidden()) {
                                files.addAll(MainActivity.categorizeFileSizes(f));
                            } else {
                                // Each file counts toward at most one bucket, and the first match
                                // wins. For example, a 5000-byte top-level clip.mp4 adds 5000 to
                                // sdVideoBytes, while a file with none of the listed extensions
                                // adds nothing.
                                if (DialogUtils.hasExtension(f, ".jpeg") || DialogUtils.hasExtension(f, ".jpg") || DialogUtils.hasExtension(f, ".png")) {
                                    FileUtils.sdImageBytes += f.length();
                                } else if (DialogUtils.hasExtension(f, ".mp4") || DialogUtils.hasExtension(f, ".mov")) {
                                    FileUtils.sdVideoBytes += f.length();
                                } else if (DialogUtils.hasExtension(f, ".mp3") || DialogUtils.hasExtension(f, ".wav")) {
                                    FileUtils.sdAudioBytes += f.length();
                                } else if (DialogUtils.hasExtension(f, ".zip") || DialogUtils.hasExtension(f, ".zipx")) {
                                    FileUtils.sdZipBytes += f.length();
                                } else if (DialogUtils.hasExtension(f, ".apk")) {
                                    FileUtils.sdApkBytes += f.length();
                                } else if (DialogUtils.hasExtension(f, ".doc") || DialogUtils.hasExtension(f, ".docx") || DialogUtils.hasExtension(f, ".xls") || DialogUtils.hasExtension(f, ".xlsx") || DialogUtils.hasExtension(f, ".txt") || DialogUtils.hasExtension(f, ".ppt") || DialogUtils.hasExtension(f, ".pdf")) {
                                    FileUtils.sdDocumentBytes += f.length();
                                }
                            }
                        }
                    }
                }
                // This runs whether or not the SD walk took place.
                this.activity.runOnUiThread(new ActionRunnable(this, 3));
        }
    }
}
