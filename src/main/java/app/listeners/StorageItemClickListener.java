/*
 * Handles taps on a storage screen's popup menu, and mode picks which set of positions applies. In
 * mode 0, positions 0, 1 and 2 open a rename dialog, open a properties dialog for the file at
 * lastSelectedIndex, or share the selection; in mode 1 only position 0 acts, by sharing. Both of
 * these modes run only while the activity's isFirstLoad flag is true and clear it at once, and
 * each action there posts a runnable that receives this listener about 500 ms later. Any other
 * mode opens a sort dialog seeded from shared preferences, opens a new-folder dialog, or flips
 * hidden-file display and reloads the current directory. Each action ends by dismissing the popup.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

import dialogs.DialogUtils;
import androidx.appcompat.widget.ListPopupWindow;
import tasks.DelayedPost;

public final class StorageItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Chooses which menu the tapped position belongs to: 0 and 1 each have their own case, and
     * every other value falls through to the default menu.
     */
    public final int mode;
    public final StorageActivity storageActivity;
    public final ListPopupWindow popup;

    /**
     * The popup is kept so each action can dismiss it once it has run; the activity supplies the
     * file list, the preferences and the isFirstLoad gate.
     */
    public StorageItemClickListener(StorageActivity activity, ListPopupWindow popup, int mode) {
        this.mode = mode;
        this.storageActivity = activity;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, final View view, int i, long j) {

        switch (this.mode) {

            case 0:
                StorageActivity storageActivity = this.storageActivity;
                // isFirstLoad works as a one-shot gate: it is cleared before any action runs, so
                // taps that arrive while it is false do nothing, and nothing in this class sets it
                // back to true.
                if (storageActivity.isFirstLoad) {
                    storageActivity.isFirstLoad = false;
                    final ListPopupWindow popup = this.popup;


                    // Rename acts on the selected item (the last one, as updateWidgetState counts).
                    if (i == 0) {
                        storageActivity.clearSelections();

                        // The path comes from the list entry at lastSelectedIndex, and it is read
                        // after clearSelections has already run.
                        final File file = new File(storageActivity.fileItems.get(storageActivity.lastSelectedIndex).path);

                        final Dialog dialog = new Dialog(storageActivity);
                        // The values -1 and -2 equal the platform's MATCH_PARENT and WRAP_CONTENT
                        // layout constants; every dialog this listener opens is set up with this
                        // same call.
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        // The field starts with the name before the first dot; the listener adds the extension.
                        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.rename_file_view, R.id.db);
                        // For song.mp3 the field shows song, and for a.b.c it shows a. A name with
                        // no dot is shown whole, and for .nomedia the first piece is empty, so the
                        // field starts blank.
                        editText.setText(file.getName().split("\\.")[0]);
                        // The OK listener receives the File object built above rather than an
                        // index into the list.
                        dialog.findViewById(R.id.tv_ok).setOnClickListener(new FileRenameClickListener(dialog, editText, storageActivity, file));
                        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
                        dialog.show();

                        // As in every branch here, the action runs first and the popup is
                        // dismissed afterwards.
                        popup.dismiss();
                        // View.postDelayed runs the runnable on the UI thread about 500 ms later.
                        // It is posted after the popup is dismissed.
                        view.postDelayed(new FlagSetterRunnable2(this, 0), 500);
                    } else if (i == 1) {
                        // The properties dialog also reads the selected item.
                        File file2 = new File(storageActivity.fileItems.get(storageActivity.lastSelectedIndex).path);
                        // This dialog sets its layout directly with setContentView instead of
                        // going through the inflate helper that the rename dialog uses.
                        final Dialog dialog2 = new Dialog(storageActivity);
                        DialogUtils.setupWindow(0, dialog2.getWindow(), dialog2, -1, -2);
                        // Besides its OK button, this dialog also closes on a tap outside it or on
                        // the back key.
                        dialog2.setCanceledOnTouchOutside(true);
                        dialog2.setCancelable(true);
                        dialog2.setContentView(R.layout.file_property);
                        TextView textView4 = (TextView) dialog2.findViewById(R.id.property_file_name1);
                        TextView textView5 = (TextView) dialog2.findViewById(R.id.property_file_type2);
                        TextView textView6 = (TextView) dialog2.findViewById(R.id.property_file_modify_date);
                        TextView textView7 = (TextView) dialog2.findViewById(R.id.file_property_resolution);
                        TextView textView8 = (TextView) dialog2.findViewById(R.id.file_property_size1);
                        TextView textView9 = (TextView) dialog2.findViewById(R.id.file_property_duration_right_id);
                        TextView textView10 = (TextView) dialog2.findViewById(R.id.property_file_path_right_id);
                        LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.storage_property_duration_layout_id);
                        LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.storage_property_resolution_layout_id);
                        // 8 is View.GONE and 0 is View.VISIBLE, so both optional rows start hidden
                        // and are shown only after image bounds or video metadata have been read.
                        dialog2.findViewById(R.id.storage_property_duration_layout_id).setVisibility(8);
                        dialog2.findViewById(R.id.storage_property_resolution_layout_id).setVisibility(8);
                        TextView textView11 = (TextView) dialog2.findViewById(R.id.tv_ok);
                        // For a path that no longer exists, no field is filled, and the dialog
                        // still opens with the layout's default texts.
                        if (file2.exists()) {
                            textView4.setText(file2.getName());
                            textView10.setText(file2.getPath());
                            // mimeType can be null; the image and video branches test for that,
                            // while the type field simply receives it, and TextView shows null as
                            // empty text.
                            String mimeType = FileUtils.getMimeType(file2.getPath());
                            textView5.setText(mimeType);
                            // formatShortFileSize takes its unit names from the context's
                            // resources.
                            textView8.setText(Formatter.formatShortFileSize(storageActivity, file2.length()));
                            // The pattern uses a 12-hour clock with an AM/PM marker and the
                            // default locale; Long.valueOf boxes the millisecond time because
                            // DateFormat.format takes an Object.
                            textView6.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(file2.lastModified())));
                            // Directories skip both metadata rows, which were already hidden
                            // above.
                            if (file2.isDirectory()) {
                                linearLayout5.setVisibility(8);
                                linearLayout6.setVisibility(8);
                            } else if (mimeType != null && mimeType.contains("image")) {
                                try {
                                    final BitmapFactory.Options options = new BitmapFactory.Options();
                                    // With inJustDecodeBounds set, decodeFile only reads the image
                                    // size into options and returns no bitmap, so a large image
                                    // costs no pixel memory.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(file2.getAbsolutePath(), options);
                                    // A file that cannot be decoded leaves outWidth and outHeight
                                    // at -1, so the row stays hidden; a 4000 by 3000 photo shows
                                    // 4000 x 3000.
                                    if (options.outWidth > 0 && options.outHeight > 0) {
                                        textView7.setText(options.outWidth + " x " + options.outHeight);
                                        linearLayout6.setVisibility(0);
                                    }
                                } catch (Exception exc) {
                                    exc.printStackTrace();
                                    linearLayout6.setVisibility(8);
                                }
                            } else if (mimeType != null && mimeType.contains("video")) {
                                // The retriever holds native resources, which is why it is
                                // released in the finally block on both success and failure.
                                final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                try {
                                    mediaMetadataRetriever.setDataSource(file2.getPath());
                                    // Key 19 is the library's METADATA_KEY_VIDEO_HEIGHT and key 18
                                    // is METADATA_KEY_VIDEO_WIDTH; if either is missing,
                                    // requireNonNull throws, and the catch below then hides both
                                    // rows.
                                    final String extractMetadata = mediaMetadataRetriever.extractMetadata(19);
                                    Objects.requireNonNull(extractMetadata);
                                    final int parseInt = Integer.parseInt(extractMetadata);
                                    final String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
                                    Objects.requireNonNull(extractMetadata2);
                                    final int parseInt2 = Integer.parseInt(extractMetadata2);
                                    // Key 9 is METADATA_KEY_DURATION in milliseconds; a null value
                                    // makes Long.parseLong throw NumberFormatException, which is
                                    // caught like the other failures. The int cast keeps values up
                                    // to about 24.8 days exact.
                                    textView9.setText(StorageActivity.formatDuration((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(9))));
                                    // Width is written before height, so a 1920 by 1080 video
                                    // shows 1920X1080.
                                    textView7.setText(parseInt2 + "X" + parseInt);
                                    linearLayout6.setVisibility(0);
                                    linearLayout5.setVisibility(0);
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                    linearLayout6.setVisibility(8);
                                    linearLayout5.setVisibility(8);
                                } finally {
                                    // release gets its own try so that an exception from it is
                                    // only logged and never escapes the finally block.
                                    try {
                                        mediaMetadataRetriever.release();
                                    } catch (Exception e5) {
                                        e5.printStackTrace();
                                    }
                                }
                            }
                        }
                        textView11.setOnClickListener(new DismissDialogClickListener(dialog2));
                        dialog2.show();
                        popup.dismiss();
                        // Each mode-0 branch passes its own position, 0, 1 or 2, to
                        // FlagSetterRunnable2 together with this listener.
                        view.postDelayed(new FlagSetterRunnable2(this, 1), 500);
                    } else if (i == 2) {
                        storageActivity.shareSelectedFiles();
                        popup.dismiss();
                        view.postDelayed(new FlagSetterRunnable2(this, 2), 500);
                    }
                }
                return;

            // Mode 1 uses the same isFirstLoad gate as mode 0, but only position 0 has an action;
            // any other position clears the gate and returns without posting a runnable.
            case 1:
                StorageActivity scopedStorageActivity = this.storageActivity;
                if (scopedStorageActivity.isFirstLoad) {
                    scopedStorageActivity.isFirstLoad = false;
                    if (i == 0) {
                        scopedStorageActivity.shareSelectedFiles();
                        this.popup.dismiss();
                        // The runnable is posted through the tapped view, so it runs on the UI
                        // thread about 500 ms later, as in mode 0.
                        view.postDelayed(new DelayedPost(this, 26), 500);
                        return;
                    }
                    return;
                }
                return;

            // The default menu has no isFirstLoad gate, so each tap acts on its own.
            default:
                ListPopupWindow popup = this.popup;
                StorageActivity d = this.storageActivity;

                if (i == 0) {
                    // Each dialog in the default menu is created fresh on every tap; nothing is
                    // cached on the listener.
                    Dialog dialog = new Dialog(d);
                    DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                    View linearLayout = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, R.layout.lay_13_add, R.id.lay_folder);
                    View linearLayout2 = (LinearLayout) dialog.findViewById(R.id.le);
                    View linearLayout3 = (LinearLayout) dialog.findViewById(R.id.lay_sort);
                    View linearLayout4 = (LinearLayout) dialog.findViewById(R.id.view_mode);
                    View linearLayout5 = (LinearLayout) dialog.findViewById(R.id.lay_sort_asc_or_dec);
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.img_name);
                    ImageView imageView2 = (ImageView) dialog.findViewById(R.id.img_size);
                    ImageView imageView3 = (ImageView) dialog.findViewById(R.id.img_data);
                    ImageView imageView4 = (ImageView) dialog.findViewById(R.id.img_data_ascending_descending);
                    ImageView imageView5 = (ImageView) dialog.findViewById(R.id.img_size_ascending_descending);
                    TextView textView = (TextView) dialog.findViewById(R.id.tv_name);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.tv_size);
                    TextView textView3 = (TextView) dialog.findViewById(R.id.tv_date);
                    TextView textView4 = (TextView) dialog.findViewById(R.id.tv_sort);
                    TextView textView5 = (TextView) dialog.findViewById(R.id.tv_view_mode);
                    // getSharedPreferences mode 0 is MODE_PRIVATE. When nothing has been stored,
                    // savedPosition defaults to 0 and sortOrder to 1, which selects the first
                    // branch below.
                    d.savedPosition = d.getSharedPreferences("my_pref_av", 0).getInt("ISSORTSTORAGEASCDEC", 0);
                    d.sortOrder = d.getSharedPreferences("my_pref_av", 0).getInt("ISSORTSTORAGEASCDECSORT", 1);
                    // Mark the saved sort order and direction in the dialog
                    if (d.sortOrder == 1 && d.savedPosition == 0) {
                        imageView.setImageResource(R.drawable.ic_radio_unselected);
                        imageView2.setImageResource(R.drawable.ic_radio_select);
                        imageView3.setImageResource(R.drawable.ic_radio_unselected);
                        imageView4.setImageResource(R.drawable.ic_radio_select);
                        imageView5.setImageResource(R.drawable.ic_radio_unselected);
                        // applyTextColorForFiles is given a second label and the theme attribute,
                        // and the colour it returns goes to the label whose setTextColor wraps the
                        // call.
                        textView2.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView, d, R.attr.main_text_color));
                        textView3.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView5.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView4, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 1 && d.savedPosition == 1) {
                        imageView.setImageResource(R.drawable.ic_radio_unselected);
                        imageView2.setImageResource(R.drawable.ic_radio_select);
                        imageView3.setImageResource(R.drawable.ic_radio_unselected);
                        imageView4.setImageResource(R.drawable.ic_radio_unselected);
                        imageView5.setImageResource(R.drawable.ic_radio_select);
                        textView2.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView, d, R.attr.main_text_color));
                        textView3.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView4.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView5, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 2 && d.savedPosition == 0) {
                        imageView.setImageResource(R.drawable.ic_radio_unselected);
                        imageView2.setImageResource(R.drawable.ic_radio_select);
                        imageView3.setImageResource(R.drawable.ic_radio_unselected);
                        imageView4.setImageResource(R.drawable.ic_radio_select);
                        imageView5.setImageResource(R.drawable.ic_radio_unselected);
                        textView2.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView, d, R.attr.main_text_color));
                        textView3.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView5.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView4, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 2 && d.savedPosition == 1) {
                        imageView.setImageResource(R.drawable.ic_radio_unselected);
                        imageView2.setImageResource(R.drawable.ic_radio_select);
                        imageView3.setImageResource(R.drawable.ic_radio_unselected);
                        imageView4.setImageResource(R.drawable.ic_radio_unselected);
                        imageView5.setImageResource(R.drawable.ic_radio_select);
                        textView2.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView, d, R.attr.main_text_color));
                        textView3.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView4.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView5, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 3 && d.savedPosition == 0) {
                        imageView.setImageResource(R.drawable.ic_radio_unselected);
                        imageView2.setImageResource(R.drawable.ic_radio_unselected);
                        imageView3.setImageResource(R.drawable.ic_radio_select);
                        imageView4.setImageResource(R.drawable.ic_radio_select);
                        imageView5.setImageResource(R.drawable.ic_radio_unselected);
                        textView.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView2, d, R.attr.main_text_color));
                        textView3.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView5.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView4, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 3 && d.savedPosition == 1) {
                        imageView.setImageResource(R.drawable.ic_radio_unselected);
                        imageView2.setImageResource(R.drawable.ic_radio_unselected);
                        imageView3.setImageResource(R.drawable.ic_radio_select);
                        imageView4.setImageResource(R.drawable.ic_radio_unselected);
                        imageView5.setImageResource(R.drawable.ic_radio_select);
                        textView.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView2, d, R.attr.main_text_color));
                        textView3.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView4.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView5, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 4 && d.savedPosition == 0) {
                        imageView.setImageResource(R.drawable.ic_radio_unselected);
                        imageView2.setImageResource(R.drawable.ic_radio_unselected);
                        imageView3.setImageResource(R.drawable.ic_radio_select);
                        imageView4.setImageResource(R.drawable.ic_radio_select);
                        imageView5.setImageResource(R.drawable.ic_radio_unselected);
                        textView.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView2, d, R.attr.main_text_color));
                        textView3.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView5.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView4, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 4 && d.savedPosition == 1) {
                        imageView.setImageResource(R.drawable.ic_radio_unselected);
                        imageView2.setImageResource(R.drawable.ic_radio_unselected);
                        imageView3.setImageResource(R.drawable.ic_radio_select);
                        imageView4.setImageResource(R.drawable.ic_radio_unselected);
                        imageView5.setImageResource(R.drawable.ic_radio_select);
                        textView.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView2, d, R.attr.main_text_color));
                        textView3.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView4.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView5, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 5 && d.savedPosition == 0) {
                        imageView.setImageResource(R.drawable.ic_radio_select);
                        imageView2.setImageResource(R.drawable.ic_radio_unselected);
                        imageView3.setImageResource(R.drawable.ic_radio_unselected);
                        imageView4.setImageResource(R.drawable.ic_radio_select);
                        imageView5.setImageResource(R.drawable.ic_radio_unselected);
                        textView.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView3, d, R.attr.main_text_color));
                        textView2.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView5.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView4, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 5 && d.savedPosition == 1) {
                        imageView.setImageResource(R.drawable.ic_radio_select);
                        imageView2.setImageResource(R.drawable.ic_radio_unselected);
                        imageView3.setImageResource(R.drawable.ic_radio_unselected);
                        imageView4.setImageResource(R.drawable.ic_radio_unselected);
                        imageView5.setImageResource(R.drawable.ic_radio_select);
                        textView.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView3, d, R.attr.main_text_color));
                        textView2.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView4.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView5, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 6 && d.savedPosition == 0) {
                        imageView.setImageResource(R.drawable.ic_radio_select);
                        imageView2.setImageResource(R.drawable.ic_radio_unselected);
                        imageView3.setImageResource(R.drawable.ic_radio_unselected);
                        imageView4.setImageResource(R.drawable.ic_radio_select);
                        imageView5.setImageResource(R.drawable.ic_radio_unselected);
                        textView.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView3, d, R.attr.main_text_color));
                        textView2.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView5.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView4, d, R.attr.main_text_color));
                    } else if (d.sortOrder == 6 && d.savedPosition == 1) {
                        imageView.setImageResource(R.drawable.ic_radio_select);
                        imageView2.setImageResource(R.drawable.ic_radio_unselected);
                        imageView3.setImageResource(R.drawable.ic_radio_unselected);
                        imageView4.setImageResource(R.drawable.ic_radio_unselected);
                        imageView5.setImageResource(R.drawable.ic_radio_select);
                        textView.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView3, d, R.attr.main_text_color));
                        textView2.setTextColor(ThemeResources.resolveThemeColor(d, R.attr.main_text_color));
                        textView4.setTextColor(DialogUtils.applyTextColorForFiles(d.getResources(), R.color.toolbarColor, textView5, d, R.attr.main_text_color));
                    } else {
                        imageView2.setImageResource(R.drawable.ic_radio_select);
                        imageView4.setImageResource(R.drawable.ic_radio_select);
                        textView.setTextColor(d.getResources().getColor(R.color.toolbarColor));
                        textView4.setTextColor(d.getResources().getColor(R.color.toolbarColor));
                    }
                    // All three option rows receive the radios in the order size, data, name, but
                    // each listener receives the labels in a different order, so keep each
                    // argument order matched to its listener's constructor when editing.
                    linearLayout2.setOnClickListener(new StorageTabClickListener(d, imageView2, imageView3, imageView, textView, textView2, textView3));
                    linearLayout3.setOnClickListener(new SortTabClickListener(d, imageView2, imageView3, imageView, textView2, textView, textView3));
                    linearLayout.setOnClickListener(new StorageTabClickListener2(d, imageView2, imageView3, imageView, textView3, textView, textView2));
                    // The two direction rows share the same pair of radios, with their labels
                    // swapped between the two listeners.
                    linearLayout4.setOnClickListener(new StorageViewModeClickListener(d, imageView4, imageView5, textView4, textView5));
                    linearLayout5.setOnClickListener(new StorageSortAscListener(d, imageView4, imageView5, textView5, textView4));
                    ((TextView) dialog.findViewById(R.id.tv_sort_btm)).setOnClickListener(new StorageSortOptionListener(d, dialog));
                    ((TextView) dialog.findViewById(R.id.tv_cancel)).setOnClickListener(new DialogDismissIfShowingListener(dialog));
                    // The dialog is shown with all of its sort listeners already attached, and
                    // only then is the popup closed.
                    dialog.show();
                    popup.dismiss();
                } else if (i == 1) {
                    d.getClass();
                    Dialog dialog = new Dialog(d);
                    DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                    // The name field comes from dialog_new_folder; the OK button, info text and
                    // root layout are looked up after that inflation.
                    EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_new_folder, R.id.enter_name);
                    TextView textView = (TextView) dialog.findViewById(R.id.info_text_folder);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.okButton);
                    RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.default_root);
                    // A TextWatcher is called on every edit, so the watcher gets the field, OK
                    // button, root layout and info text it needs for that; the create listener
                    // gets the same field and info text plus the dialog.
                    editText.addTextChangedListener(new StorageNameWatcher(d, editText, textView2, relativeLayout, textView));
                    textView2.setOnClickListener(new StorageCreateFolderListener(d, editText, textView, dialog));
                    dialog.findViewById(R.id.cancelButton).setOnClickListener(new DialogCloseListener(dialog));
                    dialog.show();
                    popup.dismiss();
                } else if (i == 2) {
                    // The flag is flipped on the activity before it is saved, and commit writes
                    // the preference synchronously, unlike apply.
                    boolean z = !d.showHiddenFiles;
                    d.showHiddenFiles = z;
                    SharedPreferences.Editor edit = d.getSharedPreferences("my_file_manager", 0).edit();
                    edit.putBoolean("my_file_manager_hidden_file", z);
                    edit.commit();
                    // The list is emptied first, so loadFiles starts from an empty list for the
                    // activity's currentPath and the user stays in the same directory.
                    d.fileItems.clear();
                    d.loadFiles(d.currentPath);
                    popup.dismiss();
                }
        }
    }
}
