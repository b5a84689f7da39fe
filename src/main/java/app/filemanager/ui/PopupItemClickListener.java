/*
 * Runs the chosen action from a document fragment's popup menu and ignores taps while the owner's
 * ready flag is false. A handled tap clears the flag, then opens a dialog or shares, dismisses the
 * popup and posts a task to the tapped view 500 ms later. The file actions read owner.files at
 * owner.selectedIndex, so that index must point into the list before the menu is used.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.DeferredActionRunnable;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;
import androidx.appcompat.widget.ListPopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * Handles popup rows for DocumentFragment. Kind 0 is the file menu (rename, details, share); any
 * other kind is a share-only menu.
 */
public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final DocumentFragment owner;
    public final ListPopupWindow popup;

    public PopupItemClickListener(DocumentFragment owner, ListPopupWindow popup, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                DocumentFragment dialog2 = this.owner;
                // ready is cleared before any work, so a second tap does nothing until ready is
                // set back to true.
                if (dialog2.ready) {
                    dialog2.ready = false;
                    ListPopupWindow popup = this.popup;
                    ResetFlagTask resetFlagTask = null;
                    // Position 0 renames, 1 shows details and 2 shares; a higher position returns
                    // after ready has been cleared, with no task posted.
                    if (position != 0) {
                        if (position == 1) {
                            // File details dialog
                            Dialog detailDialog = new Dialog(dialog2.getActivity());
                            DialogUtils.setupWindow(0, detailDialog.getWindow(), detailDialog, -1, -2);
                            // Tapping outside the details dialog or pressing back closes it.
                            detailDialog.setCanceledOnTouchOutside(true);
                            detailDialog.setCancelable(true);
                            detailDialog.setContentView(R.layout.details_layout_dialog2);
                            // An out-of-range selectedIndex throws IndexOutOfBoundsException here,
                            // before the dialog is shown.
                            File file = new File(dialog2.files.get(dialog2.selectedIndex).path);

                            TextView titleText = detailDialog.findViewById(R.id.first);
                            TextView pathText = detailDialog.findViewById(R.id.dialogpath);
                            TextView typeText = detailDialog.findViewById(R.id.dialogdate);
                            TextView sizeValueText = detailDialog.findViewById(R.id.dialogsize2);
                            TextView dateText = detailDialog.findViewById(R.id.dialoglength);
                            TextView resolutionText = detailDialog.findViewById(R.id.dialogpath2);
                            TextView durationText = detailDialog.findViewById(2131363100);

                            LinearLayout layout = detailDialog.findViewById(R.id.layout_for_document);
                            LinearLayout layer2 = detailDialog.findViewById(R.id.layout_images);
                            // Both extra sections start hidden: layer2 is shown for readable
                            // images and videos, layout only for videos.
                            detailDialog.findViewById(R.id.layout_for_document).setVisibility(View.GONE);
                            detailDialog.findViewById(R.id.layout_images).setVisibility(View.GONE);
                            TextView closeBtn = detailDialog.findViewById(R.id.ok_done);

                            // For a missing file the dialog still opens, with the texts the layout
                            // gives them.
                            if (file.exists()) {
                                titleText.setText(file.getName());
                                pathText.setText(file.getPath());
                                String mimeType = FileUtils.getMimeType(file.getPath());
                                typeText.setText(mimeType);
                                sizeValueText.setText(Formatter.formatShortFileSize(dialog2.getActivity(), file.length()));
                                dateText.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(file.lastModified()));
                                // Directories get no resolution or duration, so both sections stay
                                // hidden.
                                if (!file.isDirectory()) {
                                    if (mimeType != null && mimeType.contains("image")) {
                                        try {
                                            BitmapFactory.Options opts = new BitmapFactory.Options();
                                            // inJustDecodeBounds reads only the image header and
                                            // fills outWidth and outHeight without decoding
                                            // pixels. A file that can't be decoded leaves them
                                            // non-positive, so the resolution row stays hidden.
                                            opts.inJustDecodeBounds = true;
                                            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                                            if (opts.outWidth > 0 && opts.outHeight > 0) {
                                                resolutionText.setText(opts.outWidth + " x " + opts.outHeight);
                                                layer2.setVisibility(View.VISIBLE);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            layer2.setVisibility(View.GONE);
                                        }
                                    } else if (mimeType != null && mimeType.contains("video")) {
                                        // The retriever is released in finally whether or not
                                        // reading succeeds, and a failing release is caught so it
                                        // cannot escape the click.
                                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                        try {
                                            retriever.setDataSource(file.getPath());
                                            // extractMetadata can return null for a missing key,
                                            // so parsing throws and the catch hides both sections.
                                            // A 1920 by 1080 clip of 65000 ms shows "1920X1080"
                                            // and the text formatDuration makes from 65000.
                                            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                                            durationText.setText(DocumentFragment.formatDuration((int) duration));
                                            resolutionText.setText(width + "X" + height);
                                            layer2.setVisibility(View.VISIBLE);
                                            layout.setVisibility(View.VISIBLE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            layer2.setVisibility(View.GONE);
                                            layout.setVisibility(View.GONE);
                                        } finally {
                                            try {
                                                retriever.release();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    layer2.setVisibility(View.GONE);
                                    layout.setVisibility(View.GONE);
                                }
                            }
                            closeBtn.setOnClickListener(new DialogDismisser(detailDialog));
                            detailDialog.show();
                            popup.dismiss();
                            // The number given to ResetFlagTask matches the menu position: 1 here,
                            // 0 for rename and 2 for share.
                            resetFlagTask = new ResetFlagTask(this, 1);
                        } else if (position == 2) {
                            dialog2.shareFiles();
                            popup.dismiss();
                            resetFlagTask = new ResetFlagTask(this, 2);
                        } else {
                            return;
                        }
                    } else {
                        // Rename dialog
                        dialog2.clearSelection();
                        // The field is prefilled with the text before the first dot of the file
                        // name; for "report.final.pdf" it shows "report".
                        File file = new File(dialog2.files.get(dialog2.selectedIndex).path);
                        Dialog renameDialog = new Dialog(dialog2.getActivity());
                        DialogUtils.setupWindow(0, renameDialog.getWindow(), renameDialog, -1, -2);
                        EditText input = (EditText) DialogUtils.inflateAndFind(renameDialog, true, true, R.layout.rate_layout2, R.id.input_2);
                        String[] nameParts = file.getName().split("\\.");
                        String extension = nameParts[nameParts.length - 1];
                        input.setText(nameParts[0]);
                        // RenameClickListener3 gets the File built here, the field and the dialog,
                        // so it works on this file and not on whatever row is selected later.
                        renameDialog.findViewById(R.id.ok_done).setOnClickListener(new RenameClickListener3(dialog2, file, input, renameDialog));
                        renameDialog.findViewById(R.id.cancel).setOnClickListener(new ShowingDialogDismisser(renameDialog));
                        renameDialog.show();
                        popup.dismiss();
                        resetFlagTask = new ResetFlagTask(this, 0);
                    }
                    // Every branch that reaches here has set resetFlagTask; it runs on the tapped
                    // row's view half a second later.
                    view.postDelayed(resetFlagTask, 500L);
                    break;
                }
                return;
            }
            default: {
                // Any tapped row clears ready, but only row 0 shares, dismisses the popup and
                // posts the deferred task.
                DocumentFragment shareFragment = this.owner;
                if (shareFragment.ready) {
                    shareFragment.ready = false;
                    if (position == 0) {
                        shareFragment.shareFiles();
                        this.popup.dismiss();
                        // DeferredActionRunnable gets this listener and 2, the same number the
                        // file menu passes to ResetFlagTask for sharing.
                        view.postDelayed(new DeferredActionRunnable(this, 2), 500L);
                    }
                    break;
                }
                return;
            }
        }
    }
}
