/*
 * Handles taps in the video list's popup menu, acting on the entry of VideoListActivity.videoList
 * at selectedPosition. In mode 0, position 0 opens a name-edit dialog handled by
 * VideoRenameClickListener, position 1 opens a details dialog filled from the file system and
 * media metadata, and position 2 runs VideoListNewFolderListener's click handler; in other modes
 * only position 0 acts, also through VideoListNewFolderListener. Taps are dropped while the
 * activity's clickEnabled flag is false, and each acting tap clears it first, then dismisses the
 * popup and posts a runnable on the tapped view 500 ms later. Positions 0 and 1 call prepareRename
 * before reading the selection.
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

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.R;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import model.MediaItem;
import androidx.appcompat.widget.ListPopupWindow;
import tasks.DelayedPost;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class VideoItemClickListener implements AdapterView.OnItemClickListener {

    public final VideoListActivity activity;
    public final ListPopupWindow popup;
    /**
     * Chooses the menu this listener serves: 0 for the three-entry menu, any other value for the
     * menu whose only action is at position 0.
     */
    public final int mode;

    public VideoItemClickListener(VideoListActivity activity, ListPopupWindow popup, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        switch (mode) {
            case 0: {
                VideoListActivity act = activity;
                // A false clickEnabled drops the tap; it is cleared before any work, so a quick
                // second tap does nothing.
                if (!act.clickEnabled) {
                    break;
                }
                act.clickEnabled = false;
                ListPopupWindow popup = this.popup;

                switch (position) {
                    case 0: {
                        act.prepareRename();

                        // Entries that are not MediaItem get no dialog, yet the popup is still
                        // dismissed and the delayed runnable still posted.
                        if (act.videoList.get(act.selectedPosition) instanceof MediaItem) {
                            MediaItem item = (MediaItem) act.videoList.get(act.selectedPosition);
                            File f = new File(item.path);

                            Dialog dialog = new Dialog(activity);
                            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                            EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, false, false, R.layout.edittext_dialog_box_for_create_new_thing, R.id.input_name);

                            // "clip.v1.mp4" splits to [clip, v1, mp4]: the field is prefilled with
                            // "clip.v1" and the extension is "mp4". A name without a dot gives one
                            // part, so both are the whole name.
                            String[] strings = f.getName().split("\\.");
                            String defaultExt = strings[strings.length - 1];

                            editText.setText(strings.length > 1 ? f.getName().substring(0, f.getName().lastIndexOf('.')) : strings[0]);
                            // The extension cut from the prefill travels separately as defaultExt;
                            // VideoRenameClickListener falls back to it when the current name has
                            // no dot.
                            dialog.findViewById(R.id.tv_ok).setOnClickListener(new VideoRenameClickListener(act, f, editText, dialog, defaultExt));
                            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener6(dialog));
                            dialog.show();
                        }

                        popup.dismiss();
                        itemView.postDelayed(new FlagSetterRunnable(this, 0), 500);
                        return;
                    }

                    case 1: {
                        act.prepareRename();
                        if (act.videoList.get(act.selectedPosition) instanceof MediaItem) {
                            Dialog propertiesDialog = new Dialog(activity);
                            DialogUtils.setupWindow(0, propertiesDialog.getWindow(), propertiesDialog, -1, -2);
                            // Back press and outside taps are disabled, so the OK button's
                            // DismissDialogAltListener is the only close path set up here.
                            propertiesDialog.setCanceledOnTouchOutside(false);
                            propertiesDialog.setCancelable(false);
                            propertiesDialog.setContentView(R.layout.details_dialog);

                            MediaItem item = (MediaItem) act.videoList.get(act.selectedPosition);
                            File f = new File(item.path);

                            TextView tv2 = propertiesDialog.findViewById(R.id.textView8);
                            TextView tv3 = propertiesDialog.findViewById(R.id.textView10);
                            TextView tv4 = propertiesDialog.findViewById(R.id.textView9);
                            TextView tv5 = propertiesDialog.findViewById(R.id.textView11);
                            TextView tv6 = propertiesDialog.findViewById(R.id.textView12);
                            TextView tv7 = propertiesDialog.findViewById(R.id.textView13);
                            TextView tv8 = propertiesDialog.findViewById(R.id.textView15);
                            LinearLayout duration = propertiesDialog.findViewById(R.id.ll_duration);
                            LinearLayout resolution = propertiesDialog.findViewById(R.id.ll_resolution);

                            propertiesDialog.findViewById(R.id.ll_duration).setVisibility(View.GONE);
                            propertiesDialog.findViewById(R.id.ll_resolution).setVisibility(View.GONE);

                            TextView okButton = propertiesDialog.findViewById(R.id.tv_ok);

                            // For a missing file no row is filled: the dialog opens with the
                            // layout's own text and both optional rows hidden.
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

                                // Directories keep both optional rows hidden, while their name,
                                // path, type, size and date above are still shown.
                                if (f.isDirectory()) {
                                    resolution.setVisibility(View.GONE);
                                    duration.setVisibility(View.GONE);
                                } else {
                                    // A type such as "image/jpeg" takes this branch; any other
                                    // type that is not video leaves both rows hidden.
                                    if (mimeType != null && mimeType.contains("image")) {
                                        try {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            // Only the header is read, so no bitmap is allocated
                                            // and decodeFile returns null while filling outWidth
                                            // and outHeight.
                                            options.inJustDecodeBounds = true;
                                            BitmapFactory.decodeFile(f.getAbsolutePath(), options);
                                            int imageHeight = options.outHeight;
                                            int imageWidth = options.outWidth;
                                            // An image 1280 pixels wide and 720 tall shows "1280 x
                                            // 720"; the video branch writes "1280X720" instead.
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

                                            // All three values are parsed before any text is set,
                                            // so a missing key (requireNonNull, or parseLong on
                                            // null) or a non-numeric value jumps to the catch with
                                            // no partial output and hides both rows.
                                            int videoHeight = Integer.parseInt(Objects.requireNonNull(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                                            int videoWidth = Integer.parseInt(Objects.requireNonNull(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                                            // METADATA_KEY_DURATION is in milliseconds;
                                            // formatDuration receives that value as an int.
                                            int duration2 = (int) Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                                            tv7.setText(VideoListActivity.formatDuration(duration2));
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
                                                // resources are freed on both success and failure;
                                                // an error from release itself is only logged.
                                                mediaMetadataRetriever.release();
                                            } catch (Exception e4) {
                                                e4.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }

                            okButton.setOnClickListener(new DismissDialogAltListener(propertiesDialog));
                            propertiesDialog.show();
                        }

                        popup.dismiss();
                        itemView.postDelayed(new FlagSetterRunnable(this, 1), 500);
                        return;
                    }

                    case 2: {
                        // The folder listener is built on the spot and its onClick is invoked
                        // directly, with itemView passed as the clicked view.
                        new VideoListNewFolderListener(act).onClick(itemView);
                        popup.dismiss();
                        itemView.postDelayed(new FlagSetterRunnable(this, 2), 500);
                        return;
                    }

                    default: {
                        return;
                    }
                }
            }
            // Modes other than 0 share the same clickEnabled guard but act only on position 0.
            default:
                VideoListActivity act = activity;
                if (!act.clickEnabled) {
                    break;
                }
                act.clickEnabled = false;
                if (position == 0) {
                    new VideoListNewFolderListener(act).onClick(itemView);
                    popup.dismiss();
                    // This branch posts DelayedPost with code 27 rather than FlagSetterRunnable.
                    itemView.postDelayed(new DelayedPost(this, 27), 500);
                    break;
                }
                break;
        }
    }
}
