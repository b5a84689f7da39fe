/*
 * Handles picks in a popup list of file actions for the browser fragment. The browser's ready flag
 * works as a one-at-a-time lock: a pick is ignored unless ready is true, and ready is cleared at
 * once. In mode 0, a ClearBusyRunnable posted 500 ms later on the clicked view sets it back, so
 * taps in between are dropped. In mode 0, positions 0, 1 and 2 open a rename dialog, a details
 * dialog and a share. In any other mode only position 0, a share, is handled. The file acted on is
 * browser.files at browser.selectedIndex.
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

import app.listeners.DeferredActionRunnable;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;
import androidx.appcompat.widget.ListPopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class ItemClickHandler implements AdapterView.OnItemClickListener
{
    /**
     * Fragment whose ready flag, file list, selected index and share action the branches use.
     */
    public final DocumentFragment browser;
    /**
     * Popup holding the action list; it is dismissed after each handled pick.
     */
    public final ListPopupWindow menu;
    /**
     * Chooses the position table: 0 for rename, details and share at positions 0 to 2, any other
     * value for share at position 0.
     */
    public final int mode;

    public ItemClickHandler(DocumentFragment doc, ListPopupWindow popup, int type)
    {
        this.mode = type;
        this.browser = doc;
        this.menu = popup;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int pos, long id)
    {
        switch (mode){
            case 0:
                // Lock check: the flag is cleared before any work, so a second tap before the
                // delayed reset finds ready false and does nothing.
                if (browser.ready) {
                    browser.ready = false;

                    Dialog dialog;
                    if (pos == 0) {
                        // Position 0, rename: the browser's selection is cleared, then the file at
                        // selectedIndex is loaded into a rename dialog.
                        browser.clearSelection();
                        File file = new File(browser.files.get(browser.selectedIndex).path);
                        dialog = new Dialog(browser.getContext());
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        EditText nameInput = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dia_rename_fav, R.id.edt_file_fav_name);
                        // Prefills only the text before the first dot: 'report.final.pdf' splits
                        // into report, final and pdf, so the field shows 'report'.
                        nameInput.setText(file.getName().split("\\.")[0]);
                        dialog.findViewById(R.id.button_positive).setOnClickListener(new RenameClickListener3(browser, file, nameInput, dialog));
                        dialog.findViewById(R.id.button_negative).setOnClickListener(new DismissIfShowingClick(dialog));
                        dialog.show();
                        // The menu closes at once; the lock is only released 500 ms later, when
                        // ClearBusyRunnable runs on the clicked view's message queue.
                        menu.dismiss();
                        view.postDelayed(new ClearBusyRunnable(this, 0), 500L);
                    } else if (pos == 1) {
                        // Position 1, details: shows name, path, type, size, date and, for media,
                        // dimensions or duration of the file at selectedIndex.
                        File file = new File(browser.files.get(browser.selectedIndex).path);
                        dialog = new Dialog(browser.getContext());
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        // A back press and a tap outside both close the details dialog.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.dia_file_details);

                        TextView name = (TextView) dialog.findViewById(R.id.tv_fd_name);
                        TextView fileType = (TextView) dialog.findViewById(R.id.tv_fd_type);
                        TextView modifiedDate = (TextView) dialog.findViewById(R.id.tv_fd_modified);
                        TextView dimension = (TextView) dialog.findViewById(R.id.tv_fd_dimension);
                        TextView size = (TextView) dialog.findViewById(R.id.tv_fd_size);
                        TextView duration = (TextView) dialog.findViewById(R.id.tv_fd_duration);
                        TextView path = (TextView) dialog.findViewById(R.id.tv_fd_path);
                        LinearLayout durationLayout = (LinearLayout) dialog.findViewById(R.id.durationLayout);
                        LinearLayout dimensionlayout = (LinearLayout) dialog.findViewById(R.id.dimensionlayout);
                        // The duration and dimension rows start hidden. The
                        // branches below adjust them.
                        dialog.findViewById(R.id.durationLayout).setVisibility(View.GONE);
                        dialog.findViewById(R.id.dimensionlayout).setVisibility(View.GONE);

                        TextView fileName = (TextView) dialog.findViewById(R.id.button_positive);
                        // The text fields are filled only when the file exists; for a missing file
                        // they stay as inflated and both media rows stay hidden.
                        if (file.exists()) {
                            name.setText(file.getName());
                            path.setText(file.getPath());
                            String mimeType = FileUtils.getMimeType(file.getPath());
                            fileType.setText(mimeType);
                            // For a directory File.length is unspecified, so the size shown there
                            // is not the total of its contents.
                            size.setText(Formatter.formatShortFileSize(browser.getContext(), file.length()));
                            // Formats the last-modified time in the default locale with a 12-hour
                            // clock and an AM/PM marker; a new formatter is built per dialog.
                            modifiedDate.setText((new SimpleDateFormat("MMM dd, yyyy hh:mm a")).format(file.lastModified()));
                            if (!file.isDirectory()) {
                                // Type checks are substring tests, so image/png and image/jpeg
                                // both match; a null type skips both media branches and leaves the
                                // rows hidden.
                                if (mimeType != null && mimeType.contains("image")) {

                                    try {
                                        // Reads only the image bounds, without decoding the pixels
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                        int height = options.outHeight;
                                        int width = options.outWidth;
                                        dimension.setText(width + " x " + height);
                                        // Bounds-only decoding sets outWidth and outHeight to -1
                                        // when the file cannot be decoded, so the row stays hidden
                                        // even though its text reads '-1 x -1'.
                                        dimensionlayout.setVisibility(width > 0 && height > 0 ? View.VISIBLE : View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dimensionlayout.setVisibility(View.GONE);
                                    }

                                } else if (mimeType != null && mimeType.contains("video")) {
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    try {
                                        mediaMetadataRetriever.setDataSource(file.getPath());
                                        // A missing value makes requireNonNull or the parse throw,
                                        // and the catch below then hides both rows, so partial
                                        // metadata shows neither row.
                                        String heightStr =mediaMetadataRetriever.extractMetadata(19);
                                        Objects.requireNonNull(heightStr);
                                        int height = Integer.parseInt(heightStr);
                                        String widthStr =mediaMetadataRetriever.extractMetadata(18);
                                        Objects.requireNonNull(widthStr);
                                        int width = Integer.parseInt(widthStr);
                                        long duration_ms = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                                        // The duration is cast to int before formatting; an int
                                        // holds up to 2,147,483,647 ms, about 24.8 days.
                                        String video_duration_ms = DocumentFragment.formatDuration((int) duration_ms);
                                        duration.setText(video_duration_ms);
                                        // Video sizes use an uppercase X with no spaces, so width
                                        // 1920 and height 1080 give 1920X1080, unlike the spaced
                                        // image text.
                                        dimension.setText(width+"X"+height);
                                        dimensionlayout.setVisibility(View.VISIBLE);
                                        durationLayout.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dimensionlayout.setVisibility(View.GONE);
                                        durationLayout.setVisibility(View.GONE);
                                    } finally {
                                        try {
                                            // Release sits in finally so the retriever is freed on
                                            // success and failure alike; an error from release is
                                            // only printed.
                                            mediaMetadataRetriever.release();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                // Directories never show the dimension or duration rows.
                                dimensionlayout.setVisibility(View.GONE);
                                durationLayout.setVisibility(View.GONE);

                            }


                        }

                        // The positive button only dismisses the details dialog.
                        fileName.setOnClickListener(new DialogDismissListener(dialog));
                        dialog.show();
                        menu.dismiss();
                        view.postDelayed(new ClearBusyRunnable(this, 1), 500L);
                    } else if (pos == 2) {
                        // Position 2: share through the browser, then close the menu and schedule
                        // the lock reset as the other positions do.
                        browser.shareFiles();

                        menu.dismiss();
                        view.postDelayed(new ClearBusyRunnable(this, 2), 500L);
                    }
                }
                break;
        default:
            if (browser.ready) {
                browser.ready = false;

                // Other modes handle only position 0, a share; a DeferredActionRunnable with code
                // 6 is posted after 500 ms in place of ClearBusyRunnable.
                if (pos == 0) {
                    browser.shareFiles();
                    menu.dismiss();
                    view.postDelayed(new DeferredActionRunnable(this, 6), 500L);
                }
            }

            break;
    }
    }
}
