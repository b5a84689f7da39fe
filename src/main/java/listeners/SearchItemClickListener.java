/*
 * Handles taps in SearchActivity's action popups, with the mode fixed at construction choosing the
 * menu. In mode 0, position 0 opens a rename dialog for the item at selectedIndex, position 1
 * opens an info dialog for it, and position 2 shares the selection. Other modes only share, on
 * position 0. Positions with no action return without dismissing the popup, while the rename and
 * info cases dismiss it after showing their dialog. The info dialog reads file facts from
 * java.io.File and probes images and videos for their dimensions and duration.
 */
package listeners;

import com.example.myfilemanagers.Common.Utils.DialogDismissListener;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

import dialogs.DialogUtils;
import androidx.appcompat.widget.ListPopupWindow;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;
    public final ListPopupWindow popup;
    public final int mode;

    public SearchItemClickListener(SearchActivity searchActivity, ListPopupWindow actionPopup, int i) {
        this.mode = i;
        this.activity = searchActivity;
        this.popup = actionPopup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.mode;
        SearchActivity searchActivity = this.activity;
        switch (i2) {
            case 0:
                ListPopupWindow actionPopup = this.popup;
                // Non-zero positions are checked here; position 0, the rename case, is the else
                // branch further down.
                if (i != 0) {
                    if (i == 1) {
                        Dialog dialog = new Dialog(searchActivity);
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.info_dialog_box);
                        // The dialog describes the item at selectedIndex in displayedItems, so
                        // that index must be in range for the list.
                        File file = new File(searchActivity.displayedItems.get(searchActivity.selectedIndex).path);
                        TextView nameText = dialog.findViewById(R.id.tv_mainText);
                        TextView typeText = dialog.findViewById(R.id.Type);
                        TextView dateText = dialog.findViewById(R.id.Date);
                        TextView resolutionText = dialog.findViewById(R.id.PhotoResolution);
                        TextView sizeText = dialog.findViewById(R.id.MemorySize);
                        TextView durationText = dialog.findViewById(R.id.VideoDuration);
                        TextView pathText = dialog.findViewById(R.id.Location);
                        // These two rows are the same views hidden just below; they start as GONE,
                        // and only a successful image or video probe makes them visible.
                        LinearLayout durationLayout = dialog.findViewById(R.id.MediaDurationLayout);
                        LinearLayout resolutionLayout = dialog.findViewById(R.id.PhotoResolutionLayout);
                        ((LinearLayout) dialog.findViewById(R.id.MediaDurationLayout)).setVisibility(View.GONE);
                        ((LinearLayout) dialog.findViewById(R.id.PhotoResolutionLayout)).setVisibility(View.GONE);
                        TextView okButton = dialog.findViewById(R.id.Ok);
                        // If the file no longer exists, the dialog still opens, showing the
                        // layout's default texts and no media rows.
                        if (file.exists()) {
                            nameText.setText(file.getName());
                            pathText.setText(file.getPath());
                            String mimeType = FileUtils.getMimeType(file.getPath());
                            typeText.setText(mimeType);
                            sizeText.setText(Formatter.formatShortFileSize(searchActivity, file.length()));
                            // The pattern gives a three-letter month, the day, the year and a
                            // 12-hour time with an AM/PM marker, all in the default locale.
                            dateText.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(file.lastModified())));
                            if (file.isDirectory()) {
                                durationLayout.setVisibility(View.GONE);
                                resolutionLayout.setVisibility(View.GONE);
                            } else {
                                if (mimeType != null && mimeType.contains("image")) {
                                    try {
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        // inJustDecodeBounds reads only the header: decodeFile
                                        // allocates no pixels and fills in outWidth and outHeight,
                                        // which stay non-positive when the file cannot be decoded.
                                        options.inJustDecodeBounds = true;
                                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                        if (options.outWidth > 0 && options.outHeight > 0) {
                                            // Width comes first, so a 4000 by 3000 photo shows as
                                            // 4000 x 3000.
                                            resolutionText.setText(options.outWidth + " x " + options.outHeight);
                                            resolutionLayout.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        resolutionLayout.setVisibility(View.GONE);
                                    }
                                } else if (mimeType != null && mimeType.contains("video")) {
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    try {
                                        mediaMetadataRetriever.setDataSource(file.getPath());
                                        String heightValue = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                        // A missing height or width makes requireNonNull throw,
                                        // and a non-numeric value makes parseInt throw; either
                                        // case lands in the catch, which hides both media rows.
                                        Objects.requireNonNull(heightValue);
                                        int height = Integer.parseInt(heightValue);
                                        String widthValue = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                        Objects.requireNonNull(widthValue);
                                        int width = Integer.parseInt(widthValue);
                                        // The duration key holds milliseconds as text, and a
                                        // missing value makes parseLong throw. The cast to int
                                        // keeps values up to Integer.MAX_VALUE, about 24.8 days,
                                        // and longer values wrap.
                                        durationText.setText(SearchActivity.formatDuration((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))));
                                        // Video uses an uppercase X with no spaces, as in
                                        // 1920X1080, unlike the image format above.
                                        resolutionText.setText(width + "X" + height);
                                        resolutionLayout.setVisibility(View.VISIBLE);
                                        durationLayout.setVisibility(View.VISIBLE);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                        resolutionLayout.setVisibility(View.GONE);
                                        durationLayout.setVisibility(View.GONE);
                                    } finally {
                                        try {
                                            // release runs in finally, so the retriever is freed
                                            // whether the probe worked or failed; an exception
                                            // from release itself is only printed.
                                            mediaMetadataRetriever.release();
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        // The OK button only closes this dialog; cancelling by outside touch or
                        // back is also enabled above.
                        okButton.setOnClickListener(new CloseDialogListener(dialog));
                        dialog.show();
                    } else if (i == 2) {
                        // Share dismisses the popup itself and returns, skipping the shared
                        // dismiss at the end.
                        searchActivity.shareSelected();
                        actionPopup.dismiss();
                        return;
                    } else {
                        return;
                    }
                } else {
                    // The selection is cleared before the dialog opens, and the target file is
                    // still taken from displayedItems at selectedIndex.
                    searchActivity.clearSelection();
                    File file2 = new File(searchActivity.displayedItems.get(searchActivity.selectedIndex).path);
                    Dialog dialog2 = new Dialog(searchActivity);
                    DialogUtils.setupWindow(0, dialog2.getWindow(), dialog2, -1, -2);
                    EditText editText = (EditText) DialogUtils.inflateAndFind(dialog2, true, true, R.layout.rename_file, R.id.enter_name);
                    // The field starts with the full current name, extension included.
                    editText.setText(file2.getName());
                    TextView okButton = dialog2.findViewById(R.id.rename_txt);
                    TextView cancelButton = dialog2.findViewById(R.id.cancel_rename);
                    // RenameFileListener receives the File, the field and the dialog, while cancel
                    // only closes the dialog.
                    okButton.setOnClickListener(new RenameFileListener(searchActivity, file2, editText, dialog2));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog2));
                    dialog2.show();
                }
                // Both rename and info reach this point, so the popup closes while their dialog
                // stays open.
                actionPopup.dismiss();
                return;
            default:
                // Outside mode 0 the menu has one action; any other position is ignored and the
                // popup stays open.
                if (i == 0) {
                    searchActivity.shareSelected();
                    this.popup.dismiss();
                    return;
                }
                return;
        }
    }
}
