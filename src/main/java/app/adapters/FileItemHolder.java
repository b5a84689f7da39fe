/*
 * Row holder for a list of documents: a tap either toggles the row's selection or opens the file,
 * and a long press starts selection mode. Both handlers reach their data through static
 * controllers on DocumentAdapter, whose DocumentFragment owns the files list and its adapter. The
 * adapter position indexes that list, so it must still be valid when the event arrives. Opening
 * picks an in-app viewer by file extension, or a system chooser for other types, and a busy flag
 * on the click controller blocks further opens while it is set.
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

import app.handler.DispatchHolder;
import dialogs.DialogUtils;
import app.listeners.TaskRunnable;
import model.FileItem2;
import ads.AdHelper;
import app.filemanager.ui.DocumentFragment;
import app.filemanager.ui.ListUpdateCallback;

import java.io.File;
import java.util.ArrayList;

public final class FileItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView thumbFavouriteIcon;
    public ImageView thumbnailIcon;

    public ImageView checkedIcon;
    public TextView nameText;
    public ImageView favouriteBadge;
    public TextView sizeText;
    public TextView dateText;
    public RelativeLayout selectionLayout;
    public ImageView favouriteIcon;
    public CardView thumbnailCard;
    public ImageView fileIcon;
    public ImageView overflowButton, checkBox;


    @Override
    public void onClick(View v) {
        // The controller's target is cast to DocumentFragment, so the controller must have been
        // built around one.
        DispatchHolder controller = DocumentAdapter.documentRowClick;
        int adapterPosition = getAdapterPosition();
        // -1 means the row currently has no adapter position, for example while it is being
        // removed, so there is nothing to act on.
        if (adapterPosition == -1) {
            return;
        }
        DocumentFragment fragment = (DocumentFragment) controller.target;
        // Guards against the list having shrunk since the row was bound, which would make the get
        // below throw.
        if (adapterPosition >= fragment.files.size()) {
            return;
        }
        ArrayList fileList = fragment.files;
        FileItem2 item = (FileItem2) fileList.get(adapterPosition);
        if (item.selectionMode) {
            // In selection mode a click toggles the item
            item.selected = !item.selected;
            // The fragment refreshes its selection UI first, then the whole list is redrawn so
            // every row shows its new state.
            fragment.updateSelectionUi();
            fragment.adapter.notifyDataSetChanged();
        } else if (!controller.busy) {
            File file = new File(item.path);
            String fileName = file.getName();
            int dotIndex = fileName.lastIndexOf(".");
            // The extension keeps its dot: report.final.PDF gives .PDF. A name with no dot gives
            // an empty string, which matches no branch and ends at the chooser.
            String extension = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
            // The authority is the package name plus .provider. getUriForFile throws if no
            // matching FileProvider covers the file.
            Uri uri = FileProvider.getUriForFile(fragment.requireActivity().getApplicationContext(), fragment.requireActivity().getPackageName() + ".provider", file);
            controller.busy = true;
            // Only all-lowercase or all-uppercase suffixes match, so a name ending in .Pdf falls
            // through every check to the chooser.
            if (extension.endsWith("pdf") || extension.endsWith("PDF")) {
                Intent intent = new Intent(fragment.getActivity(), PdfFileViewerActivity.class);
                intent.setFlags(1);
                intent.putExtra("path", file.getAbsolutePath());
                intent.putExtra("name", file.getName());
                // The viewer intent is passed to AdHelper.showInterstitialAd rather than started
                // here, so launching it is left to that helper.
                AdHelper.showInterstitialAd(fragment.getActivity(), intent);
            } else {
                Intent intent = null;
                // Office, plain-text and source-style extensions share one viewer. Because
                // endsWith runs on the dotted extension, .docx is caught by the docx test and .doc
                // by the doc test.
                if (extension.endsWith("doc") || extension.endsWith("DOC") || extension.endsWith("docx") || extension.endsWith("DOCX")
                        || extension.endsWith("ppt") || extension.endsWith("PPT") || extension.endsWith("pptx")
                        || extension.endsWith("PPTX") || extension.endsWith("xls") || extension.endsWith("XLS")
                        || extension.endsWith("xlsx") || extension.endsWith("XLSX") || extension.endsWith("txt")
                        || extension.endsWith("TXT") || extension.endsWith("json") || extension.endsWith("JSON")
                        || extension.endsWith("xml") || extension.endsWith("XML") || extension.endsWith("html")
                        || extension.endsWith("HTML") || extension.endsWith("java") || extension.endsWith("JAVA")
                        || extension.endsWith("kt") || extension.endsWith("KT")) {
                    intent = new Intent(fragment.getActivity(), ViewFiles_Activity.class);
                } else if (extension.endsWith("csv") || extension.endsWith("CSV")) {
                    intent = new Intent(fragment.getActivity(), CSVViewer_Activity.class);
                } else if (extension.endsWith("rtf") || extension.endsWith("RTF")) {
                    intent = new Intent(fragment.getActivity(), ViewRtf_Activity.class);
                } else {
                    // Unknown type: let the user pick an external app
                    Intent viewIntent = new Intent();
                    viewIntent.setAction("android.intent.action.VIEW");
                    viewIntent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
                    viewIntent.addFlags(1);
                    // The chooser is started directly, without the ad helper, using the content
                    // URI and the MIME type that FileUtils.getMimeType gives for the path.
                    fragment.startActivity(Intent.createChooser(viewIntent, "Open with"));
                }
                // intent is null only after the chooser branch, so this block runs for the three
                // in-app viewers.
                if (intent != null) {
                    DialogUtils.addFileExtras(file, intent, "name", "fromConverterApp", true);
                    // fileType carries the dotted extension, for example .csv, alongside the
                    // extras that the DialogUtils helpers add.
                    intent.putExtra("fileType", extension);
                    DialogUtils.addPathExtras(intent, "fromAppActivity", true, file, "path");
                    intent.setFlags(1);
                    AdHelper.showInterstitialAd(fragment.getActivity(), intent);
                }
            }
            // Posted 500 ms after every open, the chooser path included, with the same controller
            // that holds the busy flag.
            v.postDelayed(new TaskRunnable(controller, 9), 500L);
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        // The long-click controller exposes the fragment as host, not as target.
        ListUpdateCallback controller = DocumentAdapter.documentRowLongClick;
        int adapterPosition = getAdapterPosition();
        // An invalid position still returns true, so the press is consumed without changing
        // anything.
        if (adapterPosition != -1) {
            DocumentFragment fragment = controller.host;
            if (adapterPosition < fragment.files.size()) {
                ArrayList fileList = fragment.files;
                ((FileItem2) fileList.get(adapterPosition)).selected = true;
                // A long click enters selection mode for every item
                if (!((FileItem2) fileList.get(adapterPosition)).selectionMode) {
                    // The check reads only the pressed item's flag, so this loop runs once, when
                    // selection mode is first entered.
                    for (int i = 0; i < fileList.size(); i++) {
                        ((FileItem2) fileList.get(i)).selectionMode = true;
                    }
                }
                // Same refresh order as a tap: the selection UI first, then a full redraw so every
                // row shows its checkbox state.
                fragment.updateSelectionUi();
                fragment.adapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    public FileItemHolder(View itemView) {
        super(itemView);
    }
}
