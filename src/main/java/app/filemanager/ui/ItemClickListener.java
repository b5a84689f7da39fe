/*
 * Handles taps on the rows of an action popup for a document list fragment. With kind 0, row 0
 * opens a dialog to edit the name of the item at lastSelectedIndex, row 1 shows a details dialog
 * for that item, and row 2 shares the selection. With any other kind, only row 0 is handled, and
 * it shares. Each handled tap first checks and clears the fragment's menuReady flag, so taps
 * arriving while it is false are dropped. It then closes the popup and posts a runnable 500 ms
 * later on the tapped view: a DismissRunnable for kind 0, which sets menuReady back to true, or a
 * DeferredActionRunnable for other kinds.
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

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the row mapping in onItemClick. 0 maps three rows (name edit, details, share); any
     * other value maps only row 0, to share.
     */
    public final int kind;
    public final DocumentListFragment fragment;
    /**
     * The popup this listener serves; it is dismissed after each handled row.
     */
    public final ListPopupWindow popup;

    public ItemClickListener(DocumentListFragment fileListFragment, ListPopupWindow actionPopup, int i) {
        this.kind = i;
        this.fragment = fileListFragment;
        this.popup = actionPopup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DismissRunnable runnable;
        switch (this.kind) {
            case 0:
                DocumentListFragment fileListFragment = this.fragment;
                // menuReady guards against double taps. It is cleared here and set again 500 ms
                // later, so taps in between are ignored.
                if (fileListFragment.menuReady) {
                    fileListFragment.menuReady = false;
                    ListPopupWindow actionPopup = this.popup;
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                fileListFragment.shareSelected();
                                actionPopup.dismiss();
                                view.postDelayed(new DismissRunnable(this, 2), 500);
                                return;
                            }
                            return;
                        }
                        // Row 1 builds the details dialog for fileItems at lastSelectedIndex,
                        // which must be a valid index or the get call throws.
                        Dialog dialog = new Dialog(fileListFragment.requireActivity());
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.file_details);
                        File file = new File(fileListFragment.fileItems.get(fileListFragment.lastSelectedIndex).path);
                        TextView textView = (TextView) dialog.findViewById(R.id.file_name_label);
                        TextView textView2 = (TextView) dialog.findViewById(R.id.file_type);
                        TextView textView3 = (TextView) dialog.findViewById(R.id.date_modifed);
                        TextView textView4 = (TextView) dialog.findViewById(R.id.resolution);
                        TextView textView5 = (TextView) dialog.findViewById(R.id.file_size);
                        TextView textView6 = (TextView) dialog.findViewById(R.id.file_duration);
                        TextView textView7 = (TextView) dialog.findViewById(R.id.file_path);
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.duration_layout);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.resolution_layout);
                        // Default: both rows hidden. Images show only resolution.
                        dialog.findViewById(R.id.duration_layout).setVisibility(8);
                        dialog.findViewById(R.id.resolution_layout).setVisibility(8);
                        TextView textView8 = (TextView) dialog.findViewById(R.id.ok);
                        // When the file no longer exists, the text fields keep what the layout
                        // gives them and both optional rows stay hidden. The OK button is still
                        // wired and the dialog still shows.
                        if (file.exists()) {
                            textView.setText(file.getName());
                            textView7.setText(file.getPath());
                            String mimeType = FileUtils.getMimeType(file.getPath());
                            textView2.setText(mimeType);
                            textView5.setText(Formatter.formatShortFileSize(fileListFragment.requireActivity(), file.length()));
                            // The pattern gives the abbreviated month, a two-digit day, the year,
                            // and 12-hour time with an AM/PM marker, in the default locale.
                            textView3.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(file.lastModified())));
                            // Directories are tested first, so they never show the resolution or
                            // duration row.
                            if (file.isDirectory()) {
                                linearLayout2.setVisibility(8);
                                linearLayout.setVisibility(8);
                            } else if (mimeType != null && mimeType.contains("image")) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // inJustDecodeBounds reads only the image header into outWidth
                                    // and outHeight without allocating pixels. On a decode failure
                                    // both stay -1, so the row stays hidden. A 1920x1080 JPEG
                                    // shows "1920 x 1080".
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                    textView4.setText(options.outWidth + " x " + options.outHeight);
                                    linearLayout2.setVisibility(options.outWidth > 0 && options.outHeight > 0 ? 0 : 8);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    linearLayout2.setVisibility(8);
                                }
                            } else if (mimeType != null && mimeType.contains("video")) {
                                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                try {
                                    mediaMetadataRetriever.setDataSource(file.getPath());
                                    // Keys 19 and 18 are the platform's video height and width
                                    // keys, so the resolution text reads width X height, for
                                    // example "1280X720".
                                    String extractMetadata = mediaMetadataRetriever.extractMetadata(19);
                                    // A missing value throws here. The catch then hides both rows,
                                    // and because every parse runs before any setText, no partial
                                    // data is shown.
                                    Objects.requireNonNull(extractMetadata);
                                    int parseInt = Integer.parseInt(extractMetadata);
                                    String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
                                    Objects.requireNonNull(extractMetadata2);
                                    int parseInt2 = Integer.parseInt(extractMetadata2);
                                    // Key 9 is the duration in milliseconds, narrowed to int
                                    // before formatDuration. A null value makes parseLong throw,
                                    // which the catch handles.
                                    textView6.setText(DocumentListFragment.formatDuration((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(9))));
                                    textView4.setText(parseInt2 + "X" + parseInt);
                                    linearLayout2.setVisibility(0);
                                    linearLayout.setVisibility(0);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    linearLayout2.setVisibility(8);
                                    linearLayout.setVisibility(8);
                                } finally {
                                    try {
                                        mediaMetadataRetriever.release();
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                }
                            }
                        }
                        textView8.setOnClickListener(new DialogDismissListener(dialog));
                        dialog.show();
                        actionPopup.dismiss();
                        // Both dialog branches assign runnable and share the single delayed post
                        // below.
                        runnable = new DismissRunnable(this, 1);
                    } else {
                        // The selection is cleared before the dialog opens, yet lastSelectedIndex
                        // is still read afterwards to find the file.
                        fileListFragment.clearSelection();
                        File file2 = new File(fileListFragment.fileItems.get(fileListFragment.lastSelectedIndex).path);
                        Dialog dialog2 = new Dialog(fileListFragment.requireActivity());
                        DialogUtils.setupWindow(0, dialog2.getWindow(), dialog2, -1, -2);
                        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog2, true, true, R.layout.dialog_common_list, R.id.file_name_edit);
                        // The field gets the text before the first dot: "notes.v2.txt" gives
                        // "notes", a name with no dot is shown whole, and ".hidden" gives an empty
                        // field.
                        String[] split = file2.getName().split("\\.");
                        String str = split[split.length - 1];
                        editText.setText(split[0]);
                        ((TextView) dialog2.findViewById(R.id.ok)).setOnClickListener(new RenameClickListener(fileListFragment, file2, editText, dialog2));
                        ((TextView) dialog2.findViewById(R.id.cancel)).setOnClickListener(new RenameCancelListener(dialog2));
                        dialog2.show();
                        actionPopup.dismiss();
                        runnable = new DismissRunnable(this, 0);
                    }
                    // The DismissRunnable sets menuReady back to true half a second later. Until
                    // then, the menuReady check above drops further taps.
                    view.postDelayed(runnable, 500);
                    return;
                }
                return;
            default:
                // Other kinds offer only a share row at position 0, behind the same menuReady
                // gate.
                DocumentListFragment fileListFragment2 = this.fragment;
                if (fileListFragment2.menuReady) {
                    fileListFragment2.menuReady = false;
                    ListPopupWindow actionPopup2 = this.popup;
                    if (i == 0) {
                        fileListFragment2.shareSelected();
                        actionPopup2.dismiss();
                        view.postDelayed(new DeferredActionRunnable(this, 3), 500);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
