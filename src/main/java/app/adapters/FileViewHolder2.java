/*
 * Row holder for a document list. While the list is in selection mode, a tap toggles a row's
 * selected flag. Otherwise it opens the file in an in-app viewer chosen by extension, or in a
 * system chooser for other types. A long press marks the row and switches all rows into selection
 * mode. Handlers edit mainFragment.fileItems in place, then call updateSelectionState and redraw
 * the whole adapter, while a busy flag on the shared DispatchHolder drops further open taps once
 * one has started.
 */
package app.adapters;

import android.content.Context;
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
import app.handler.DispatchHolder;
import dialogs.DialogUtils;
import app.listeners.TaskRunnable;
import app.filemanager.ui.DocumentEventHandler;
import app.filemanager.ui.DocumentListFragment;

import java.io.File;

/**
 * Row holder for DocumentListFragment's file list. Both handlers reach the fragment through static fields
 * on ItemAdapter, which must be set before the first tap.
 */
public final class FileViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public CardView thumbnailCard;
    public ImageView checkedIcon;
    public TextView nameText;
    public TextView sizeText;
    public TextView dateText;
    public ImageView favouriteBadge;
    public ImageView favouriteIcon;
    public ImageView fileIcon;
    public ImageView thumbFavouriteIcon;
    public RelativeLayout selectionLayout;
    public ImageView thumbnailIcon;


    public FileViewHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {

        DispatchHolder DispatchHolder = DocumentAdapter.fileViewHolder2Click;

        int position = getAdapterPosition();

        // NO_POSITION means the row is detached or mid-layout; the size check skips a stale index
        // after the list shrank.
        if (position != RecyclerView.NO_POSITION) {
            DocumentListFragment mainFragment = (DocumentListFragment) DispatchHolder.target;
            if (position < mainFragment.fileItems.size()) {
                // onLongClick turns selection mode on for all items together, so in that mode
                // every tap only flips selected and returns before any file is opened.
                if (mainFragment.fileItems.get(position).selectionMode) {
                    if (mainFragment.fileItems.get(position).selected) {
                        mainFragment.fileItems.get(position).selected = false;
                    } else {
                        mainFragment.fileItems.get(position).selected = true;
                    }

                    mainFragment.updateSelectionState();

                    mainFragment.adapter.notifyDataSetChanged();

                    return;
                }

                // Taps are ignored while busy is set; it is set just before the launch, and the
                // TaskRunnable posted at the end receives the same holder after 500 ms.
                if (!DispatchHolder.busy) {
                    File file = new File(mainFragment.fileItems.get(position).path);
                    String fname = file.getName();
                    // The extension keeps its dot and starts at the last dot: report.final.PDF
                    // gives .PDF, while a name with no dot matches no extension and falls through
                    // to the chooser.
                    String extnsn = fname.lastIndexOf(".") >= 0 ? fname.substring(fname.lastIndexOf(".")) : "";

                    Context context = mainFragment.requireActivity().getApplicationContext();
                    // getUriForFile needs a FileProvider with authority package name plus
                    // .provider and throws IllegalArgumentException for a file outside its
                    // configured paths; it runs before the type checks, so this applies to every
                    // file, though only the chooser branch uses the URI.
                    Uri path = FileProvider.getUriForFile(context, mainFragment.requireActivity().getPackageName() + ".provider", file);

                    DispatchHolder.busy = true;

                    // Only the all-lowercase and all-uppercase spellings are tested, so mixed-case
                    // names such as .Pdf or .Docx reach the chooser instead.
                    if (extnsn.endsWith("pdf") || extnsn.endsWith("PDF")) {
                        Intent intent = new Intent(mainFragment.requireActivity(), PdfFileViewerActivity.class);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("path", file.getAbsolutePath());
                        intent.putExtra("name", file.getName());
                        AdHelper.showInterstitialAd(mainFragment.requireActivity(), intent);

                    } else if (extnsn.endsWith("doc") || extnsn.endsWith("DOC") || extnsn.endsWith("docx") || extnsn.endsWith("DOCX") || extnsn.endsWith("ppt") || extnsn.endsWith("PPT") || extnsn.endsWith("pptx") || extnsn.endsWith("PPTX") || extnsn.endsWith("xls") || extnsn.endsWith("XLS") || extnsn.endsWith("xlsx") || extnsn.endsWith("XLSX") || extnsn.endsWith("txt") || extnsn.endsWith("TXT") || extnsn.endsWith("json") || extnsn.endsWith("JSON") || extnsn.endsWith("xml") || extnsn.endsWith("XML") || extnsn.endsWith("html") || extnsn.endsWith("HTML") || extnsn.endsWith("java") || extnsn.endsWith("JAVA") || extnsn.endsWith("kt") || extnsn.endsWith("KT")) {
                        Intent intent = new Intent(mainFragment.requireActivity(), ViewFiles_Activity.class);
                        DialogUtils.addFileExtras(file, intent, "name", "fromConverterApp", true);
                        // fileType carries the dotted extension, for example .docx.
                        intent.putExtra("fileType", extnsn);
                        DialogUtils.addPathExtras(intent, "fromAppActivity", true, file, "path");
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        AdHelper.showInterstitialAd(mainFragment.requireActivity(), intent);

                    } else if (extnsn.endsWith("csv") || extnsn.endsWith("CSV")) {
                        Intent intent1 = new Intent(mainFragment.requireActivity(), CSVViewer_Activity.class);
                        DialogUtils.addFileExtras(file, intent1, "name", "fromConverterApp", true);
                        intent1.putExtra("fileType", extnsn);
                        DialogUtils.addPathExtras(intent1, "fromAppActivity", true, file, "path");
                        intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        AdHelper.showInterstitialAd(mainFragment.requireActivity(), intent1);

                    } else if (extnsn.endsWith("rtf") || extnsn.endsWith("RTF")) {
                        Intent intent1 = new Intent(mainFragment.requireActivity(), ViewRtf_Activity.class);
                        DialogUtils.addFileExtras(file, intent1, "name", "fromConverterApp", true);
                        intent1.putExtra("fileType", extnsn);
                        DialogUtils.addPathExtras(intent1, "fromAppActivity", true, file, "path");
                        intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        AdHelper.showInterstitialAd(mainFragment.requireActivity(), intent1);

                    } else {
                        // Other types go to a system chooser for ACTION_VIEW on the content URI,
                        // with the MIME type from FileUtils.getMimeType and a read grant so the
                        // picked app can open it.
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        String type = FileUtils.getMimeType(file.getPath());
                        intent.setDataAndType(path, type);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        mainFragment.startActivity(Intent.createChooser(intent, "Open with"));
                    }

                    // The delayed runnable is posted on the tapped view for every opened file, the
                    // chooser case included.
                    v.postDelayed(new TaskRunnable(DispatchHolder, 11), 500);
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {

        DocumentEventHandler DocumentEventHandler = DocumentAdapter.fileViewHolder2LongClick;

        int position = getAdapterPosition();

        if (position != RecyclerView.NO_POSITION) {

            // The fragment is reached through the owner of
            // DocumentAdapter.fileViewHolder2LongClick.
            DocumentListFragment mainFragment = DocumentEventHandler.owner;
            if (position < mainFragment.fileItems.size()) {
                // The pressed row is selected before the mode check, and all rows switch to
                // selection mode only when this one was not in it yet; every entry is read without
                // a null check.
                mainFragment.fileItems.get(position).selected = true;

                if (!mainFragment.fileItems.get(position).selectionMode) {
                    for (int i = 0; i < mainFragment.fileItems.size(); ++i) {

                        mainFragment.fileItems.get(i).selectionMode = true;
                    }
                }

                mainFragment.updateSelectionState();
                mainFragment.adapter.notifyDataSetChanged();

            }

            // Both returns consume the long press, so no click follows it.
            return true;
        }
        return true;
    }
}
