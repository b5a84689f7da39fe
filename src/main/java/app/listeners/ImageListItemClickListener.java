/*
 * Handles item clicks in the image list's popup menus. In mode 0 the clicked position picks rename
 * (0), properties (1) or new folder (2); in any other mode only position 0, new folder, is acted
 * on. Each click first checks and clears the activity's clickEnabled flag. In mode 0, after each
 * of the three actions, a posted ResetFlagRunnable sets the flag back 500 ms later, so taps in
 * between are dropped. Rename opens a dialog whose OK button is a RenameClickListener2, and
 * properties fills a details dialog from the file on disk.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.R;

import tasks.DelayedPost;
import model.MediaItem;
import androidx.appcompat.widget.ListPopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;

public final class ImageListItemClickListener implements AdapterView.OnItemClickListener {
    public final ImageListActivity activity;
    public final ListPopupWindow popup;
    /**
     * 0 selects the three-action menu handling; any other value selects the single-action menu.
     */
    public final int mode;

    public ImageListItemClickListener(ImageListActivity activity, ListPopupWindow popup, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                final ImageListActivity activity = this.activity;
                // A click while the flag is false is dropped. The flag is cleared before any work,
                // so a second quick tap cannot open a second dialog.
                if (!activity.clickEnabled) {
                    return;
                }
                activity.clickEnabled = false;
                final ListPopupWindow popup = this.popup;
                switch (i) {
                    case 0:
                        activity.prepareAction();
                        // The rename dialog opens only when the item at selectedPosition is a
                        // MediaItem; for other items only the popup closes.
                        if (activity.items.get(activity.selectedPosition) instanceof MediaItem) {
                            final File file = new File(((MediaItem) activity.items.get(activity.selectedPosition)).path);
                            final Dialog dialog = new Dialog(activity);
                            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                            final EditText edittext = (EditText) DialogUtils.inflateAndFind(dialog, false, false, R.layout.dialog_rename_item, R.id.input_2);
                            // The text field gets the part before the last dot, and the extension
                            // is the part after the last dot. Example: "a.b.jpg" shows "a.b" and
                            // keeps "jpg". A name without a dot yields the whole name for both.
                            final String[] fileparts = file.getName().split("\\.");
                            final String fileExtension = fileparts[fileparts.length - 1];
                            final int lastDot = file.getName().lastIndexOf('.');
                            edittext.setText(lastDot >= 0 ? file.getName().substring(0, lastDot) : file.getName());
                            // The extension split off above goes to RenameClickListener2, which
                            // uses it only when the file's name has no dot.
                            dialog.findViewById(R.id.okButton).setOnClickListener(new RenameClickListener2(activity, file, edittext, dialog, fileExtension));
                            dialog.findViewById(R.id.cancelButton).setOnClickListener(new SafeDismissClickListener(dialog));
                            dialog.show();
                        }
                        popup.dismiss();
                        // The flag reset is posted on the clicked view, 500 ms after the popup is
                        // dismissed.
                        view.postDelayed(new ResetFlagRunnable(this, 0), 500L);
                        return;
                    case 1:
                        // As for rename, selectedPosition is first moved to the checked item.
                        activity.prepareAction();
                        // A non-media item just closes the popup and schedules the flag reset.
                        if (!(activity.items.get(activity.selectedPosition) instanceof MediaItem)) {
                            popup.dismiss();
                            view.postDelayed(new ResetFlagRunnable(this, 1), 500L);
                            return;
                        }
                        final Dialog propertiesDialog = new Dialog(activity);
                        DialogUtils.setupWindow(0, propertiesDialog.getWindow(), propertiesDialog, -1, -2);
                        // Tapping outside the dialog or pressing back closes the properties
                        // dialog.
                        propertiesDialog.setCanceledOnTouchOutside(true);
                        propertiesDialog.setCancelable(true);
                        propertiesDialog.setContentView(R.layout.dialog_properties2);
                        final File selectedFile = new File(((MediaItem) activity.items.get(activity.selectedPosition)).path);
                        final TextView tvName = (TextView) propertiesDialog.findViewById(R.id.name);
                        final TextView tvMimeType = (TextView) propertiesDialog.findViewById(R.id.mime_type);
                        final TextView tvLastModified = (TextView) propertiesDialog.findViewById(R.id.last_modified);
                        final TextView tvResolution = (TextView) propertiesDialog.findViewById(R.id.resolution);
                        final TextView tvSize = (TextView) propertiesDialog.findViewById(R.id.size);
                        final TextView tvDetails = (TextView) propertiesDialog.findViewById(R.id.details);
                        final TextView tvPath = (TextView) propertiesDialog.findViewById(R.id.path);
                        final LinearLayout resolutionContainer = (LinearLayout) propertiesDialog.findViewById(R.id.resolution_container);
                        // The resolution row stays hidden (8, View.GONE) until a decoded size
                        // shows that the file is an image.
                        resolutionContainer.setVisibility(8);
                        final TextView btnOk = (TextView) propertiesDialog.findViewById(R.id.ok);
                        // For a missing file, the text views keep whatever the layout gives them.
                        if (selectedFile.exists()) {
                            tvName.setText(selectedFile.getName());
                            tvPath.setText(selectedFile.getPath());
                            tvMimeType.setText(FileUtils.getMimeType(selectedFile.getPath()));
                            tvSize.setText(Formatter.formatShortFileSize(activity, selectedFile.length()));
                            // The pattern gives month abbreviation, day, year, 12-hour time and an
                            // AM/PM marker.
                            tvLastModified.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(selectedFile.lastModified()));
                            try {
                                final BitmapFactory.Options options = new BitmapFactory.Options();
                                // With inJustDecodeBounds set, decodeFile only fills in the width
                                // and height in options and does not build a bitmap.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(selectedFile.getAbsolutePath(), options);
                                final int imageHeight = options.outHeight;
                                final int imageWidth = options.outWidth;
                                // When the file cannot be decoded the sizes are not positive, so
                                // the row stays hidden.
                                if (imageWidth > 0 && imageHeight > 0) {
                                    tvResolution.setText(imageWidth + " x " + imageHeight);
                                    resolutionContainer.setVisibility(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                resolutionContainer.setVisibility(8);
                            }
                        }
                        btnOk.setOnClickListener(new DialogExitListener(propertiesDialog));
                        propertiesDialog.show();
                        popup.dismiss();
                        view.postDelayed(new ResetFlagRunnable(this, 1), 500L);
                        return;
                    case 2:
                        // New folder is delegated to ImageListNewFolderListener, called directly
                        // with the clicked view.
                        new ImageListNewFolderListener(activity).onClick(view);
                        popup.dismiss();
                        view.postDelayed(new ResetFlagRunnable(this, 2), 500L);
                        return;
                    default:
                        return;
                }
            default:
                // The second menu has a single action, new folder, at position 0.
                final ImageListActivity activity2 = this.activity;
                if (!activity2.clickEnabled) {
                    return;
                }
                activity2.clickEnabled = false;
                if (i == 0) {
                    new ImageListNewFolderListener(activity2).onClick(view);
                    this.popup.dismiss();
                    view.postDelayed(new DelayedPost(this, 21), 500L);
                    return;
                }
                return;
        }
    }
}
