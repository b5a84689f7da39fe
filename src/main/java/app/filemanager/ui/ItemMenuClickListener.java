/*
 * Handles taps in the document list's popup menu, with behavior set by the mode given at
 * construction. In mode 0 the rows are rename, file info and share for the item at the fragment's
 * lastSelectedIndex. In any other mode only row 0, share, does anything. The fragment's menuReady
 * flag is cleared on each accepted tap. Every handled row dismisses the popup and posts a runnable
 * on the tapped view 500 ms later.
 */
package app.filemanager.ui;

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

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;
import app.listeners.DeferredActionRunnable;
import androidx.appcompat.widget.ListPopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class ItemMenuClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final DocumentListFragment fragment;
    public final ListPopupWindow popup;

    public ItemMenuClickListener(DocumentListFragment fragment, ListPopupWindow popup, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (mode) {
            case 0:
                DocumentListFragment fragment = this.fragment;
                // Ignore further clicks until the fragment allows them again
                if (!fragment.menuReady) {
                    return;
                }
                fragment.menuReady = false;
                switch (position) {
                    case 0:
                        // For rename, the selection is cleared and then the file at
                        // lastSelectedIndex is read, so that index must point into fileItems.
                        fragment.clearSelection();
                        File file = new File(fragment.fileItems.get(fragment.lastSelectedIndex).path);
                        Dialog dialog = new Dialog(fragment.getActivity());
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_rename_zip, R.id.closedialog);
                        // The field is prefilled with the name up to its first dot, so
                        // report.final.pdf gives report; a name with no dot is used whole.
                        editText.setText(file.getName().split("\\.")[0]);
                        // The OK button hands the file, the field and the dialog to
                        // RenameFileClickListener, while Cancel only gets the dialog.
                        dialog.findViewById(R.id.btn_ok).setOnClickListener(new RenameFileClickListener(fragment, file, editText, dialog));
                        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new RenameCancelListener(dialog));
                        dialog.show();
                        popup.dismiss();
                        // A MenuDelayRunnable with code 0 is posted on the tapped view after 500
                        // ms. Rows 1 and 2 do the same with codes 1 and 2.
                        view.postDelayed(new MenuDelayRunnable(this, 0), 500L);
                        return;
                    case 1:
                        // The info dialog can also be closed by touching outside it or pressing
                        // back, as well as by its OK button.
                        Dialog infoDialog = new Dialog(fragment.getActivity());
                        DialogUtils.setupWindow(0, infoDialog.getWindow(), infoDialog, -1, -2);
                        infoDialog.setCanceledOnTouchOutside(true);
                        infoDialog.setCancelable(true);
                        infoDialog.setContentView(R.layout.dialog_file_info);
                        File infoFile = new File(fragment.fileItems.get(fragment.lastSelectedIndex).path);
                        TextView nameView = (TextView) infoDialog.findViewById(R.id.file_name);
                        TextView typeView = (TextView) infoDialog.findViewById(R.id.file_type);
                        TextView dateView = (TextView) infoDialog.findViewById(R.id.file_last_modified);
                        TextView dimenView = (TextView) infoDialog.findViewById(R.id.file_dimen);
                        TextView sizeView = (TextView) infoDialog.findViewById(R.id.file_item_count);
                        TextView durationView = (TextView) infoDialog.findViewById(R.id.file_length);
                        TextView pathView = (TextView) infoDialog.findViewById(R.id.file_path);
                        LinearLayout durationLayout = (LinearLayout) infoDialog.findViewById(R.id.duration_lay);
                        LinearLayout dimenLayout = (LinearLayout) infoDialog.findViewById(R.id.dimen_lay);
                        // The duration and dimension rows start hidden. A file that is neither a
                        // directory, an image nor a video keeps these defaults.
                        infoDialog.findViewById(R.id.duration_lay).setVisibility(View.GONE);
                        infoDialog.findViewById(R.id.dimen_lay).setVisibility(View.GONE);
                        View closeButton = (TextView) infoDialog.findViewById(R.id.btn_ok);
                        // For a missing file none of the text fields are set here.
                        if (infoFile.exists()) {
                            nameView.setText(infoFile.getName());
                            pathView.setText(infoFile.getPath());
                            String mimeType = FileUtils.getMimeType(infoFile.getPath());
                            typeView.setText(mimeType);
                            // File.length gives the byte count for a regular file; Java leaves its
                            // value for a directory unspecified.
                            sizeView.setText(Formatter.formatShortFileSize(fragment.getActivity(), infoFile.length()));
                            // The date is formatted in the device's default locale with a 12-hour
                            // clock and an AM/PM marker.
                            dateView.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(infoFile.lastModified()));
                            if (!infoFile.isDirectory()) {
                                if (mimeType != null && mimeType.contains("image")) {
                                    try {
                                        // Read only the image bounds, not the pixels
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        // With inJustDecodeBounds set, decodeFile fills only
                                        // outWidth and outHeight. A file it cannot read leaves
                                        // them at -1, which hides the row, while a 1920 by 1080
                                        // image shows 1920 x 1080.
                                        BitmapFactory.decodeFile(infoFile.getAbsolutePath(), options);
                                        int height = options.outHeight;
                                        int width = options.outWidth;
                                        dimenView.setText(width + " x " + height);
                                        dimenLayout.setVisibility(width > 0 && height > 0 ? View.VISIBLE : View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dimenLayout.setVisibility(View.GONE);
                                    }
                                } else if (mimeType != null && mimeType.contains("video")) {
                                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                    try {
                                        retriever.setDataSource(infoFile.getPath());
                                        // The values read here as height, width and duration must
                                        // all be present and numeric. A missing one throws through
                                        // requireNonNull or parseLong, and the catch then hides
                                        // both rows.
                                        String heightValue = retriever.extractMetadata(19);
                                        Objects.requireNonNull(heightValue);
                                        int height = Integer.parseInt(heightValue);
                                        String widthValue = retriever.extractMetadata(18);
                                        Objects.requireNonNull(widthValue);
                                        int width = Integer.parseInt(widthValue);
                                        int duration = (int) Long.parseLong(retriever.extractMetadata(9));
                                        // Video dimensions use a capital X with no spaces, for
                                        // example 1280X720, unlike the image row's spaced form.
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(width);
                                        sb.append("X");
                                        sb.append(height);
                                        durationView.setText(DocumentListFragment.formatDuration(duration));
                                        dimenView.setText(sb.toString());
                                        dimenLayout.setVisibility(View.VISIBLE);
                                        durationLayout.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dimenLayout.setVisibility(View.GONE);
                                        durationLayout.setVisibility(View.GONE);
                                    } finally {
                                        try {
                                            // The retriever is released in every outcome, and a
                                            // failure to release is only logged.
                                            retriever.release();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                dimenLayout.setVisibility(View.GONE);
                                durationLayout.setVisibility(View.GONE);
                            }
                        }
                        // DialogDismissListener here is the class imported from the Common.Utils
                        // package, which shadows this package's class of the same name.
                        closeButton.setOnClickListener(new DialogDismissListener(infoDialog));
                        infoDialog.show();
                        popup.dismiss();
                        view.postDelayed(new MenuDelayRunnable(this, 1), 500L);
                        return;
                    case 2:
                        fragment.shareSelected();
                        popup.dismiss();
                        view.postDelayed(new MenuDelayRunnable(this, 2), 500L);
                        return;
                    default:
                        return;
                }
            default:
                DocumentListFragment listFragment = this.fragment;
                // Other modes use the same menuReady guard, and only row 0 shares; any other row
                // still clears the flag.
                if (listFragment.menuReady) {
                    listFragment.menuReady = false;
                    if (position == 0) {
                        listFragment.shareSelected();
                        popup.dismiss();
                        // Unlike mode 0, the delayed step here is a DeferredActionRunnable with
                        // code 8.
                        view.postDelayed(new DeferredActionRunnable(this, 8), 500L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
