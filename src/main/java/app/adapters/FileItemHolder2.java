/*
 * Handles taps and long presses on general file rows, working on the DocumentFragment that
 * DocumentAdapter's static fileItemHolder2 dispatch objects point at. A tap in selection mode
 * flips the row's selected flag and redraws. Otherwise the file's extension picks an in-app viewer
 * for pdf, office and text-like, csv or rtf files, launched through AdHelper.showInterstitialAd,
 * or a system chooser for everything else. The shared busy flag is raised before the launch, and a
 * TaskRunnable with the holder is posted half a second later. A long press selects the row and
 * puts the whole list into selection mode.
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
import app.filemanager.ui.DocumentUpdateCallback;
import app.filemanager.ui.DocumentFragment;
import app.handler.DispatchHolder;
import app.listeners.TaskRunnable;

import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.Common.Utils.FileUtils;

import dialogs.DialogUtils;

import java.io.File;

/** ViewHolder for general file items — handles selection and generic file open. */
public final class FileItemHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView checkedIcon;
    public TextView dateText;
    public TextView nameText;
    public TextView sizeText;
    public ImageView favouriteBadge;
    public ImageView favouriteIcon;
    public RelativeLayout selectionLayout;
    public ImageView fileIcon;
    public CardView thumbnailCard;
    public ImageView thumbFavouriteIcon;
    public ImageView thumbnailIcon;

    public FileItemHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {
        DispatchHolder holder = DocumentAdapter.fileItemHolder2Click;
        int position = getAdapterPosition();
        // -1 means the row has no adapter position; getClass() is only a null check on the
        // dispatch holder.
        if (position == -1) { holder.getClass(); return; }
        DocumentFragment fragment = (DocumentFragment) holder.target;
        if (position >= fragment.files.size()) return;
        // Handled ahead of the busy check, so rows can be toggled while a launch is still pending.
        if (fragment.files.get(position).selectionMode) {
            fragment.files.get(position).selected = !fragment.files.get(position).selected;
            fragment.updateSelectionUi();
            fragment.adapter.notifyDataSetChanged();
            return;
        }
        // One busy flag on the shared holder covers every row of this list.
        if (holder.busy) return;

        File file = new File(fragment.files.get(position).path);
        // Extension including its dot: "notes.txt" yields ".txt", which is sent on as fileType;
        // "Makefile" yields "" and ends at the chooser.
        String fileName = file.getName().lastIndexOf(".") < 0 ? "" : file.getName().substring(file.getName().lastIndexOf("."));
        // Only the chooser branch uses this Uri, yet it is built for every file before busy is
        // set, so a getUriForFile exception leaves busy false.
        Uri uri = FileProvider.getUriForFile(fragment.requireActivity().getApplicationContext(), fragment.requireActivity().getPackageName() + ".provider", file);
        holder.busy = true;

        // Suffix tests cover only all-lowercase and all-uppercase forms; mixed case such as ".Csv"
        // goes to the chooser.
        if (fileName.endsWith("pdf") || fileName.endsWith("PDF")) {
            Intent intent = new Intent(fragment.requireActivity(), PdfFileViewerActivity.class);
            intent.setFlags(1);
            intent.putExtra("path", file.getAbsolutePath());
            intent.putExtra("name", file.getName());
            AdHelper.showInterstitialAd(fragment.requireActivity(), intent);
        } else if (fileName.endsWith("doc") || fileName.endsWith("DOC") || fileName.endsWith("docx") || fileName.endsWith("DOCX") || fileName.endsWith("ppt") || fileName.endsWith("PPT") || fileName.endsWith("pptx") || fileName.endsWith("PPTX") || fileName.endsWith("xls") || fileName.endsWith("XLS") || fileName.endsWith("xlsx") || fileName.endsWith("XLSX") || fileName.endsWith("txt") || fileName.endsWith("TXT") || fileName.endsWith("json") || fileName.endsWith("JSON") || fileName.endsWith("xml") || fileName.endsWith("XML") || fileName.endsWith("html") || fileName.endsWith("HTML") || fileName.endsWith("java") || fileName.endsWith("JAVA") || fileName.endsWith("kt") || fileName.endsWith("KT")) {
            Intent intent = new Intent(fragment.requireActivity(), ViewFiles_Activity.class);
            // The same DialogUtils extras calls appear in the csv and rtf branches; only the
            // target activity differs.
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
            fragment.startActivity(Intent.createChooser(intent, "Open with"));
        }

        // Nothing catches an exception between busy being set and here, so a failed launch skips
        // this post.
        v.postDelayed(new TaskRunnable(holder, 5), 500);
    }

    @Override
    public final boolean onLongClick(View v) {
        DocumentUpdateCallback callback = DocumentAdapter.fileItemHolder2LongClick;
        int position = getAdapterPosition();
        if (position == -1) { callback.getClass(); return true; }
        DocumentFragment fragment = callback.fragment;
        if (position >= fragment.files.size()) return true;
        fragment.files.get(position).selected = true;
        // Only a row outside selection mode spreads the mode to every file; the pressed row ends
        // up selected either way, never toggled off.
        if (!fragment.files.get(position).selectionMode) {
            for (int i = 0; i < fragment.files.size(); i++) {
                fragment.files.get(i).selectionMode = true;
            }
        }
        fragment.updateSelectionUi();
        fragment.adapter.notifyDataSetChanged();
        // Always true, so the long press is consumed.
        return true;
    }
}
