/*
 * Runs one of five background jobs on AsyncTask, chosen by taskType: 0 saves a CameraX capture to
 * a cached JPEG and opens a preview, 1 parses a CSV file into table rows, 2 converts an RTF file
 * to HTML for a WebView, 3 generates a Palette, and any other value sets the current preview image
 * as wallpaper. onPreExecute shows progress UI on the main thread, doInBackground does the file or
 * bitmap work, and onPostExecute updates the UI from the returned value. The result field is
 * reused per type: it holds the progress dialog for 0 and 4, the CSV path for 1, the HTML for 2
 * and the palette listener for 3.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.DocView.files_support_documents.adapters_All.TableEventListener;
import com.example.myfilemanagers.DocView.files_support_documents.adapters_All.TablePreviewwAdp;
import com.example.myfilemanagers.DocView.files_support_documents.dataType.Cell;
import com.example.myfilemanagers.DocView.files_support_documents.dataType.ColumnHeader;
import com.example.myfilemanagers.DocView.files_support_documents.dataType.RowHeader;
import com.example.myfilemanagers.DocView.files_support_documents.util.CSVReader;
import com.example.myfilemanagers.DocView.files_support_documents.util.RtfHtmlDataType;
import com.example.myfilemanagers.DocView.files_support_documents.util.RtfParseException;
import com.example.myfilemanagers.DocView.files_support_documents.util.RtfReader;
import com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.adapter.AbstractTableAdapter;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraImagePreviewActivity;
import com.example.myfilemanagers.R;

import app.listeners.ToastRunnable;
import androidx.camera.core.ImageProxy;
import androidx.palette.graphics.Palette;
import model.MediaItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class MultiPurposeAsyncTask extends AsyncTask {
    /**
     * Must agree with the runtime type of target. Every branch casts target to the activity or
     * builder it expects, and a mismatch throws ClassCastException.
     */
    public final int taskType;
    public final Object target;
    public Object result;

    /**
     * Fits the types whose only input is the activity: 0 with a CameraActivity, 2 with a
     * ViewRtf_Activity, and 4 or higher with a PreviewImageActivity.
     */
    public MultiPurposeAsyncTask(BaseThemedActivity activity, int n) {
        this.taskType = n;
        this.target = activity;
    }

    /**
     * Palette job: the listener is kept in result and called from onPostExecute with the generated
     * palette.
     */
    public MultiPurposeAsyncTask(Palette.Builder builder, Palette.PaletteAsyncListener listener) {
        this.taskType = 3;
        this.target = builder;
        this.result = listener;
    }

    /**
     * CSV job: the path stays in result until doInBackground reads it. The parsed rows go into the
     * activity's lists, not into result.
     */
    public MultiPurposeAsyncTask(CSVViewer_Activity activity, String filePath) {
        this.taskType = 1;
        this.target = activity;
        this.result = filePath;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.taskType) {
            case 0: {
                Object[] imageProxyArray = params;
                // Only params[0] is read, so for type 0 the caller must pass the captured
                // ImageProxy as the first execute argument.
                ImageProxy imageProxy = (ImageProxy) imageProxyArray[0];
                CameraActivity activity = (CameraActivity) this.target;
                // Plane 0 holds the encoded image bytes. They are copied out of the buffer and
                // decoded as one bitmap.
                ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                try {
                    int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
                    // The rotation is applied to the pixels themselves; for example, 90 degrees
                    // turns a 4000x3000 bitmap into 3000x4000. If rotation fails, the error is
                    // only logged and the unrotated bitmap is saved.
                    if (rotationDegrees != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotationDegrees);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The file name is fixed, so each capture overwrites the previous one in
                    // cache/images. mkdirs does no harm when the folder already exists.
                    File cacheDir = new File(activity.getCacheDir(), "images");
                    cacheDir.mkdirs();
                    File imageFile = new File(cacheDir, "captured_image.jpg");
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    // A false return from compress means the JPEG was not written. Returning null
                    // makes onPostExecute show the failure toast.
                    if (!compressed) {
                        return null;
                    }

                    // The authority is the package name plus .provider. It must match a
                    // FileProvider declared with a path covering cache/images, or getUriForFile
                    // throws IllegalArgumentException.
                    return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imageFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            case 1: {
                String filePath = (String) this.result;
                CSVViewer_Activity activity = (CSVViewer_Activity) this.target;
                try {
                    CSVReader csvReader = new CSVReader(activity);
                    // Each String[] is one parsed CSV line, and the whole file is read before any
                    // row is processed. A missing file is caught below and leaves the lists as
                    // they were.
                    List<String[]> resultList = csvReader.read(new FileInputStream(filePath));
                    if (resultList.size() > 0) {
                        for (int i = 0; i < resultList.size(); i++) {
                            String[] array = resultList.get(i);
                            List<Cell> mCellList = new ArrayList<>();
                            List<String> mValueList = new ArrayList<>();
                            String str = "";

                            // Lines with fewer than two fields add no headers or cells. An empty
                            // cell list and an empty value list are still appended below, so
                            // cellList and valueList keep one entry per CSV line.
                            if (array.length > 1) {
                                for (int j = 0; j < array.length; j++) {
                                    if (i == 0) {
                                        String formattedNumber = String.valueOf(i);
                                        ColumnHeader columnHeader = new ColumnHeader(formattedNumber, array[j]);
                                        activity.columnHeaderList.add(columnHeader);
                                    } else {
                                        Cell cell = new Cell(j + "-" + i, array[j]);
                                        mCellList.add(cell);
                                    }

                                    mValueList.add("" + array[j]);
                                    str += " -  " + array[j];
                                }

                                RowHeader rowHeader = new RowHeader(String.valueOf(i), String.valueOf(i));
                                activity.rowHeaderList.add(rowHeader);
                            }

                            activity.cellList.add(mCellList);
                            activity.valueList.add(mValueList);
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Results travel through the activity's lists, so this branch always returns null.
                return null;
            }
            case 2: {
                ViewRtf_Activity activity = (ViewRtf_Activity) this.target;
                File file = new File(activity.filePath);
                RtfReader reader = new RtfReader();
                RtfHtmlDataType textFormatter = new RtfHtmlDataType();

                try {
                    reader.parse(file);
                    // On a parse error, result stays null, and onPostExecute turns that into the
                    // failure toast.
                    this.result = textFormatter.format(reader.root, true);
                    System.out.println();
                } catch (RtfParseException e) {
                    e.printStackTrace();
                }
                return null;
            }
            case 3: {
                try {
                    Palette.Builder extractor = (Palette.Builder) this.target;
                    // generate runs off the main thread. Any exception is logged and null is
                    // returned, which the listener then receives in place of a palette.
                    return extractor.generate();
                } catch (Exception e) {
                    Log.e("Palette", "Exception thrown during async generate", e);
                    return null;
                }
            }
            default: {
                PreviewImageActivity activity = (PreviewImageActivity) this.target;
                WallpaperManager mWallpaperManager = WallpaperManager.getInstance(activity);
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A mutable bitmap is requested. If decodeFile returns null, setBitmap is
                    // skipped and the branch returns FALSE.
                    options.inMutable = true;
                    // The path comes from the static imageList at the activity's currentPosition,
                    // so that index must still be valid when the background work runs.
                    Bitmap mBitmap = BitmapFactory.decodeFile(((MediaItem) PreviewImageActivity.imageList.get(activity.currentPosition)).path, options);

                    if (mBitmap != null) {
                        mWallpaperManager.setBitmap(mBitmap);
                        // Each outcome posts ToastRunnable to the UI thread with its own code: 0
                        // after setBitmap succeeds, 1 when no bitmap was decoded, 2 on
                        // IOException.
                        activity.runOnUiThread(new ToastRunnable(this, 0));
                        return Boolean.TRUE;
                    }

                    activity.runOnUiThread(new ToastRunnable(this, 1));
                } catch (IOException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new ToastRunnable(this, 2));
                }
                return Boolean.FALSE;
            }
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        Object o2;
        switch (taskType) {
            case 0: {
                Uri mUri = (Uri) o;
                super.onPostExecute(mUri);
                // The dialog from onPreExecute is dismissed first, because on success the activity
                // finishes right after.
                if (result != null && ((ProgressDialog) result).isShowing()) {
                    ((ProgressDialog) result).dismiss();
                }

                CameraActivity activity2 = ((CameraActivity) target);
                if (mUri != null) {
                    // The URI is passed as a string extra under capturedImageUri. Finishing the
                    // camera activity means Back from the preview does not return to it.
                    Intent intent = new Intent(activity2, CameraImagePreviewActivity.class);
                    intent.putExtra("capturedImageUri", mUri.toString());
                    activity2.startActivity(intent);
                    activity2.finish();
                } else
                    Toast.makeText(activity2, "Failed to save image.", 0).show();
                return;
            }
            case 1: {
                o2 = o;
                super.onPostExecute((Void) o2);

                CSVViewer_Activity activity2 = ((CSVViewer_Activity) target);
                activity2.findViewById(R.id.progressView).setVisibility(View.GONE);
                // A fresh adapter is attached before data is loaded. setAllItems then hands it the
                // headers and cells filled in doInBackground.
                final AbstractTableAdapter tableAdapter = new TablePreviewwAdp();
                activity2.tableView.setAdapter(tableAdapter);
                activity2.tableView.setTableViewListener(new TableEventListener(activity2.tableView));
                //load data
                tableAdapter.setAllItems(activity2.columnHeaderList, activity2.rowHeaderList, activity2.cellList);
                return;
            }
            case 2: {
                o2 = o;
                super.onPostExecute((Void) o2);

                ViewRtf_Activity activity2 = (ViewRtf_Activity) target;
                if (result == null) {
                    Toast.makeText(activity2, "Failed to open file.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The HTML is loaded as a data string rather than from a URL, declared as UTF-8.
                activity2.webView.loadDataWithBaseURL("", (String) result, "text/html", "UTF-8", "");

                return;
            }
            case 3: {
                Palette palette = (Palette) o;
                ((Palette.PaletteAsyncListener) result).onGenerated(palette);
                return;
            }
        }
        // Reached for any taskType above 3. The wallpaper branch returns TRUE or FALSE, never
        // null.
        Boolean booleanObj = (Boolean) o;

        // result is null for types above 4, since onPreExecute creates a dialog only for 0 and 4.
        if (result != null && ((ProgressDialog) result).isShowing()) {
            ((ProgressDialog) result).dismiss();
        }

        boolean b = booleanObj;
        PreviewImageActivity activity = (PreviewImageActivity) target;

        // Shown in addition to the toast already posted from doInBackground.
        if (b)
            Toast.makeText(activity, activity.getResources().getString(R.string.setOnwallpaper), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity, activity.getResources().getString(R.string.innercatch), Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onPreExecute() {
        Object object;
        switch (this.taskType) {
            case 0: {
                object = (CameraActivity) target;
                super.onPreExecute();
                // A non-cancelable dialog keeps the user on this screen until onPostExecute
                // dismisses it. Because it is stored in result, result must hold nothing else for
                // type 0.
                result = new ProgressDialog((Context) object);
                ((ProgressDialog) result).setMessage(((CameraActivity)object).getResources().getString(R.string.saving));
                ((ProgressDialog) result).setCancelable(false);
                ((ProgressDialog) result).show();
                return;
            }
            case 1: {
                ((CSVViewer_Activity)this.target).findViewById(R.id.progressView).setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            }
            case 2: {
                super.onPreExecute();
                return;
            }
            case 3: {
                super.onPreExecute();
                return;
            }
            case 4: {
                object = (PreviewImageActivity) target;
                // Same pattern as type 0: a non-cancelable dialog is kept in result and dismissed
                // in onPostExecute.
                result = new ProgressDialog((Context) object);
                ((ProgressDialog) result).setMessage(((PreviewImageActivity) object).getResources().getString(R.string.setWallpaper));
                ((ProgressDialog) result).setCancelable(false);
                ((ProgressDialog) result).show();
                return;
            }
        }
        // Types above 4 show no progress UI.
        super.onPreExecute();
    }
}
