/*
 * Handles taps and long presses on document list rows, working on the DocumentListFragment reached
 * through DocumentAdapter's static dispatch objects. A tap in selection mode toggles the row.
 * Otherwise the file's extension routes pdf, office and text-like, csv and rtf files to the
 * matching in-app viewer through AdHelper.showInterstitialAd, and anything else to a system
 * chooser. The shared busy flag is raised before each launch, and a TaskRunnable with the holder
 * is posted half a second later. A long press selects the row and turns on selection mode for the
 * whole list.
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

import ads.AdHelper;
import app.filemanager.ui.DocumentListCallback;
import app.filemanager.ui.DocumentListFragment;
import app.handler.DispatchHolder;
import app.listeners.TaskRunnable;

import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.Common.Utils.FileUtils;

import dialogs.DialogUtils;

import java.io.File;

/** ViewHolder for document files — handles selection and document-specific open behavior. */
public final class DocItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView iconView;
    public TextView nameView;
    public TextView dateView;
    public TextView sizeView;
    public ImageView selectIcon;
    public ImageView checkIcon;
    public RelativeLayout itemLayout;
    public ImageView thumbnailView;
    public CardView cardView;
    public ImageView playIcon;
    public ImageView moreIcon;

    public DocItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {
        DispatchHolder holder = DocumentAdapter.docItemHolderClick;
        int position = getAdapterPosition();
        // -1 means the row has no adapter position; getClass() only forces a null check on the
        // dispatch holder.
        if (position == -1) { holder.getClass(); return; }
        DocumentListFragment fragment = (DocumentListFragment) holder.target;
        if (position >= fragment.fileItems.size()) return;
        // Toggling happens before the busy check, so selection still works while a launch is
        // pending.
        if (fragment.fileItems.get(position).selectionMode) {
            fragment.fileItems.get(position).selected = !fragment.fileItems.get(position).selected;
            fragment.updateSelectionState();
            fragment.adapter.notifyDataSetChanged();
            return;
        }
        // busy is shared by every row using this dispatch holder, so one pending launch blocks the
        // rest.
        if (holder.busy) return;

        File file = new File(fragment.fileItems.get(position).path);
        // Holds the extension with its dot, not the name: "report.PDF" gives ".PDF", and a name
        // with no dot gives "" and falls through to the chooser.
        String fileName = file.getName().lastIndexOf(".") < 0 ? "" : file.getName().substring(file.getName().lastIndexOf("."));
        // Only the chooser branch uses this Uri, but it is built for every file; getUriForFile
        // throws IllegalArgumentException for a file outside the provider's configured paths, and
        // that happens before busy is set.
        Uri uri = FileProvider.getUriForFile(fragment.requireActivity().getApplicationContext(), fragment.requireActivity().getPackageName() + ".provider", file);
        holder.busy = true;

        // Each type matches only all-lowercase or all-uppercase suffixes, so ".Pdf" misses every
        // branch and reaches the chooser.
        if (fileName.endsWith("pdf") || fileName.endsWith("PDF")) {
            Intent intent = new Intent(fragment.requireActivity(), PdfFileViewerActivity.class);
            intent.setFlags(1);
            intent.putExtra("path", file.getAbsolutePath());
            intent.putExtra("name", file.getName());
            AdHelper.showInterstitialAd(fragment.requireActivity(), intent);
        } else if (fileName.endsWith("doc") || fileName.endsWith("DOC") || fileName.endsWith("docx") || fileName.endsWith("DOCX") || fileName.endsWith("ppt") || fileName.endsWith("PPT") || fileName.endsWith("pptx") || fileName.endsWith("PPTX") || fileName.endsWith("xls") || fileName.endsWith("XLS") || fileName.endsWith("xlsx") || fileName.endsWith("XLSX") || fileName.endsWith("txt") || fileName.endsWith("TXT") || fileName.endsWith("json") || fileName.endsWith("JSON") || fileName.endsWith("xml") || fileName.endsWith("XML") || fileName.endsWith("html") || fileName.endsWith("HTML") || fileName.endsWith("java") || fileName.endsWith("JAVA") || fileName.endsWith("kt") || fileName.endsWith("KT")) {
            Intent intent = new Intent(fragment.requireActivity(), ViewFiles_Activity.class);
            // The office, csv and rtf branches fill the same extras, including fileType set to the
            // dotted extension, and differ only in the viewer class.
            DialogUtils.addFileExtras(file, intent, "name", "fromConverterApp", true);
            intent.putExtra("fileType", fileName);
            DialogUtils.addPathExtras(intent, "fromAppActivity", true, file, "path");
            intent.setFlags(1);
            AdHelper.showInterstitialAd(fragment.requireActivity(), intent);
        } else if (fileName.endsWith("csv") || fileName.endsWith("CSV")) {
            Intent intent = new Intent(fragment.requireActivity(), CSVViewer_Activity.class);
            DialogUtils.addFileExtras(file, intent, "name", "fromConverterApp", true);
            intent.putExtra("fileType", fileName);
            DialogUtils.addPathExtras(intent, "fromAppActivity", true, file, "path");
            intent.setFlags(1);
            AdHelper.showInterstitialAd(fragment.requireActivity(), intent);
        } else if (fileName.endsWith("rtf") || fileName.endsWith("RTF")) {
            Intent intent = new Intent(fragment.requireActivity(), ViewRtf_Activity.class);
            DialogUtils.addFileExtras(file, intent, "name", "fromConverterApp", true);
            intent.putExtra("fileType", fileName);
            DialogUtils.addPathExtras(intent, "fromAppActivity", true, file, "path");
            intent.setFlags(1);
            AdHelper.showInterstitialAd(fragment.requireActivity(), intent);
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
            intent.addFlags(1);
            // createChooser shows the app picker every time instead of reusing a default handler.
            fragment.startActivity(Intent.createChooser(intent, "Open with"));
        }

        // No try block guards the launches above, so an exception after busy is set leaves the
        // method before this post is scheduled.
        v.postDelayed(new TaskRunnable(holder, 10), 500);
    }

    @Override
    public final boolean onLongClick(View v) {
        DocumentListCallback callback = DocumentAdapter.docItemHolderLongClick;
        int position = getAdapterPosition();
        if (position == -1) { callback.getClass(); return true; }
        DocumentListFragment fragment = callback.owner;
        // Returns true on every path, consuming the long press; out-of-range positions change
        // nothing.
        if (position >= fragment.fileItems.size()) return true;
        fragment.fileItems.get(position).selected = true;
        // Selection mode spreads to all rows only when the pressed row is not already in it;
        // either way that row becomes selected, never toggled off.
        if (!fragment.fileItems.get(position).selectionMode) {
            for (int i = 0; i < fragment.fileItems.size(); i++) {
                fragment.fileItems.get(i).selectionMode = true;
            }
        }
        fragment.updateSelectionState();
        fragment.adapter.notifyDataSetChanged();
        return true;
    }
}
