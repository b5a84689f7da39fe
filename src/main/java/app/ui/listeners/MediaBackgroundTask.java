/*
 * Each callback switches on the final mode field, so one instance keeps to a single job from start
 * to end. AsyncTask runs onPreExecute on the UI thread, then doInBackground off it, then
 * onPostExecute on the UI thread, and the fields carry state between these steps. In mode 0, host
 * is filled with a progress dialog in onPreExecute, and payload gets an error text in
 * doInBackground; both are read in onPostExecute. Modes 0, 1 and the default return a Boolean,
 * while modes 2 and 3 return null. Which constructor is used decides the mode: the no-argument one
 * gives 3, the camera one gives 0, and the four-argument one takes any mode.
 */
package app.ui.listeners;

import app.ui.clicklisteners.RefreshOrDismissTask;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.FileManagerInside.Service.utils.SyncHost;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraImagePreviewActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity;

import app.brarara.HiddenFileManager;
import app.quarato.VaultFolder;

import model.FileItem;
import photos.PhotoItem;
import androidx.viewpager.widget.PagerAdapter;
import playlist.PlaylistStore;
import database.PlaylistDbHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * One AsyncTask runs several jobs, chosen by mode. Mode 0 saves a captured image, 1 moves a file
 * to the recycle bin, 2 hides the file on the current viewer page, 3 seeds the playlist table, and
 * any other mode hides a photo. The untyped fields change meaning per mode. In mode 0, context is
 * the preview activity, host its progress dialog and payload the error text. In modes 1 and
 * default, host is the working activity, context the viewer and payload a PagerAdapter. In mode
 * 2, payload is a Dialog. In mode 3, context is a PlaylistStore, host a SyncHost and payload the
 * log tag.
 */
public final class MediaBackgroundTask extends AsyncTask {
    /**
     * Fixed at construction, so onPreExecute, doInBackground, onPostExecute and onProgressUpdate
     * all take the same branch.
     */
    public final int mode;
    /**
     * These fields are not final because mode 0 writes host and payload after construction, and
     * later callbacks read them.
     */
    public Object host, context, payload;

    /**
     * This constructor leaves host, context and payload null. A caller must assign the store, the
     * SyncHost and the log tag before execute, because mode 3 casts and uses all three.
     */
    public MediaBackgroundTask() {
        this.mode = 3;
    }

    @Override
    public final Object doInBackground(Object... params) {
        switch (this.mode) {
            case 0:
                CameraImagePreviewActivity preview_Activity = (CameraImagePreviewActivity) this.context;
                Boolean bool = Boolean.TRUE;
                // The cast succeeds only if the caller passed a real Uri array to execute. Only
                // element 0 is used.
                Uri uri = ((Uri[]) params)[0];
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(preview_Activity.getContentResolver(), uri);
                    // The file is named from the current time in milliseconds, as
                    // image_<millis>.jpg, inside the activity's hidden folder.
                    File file = new File(preview_Activity.getHiddenFolderPath(), "image_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // 100 is the highest JPEG quality. compress reports false when the bitmap
                    // could not be written to the stream.
                    boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // The partly written file is deleted. payload is set to an empty message, so
                    // the failure toast shows only its fixed prefix.
                    if (!compressed) {
                        file.delete();
                        this.payload = "";
                        return Boolean.FALSE;
                    }
                    return bool;
                } catch (IOException e) {
                    // An IOException from reading the bitmap or writing the file puts its message
                    // into payload, which onPostExecute appends to the failure toast.
                    this.payload = e.getMessage();
                    return Boolean.FALSE;
                }
            case 1:
                Activity activity = (Activity) this.host;
                Boolean fileSuccess = Boolean.TRUE;
                // The params array must be a FileItem array, and only the first item is processed.
                FileItem fileItem = ((FileItem[]) params)[0];
                try {
                    HiddenFileManager.getInstance().moveToRecycleBin(activity, fileItem);
                    HiddenFileManager instance = HiddenFileManager.getInstance();
                    instance.getClass();
                    HiddenFileManager.deleteMediaEntry(activity, fileItem);
                    // Each action string is the package name with the suffix appended directly.
                    // For example, package a.b gives a.bREFRESH_HIDE_FILES, so receivers must
                    // register that exact string.
                    activity.sendBroadcast(new Intent(activity.getPackageName() + "REFRESH_HIDE_FILES"));
                    activity.sendBroadcast(new Intent(activity.getPackageName() + "REFRESH_RECYCLE_BIN_FILES"));
                    return fileSuccess;
                } catch (Exception e) {
                    // Any exception, from either the move or the media-entry deletion, yields
                    // FALSE, and onPostExecute then shows the error toast.
                    e.printStackTrace();
                    return Boolean.FALSE;
                }
            case 2:
                VaultFilePhotosViewerActivity ph_Viewer_Activity = (VaultFilePhotosViewerActivity) this.context;
                ArrayList arrayList = ph_Viewer_Activity.filteredFiles;
                // With a null or empty list nothing is hidden. The pager's current page index is
                // used directly as the index into filteredFiles.
                if (arrayList != null && !arrayList.isEmpty()) {
                    FileItem currentItem = ph_Viewer_Activity.filteredFiles.get(((ViewPager) ph_Viewer_Activity.binding.viewPager).getCurrentItem());
                    if (currentItem != null) {
                        HiddenFileManager.getInstance().hideFile((Activity) this.host, currentItem);
                    }
                }
                // Mode 2 gives no result, and its onPostExecute does not read one.
                return null;
            case 3:
                PlaylistStore store = (PlaylistStore) this.context;
                try {
                    // The writable database is also stored on the store, which its helper is later
                    // closed through.
                    SQLiteDatabase writableDatabase = ((PlaylistDbHelper) store.helper).getWritableDatabase();
                    store.database = writableDatabase;
                    Cursor rawQuery = writableDatabase.rawQuery("SELECT  * FROM queue", null);
                    int count = rawQuery.getCount();
                    rawQuery.close();
                    // The playlist table is seeded only when the queue table has no rows. It then
                    // gets one row titled Playlist 1, written through a second store built from
                    // the SyncHost's context.
                    if (count == 0) {
                        SyncHost syncHost = (SyncHost) this.host;
                        PlaylistStore learningStore = new PlaylistStore(syncHost.context);
                        learningStore.database = ((PlaylistDbHelper) learningStore.helper).getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("title", "Playlist 1");
                        ((SQLiteDatabase) learningStore.database).insert("queue", "NULL", contentValues);
                        ((PlaylistDbHelper) learningStore.helper).close();
                    }
                    ((PlaylistDbHelper) store.helper).close();
                    return null;
                } catch (Exception e) {
                    // payload serves as the log tag in this mode.
                    Log.d((String) this.payload, "Unable to perform sync");
                    e.printStackTrace();
                    return null;
                }
            default:
                Activity photoActivity = (Activity) this.host;
                Boolean photoSuccess = Boolean.TRUE;
                // Same flow as mode 1, but for a PhotoItem array and with photo-specific broadcast
                // suffixes.
                PhotoItem photoItem = ((PhotoItem[]) params)[0];
                try {
                    VaultFolder.getPhotoFolder().hidePhoto(photoActivity, photoItem);
                    VaultFolder photoFolder = VaultFolder.getPhotoFolder();
                    photoFolder.getClass();
                    VaultFolder.deletePhotoMediaRecord(photoActivity, photoItem);
                    photoActivity.sendBroadcast(new Intent(photoActivity.getPackageName() + "REFRESH_HIDE_PHOTOS"));
                    photoActivity.sendBroadcast(new Intent(photoActivity.getPackageName() + "REFRESH_RECYCLE_BIN_PHOTOS"));
                    return photoSuccess;
                } catch (Exception e) {
                    e.printStackTrace();
                    return Boolean.FALSE;
                }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // In modes 2 and 3 the result is null. Those branches never unbox bool.
        Boolean bool = (Boolean) result;
        switch (this.mode) {
            case 0:
                super.onPostExecute(bool);
                // host holds the progress dialog created in onPreExecute. It is dismissed only if
                // it still exists and is showing.
                ProgressDialog progressDialog = (ProgressDialog) this.host;
                if (progressDialog != null && progressDialog.isShowing()) {
                    ((ProgressDialog) this.host).dismiss();
                }
                // Unboxing is safe here because the mode 0 background step returns TRUE or FALSE
                // on every path it handles.
                boolean booleanValue = bool;
                CameraImagePreviewActivity preview_Activity = (CameraImagePreviewActivity) this.context;
                if (booleanValue) {
                    Toast.makeText(preview_Activity, preview_Activity.getResources().getString(2131952276), Toast.LENGTH_LONG).show();
                    preview_Activity.startActivity(new Intent(preview_Activity, VaultCameraMainActivity.class));
                    preview_Activity.finish();
                } else {
                    // The message is the string resource followed by payload. That is empty text
                    // after a failed compress, or the exception message after an IOException.
                    Toast.makeText(preview_Activity, preview_Activity.getResources().getString(2131952275) + ((String) this.payload), Toast.LENGTH_LONG).show();
                }
                // The runnable is posted on the view stored by the click that started the save, so
                // it runs on the UI thread after 500 ms.
                preview_Activity.shareButtonLayout.postDelayed(new app.ads.client.TaskRunnable((Object) this, 16), 500);
                return;
            case 1:
                super.onPostExecute(bool);
                Activity activity = (Activity) this.host;
                // UI work is skipped once the host activity is null, finishing or destroyed.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    if (bool.booleanValue()) {
                        VaultFilePhotosViewerActivity ph_Viewer_Activity = (VaultFilePhotosViewerActivity) this.context;
                        // remove(Object) drops the viewer's directory item from the list. The
                        // adapter is then told to rebind, and an emptied list makes the viewer go
                        // back.
                        ph_Viewer_Activity.filteredFiles.remove(ph_Viewer_Activity.directory);
                        ((PagerAdapter) this.payload).notifyDataSetChanged();
                        if (ph_Viewer_Activity.filteredFiles.isEmpty()) {
                            ph_Viewer_Activity.onBackPressed();
                        } else {
                            FileItem fileItem = ph_Viewer_Activity.directory;
                            if (fileItem != null) {
                                String str = fileItem.path;
                                if (str != null) {
                                    ((TextView) ph_Viewer_Activity.binding.tvTitle).setText(VaultFilePhotosViewerActivity.getFileName(str));
                                }
                                if (fileItem.originalPath != null) {
                                    // The runnable is given its own thread, so it does not run on
                                    // the UI thread.
                                    new Thread(new app.player.gesture.TaskRunnable((Object) fileItem, 23)).start();
                                }
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Error removing photo", Toast.LENGTH_SHORT).show();
                    }
                    // The Handler is created in onPostExecute, so it posts to the main thread's
                    // looper after 300 ms.
                    new Handler().postDelayed(new app.player.gesture.TaskRunnable((Object) this, 24), 300);
                    return;
                }
                return;
            case 2:
                super.onPostExecute((Void) result);
                Activity hostActivity = (Activity) this.host;
                if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                    // Task kind 0 runs at once on the UI thread, and kind 1 runs 3000 ms later.
                    hostActivity.runOnUiThread(new RefreshOrDismissTask(this, 0));
                    new Handler().postDelayed(new RefreshOrDismissTask(this, 1), 3000);
                    return;
                }
                return;
            case 3:
                return;
            default:
                super.onPostExecute(bool);
                Activity photoActivity = (Activity) this.host;
                if (photoActivity != null && !photoActivity.isFinishing() && !photoActivity.isDestroyed()) {
                    if (bool.booleanValue()) {
                        VaultPhotosShowActivity photosShow_Activity = (VaultPhotosShowActivity) this.context;
                        // Mirrors mode 1 for the photo viewer: it removes albumFileModel, rebinds,
                        // and goes back or retitles.
                        photosShow_Activity.photoList.remove(photosShow_Activity.albumFileModel);
                        ((PagerAdapter) this.payload).notifyDataSetChanged();
                        if (photosShow_Activity.photoList.isEmpty()) {
                            photosShow_Activity.onBackPressed();
                        } else {
                            PhotoItem photoItem = photosShow_Activity.albumFileModel;
                            if (photoItem != null) {
                                String photoPath = photoItem.path;
                                if (photoPath != null) {
                                    ((TextView) photosShow_Activity.binding.g).setText(VaultPhotosShowActivity.getFileName(photoPath));
                                }
                                if (photoItem.originalPath != null) {
                                    new Thread(new app.listeners.DeferredActionRunnable((Object) photoItem, 16)).start();
                                }
                            }
                        }
                    } else {
                        Toast.makeText(photoActivity, "Error removing photo", Toast.LENGTH_SHORT).show();
                    }
                    new Handler().postDelayed(new app.listeners.DeferredActionRunnable((Object) this, 17), 300);
                    return;
                }
                return;
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                CameraImagePreviewActivity preview_Activity = (CameraImagePreviewActivity) this.context;
                // The camera constructor never sets host, so the progress dialog made here is its
                // first value. setCancelable(false) keeps the back key from dismissing it while
                // the save runs.
                this.host = new ProgressDialog(preview_Activity);
                ((ProgressDialog) this.host).setMessage(preview_Activity.getResources().getString(2131952313));
                ((ProgressDialog) this.host).setCancelable(false);
                ((ProgressDialog) this.host).show();
                return;
            case 2:
                super.onPreExecute();
                Dialog dialog = (Dialog) this.payload;
                // The dialog is shown only when one was supplied and the host activity is still
                // live.
                if (dialog != null) {
                    Activity activity = (Activity) this.host;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        switch (this.mode) {
            case 3:
                Integer[] progress = (Integer[]) values;
                return;
            default:
                super.onProgressUpdate(values);
                return;
        }
    }

    /**
     * The values are assigned in the roles that the class comment lists for each mode. The mode is
     * not checked against the kinds of these arguments.
     */
    public MediaBackgroundTask(BaseThemedActivity baseThemedActivity, Activity activity, Object payload, int mode) {
        this.mode = mode;
        this.context = baseThemedActivity;
        this.host = activity;
        this.payload = payload;
    }

    /**
     * host stays null until onPreExecute creates the progress dialog. payload starts empty of any
     * error text.
     */
    public MediaBackgroundTask(CameraImagePreviewActivity cameraImagePreviewActivity) {
        this.mode = 0;
        this.context = cameraImagePreviewActivity;
        this.payload = null;
    }
}
