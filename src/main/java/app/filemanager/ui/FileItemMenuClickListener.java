/*
 * Handles taps in a file's popup menu for DocumentListFragment, using the fragment's fileItems,
 * lastSelectedIndex and menuReady flag. In mode 0, position 0 opens a rename dialog, 1 opens a
 * dialog with the file's name, path, type, size, date and media details, and 2 calls
 * shareSelected. In any other mode, only position 0 acts, and it calls shareSelected. Any tap
 * while menuReady is set clears it first. Each handled tap dismisses the popup and then posts a
 * runnable through the tapped view 500 ms later. The rename and info dialogs are built fresh on
 * each tap, and their buttons are wired to separate listener classes.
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

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;
import dialogs.DialogUtils;
import app.listeners.DeferredActionRunnable;
import androidx.appcompat.widget.ListPopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class FileItemMenuClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final DocumentListFragment fragment;
    /**
     * The popup this listener serves; it is dismissed after each handled action.
     */
    public final ListPopupWindow popup;

    public FileItemMenuClickListener(DocumentListFragment fragment, ListPopupWindow popup, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // mode 0: rename / info / action menu; any other mode: single-action menu
        switch (this.mode) {
            case 0:
                DocumentListFragment fragment = this.fragment;
                // menuReady works as a one-shot guard: it is cleared on the first tap, so
                // further taps do nothing until it is set again.
                if (fragment.menuReady) {
                    fragment.menuReady = false;
                    ListPopupWindow actionPopup = this.popup;
                    // Positions of 3 or more return without acting, but menuReady has already been
                    // cleared above.
                    if (position != 0) {
                        if (position != 1) {
                            if (position == 2) {
                                fragment.shareSelected();
                                actionPopup.dismiss();
                                // The follow-up runnable is posted after 500 ms with code 2, while
                                // the info and rename branches use codes 1 and 0, so each action
                                // gets its own follow-up.
                                view.postDelayed(new PopupActionRunnable(this, 2), 500L);
                                return;
                            }
                            return;
                        }
                        // The file comes from fileItems at lastSelectedIndex, so that index must
                        // be valid for the current list or get throws.
                        Dialog dialog = new Dialog(fragment.requireActivity());
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.dialog_file_info);
                        File file = new File(fragment.fileItems.get(fragment.lastSelectedIndex).path);
                        TextView nameView = (TextView) dialog.findViewById(R.id.tvFileName);
                        TextView typeView = (TextView) dialog.findViewById(R.id.tvFileType);
                        TextView dateView = (TextView) dialog.findViewById(R.id.tvFileDate);
                        TextView dimensionsView = (TextView) dialog.findViewById(R.id.tvFileDimensions);
                        TextView sizeView = (TextView) dialog.findViewById(R.id.tvFileSize);
                        TextView durationView = (TextView) dialog.findViewById(R.id.tvFileDuration);
                        TextView pathView = (TextView) dialog.findViewById(R.id.tvFilePath);
                        LinearLayout durationLayout = (LinearLayout) dialog.findViewById(R.id.layoutFileDuration);
                        LinearLayout dimensionsLayout = (LinearLayout) dialog.findViewById(R.id.layoutFileDimensions);
                        // Defaults before filling: the duration row is visible (0 is View.VISIBLE)
                        // and the dimensions row is gone (8 is View.GONE); the type branches below
                        // adjust them.
                        dialog.findViewById(R.id.layoutFileDuration).setVisibility(0);
                        dialog.findViewById(R.id.layoutFileDimensions).setVisibility(8);
                        TextView closeButton = (TextView) dialog.findViewById(R.id.btConfirm);
                        // For a missing file no field is filled, and the dialog shows the layout's
                        // own text.
                        if (file.exists()) {
                            nameView.setText(file.getName());
                            pathView.setText(file.getPath());
                            String mimeType = FileUtils.getMimeType(file.getPath());
                            typeView.setText(mimeType);
                            sizeView.setText(Formatter.formatShortFileSize(fragment.requireActivity(), file.length()));
                            // Sample output: "Mar 05, 2024 02:30 PM". hh is a 12-hour field, so
                            // the AM/PM marker completes it.
                            dateView.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(file.lastModified())));
                            // Directories hide both media rows.
                            if (file.isDirectory()) {
                                dimensionsLayout.setVisibility(8);
                                durationLayout.setVisibility(8);
                            } else if (mimeType != null && mimeType.contains("image")) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // inJustDecodeBounds makes decodeFile fill only outWidth and
                                    // outHeight without loading pixels, so a large image costs
                                    // little; a 4000 by 3000 image shows as "4000 x 3000".
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                    // If the bounds cannot be read, the sizes stay at 0 or below,
                                    // and the dimensions row stays gone from the default above.
                                    if (options.outWidth > 0 && options.outHeight > 0) {
                                        dimensionsView.setText(options.outWidth + " x " + options.outHeight);
                                        dimensionsLayout.setVisibility(0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dimensionsLayout.setVisibility(8);
                                }
                            } else if (mimeType != null && mimeType.contains("video")) {
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                try {
                                    retriever.setDataSource(file.getPath());
                                    // Keys 19, 18 and 9 are MediaMetadataRetriever's video height,
                                    // video width and duration keys; a missing value makes
                                    // requireNonNull or the parse throw, and the catch then hides
                                    // both rows.
                                    String heightText = retriever.extractMetadata(19);
                                    Objects.requireNonNull(heightText);
                                    int height = Integer.parseInt(heightText);
                                    String widthText = retriever.extractMetadata(18);
                                    Objects.requireNonNull(widthText);
                                    int width = Integer.parseInt(widthText);
                                    // Duration comes back in milliseconds and is cast to int
                                    // before formatting.
                                    durationView.setText(DocumentListFragment.formatDuration((int) Long.parseLong(retriever.extractMetadata(9))));
                                    // Video sizes print with a capital X, such as "1920X1080".
                                    dimensionsView.setText(width + "X" + height);
                                    dimensionsLayout.setVisibility(0);
                                    durationLayout.setVisibility(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dimensionsLayout.setVisibility(8);
                                    durationLayout.setVisibility(8);
                                } finally {
                                    // release is wrapped on its own, so a failure there is only
                                    // logged and the dialog still opens.
                                    try {
                                        retriever.release();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        closeButton.setOnClickListener(new DialogDismissListener3(dialog));
                        dialog.show();
                        // The popup is dismissed only after the dialog is shown.
                        actionPopup.dismiss();
                        view.postDelayed(new PopupActionRunnable(this, 1), 500L);
                        return;
                    }
                    // Rename: the selection is cleared first, and the file is then read from
                    // lastSelectedIndex after clearSelection has run.
                    fragment.clearSelection();
                    File renameFile = new File(fragment.fileItems.get(fragment.lastSelectedIndex).path);
                    Dialog renameDialog = new Dialog(fragment.requireActivity());
                    DialogUtils.setupWindow(0, renameDialog.getWindow(), renameDialog, -1, -2);
                    EditText editText = (EditText) DialogUtils.inflateAndFind(renameDialog, true, true, R.layout.dialog_rename_section, R.id.etName);
                    // Prefills the text before the first dot: "report.v2.pptx" gives "report", and
                    // a name starting with a dot gives an empty field.
                    editText.setText(renameFile.getName().split("\\.")[0]);
                    // Confirm gets the file, the field and the dialog; close gets only the dialog.
                    renameDialog.findViewById(R.id.btConfirm).setOnClickListener(new RenameClickListener(fragment, renameFile, editText, renameDialog));
                    renameDialog.findViewById(R.id.btClose).setOnClickListener(new SafeDismissDialogListener(renameDialog));
                    renameDialog.show();
                    actionPopup.dismiss();
                    view.postDelayed(new PopupActionRunnable(this, 0), 500L);
                    return;
                }
                return;
            default:
                DocumentListFragment singleActionFragment = this.fragment;
                // Share-only menu: the same one-shot menuReady guard applies, and any position
                // other than 0 clears it and returns.
                if (singleActionFragment.menuReady) {
                    singleActionFragment.menuReady = false;
                    if (position == 0) {
                        singleActionFragment.shareSelected();
                        this.popup.dismiss();
                        // Posts DeferredActionRunnable with code 5 after 500 ms through the tapped
                        // view.
                        view.postDelayed(new DeferredActionRunnable(this, 5), 500L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
