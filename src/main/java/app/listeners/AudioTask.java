/*
 * Runs one of several audio-screen jobs, chosen by the action code given at construction. Cases 1,
 * 2, 4 and the default do file or loading work and then post a follow-up with runOnUiThread: the
 * default posts action 0, case 2 posts action 3, case 1 hands over to MultiTask and case 4 to
 * TaskRunner. Every case reads or changes fields of the shared AudioActivity, chiefly audioList,
 * so the fields a case reads must be set before it runs.
 */
package app.listeners;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Service.utils.AudioFetcher;

import app.tasks.TaskRunner;
import app.task2.MultiTask;
import app.vault.listeners.ViewHelper;
import cache.CacheItem;
import text.StringUtils;
import zip.ZipUtils;

import java.io.File;
import java.util.ArrayList;

public final class AudioTask implements Runnable {
    /**
     * Picks the branch of run: 0 to 4 each have their own case, and any other value reloads the
     * audio list.
     */
    public final int action;
    public final AudioActivity activity;

    public AudioTask(AudioActivity audioActivity, int action) {
        this.action = action;
        this.activity = audioActivity;
    }
    @Override
    public final void run() {
        File file;
        String path;
        File file6;
        switch (this.action) {
            case 0:
                AudioActivity.onAudioLoaded(this.activity);
                break;
            case 1:
                AudioActivity audioActivity = this.activity;
                audioActivity.getClass();
                // Extracts into a sibling folder named after the archive without its extension,
                // so /sdcard/a/b.zip unpacks into /sdcard/a/b. The folder is created
                // first so unzip has a target.
                File file2 = new File(audioActivity.unzipFilePath);
                String unzipName = file2.getName();
                int dotIndex = unzipName.lastIndexOf('.');
                File file3 = new File(file2.getParent() + "/" + (dotIndex > 0 ? unzipName.substring(0, dotIndex) : unzipName));
                if (!file3.exists()) {
                    file3.mkdirs();
                }
                ZipUtils.unzip(file2.getPath(), file3.getPath());
                // The extraction folder's path goes to MultiTask on the UI thread only after unzip
                // has returned.
                audioActivity.runOnUiThread(new MultiTask(audioActivity, file3.getPath(), 16, false));
                break;
            case 2:
                AudioActivity audioActivity2 = this.activity;
                if (audioActivity2.audioList != null) {
                    for (int i = 0; i < audioActivity2.audioList.size(); i++) {
                        // Every element is cast to CacheItem, so audioList must hold only
                        // CacheItem here. Each cached entry's author path is deleted and, on
                        // success, passed to the media scanner so the media store is updated for
                        // that path.
                        if (((CacheItem) audioActivity2.audioList.get(i)).cached) {
                            File file4 = new File(((CacheItem) audioActivity2.audioList.get(i)).author);
                            if (FileUtils.deleteFileOrDocument(audioActivity2, file4)) {
                                MediaScannerConnection.scanFile(audioActivity2, new String[]{file4.getPath()}, null, new MediaScanCompletedListener(audioActivity2, 0));
                            }
                        }
                    }
                }
                if (audioActivity2.audioList != null) {
                    // This second pass clears pinned on each visited item and removes cached ones.
                    // After a removal the index steps back so the item shifted into that slot is
                    // looked at again, except at slot 0.
                    for (int i2 = 0; i2 < audioActivity2.audioList.size(); i2++) {
                        ((CacheItem) audioActivity2.audioList.get(i2)).pinned = false;
                        if (((CacheItem) audioActivity2.audioList.get(i2)).cached) {
                            audioActivity2.audioList.remove(i2);
                            if (i2 != 0) {
                                i2--;
                            }
                        }
                    }
                    try {
                        // These two checks remove a cached entry left at slot 1 and then one at
                        // slot 0. With [A(cached), B(cached), C], the loop removes A at slot 0 and
                        // then moves on to C, so B is left at slot 0 for the second check.
                        if (audioActivity2.audioList.size() != 1 && 1 < audioActivity2.audioList.size() && ((CacheItem) audioActivity2.audioList.get(1)).cached) {
                            audioActivity2.audioList.remove(1);
                        }
                        if (audioActivity2.audioList.size() != 0 && ((CacheItem) audioActivity2.audioList.get(0)).cached) {
                            audioActivity2.audioList.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Case 3 is posted even when audioList is null, so the UI is reset after every
                // delete run.
                audioActivity2.runOnUiThread(new AudioTask(audioActivity2, 3));
                break;
            case 3:
                AudioActivity audioActivity3 = this.activity;
                // Resets the selection and refreshes the whole list, since rows may have gone from
                // several positions; visibility 8 is View.GONE and 0 is View.VISIBLE.
                audioActivity3.updateSelectionUi(0, true, false);
                audioActivity3.selectionBar.setVisibility(8);
                RecyclerView.Adapter adapter = audioActivity3.audioAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Dialog dialog = audioActivity3.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    audioActivity3.progressDialog.dismiss();
                }
                ArrayList arrayList = audioActivity3.audioList;
                // A null or empty list shows emptyLayout in place of the list and top bar.
                if (arrayList == null || arrayList.size() == 0) {
                    audioActivity3.recyclerView.setVisibility(8);
                    audioActivity3.topBar.setVisibility(8);
                    audioActivity3.emptyLayout.setVisibility(0);
                } else {
                    audioActivity3.recyclerView.setVisibility(0);
                    audioActivity3.topBar.setVisibility(0);
                    audioActivity3.emptyLayout.setVisibility(8);
                }
                Toast.makeText(audioActivity3, audioActivity3.getResources().getString(2131951749), 0).show();
                break;
            case 4:
                AudioActivity audioActivity4 = this.activity;
                String str = audioActivity4.zipName;
                // zipMode 1 zips the folder at the author path of the entry at lastSelectedIndex
                // directly, and file6 stays null. Any other mode copies each cached entry into a
                // staging subfolder named zipName and zips that.
                if (audioActivity4.zipMode == 1) {
                    file = new File(((CacheItem) audioActivity4.audioList.get(audioActivity4.lastSelectedIndex)).author);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    file6 = null;
                } else {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + audioActivity4.getString(2131951663);
                    File file5 = new File(path);
                    if (!file5.exists()) {
                        file5.mkdirs();
                    }
                    // The staging parent is the path ViewHelper.buildFilePath builds from the app
                    // folder and "/.ZIP"; it and the zipName subfolder are created if missing
                    // before any copy.
                    path = ViewHelper.buildFilePath(file5, new StringBuilder(), "/.ZIP");
                    file6 = new File(path);
                    if (!file6.exists()) {
                        file6.mkdirs();
                    }
                    file = new File(file6.getPath() + "/" + str);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    for (int i3 = 0; i3 < audioActivity4.audioList.size(); i3++) {
                        if (audioActivity4.audioList.get(i3) != null && ((CacheItem) audioActivity4.audioList.get(i3)).cached) {
                            File file7 = new File(((CacheItem) audioActivity4.audioList.get(i3)).author);
                            FileUtils.copyFile(file7, new File(file.getPath() + "/" + file7.getName()), audioActivity4);
                        }
                    }
                }
                // With zipDestinationPath "/sdcard/out" and zipName "songs", mode 1 gives
                // "/sdcard/out/songs.zip"; other modes use the staging folder's own name, the last
                // part of zipName.
                str = audioActivity4.zipMode == 1 ? StringUtils.concat(new StringBuilder(), audioActivity4.zipDestinationPath, "/", str, ".zip") : audioActivity4.zipDestinationPath + "/" + file.getName() + ".zip";
                ZipUtils.zipFolder(file.getPath(), str);
                // TaskRunner receives the archive path, the zipped folder and the staging parent,
                // which is null in mode 1.
                audioActivity4.runOnUiThread(new TaskRunner(12, audioActivity4, str, file, file6));
                break;
            default:
                AudioActivity audioActivity5 = this.activity;
                audioActivity5.audioFetcher = new AudioFetcher(audioActivity5);
                audioActivity5.getClass();
                AudioFetcher audioFetcher = audioActivity5.audioFetcher;
                // AudioFetcher.audioList is static and shared, so it is cleared before loadAudio
                // to keep out results from an earlier load. It is then copied into a new list for
                // the activity, so later changes to one list do not touch the other.
                ArrayList arrayList3 = AudioFetcher.audioList;
                arrayList3.clear();
                audioFetcher.loadAudio();
                ArrayList arrayList2 = new ArrayList(arrayList3);
                audioActivity5.audioList = new ArrayList(arrayList2);
                audioActivity5.runOnUiThread(new AudioTask(audioActivity5, 0));
                break;
        }
    }
}
