/*
 * Row holder for the document list, whose taps act on the items kept by a DocumentListFragment
 * reached through static handlers on DocumentAdapter. A tap on an item in selection mode flips its
 * selected flag. Otherwise the tap opens the file: PDF, office and text-like files, CSV and RTF
 * each go to an in-app viewer activity through AdHelper.showInterstitialAd, and any other
 * extension goes to a system chooser. A long press selects the item and can switch the whole list
 * into selection mode. Toggles and long presses both refresh the fragment's selection state and
 * redraw the whole adapter.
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
import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.FileListUpdateCallback;
import app.handler.DispatchHolder;
import dialogs.DialogUtils;
import app.listeners.TaskRunnable;

import java.io.File;
import java.util.ArrayList;

public final class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    /**
     * The constructor leaves all these view references null, so whoever creates the holder must
     * fill them.
     */
    public ImageView checkedIcon;
    public CardView thumbnailCard;
    public TextView nameText;
    public ImageView favouriteBadge;
    public ImageView favouriteIcon;
    public TextView dateText;
    public TextView sizeText;
    public RelativeLayout selectionLayout;
    public ImageView fileIcon;
    public ImageView thumbFavouriteIcon;
    public ImageView thumbnailIcon;

    public FileViewHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {
        // The fragment comes from the shared handler's target, so the handler and its target must
        // be set before any row is tapped.
        DispatchHolder handler = DocumentAdapter.presentationRowClick;
        int position = getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, reported while the holder has no bound position, and
        // such taps do nothing; the size check also drops taps on positions the fragment's list no
        // longer has.
        if (position != -1) {
            DocumentListFragment fragment = (DocumentListFragment) handler.target;
            if (position < fragment.fileItems.size()) {
                // Selection toggles are not gated by busy, so they still work while an open is
                // pending.
                if (fragment.fileItems.get(position).selectionMode) {
                    if (fragment.fileItems.get(position).selected) {
                        fragment.fileItems.get(position).selected = false;
                    } else {
                        fragment.fileItems.get(position).selected = true;
                    }
                    fragment.updateSelectionState();
                    fragment.adapter.notifyDataSetChanged();
                } else if (!handler.busy) {
                    File file = new File(fragment.fileItems.get(position).path);
                    String name = file.getName();
                    // The extension keeps its leading dot and its case, for example report.PDF
                    // gives .PDF. A name with no dot gives an empty string, which matches no
                    // viewer and goes to the chooser.
                    String substring = name.lastIndexOf(".") >= 0 ? name.substring(name.lastIndexOf(".")) : "";
                    Context ctx = fragment.getContext().getApplicationContext();
                    // The authority is the package name plus .provider and must match a
                    // FileProvider the app declares. The URI is built for every file, before busy
                    // is set, though only the chooser branch uses it; getUriForFile throws
                    // IllegalArgumentException for a file outside the provider's paths, and busy
                    // then stays unset.
                    Uri contentUri = FileProvider.getUriForFile(ctx, fragment.getContext().getPackageName() + ".provider", file);
                    handler.busy = true;

                    // Documents open in the matching in-app viewer, anything else through a chooser.
                    if (substring.endsWith("pdf") || substring.endsWith("PDF")) {
                        Intent pdfIntent = new Intent(fragment.getActivity(), PdfFileViewerActivity.class);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION; setFlags replaces any flags
                        // already on the intent.
                        pdfIntent.setFlags(1);
                        pdfIntent.putExtra("path", file.getAbsolutePath());
                        pdfIntent.putExtra("name", file.getName());
                        // The viewer intent is handed to AdHelper rather than started here.
                        AdHelper.showInterstitialAd(fragment.getActivity(), pdfIntent);
                    } else if (!substring.endsWith("doc") && !substring.endsWith("DOC")
                            && !substring.endsWith("docx") && !substring.endsWith("DOCX")
                            && !substring.endsWith("ppt") && !substring.endsWith("PPT")
                            && !substring.endsWith("pptx") && !substring.endsWith("PPTX")
                            && !substring.endsWith("xls") && !substring.endsWith("XLS")
                            && !substring.endsWith("xlsx") && !substring.endsWith("XLSX")
                            && !substring.endsWith("txt") && !substring.endsWith("TXT")
                            && !substring.endsWith("json") && !substring.endsWith("JSON")
                            && !substring.endsWith("xml") && !substring.endsWith("XML")
                            && !substring.endsWith("html") && !substring.endsWith("HTML")
                            && !substring.endsWith("java") && !substring.endsWith("JAVA")
                            && !substring.endsWith("kt") && !substring.endsWith("KT")) {
                        // Reached only for extensions outside the document group. Matching tests
                        // only all-lower or all-upper forms, so a mixed-case extension such as
                        // .Pdf lands in the chooser.
                        if (!substring.endsWith("csv") && !substring.endsWith("CSV")) {
                            if (!substring.endsWith("rtf") && !substring.endsWith("RTF")) {
                                // The chooser route sends the content URI with a MIME type from
                                // FileUtils.getMimeType and a read grant, so the chosen app can
                                // read the file through the provider.
                                Intent openIntent = new Intent();
                                openIntent.setAction(Intent.ACTION_VIEW);
                                openIntent.setDataAndType(contentUri, FileUtils.getMimeType(file.getPath()));
                                openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                fragment.startActivity(Intent.createChooser(openIntent, "Open with"));
                            } else {
                                Intent rtfIntent = new Intent(fragment.getActivity(), ViewRtf_Activity.class);
                                // The CSV, RTF and document viewer intents are built the same way:
                                // file extras, fileType set to the dotted extension, path extras,
                                // then the read flag.
                                DialogUtils.addFileExtras(file, rtfIntent, "name", "fromConverterApp", true);
                                rtfIntent.putExtra("fileType", substring);
                                DialogUtils.addPathExtras(rtfIntent, "fromAppActivity", true, file, "path");
                                rtfIntent.setFlags(1);
                                AdHelper.showInterstitialAd(fragment.getActivity(), rtfIntent);
                            }
                        } else {
                            Intent csvIntent = new Intent(fragment.getActivity(), CSVViewer_Activity.class);
                            DialogUtils.addFileExtras(file, csvIntent, "name", "fromConverterApp", true);
                            csvIntent.putExtra("fileType", substring);
                            DialogUtils.addPathExtras(csvIntent, "fromAppActivity", true, file, "path");
                            csvIntent.setFlags(1);
                            AdHelper.showInterstitialAd(fragment.getActivity(), csvIntent);
                        }
                    } else {
                        Intent docIntent = new Intent(fragment.getActivity(), ViewFiles_Activity.class);
                        DialogUtils.addFileExtras(file, docIntent, "name", "fromConverterApp", true);
                        docIntent.putExtra("fileType", substring);
                        DialogUtils.addPathExtras(docIntent, "fromAppActivity", true, file, "path");
                        docIntent.setFlags(1);
                        AdHelper.showInterstitialAd(fragment.getActivity(), docIntent);
                    }
                    // Posted on the tapped view, so the TaskRunnable runs on the main thread 500
                    // ms after the launch.
                    view.postDelayed(new TaskRunnable(handler, 8), 500L);
                }
            }
        } else {
            handler.getClass();
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        // Long presses use a separate handler, presentationRowLongClick, whose fragment field
        // holds the list.
        FileListUpdateCallback handler = DocumentAdapter.presentationRowLongClick;
        int position = getAdapterPosition();
        if (position != -1) {
            DocumentListFragment fragment = handler.fragment;
            if (position < fragment.fileItems.size()) {
                ArrayList fileItems = fragment.fileItems;
                ((model.FileItem2) fileItems.get(position)).selected = true;
                if (!((model.FileItem2) fileItems.get(position)).selectionMode) {
                    for (int i = 0; i < fileItems.size(); i++) {
                        ((model.FileItem2) fileItems.get(i)).selectionMode = true;
                    }
                }
                fragment.updateSelectionState();
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
            handler.getClass();
        }
        // Returning true consumes the long press, so the click listener does not also fire for it;
        // this holds even when the position is -1.
        return true;
    }
}
