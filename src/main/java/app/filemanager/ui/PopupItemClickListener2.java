/*
 * Handles clicks on the DocumentListFragment action popup. Mode 0 serves the single-item menu (0
 * rename, 1 details, 2 share), and any other mode serves the share-only menu. Both paths first
 * test and clear fragment.menuReady, so further clicks are ignored until that flag is set true
 * again. Every handled action closes the popup and posts a runnable to the clicked view 500 ms
 * later. The rename and details paths read the item at fragment.lastSelectedIndex.
 */
package app.filemanager.ui;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.DeferredActionRunnable;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import dialogs.DialogUtils;
import androidx.appcompat.widget.ListPopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class PopupItemClickListener2 implements AdapterView.OnItemClickListener {
    /**
     * Fixed at construction, and selects which menu layout the click position refers to.
     */
    public final int mode;
    public final ListPopupWindow dialogBuilder;
    public final DocumentListFragment fragment;

    public PopupItemClickListener2(DocumentListFragment fragment, ListPopupWindow actionPopup, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.dialogBuilder = actionPopup;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                DocumentListFragment fragment = this.fragment;
                if (fragment.menuReady) {
                    // Cleared before the position is checked. A position with no action still
                    // leaves menuReady false.
                    fragment.menuReady = false;
                    ListPopupWindow actionPopup = this.dialogBuilder;
                    if (i == 0) {
                        // The selection is cleared before the item is read, so this path depends
                        // on lastSelectedIndex keeping its value through clearSelection.
                        fragment.clearSelection();
                        File file = new File(fragment.fileItems.get(fragment.lastSelectedIndex).path);
                        Dialog dialog = new Dialog(fragment.getActivity());
                        Window window = dialog.getWindow();
                        DialogUtils.setupWindow(0, window, dialog, -1, -2);
                        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_rename_item, R.id.input_2);
                        // Pre-fills the text up to the first dot. "report.final.pdf" gives
                        // "report", a name with no dot gives the whole name, and ".nomedia" gives
                        // an empty string.
                        editText.setText(file.getName().split("\\.")[0]);
                        // The OK handler receives the original File, the edit field and the
                        // dialog, so it can read the typed name and close the dialog.
                        dialog.findViewById(R.id.okButton).setOnClickListener(new RenameFileClickListener2(fragment, file, editText, dialog));
                        dialog.findViewById(2131363168).setOnClickListener(new RenameCancelListener(dialog));
                        dialog.show();
                        // The popup is closed only after the rename dialog is shown, and the
                        // delayed runnable is posted on the clicked row's view.
                        actionPopup.dismiss();
                        view.postDelayed(new DelayedPopupRunnable(this, 0), 500L);
                        return;
                    } else if (i == 1) {
                        Dialog dialog2 = new Dialog(fragment.getActivity());
                        Window window2 = dialog2.getWindow();
                        DialogUtils.setupWindow(0, window2, dialog2, -1, -2);
                        dialog2.setCanceledOnTouchOutside(true);
                        dialog2.setCancelable(true);
                        dialog2.setContentView(2131558532);
                        // Built from the path at the current lastSelectedIndex, so the details
                        // match the item the menu was opened for.
                        File file2 = new File(fragment.fileItems.get(fragment.lastSelectedIndex).path);
                        TextView textView = (TextView) dialog2.findViewById(2131363157);
                        TextView textView2 = (TextView) dialog2.findViewById(2131363113);
                        TextView textView3 = (TextView) dialog2.findViewById(2131363156);
                        TextView textView4 = (TextView) dialog2.findViewById(2131363140);
                        TextView textView5 = (TextView) dialog2.findViewById(2131363105);
                        TextView textView6 = (TextView) dialog2.findViewById(2131363100);
                        TextView textView7 = (TextView) dialog2.findViewById(2131363126);
                        View view2 = (LinearLayout) dialog2.findViewById(2131362606);
                        LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(2131362511);
                        // Starting state: both hidden. A missing file, or one that is neither a
                        // directory, image nor video, keeps this state.
                        dialog2.findViewById(R.id.durationLinear).setVisibility(8);
                        dialog2.findViewById(2131362511).setVisibility(8);
                        TextView textView8 = (TextView) dialog2.findViewById(2131363199);
                        fileInfo:
                        if (file2.exists()) {
                            textView.setText(file2.getName());
                            textView7.setText(file2.getPath());
                            String mimeType = FileUtils.getMimeType(file2.getPath());
                            textView2.setText(mimeType);
                            // For a directory, File.length has no defined meaning, so the size
                            // shown for folders does not reflect their contents.
                            textView5.setText(Formatter.formatShortFileSize(fragment.getActivity(), file2.length()));
                            // Formats the modification time as month, day, year and a 12-hour
                            // clock with AM/PM, in the default locale.
                            textView3.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(file2.lastModified())));
                            if (file2.isDirectory()) {
                                linearLayout.setVisibility(8);
                                view2.setVisibility(8);
                            } else if (mimeType != null && mimeType.contains("image")) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // Bounds-only decoding reads the dimensions without allocating
                                    // pixels. If decoding fails, the width or height is not
                                    // positive, and the dimensions row stays hidden.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(file2.getAbsolutePath(), options);
                                    int i2 = options.outHeight;
                                    if (options.outWidth > 0 && i2 > 0) {
                                        // Shown as width, then " x ", then height, for example
                                        // "1920 x 1080".
                                        textView4.setText(options.outWidth + " x " + i2);
                                        linearLayout.setVisibility(0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    linearLayout.setVisibility(8);
                                }
                            } else if (mimeType != null && mimeType.contains("video")) {
                                // If either metadata value is missing, requireNonNull throws. A
                                // non-numeric value makes parseInt or parseLong throw. Both are
                                // caught, and the code falls through to hide both rows.
                                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                try {
                                    mediaMetadataRetriever.setDataSource(file2.getPath());
                                    String extractMetadata = mediaMetadataRetriever.extractMetadata(19);
                                    Objects.requireNonNull(extractMetadata);
                                    int parseInt = Integer.parseInt(extractMetadata);
                                    String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
                                    Objects.requireNonNull(extractMetadata2);
                                    int parseInt2 = Integer.parseInt(extractMetadata2);
                                    // The value from key 9 is parsed as a long, cast to int and
                                    // passed to DocumentListFragment.formatDuration for display.
                                    textView6.setText(DocumentListFragment.formatDuration((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(9))));
                                    // Shows the second value read, then "X", then the first value.
                                    textView4.setText(parseInt2 + "X" + parseInt);
                                    linearLayout.setVisibility(0);
                                    view2.setVisibility(0);
                                    // On success this jumps past the hide lines below. The finally
                                    // block still releases the retriever first.
                                    break fileInfo;
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                } finally {
                                    try {
                                        mediaMetadataRetriever.release();
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                }
                                // Reached only after a metadata failure. It undoes any partial
                                // display by hiding both rows.
                                linearLayout.setVisibility(8);
                                view2.setVisibility(8);
                            }
                        }
                        // The dismiss listener goes on a view looked up by a raw id inside the
                        // details layout.
                        textView8.setOnClickListener(new DialogDismissListener3(dialog2));
                        dialog2.show();
                        actionPopup.dismiss();
                        view.postDelayed(new DelayedPopupRunnable(this, 1), 500L);
                        return;
                    } else if (i != 2) {
                        return;
                    } else {
                        // Share acts on the fragment's current selection. It is not limited to
                        // lastSelectedIndex.
                        fragment.shareSelected();
                        actionPopup.dismiss();
                        view.postDelayed(new DelayedPopupRunnable(this, 2), 500L);
                        return;
                    }
                }
                return;
            // Share-only menu: position 0 shares the selection, closes the popup and posts
            // DeferredActionRunnable with code 7 after 500 ms. Any other position does nothing
            // beyond clearing menuReady.
            default:
                DocumentListFragment fragment2 = this.fragment;
                if (fragment2.menuReady) {
                    fragment2.menuReady = false;
                    if (i == 0) {
                        fragment2.shareSelected();
                        this.dialogBuilder.dismiss();
                        view.postDelayed(new DeferredActionRunnable(this, 7), 500L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
