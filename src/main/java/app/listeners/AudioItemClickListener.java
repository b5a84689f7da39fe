/*
 * Handles taps in the audio screen's popup menu and turns each into an action on the selected
 * audio entry of AudioActivity. In mode 0, position 0 opens a name-edit dialog handled by
 * AudioRenameClickListener, position 1 opens a details dialog filled from the file system and
 * media metadata, and position 2 calls runPendingOperation; in any other mode only position 0
 * acts, also through runPendingOperation. Each acting tap first checks and clears the activity's
 * shared clickEnabled flag, then dismisses the popup and posts a runnable on the tapped view 500
 * ms later. In mode 0 that runnable is DelayedFlagRunnable, which sets clickEnabled back to true.
 */
package app.listeners;

import dialogs.DialogUtils;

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
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.R;

import cache.CacheItem;
import androidx.appcompat.widget.ListPopupWindow;
import tasks.DelayedPost;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class AudioItemClickListener implements AdapterView.OnItemClickListener {

    public final AudioActivity activity;
    public final ListPopupWindow popup;
    /**
     * Chooses the menu this listener serves: 0 for the three-entry menu, any other value for the
     * menu whose only action is at position 0.
     */
    public final int mode;

    public AudioItemClickListener(AudioActivity activity, ListPopupWindow popup, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        switch (mode) {
            case 0: {
                AudioActivity act = activity;
                // Acts as a debounce: while clickEnabled is false the tap is dropped, and clearing
                // it here blocks further taps until DelayedFlagRunnable resets it 500 ms after the
                // action.
                if (!act.clickEnabled) {
                    break;
                }
                act.clickEnabled = false;
                ListPopupWindow popup = this.popup;

                switch (position) {
                    case 0: {
                        act.refreshSelection();

                        // lastSelectedIndex must point at a CacheItem in audioList, or the cast
                        // throws; the item's author field is the path the File is made from.
                        CacheItem item = (CacheItem) act.audioList.get(act.lastSelectedIndex);
                        File f = new File(item.author);

                        Dialog dialog = new Dialog(activity);
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.edittext_dialog_box_for_create_new_thing, R.id.input_name);

                        // "song.live.mp3" prefills the whole name; AudioRenameClickListener
                        // reads the extension from the typed text.
                        String[] strings = f.getName().split("\\.");
                        String defaultExt = strings[strings.length - 1];

                        editText.setText(f.getName());
                        ((TextView) dialog.findViewById(R.id.tv_ok)).setOnClickListener(new AudioRenameClickListener(act, f, editText, dialog));
                        ((TextView) dialog.findViewById(R.id.tv_cancel)).setOnClickListener(new DialogDismissListener5(dialog));
                        dialog.show();

                        // The popup closes only after the dialog is shown, and the 500 ms post
                        // goes through itemView, so it runs on the UI thread.
                        popup.dismiss();
                        itemView.postDelayed(new DelayedFlagRunnable(this, 0), 500);
                        return;
                    }

                    case 1: {
                        Dialog propertiesDialog = new Dialog(activity);
                        DialogUtils.setupWindow(0, propertiesDialog.getWindow(), propertiesDialog, -1, -2);
                        // Unlike the name dialog, this one also closes on back press or an outside
                        // tap, not only through its OK button.
                        propertiesDialog.setCanceledOnTouchOutside(true);
                        propertiesDialog.setCancelable(true);
                        propertiesDialog.setContentView(R.layout.details_dialog);

                        CacheItem item = (CacheItem) act.audioList.get(act.lastSelectedIndex);
                        File f = new File(item.author);

                        TextView tv2 = propertiesDialog.findViewById(R.id.textView8);
                        TextView tv3 = propertiesDialog.findViewById(R.id.textView10);
                        TextView tv4 = propertiesDialog.findViewById(R.id.textView9);
                        TextView tv5 = propertiesDialog.findViewById(R.id.textView11);
                        TextView tv6 = propertiesDialog.findViewById(R.id.textView12);
                        TextView tv7 = propertiesDialog.findViewById(R.id.textView13);
                        TextView tv8 = propertiesDialog.findViewById(R.id.textView15);
                        LinearLayout duration = propertiesDialog.findViewById(R.id.ll_duration);
                        LinearLayout resolution = propertiesDialog.findViewById(R.id.ll_resolution);

                        // The duration row starts hidden here. Only a successful video read
                        // shows it.
                        propertiesDialog.findViewById(R.id.ll_duration).setVisibility(View.GONE);
                        propertiesDialog.findViewById(R.id.ll_resolution).setVisibility(View.GONE);

                        TextView okButton = propertiesDialog.findViewById(R.id.tv_ok);

                        // For a missing file no row is filled: the dialog opens with the layout's
                        // own text and both optional rows hidden.
                        if (f.exists()) {
                            tv2.setText(f.getName());
                            tv8.setText(f.getPath());

                            // A null MIME type is still set as the text, and it skips both the
                            // image and the video branch below.
                            String mimeType = FileUtils.getMimeType(f.getPath());

                            tv3.setText(mimeType);

                            // The size is formatted for the activity's locale as a short value
                            // with a unit such as kB or MB.
                            tv6.setText(Formatter.formatShortFileSize(act, f.length()));

                            // A 12-hour clock with an AM/PM marker, in the device's default
                            // locale; lastModified gives epoch milliseconds.
                            SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy hh:mm a");
                            tv4.setText(format.format(f.lastModified()));

                            // Directories keep both optional rows hidden, while their name, path,
                            // type, size and date above are still shown.
                            if (f.isDirectory()) {
                                resolution.setVisibility(View.GONE);
                                duration.setVisibility(View.GONE);
                            } else {
                                // A type such as "image/png" takes this branch; any other type
                                // that is not video leaves both rows hidden.
                                if (mimeType != null && mimeType.contains("image")) {
                                    try {
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        // Only the header is read, so no bitmap is allocated and
                                        // decodeFile returns null while filling outWidth and
                                        // outHeight.
                                        options.inJustDecodeBounds = true;
                                        BitmapFactory.decodeFile(f.getAbsolutePath(), options);
                                        int imageHeight = options.outHeight;
                                        int imageWidth = options.outWidth;
                                        // An image 1920 pixels wide and 1080 tall shows "1920 x
                                        // 1080"; the video branch writes "1920X1080" instead.
                                        tv5.setText(imageWidth + " x " + imageHeight);
                                        resolution.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        resolution.setVisibility(View.GONE);
                                    }
                                } else if (mimeType != null && mimeType.contains("video")) {
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    try {
                                        mediaMetadataRetriever.setDataSource(f.getPath());

                                        // All three values are parsed before any text is set, so a
                                        // missing key (requireNonNull, or parseLong on null) or a
                                        // non-numeric value jumps to the catch with no partial
                                        // output and hides both rows.
                                        int videoHeight = Integer.parseInt(Objects.requireNonNull(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                                        int videoWidth = Integer.parseInt(Objects.requireNonNull(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                                        // METADATA_KEY_DURATION is in milliseconds; formatDuration
                                        // receives that value as an int.
                                        int duration2 = (int) Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                                        tv7.setText(AudioActivity.formatDuration(duration2));
                                        tv5.setText(videoWidth + "X" + videoHeight);
                                        resolution.setVisibility(View.VISIBLE);
                                        duration.setVisibility(View.VISIBLE);
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                        resolution.setVisibility(View.GONE);
                                        duration.setVisibility(View.GONE);
                                    } finally {
                                        try {
                                            // Released in finally, so the retriever's native
                                            // resources are freed on both success and failure; an
                                            // error from release itself is only logged.
                                            mediaMetadataRetriever.release();
                                        } catch (Exception e4) {
                                            e4.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }

                        okButton.setOnClickListener(new DialogDismissPlainListener(propertiesDialog));
                        propertiesDialog.show();

                        popup.dismiss();
                        itemView.postDelayed(new DelayedFlagRunnable(this, 1), 500);
                        return;
                    }

                    case 2: {
                        // Position 2 builds no dialog; runPendingOperation on the activity carries
                        // out the whole action.
                        act.runPendingOperation();
                        popup.dismiss();
                        itemView.postDelayed(new DelayedFlagRunnable(this, 2), 500);
                        return;
                    }

                    default: {
                        return;
                    }
                }
            }
            // Modes other than 0 share the same clickEnabled guard but act only on position 0.
            default:
                AudioActivity act = activity;
                if (!act.clickEnabled) {
                    break;
                }
                act.clickEnabled = false;
                if (position == 0) {
                    act.runPendingOperation();
                    popup.dismiss();
                    // This branch posts DelayedPost with code 18 rather than DelayedFlagRunnable.
                    itemView.postDelayed(new DelayedPost(this, 18), 500);
                    break;
                }
                break;
        }
    }
}
