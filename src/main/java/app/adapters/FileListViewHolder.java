/*
 * Row holder for the document list in DocumentListFragment. A tap on a row in selection mode flips
 * its selected flag. Otherwise, when the busy flag of the shared
 * DocumentAdapter.fileListViewHolderClick holder is clear, the file is routed by its lower-cased
 * extension. The PDF viewer, the text and office viewer, the CSV or RTF viewer, or a system
 * chooser receives it. A long press selects the row and switches every row into selection mode;
 * both handlers work on the fragment's fileItems list.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;

import ads.AdHelper;
import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.FileResultCallback;
import app.handler.DispatchHolder;
import app.listeners.TaskRunnable;
import dialogs.DialogUtils;
import model.FileItem2;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class FileListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public CardView thumbnailCard;
    public ImageView checkedIcon;
    public ImageView favouriteBadge;
    public ImageView favouriteIcon;
    public ImageView fileIcon;
    public ImageView thumbFavouriteIcon;
    public RelativeLayout selectionLayout;
    public TextView dateText;
    public TextView nameText;
    public TextView sizeText;
    public ImageView thumbnailIcon;

    /**
     * Only passes the view up; every view field starts null and has to be assigned before binding
     * code uses it.
     */
    public FileListViewHolder(View view) {
        super(view);
    }

    /**
     * Ignores position -1 and any position past the end of fileItems, so a row removed from the
     * list cannot be indexed.
     */
    @Override
    public final void onClick(View view) {
        DispatchHolder dispatchHolder = DocumentAdapter.fileListViewHolderClick;
        int adapterPosition = getAdapterPosition();
        if (adapterPosition != -1) {
            final DocumentListFragment fileListFragment = (DocumentListFragment) dispatchHolder.target;
            if (adapterPosition < fileListFragment.fileItems.size()) {
                ArrayList arrayList = fileListFragment.fileItems;
                // Selection mode is checked before busy, so toggling works even while a launch is
                // still pending.
                if (((FileItem2) arrayList.get(adapterPosition)).selectionMode) {
                    Object obj = arrayList.get(adapterPosition);
                    if (((FileItem2) obj).selected) {
                        ((FileItem2) obj).selected = false;
                    } else {
                        ((FileItem2) obj).selected = true;
                    }
                    fileListFragment.updateSelectionState();
                    fileListFragment.adapter.notifyDataSetChanged();
                } else if (!dispatchHolder.busy) {
                    File file = new File(((FileItem2) arrayList.get(adapterPosition)).path);
                    // files without an extension get an empty one
                    int dotIndex = file.getName().lastIndexOf(".");
                    // The result includes the dot and is lower-cased: "Report.PDF" gives ".pdf",
                    // and "notes" gives "".
                    String substring = dotIndex >= 0 ? file.getName().substring(dotIndex).toLowerCase(Locale.ROOT) : "";
                    // The FileProvider Uri is built before busy is set; if getUriForFile throws
                    // for a path outside the provider's roots, busy stays false and later taps
                    // still work.
                    Uri uri = FileProvider.getUriForFile(fileListFragment.getContext().getApplicationContext(), fileListFragment.getContext().getPackageName() + ".provider", file);
                    dispatchHolder.busy = true;
                    // The suffix is lower-cased above, so ".Pdf" matches as well.
                    if (substring.endsWith("pdf") || substring.endsWith("PDF")) {
                        Intent intent = new Intent(fileListFragment.getActivity(), (Class<?>) PdfFileViewerActivity.class);
                        intent.setFlags(1);
                        intent.putExtra("path", file.getAbsolutePath());
                        intent.putExtra("name", file.getName());
                        AdHelper.showInterstitialAd(fileListFragment.getActivity(), intent);
                    } else {
                        // Example: "Sheet.XLSX" gives ".xlsx", which matches the office group and
                        // opens ViewFiles_Activity with the name, fileType and path extras; ".csv"
                        // and ".rtf" go to their own viewers.
                        Intent intent2 = (substring.endsWith("doc") || substring.endsWith("DOC") || substring.endsWith("docx") || substring.endsWith("DOCX") || substring.endsWith("ppt") || substring.endsWith("PPT") || substring.endsWith("pptx") || substring.endsWith("PPTX") || substring.endsWith("xls") || substring.endsWith("XLS") || substring.endsWith("xlsx") || substring.endsWith("XLSX") || substring.endsWith("txt") || substring.endsWith("TXT") || substring.endsWith("json") || substring.endsWith("JSON") || substring.endsWith("xml") || substring.endsWith("XML") || substring.endsWith("html") || substring.endsWith("HTML") || substring.endsWith("java") || substring.endsWith("JAVA") || substring.endsWith("kt") || substring.endsWith("KT")) ? new Intent(fileListFragment.getActivity(), (Class<?>) ViewFiles_Activity.class) : (substring.endsWith("csv") || substring.endsWith("CSV")) ? new Intent(fileListFragment.getActivity(), (Class<?>) CSVViewer_Activity.class) : (substring.endsWith("rtf") || substring.endsWith("RTF")) ? new Intent(fileListFragment.getActivity(), (Class<?>) ViewRtf_Activity.class) : null;
                        if (intent2 != null) {
                            DialogUtils.addFileExtras(file, intent2, "name", "fromConverterApp", true);
                            intent2.putExtra("fileType", substring);
                            DialogUtils.addPathExtras(intent2, "fromAppActivity", true, file, "path");
                            intent2.setFlags(1);
                            AdHelper.showInterstitialAd(fileListFragment.getActivity(), intent2);
                        } else {
                            // Any other extension opens a chooser for a VIEW intent whose type
                            // comes from FileUtils.getMimeType on the path.
                            Intent intent3 = new Intent();
                            intent3.setAction("android.intent.action.VIEW");
                            intent3.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
                            intent3.addFlags(1);
                            fileListFragment.startActivity(Intent.createChooser(intent3, "Open with"));
                        }
                    }
                    // The same holder whose busy flag was just set is given to a runnable that
                    // runs 500 ms later.
                    view.postDelayed(new TaskRunnable(dispatchHolder, 6), 500L);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // Reached only for position -1; it touches the holder and does nothing else.
        dispatchHolder.getClass();
    }

    /**
     * Selects the pressed row, and if it was not yet in selection mode, sets selectionMode on
     * every row. Always returns true, consuming the press, and positions past the end of the list
     * change nothing.
     */
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int adapterPosition;
        FileResultCallback fileResultCallback = DocumentAdapter.fileListViewHolderLongClick;
        int adapterPosition2 = getAdapterPosition();
        if (adapterPosition2 != -1) {
            DocumentListFragment fileListFragment = fileResultCallback.owner;
            if (adapterPosition2 < fileListFragment.fileItems.size()) {
                ArrayList arrayList = fileListFragment.fileItems;
                ((FileItem2) arrayList.get(adapterPosition2)).selected = true;
                if (!((FileItem2) arrayList.get(adapterPosition2)).selectionMode) {
                    for (adapterPosition = 0; adapterPosition < arrayList.size(); adapterPosition++) {
                        ((FileItem2) arrayList.get(adapterPosition)).selectionMode = true;
                    }
                }
                fileListFragment.updateSelectionState();
                fileListFragment.adapter.notifyDataSetChanged();
            }
        } else {
            fileResultCallback.getClass();
        }
        return true;
    }
}
