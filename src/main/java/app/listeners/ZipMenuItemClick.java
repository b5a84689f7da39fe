/*
 * Handles item clicks in a ListPopupWindow shown by the zip activity; the action given to the
 * constructor picks which menu set is answered. With action 0, position 0 opens a rename dialog, 1
 * opens a details dialog for the selected item, and 2 calls handleFileAction. Any other action
 * answers only position 0, also with handleFileAction. Each handled click first clears the
 * activity's clickEnabled flag, so further clicks are ignored while it is down. After dismissing
 * the popup, it posts a runnable to the clicked view 500 ms later, carrying this listener and a
 * small code.
 */
package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

import androidx.appcompat.widget.ListPopupWindow;
import dialogs.DialogUtils;

public final class ZipMenuItemClick implements AdapterView.OnItemClickListener {
    /**
     * Chooses the menu set: 0 is the three-entry menu handled in the first case, any other value
     * the single-entry menu handled in default.
     */
    public final int action;
    public final ZipActivity activity;
    public final ListPopupWindow popup;

    public ZipMenuItemClick(ZipActivity activity, ListPopupWindow popup, int action) {
        this.action = action;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.action) {
            case 0:
                // position 0 renames the selected file, 1 shows its details
                ZipActivity activity = this.activity;
                if (activity.clickEnabled) {
                    activity.clickEnabled = false;
                    ListPopupWindow popup = this.popup;
                    // Assigned by the rename and details branches and posted once after the nested
                    // ifs; position 2 posts its own runnable and returns early.
                    SetReadyRunnable readyRunnable;
                    if (position != 0) {
                        if (position != 1) {
                            if (position != 2) {
                                return;
                            }
                            activity.handleFileAction();
                            popup.dismiss();
                            view.postDelayed(new SetReadyRunnable(this, 2), 500);
                            return;
                        }
                        // Details dialog: it is cancelable by back and by touching outside, and
                        // describes the path at zipItems.get(selectedIndex).
                        Dialog dialog = new Dialog(activity);
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.setContentView(2131558532);
                        File fileActivityListPopup = new File(activity.zipItems.get(activity.selectedIndex).path);
                        TextView fileNameTxt = (TextView) dialog.findViewById(2131363157);
                        TextView fileMimeType = (TextView) dialog.findViewById(2131363113);
                        TextView creationDateTime = (TextView) dialog.findViewById(2131363156);
                        TextView fileResolution = (TextView) dialog.findViewById(2131363140);
                        TextView fileSizeTxt = (TextView) dialog.findViewById(2131363105);
                        TextView fileDurationTxt = (TextView) dialog.findViewById(2131363100);
                        TextView fileLocationTxt = (TextView) dialog.findViewById(2131363126);
                        LinearLayout durationLinear = (LinearLayout) dialog.findViewById(2131362606);
                        LinearLayout resolutionLinear = (LinearLayout) dialog.findViewById(2131362511);
                        // Both optional rows start hidden (8 is View.GONE) and are shown only when
                        // an image or video yields its metadata below.
                        dialog.findViewById(2131362606).setVisibility(8);
                        dialog.findViewById(2131362511).setVisibility(8);
                        TextView ok = (TextView) dialog.findViewById(2131363199);
                        // For a missing file no text is filled in, and the dialog still opens with
                        // the layout's own contents.
                        if (fileActivityListPopup.exists()) {
                            fileNameTxt.setText(fileActivityListPopup.getName());
                            fileLocationTxt.setText(fileActivityListPopup.getPath());
                            String mimeType = FileUtils.getMimeType(fileActivityListPopup.getPath());
                            fileMimeType.setText(mimeType);
                            // formatShortFileSize gives a short readable size, e.g. 1536000 bytes
                            // shows as about 1.5 MB.
                            fileSizeTxt.setText(Formatter.formatShortFileSize(activity, fileActivityListPopup.length()));
                            // The pattern gives a month abbreviation, a two-digit day, a
                            // four-digit year, then 12-hour time with an AM/PM marker, in the
                            // default locale.
                            creationDateTime.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(fileActivityListPopup.lastModified())));
                            // Directories get neither row; both rows are already hidden, so this
                            // keeps that state.
                            if (fileActivityListPopup.isDirectory()) {
                                durationLinear.setVisibility(8);
                                resolutionLinear.setVisibility(8);
                            } else if (mimeType != null && mimeType.contains("image")) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // With inJustDecodeBounds only the header is read, and no
                                    // pixels are allocated. For an undecodable file outWidth and
                                    // outHeight are set to -1 instead of throwing, so the text
                                    // becomes "-1 x -1" and the row is still shown.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(fileActivityListPopup.getAbsolutePath(), options);
                                    int height = options.outHeight;
                                    fileResolution.setText(options.outWidth + " x " + height);
                                    resolutionLinear.setVisibility(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    resolutionLinear.setVisibility(8);
                                }
                            } else if (mimeType != null && mimeType.contains("video")) {
                                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                try {
                                    mmr.setDataSource(fileActivityListPopup.getPath());
                                    // Metadata keys 19, 18 and 9 are video height, video width and
                                    // duration in milliseconds. A missing value makes
                                    // requireNonNull or parseInt/parseLong throw, and the catch
                                    // then hides both rows.
                                    String heightStr = mmr.extractMetadata(19);
                                    Objects.requireNonNull(heightStr);
                                    int height = Integer.parseInt(heightStr);
                                    String widthStr = mmr.extractMetadata(18);
                                    Objects.requireNonNull(widthStr);
                                    int width = Integer.parseInt(widthStr);
                                    // The duration is narrowed to int, so values above
                                    // Integer.MAX_VALUE ms (about 24.8 days) would wrap before
                                    // formatDuration sees them.
                                    int toMillis = (int) Long.parseLong(mmr.extractMetadata(9));
                                    fileDurationTxt.setText(ZipActivity.formatDuration(toMillis));
                                    // Video resolution uses an uppercase X with no spaces, e.g.
                                    // 1920X1080, unlike the "W x H" text for images.
                                    fileResolution.setText(width + "X" + height);
                                    resolutionLinear.setVisibility(0);
                                    durationLinear.setVisibility(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    resolutionLinear.setVisibility(8);
                                    durationLinear.setVisibility(8);
                                } finally {
                                    try {
                                        mmr.release();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // The ok view's HideDialogListener closes the details dialog;
                        // cancel-on-outside-touch also closes it.
                        ok.setOnClickListener(new HideDialogListener(dialog));
                        dialog.show();
                        popup.dismiss();
                        readyRunnable = new SetReadyRunnable(this, 1);
                    } else {
                        // Rename branch: prepareRename runs on the activity before the selected
                        // path is read for the dialog.
                        activity.prepareRename();
                        File file = new File(activity.zipItems.get(activity.selectedIndex).path);
                        Dialog renameDialog = new Dialog(activity);
                        DialogUtils.setupWindow(0, renameDialog.getWindow(), renameDialog, -1, -2);
                        EditText fileNameEdit = (EditText) DialogUtils.inflateAndFind(renameDialog, true, true, R.layout.dialog_rename_item, R.id.input_2);
                        // Only the part before the first dot is prefilled, e.g. "photo.backup.zip"
                        // shows "photo"; a name starting with a dot, such as ".nomedia", splits to
                        // an empty first part and shows an empty field.
                        fileNameEdit.setText(file.getName().split("\\.")[0]);
                        TextView btnOK = (TextView) renameDialog.findViewById(2131363199);
                        // RenameClickListener receives the dialog, the EditText, the activity and
                        // the File captured here, so the rename acts on this path even if the
                        // selection changes later.
                        btnOK.setOnClickListener(new RenameClickListener(renameDialog, fileNameEdit, activity, file));
                        TextView btnCancel = (TextView) renameDialog.findViewById(2131363168);
                        btnCancel.setOnClickListener(new DialogCloseListener(renameDialog));
                        renameDialog.show();
                        popup.dismiss();
                        readyRunnable = new SetReadyRunnable(this, 0);
                    }
                    // Posted to the clicked row's view with this listener and the branch code, 0
                    // for rename or 1 for details.
                    view.postDelayed(readyRunnable, 500);
                    return;
                }
                return;
            default:
                ZipActivity otherActivity = this.activity;
                if (otherActivity.clickEnabled) {
                    otherActivity.clickEnabled = false;
                    // Only position 0 is handled here, by handleFileAction and a
                    // DeferredActionRunnable instead of SetReadyRunnable.
                    if (position == 0) {
                        otherActivity.handleFileAction();
                        this.popup.dismiss();
                        view.postDelayed(new DeferredActionRunnable(this, 1), 500);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
