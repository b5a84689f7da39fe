/*
 * Handles taps on entries of the favourites screen's popup menu. With action 0 the menu has three
 * entries: position 0 opens a rename dialog for the selected file, 1 opens a properties dialog,
 * and 2 shares the selection. Any other action has a single share entry at position 0. Each
 * handled tap clears the activity's canRefresh flag, closes the popup and posts a runnable 500 ms
 * later; for action 0 that runnable is a DelayedFlagRunnable2, which sets the flag back to true.
 */
package app.listeners;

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
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;
import androidx.appcompat.widget.ListPopupWindow;
import tasks.DelayedPost;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class FavouriteItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the menu: 0 for the three-entry menu, any other value for the share-only menu.
     */
    public final int action;
    public final FavouriteActivity activity;
    public final ListPopupWindow popup;

    public FavouriteItemClickListener(
            FavouriteActivity activity,
            ListPopupWindow popup,
            int action
    ) {
        this.action = action;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(
            AdapterView parent,
            View view,
            int position,
            long id
    ) {
        switch (action) {
            case 0:
                // canRefresh acts as a tap guard. It is cleared here, before the position is
                // examined, so a second tap arriving within the 500 ms delay is ignored.
                if (activity.canRefresh) {
                    activity.canRefresh = false;
                    // Rename entry.
                    if (position == 0) {
                        activity.clearSelection();
                        // The file comes from the static FavouriteActivity.fileItems list at
                        // lastSelectedIndex, so that index must be in range for the list.
                        File fileToRename = new File(
                                FavouriteActivity.fileItems.get(
                                        activity.lastSelectedIndex
                                ).path
                        );

                        Dialog renameDialog = new Dialog(activity);
                        DialogUtils.setupWindow(
                                0,
                                renameDialog.getWindow(),
                                renameDialog,
                                -1,
                                -2
                        );
                        EditText nameInput =
                                (EditText) DialogUtils.inflateAndFind(
                                        renameDialog,
                                        true,
                                        true,
                                        R.layout.dailogrename,
                                        R.id.edit_text
                                );
                        // The input is pre-filled with the file's full current name, extension
                        // included. The OK button hands the file, the input and the dialog to
                        // RenameDialogClickListener.
                        nameInput.setText(fileToRename.getName());
                        ((TextView) renameDialog.findViewById(R.id.ok_button))
                                .setOnClickListener(
                                        new RenameDialogClickListener(
                                                activity,
                                                fileToRename,
                                                nameInput,
                                                renameDialog
                                        )
                                );
                        ((TextView) renameDialog.findViewById(R.id.cancel_button))
                                .setOnClickListener(
                                        new DismissActiveDialogListener(renameDialog)
                                );
                        renameDialog.show();

                        // The popup closes after the rename dialog is shown, and the flag reset is
                        // posted on the tapped row's view.
                        popup.dismiss();
                        view.postDelayed(
                                new DelayedFlagRunnable2(this, 0),
                                500L
                        );
                    } else if (position == 1) {
                        // Properties entry: builds a dialog showing name, type, size, date and,
                        // for images or videos, resolution and duration.
                        Dialog propertiesDialog = new Dialog(activity);
                        DialogUtils.setupWindow(
                                0,
                                propertiesDialog.getWindow(),
                                propertiesDialog,
                                -1,
                                -2
                        );
                        // Tapping outside the dialog or pressing back closes it, in addition to
                        // the OK button.
                        propertiesDialog.setCanceledOnTouchOutside(true);
                        propertiesDialog.setCancelable(true);
                        propertiesDialog.setContentView(R.layout.dialoglistfileinfo);

                        File selectedFile = new File(
                                FavouriteActivity.fileItems
                                        .get(activity.lastSelectedIndex)
                                        .path
                        );

                        TextView propDetails = propertiesDialog.findViewById(R.id.folderName);
                        TextView propFolderPath = propertiesDialog.findViewById(R.id.folder_path);
                        TextView propDateAdded = propertiesDialog.findViewById(R.id.dateAdded);
                        TextView propResolution = propertiesDialog.findViewById(R.id.version);
                        TextView propSize = propertiesDialog.findViewById(R.id.size);
                        TextView propDuration = propertiesDialog.findViewById(R.id.Durartion);
                        TextView propLocation = propertiesDialog.findViewById(R.id.location);
                        LinearLayout propDurationBlock =
                                propertiesDialog.findViewById(R.id.duration_block);
                        LinearLayout propResolutionBlock =
                                propertiesDialog.findViewById(R.id.resolution_block);

                        // 8 is View.GONE. Both optional rows start hidden and are shown below only
                        // when an image or video yields values.
                        propertiesDialog.findViewById(R.id.duration_block).setVisibility(8);
                        propertiesDialog.findViewById(R.id.resolution_block).setVisibility(8);
                        TextView closePropertiesButton =
                                propertiesDialog.findViewById(R.id.ok_button);

                        // For a file that no longer exists, no field is filled and the dialog
                        // shows the layout's default texts.
                        if (selectedFile.exists()) {
                            propDetails.setText(selectedFile.getName());
                            propLocation.setText(selectedFile.getPath());

                            // A null type skips both media branches below.
                            String mimeType =
                                    FileUtils.getMimeType(selectedFile.getPath());
                            propFolderPath.setText(mimeType);

                            // formatShortFileSize turns the byte count into a short size string.
                            // For example, 1536000 bytes shows as about 1.5 MB.
                            propSize.setText(
                                    Formatter.formatShortFileSize(activity, selectedFile.length())
                            );

                            // The pattern gives an abbreviated month, a two-digit day, a
                            // four-digit year and a 12-hour time with an AM/PM marker, all in the
                            // default locale.
                            String dateText = new SimpleDateFormat(
                                    "MMM dd, yyyy hh:mm a"
                            ).format(Long.valueOf(selectedFile.lastModified()));
                            propDateAdded.setText(dateText);

                            // Directories keep both media rows hidden.
                            if (selectedFile.isDirectory()) {
                                propDurationBlock.setVisibility(View.GONE);
                                propResolutionBlock.setVisibility(View.GONE);
                            } else if (mimeType != null && mimeType.contains("image")) {
                                try {
                                    BitmapFactory.Options imageOptions = new BitmapFactory.Options();
                                    // With inJustDecodeBounds set, decodeFile reads only the image
                                    // size into outWidth and outHeight and returns no bitmap. A
                                    // 4000 by 3000 photo shows "4000 x 3000".
                                    imageOptions.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(selectedFile.getAbsolutePath(), imageOptions);
                                    int imageHeight = imageOptions.outHeight;
                                    // When the file cannot be decoded, the dimensions are left
                                    // non-positive, so the resolution row stays hidden.
                                    if (imageOptions.outWidth > 0 && imageHeight > 0) {
                                        propResolution.setText(imageOptions.outWidth + " x " + imageHeight);
                                        propResolutionBlock.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    propResolutionBlock.setVisibility(View.GONE);
                                }
                            } else if (mimeType != null && mimeType.contains("video")) {
                                MediaMetadataRetriever metadataRetriever =
                                        new MediaMetadataRetriever();
                                try {
                                    // setDataSource throws for a file it cannot read. That
                                    // failure, and any missing or non-numeric metadata, lands in
                                    // the catch below, which hides both rows.
                                    metadataRetriever.setDataSource(selectedFile.getPath());

                                    String height = metadataRetriever
                                            .extractMetadata(
                                                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                                            );
                                    // A null height throws NullPointerException here, before
                                    // parseInt, and the catch handles it the same way as other
                                    // failures.
                                    Objects.requireNonNull(height);
                                    int videoHeight = Integer.parseInt(height);

                                    String width = metadataRetriever
                                            .extractMetadata(
                                                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                                            );
                                    Objects.requireNonNull(width);
                                    int videoWidth = Integer.parseInt(width);

                                    // Duration metadata is in milliseconds. The cast to int keeps
                                    // values exact up to about 24.8 days before formatDuration
                                    // receives them.
                                    long duration = Long.parseLong(
                                            metadataRetriever.extractMetadata(
                                                    MediaMetadataRetriever.METADATA_KEY_DURATION
                                            )
                                    );
                                    propDuration.setText(FavouriteActivity.formatDuration((int) duration));

                                    // Video resolution uses an uppercase X with no spaces, for
                                    // example "1920X1080", unlike the image format above.
                                    propResolution.setText(videoWidth + "X" + videoHeight);
                                    propResolutionBlock.setVisibility(View.VISIBLE);
                                    propDurationBlock.setVisibility(View.VISIBLE);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    propResolutionBlock.setVisibility(View.GONE);
                                    propDurationBlock.setVisibility(View.GONE);
                                } finally {
                                    try {
                                        // The retriever is released on both the success and
                                        // failure paths; a failure to release is only logged.
                                        metadataRetriever.release();
                                    } catch (Exception releaseEx) {
                                        releaseEx.printStackTrace();
                                    }
                                }
                            }
                        }

                        closePropertiesButton.setOnClickListener(
                                new DialogCancelClickListener(propertiesDialog)
                        );
                        propertiesDialog.show();
                        // The popup closes after the properties dialog is shown, with mode 1
                        // posted for the flag reset.
                        popup.dismiss();
                        view.postDelayed(
                                new DelayedFlagRunnable2(this, 1),
                                500L
                        );
                    } else if (position == 2) {
                        // Share entry: shareSelected acts on the activity's current selection.
                        activity.shareSelected();
                        popup.dismiss();
                        view.postDelayed(
                                new DelayedFlagRunnable2(this, 2),
                                500L
                        );
                    }
                    return;
                }
                return;

            // Share-only menu: position 0 shares, and the posted runnable is a DelayedPost with
            // code 20 instead of a DelayedFlagRunnable2.
            default:
                if (activity.canRefresh) {
                    activity.canRefresh = false;
                    if (position == 0) {
                        activity.shareSelected();
                        popup.dismiss();
                        view.postDelayed(
                                new DelayedPost(this, 20),
                                500L
                        );
                    }
                }
        }
    }
}
