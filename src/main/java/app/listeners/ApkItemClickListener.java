/*
 * Turns taps on the APK screen's popup menu into actions on the item at the activity's
 * lastSelectedIndex. The actions are a rename dialog wired to ApkRenameListener, a details dialog
 * filled from the file on disk, or a share through the activity. Each tap first checks and clears
 * the activity's isFirstRun flag, so one tap is acted on and later taps are ignored until the flag
 * is set true again. After an action the popup is dismissed and a runnable is posted on the tapped
 * view 500 ms later: FlagResetRunnable in the three-item menu and DelayedPost in the share-only
 * menu. The listener keeps no state of its own beyond the activity, popup and mode it was built
 * with.
 */
package app.listeners;

import dialogs.DialogUtils;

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
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

import androidx.appcompat.widget.ListPopupWindow;
import tasks.DelayedPost;

/**
 * Handles taps in an ListPopupWindow list on the APK screen. mode picks the menu: 0 is rename,
 * details and share; any other value is share only.
 */
public final class ApkItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Supplies isFirstRun, apkItems and lastSelectedIndex, and serves as the Context for every
     * dialog built here.
     */
    public final ApkActivity activity;
    /**
     * Dismissed after each accepted action, so the menu closes once a dialog opens or sharing
     * starts.
     */
    public final ListPopupWindow popup;
    public final int mode;

    public ApkItemClickListener(ApkActivity apkActivity, ListPopupWindow actionPopup, int mode) {
        this.mode = mode;
        this.activity = apkActivity;
        this.popup = actionPopup;
    }

    /**
     * i is the row position in the popup list and picks the action; j is not read.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                ApkActivity apkActivity = this.activity;
                // isFirstRun gates the menu: a tap is acted on only while it is true, and it is
                // cleared at once so a second quick tap on the list does nothing.
                if (apkActivity.isFirstRun) {
                    apkActivity.isFirstRun = false;
                    switch (i) {
                        case 0:
                            apkActivity.clearSelection();
                            // The rename target is a File built from the selected item's path; the
                            // same File goes to ApkRenameListener, which compares the typed name
                            // against it.
                            File file = new File(apkActivity.apkItems.get(apkActivity.lastSelectedIndex).path);
                            Dialog dialog = new Dialog(apkActivity);
                            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                            EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.i_dialog_rename, R.id.et_rename);
                            // The field starts with the full current name, extension included,
                            // which lets ApkRenameListener detect an unchanged name or a changed
                            // extension.
                            editText.setText(file.getName());
                            ((TextView) dialog.findViewById(R.id.tv_rename_ok)).setOnClickListener(new ApkRenameListener(apkActivity, file, editText, dialog));
                            ((TextView) dialog.findViewById(R.id.tv_rename_cancel)).setOnClickListener(new DialogDismissIfShowingClick(dialog));
                            dialog.show();
                            this.popup.dismiss();
                            // Each action posts its own FlagResetRunnable tag on the tapped row
                            // view after 500 ms: 0 for rename, 1 for details, 2 for share.
                            view.postDelayed(new FlagResetRunnable(this, 0), 500L);
                            return;
                        case 1:
                            // The popup is held in a local because the details path dismisses it
                            // from two separate exits below.
                            ListPopupWindow actionPopup = this.popup;
                            Dialog detailsDialog = new Dialog(this.activity);
                            DialogUtils.setupWindow(0, detailsDialog.getWindow(), detailsDialog, -1, -2);
                            // Tapping outside or pressing back closes the details dialog.
                            detailsDialog.setCanceledOnTouchOutside(true);
                            detailsDialog.setCancelable(true);
                            detailsDialog.setContentView(R.layout.impm_dialog_layout);
                            File detailsFile = new File(this.activity.apkItems.get(this.activity.lastSelectedIndex).path);
                            TextView nameText = (TextView) detailsDialog.findViewById(R.id.tv_file_name);
                            TextView formatText = (TextView) detailsDialog.findViewById(R.id.tv_format);
                            TextView dateText = (TextView) detailsDialog.findViewById(R.id.tv_date);
                            TextView resolutionText = (TextView) detailsDialog.findViewById(R.id.btn_resolution);
                            TextView sizeText = (TextView) detailsDialog.findViewById(R.id.tv_folder_size);
                            TextView durationText = (TextView) detailsDialog.findViewById(R.id.tv_fileCount);
                            TextView pathText = (TextView) detailsDialog.findViewById(R.id.tv_file_path);
                            // Both optional rows are hidden before any data is read; only a video
                            // with readable metadata turns them back on.
                            LinearLayout resolutionLayout = (LinearLayout) detailsDialog.findViewById(R.id.llResolution);
                            LinearLayout durationLayout = (LinearLayout) detailsDialog.findViewById(R.id.llDuration);
                            ((LinearLayout) detailsDialog.findViewById(R.id.llResolution)).setVisibility(8);
                            ((LinearLayout) detailsDialog.findViewById(R.id.llDuration)).setVisibility(8);
                            TextView okText = (TextView) detailsDialog.findViewById(R.id.tv_rename_ok);
                            // For a missing file none of the text fields are set here, and the
                            // dialog opens with whatever the layout already shows.
                            if (detailsFile.exists()) {
                                nameText.setText(detailsFile.getName());
                                pathText.setText(detailsFile.getPath());
                                // The MIME type may be null, and a null type matches neither the
                                // image nor the video branch.
                                String mimeType = FileUtils.getMimeType(detailsFile.getPath());
                                formatText.setText(mimeType);
                                // File.length() is shown as a short, human-readable size for the
                                // activity's locale.
                                sizeText.setText(Formatter.formatShortFileSize(this.activity, detailsFile.length()));
                                // The pattern uses a 12-hour clock with an AM/PM marker and the
                                // default locale's month abbreviation.
                                dateText.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(detailsFile.lastModified())));
                                // Directories skip media probing and leave through the shared exit
                                // after this if.
                                if (detailsFile.isDirectory()) {
                                    resolutionLayout.setVisibility(8);
                                    durationLayout.setVisibility(8);
                                } else {
                                    // The check is a substring test, so any type containing
                                    // "image", such as image/png, takes this branch.
                                    if (mimeType != null && mimeType.contains("image")) {
                                        try {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            // With inJustDecodeBounds only the dimensions are read
                                            // and no pixels are allocated; if decoding fails,
                                            // outWidth and outHeight are -1, giving "-1 x -1".
                                            options.inJustDecodeBounds = true;
                                            BitmapFactory.decodeFile(detailsFile.getAbsolutePath(), options);
                                            // Example: a 1920 by 1080 image shows "1920 x 1080".
                                            resolutionText.setText(options.outWidth + " x " + options.outHeight);
                                            durationLayout.setVisibility(8);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            durationLayout.setVisibility(8);
                                        }
                                    } else if (mimeType != null && mimeType.contains("video")) {
                                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                        try {
                                            mediaMetadataRetriever.setDataSource(detailsFile.getPath());
                                            String heightValue = mediaMetadataRetriever.extractMetadata(19);
                                            // A missing value becomes a NullPointerException here,
                                            // which the catch below turns into both rows staying
                                            // hidden.
                                            Objects.requireNonNull(heightValue);
                                            int height = Integer.parseInt(heightValue);
                                            String widthValue = mediaMetadataRetriever.extractMetadata(18);
                                            Objects.requireNonNull(widthValue);
                                            int width = Integer.parseInt(widthValue);
                                            // The duration string is parsed as a long and narrowed
                                            // to int before formatting; a null or non-numeric
                                            // value throws and is handled by the same catch.
                                            durationText.setText(ApkActivity.formatDuration((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(9))));
                                            // The video format has an uppercase X and no spaces,
                                            // e.g. "1280X720".
                                            resolutionText.setText(width + "X" + height);
                                            durationLayout.setVisibility(0);
                                            resolutionLayout.setVisibility(0);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            durationLayout.setVisibility(8);
                                            resolutionLayout.setVisibility(8);
                                        } finally {
                                            try {
                                                mediaMetadataRetriever.release();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // Existing non-directory files leave here; directories and
                                    // missing files reach the identical steps after the if.
                                    okText.setOnClickListener(new DialogCloseListener6(detailsDialog));
                                    detailsDialog.show();
                                    actionPopup.dismiss();
                                    view.postDelayed(new FlagResetRunnable(this, 1), 500L);
                                    return;
                                }
                            }
                            okText.setOnClickListener(new DialogCloseListener6(detailsDialog));
                            detailsDialog.show();
                            actionPopup.dismiss();
                            view.postDelayed(new FlagResetRunnable(this, 1), 500L);
                            return;
                        case 2:
                            // Sharing is left entirely to the activity's shareSelected.
                            apkActivity.shareSelected();
                            this.popup.dismiss();
                            view.postDelayed(new FlagResetRunnable(this, 2), 500L);
                            return;
                        default:
                            return;
                    }
                } else {
                    // Every path in case 0 returns, so control never falls into the share-only
                    // branch below.
                    return;
                }
            default:
                ApkActivity shareActivity = this.activity;
                if (shareActivity.isFirstRun) {
                    shareActivity.isFirstRun = false;
                    if (i == 0) {
                        shareActivity.shareSelected();
                        this.popup.dismiss();
                        // This menu posts a DelayedPost with tag 16 rather than a
                        // FlagResetRunnable, still 500 ms after the tap.
                        view.postDelayed(new DelayedPost(this, 16), 500L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
