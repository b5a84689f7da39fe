/*
 * Item click listener for the popup menus of DocumentListFragment2, keyed by a type code. Type 0
 * handles a three-entry menu: position 0 opens a rename dialog, 1 a details dialog and 2 shares
 * the selection. Any other type only shares, at position 0. Each action works on the document at
 * lastSelectedIndex or on the current selection, dismisses the popup and posts a follow-up
 * runnable 500 ms later, with a code naming the action taken.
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

import dialogs.DialogUtils;
import app.listeners.DeferredActionRunnable;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;
import androidx.appcompat.widget.ListPopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class ItemClickHandler2 implements AdapterView.OnItemClickListener {
    /**
     * Picks which menu this listener serves: 0 for the three-entry menu, anything else for the
     * share-only one.
     */
    public final int type;
    public final DocumentListFragment2 fragment;
    /**
     * The popup that produced the click, dismissed after each handled action.
     */
    public final ListPopupWindow popup;

    public ItemClickHandler2(DocumentListFragment2 dFL, ListPopupWindow pop, int type) {
        this.type = type;
        this.fragment = dFL;
        this.popup = pop;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0:
                DocumentListFragment2 dFL = this.fragment;
                // menuReady gates the menu. It is cleared before any work, so further taps are
                // ignored until something sets it back to true.
                if (dFL.menuReady) {
                    dFL.menuReady = false;
                    ListPopupWindow pop = this.popup;
                    if (position != 0) {
                        if (position != 1) {
                            if (position != 2) {
                                return;
                            }
                            dFL.shareSelected();
                            pop.dismiss();
                            // Share posts DelayedRunnable code 2; details and rename post codes 1
                            // and 0, each 500 ms later on the clicked view.
                            view.postDelayed(new DelayedRunnable(this, 2), 500);
                            return;
                        }
                        Dialog dialog = new Dialog(dFL.getActivity());
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.dialog_detail);
                        // The details describe the document at lastSelectedIndex, not the clicked
                        // row; position here is the menu entry.
                        File file = new File(dFL.documents.get(dFL.lastSelectedIndex).path);
                        TextView textView = (TextView) dialog.findViewById(R.id.file_name);
                        TextView textView2 = (TextView) dialog.findViewById(R.id.content_type);
                        TextView textView3 = (TextView) dialog.findViewById(R.id.view_date);
                        TextView textView4 = (TextView) dialog.findViewById(R.id.view_dimension);
                        TextView textView5 = (TextView) dialog.findViewById(R.id.file_size);
                        TextView textView6 = (TextView) dialog.findViewById(R.id.view_duration);
                        TextView textView7 = (TextView) dialog.findViewById(R.id.file_path);
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.duration_layout);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.dimension_layout);
                        // These are the defaults before the type checks: both rows are hidden. The
                        // image and video branches show them.
                        dialog.findViewById(R.id.duration_layout).setVisibility(8);
                        dialog.findViewById(R.id.dimension_layout).setVisibility(8);
                        TextView textView8 = (TextView) dialog.findViewById(R.id.okbtn);
                        // If the file no longer exists, the texts keep their layout defaults and
                        // both optional rows stay hidden, yet the dialog is still shown.
                        if (file.exists()) {
                            textView.setText(file.getName());
                            textView7.setText(file.getPath());
                            String path = file.getPath();
                            // The MIME type is derived from the path, and the image or video
                            // branch is chosen by whether it contains image or video.
                            String typeByExtension = FileUtils.getMimeType(path);
                            textView2.setText(typeByExtension);
                            textView5.setText(Formatter.formatShortFileSize(dFL.getActivity(), file.length()));
                            // The pattern gives abbreviated month, two-digit day, four-digit year
                            // and 12-hour time with an AM or PM marker, in the default locale.
                            textView3.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(file.lastModified())));
                            // Directories get neither row, whatever their MIME type.
                            if (file.isDirectory()) {
                                linearLayout2.setVisibility(8);
                                linearLayout.setVisibility(8);
                            } else if (typeByExtension != null && typeByExtension.contains("image")) {
                                try {
                                    // Reads only the image bounds without decoding the bitmap
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;
                                    // When the file cannot be decoded the out dimensions are -1,
                                    // so the check below keeps the row hidden.
                                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                    int height = options.outHeight;
                                    int width = options.outWidth;
                                    // Shown as width x height, for example 1920 x 1080.
                                    textView4.setText(width + " x " + height);
                                    linearLayout2.setVisibility(width > 0 && height > 0 ? 0 : 8);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                    linearLayout2.setVisibility(8);
                                }
                            } else if (typeByExtension != null && typeByExtension.contains("video")) {
                                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                try {
                                    mediaMetadataRetriever.setDataSource(file.getPath());
                                    // Metadata key 19 is the video height and 18 the video width;
                                    // each must be present and numeric, or the catch hides both
                                    // rows.
                                    String extractMetadata = mediaMetadataRetriever.extractMetadata(19);
                                    Objects.requireNonNull(extractMetadata);
                                    int parseInt = Integer.parseInt(extractMetadata);
                                    String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
                                    Objects.requireNonNull(extractMetadata2);
                                    int parseInt2 = Integer.parseInt(extractMetadata2);
                                    // Key 9 is the duration in milliseconds, narrowed to int
                                    // before formatDuration formats it.
                                    int parseLong = (int) Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                                    textView6.setText(DocumentListFragment2.formatDuration(parseLong));
                                    // Width comes first here, joined with a capital X rather than
                                    // the image line's x.
                                    textView4.setText(parseInt2 + "X" + parseInt);
                                    linearLayout2.setVisibility(0);
                                    linearLayout.setVisibility(0);
                                } catch (Exception exception2) {
                                    exception2.printStackTrace();
                                    linearLayout2.setVisibility(8);
                                    linearLayout.setVisibility(8);
                                } finally {
                                    try {
                                        // release runs whether the metadata read succeeded or not,
                                        // and its own failure is only printed.
                                        mediaMetadataRetriever.release();
                                    } catch (Exception releaseException) {
                                        releaseException.printStackTrace();
                                    }
                                }
                            }
                        }
                        // OK only dismisses the dialog; it is wired up even when the file is
                        // missing.
                        textView8.setOnClickListener(new DialogDismissListener(dialog));
                        dialog.show();
                        pop.dismiss();
                        view.postDelayed(new DelayedRunnable(this, 1), 500);
                        return;
                    }
                    // Reached for position 0: the selection is cleared before the rename dialog is
                    // built.
                    dFL.clearSelection();
                    File renameFile = new File(dFL.documents.get(dFL.lastSelectedIndex).path);
                    Dialog renameDialog = new Dialog(dFL.getActivity());
                    DialogUtils.setupWindow(0, renameDialog.getWindow(), renameDialog, -1, -2);
                    EditText editText = (EditText) DialogUtils.inflateAndFind(renameDialog, true, true, R.layout.dialog_rename, R.id.rename);
                    // The edit box is prefilled with the text before the first dot:
                    // report.final.pdf shows report, and a name with no dot shows in full.
                    String[] split = renameFile.getName().split("\\.");
                    String extension = split[split.length - 1];
                    editText.setText(split[0]);
                    ((TextView) renameDialog.findViewById(R.id.okbtn)).setOnClickListener(new ConfirmRenameClick(dFL, renameFile, editText, renameDialog));
                    ((TextView) renameDialog.findViewById(R.id.cancel)).setOnClickListener(new DismissDialogIfShowingListener(renameDialog));
                    // Confirm goes to ConfirmRenameClick, holding the original file, the edit box
                    // and this dialog, and cancel to a dismiss listener, both set before showing.
                    renameDialog.show();
                    pop.dismiss();
                    view.postDelayed(new DelayedRunnable(this, 0), 500);
                    return;
                }
                return;
            default:
                DocumentListFragment2 dFL2 = this.fragment;
                // Same menuReady gate as above; only position 0 acts here, and the flag is cleared
                // even for other positions.
                if (dFL2.menuReady) {
                    dFL2.menuReady = false;
                    if (position == 0) {
                        // shareSelected acts on the fragment's current selection; the follow-up is
                        // a DeferredActionRunnable with code 4, 500 ms later.
                        dFL2.shareSelected();
                        this.popup.dismiss();
                        view.postDelayed(new DeferredActionRunnable(this, 4), 500);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
