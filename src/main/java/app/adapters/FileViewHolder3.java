/*
 * Binds a document row in DocumentListFragment2 and turns taps into either selection changes or a
 * viewer launch. A long press puts every document into selection mode. After that, plain taps
 * toggle items and refresh the fragment's selection UI and adapter. Outside selection mode, a tap
 * picks a viewer from the file extension and hands the intent to AdHelper.showInterstitialAd. The
 * shared DispatchHolder's busy flag stops a second launch until it is reset. Both handlers reach
 * the fragment through static fields on DocumentAdapter, so those fields must be set before any
 * row is tapped.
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

import dialogs.DialogUtils;
import app.filemanager.ui.DocumentListFragment2;
import app.filemanager.ui.FileListCallback;
import app.handler.DispatchHolder;
import app.listeners.TaskRunnable;

import java.io.File;

public final class FileViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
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

   public FileViewHolder3(View view) {
      super(view);
   }

   /**
    * Reads the fragment from DocumentAdapter.pdfRowClick rather than from the holder, so the click
    * depends on that static dispatcher being set.
    */
   public void onClick(View view) {
      DispatchHolder dispatcher = DocumentAdapter.pdfRowClick;
      int position = this.getAdapterPosition();
      // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is being removed or
      // is not bound, and the tap is then ignored.
      if (position != -1) {
         DocumentListFragment2 fragment = (DocumentListFragment2)dispatcher.target;
         // Guards against a position that is no longer valid after the documents list shrank.
         if (position < fragment.documents.size()) {
            if (fragment.documents.get(position).selectionMode) {
               // In selection mode a click toggles the item
               if (fragment.documents.get(position).selected) {
                  fragment.documents.get(position).selected = false;
               } else {
                  fragment.documents.get(position).selected = true;
               }

               // Both refreshes are needed: updateSelectionUi updates the fragment's own selection
               // state, and notifyDataSetChanged redraws every row's check state.
               fragment.updateSelectionUi();
               fragment.adapter.notifyDataSetChanged();
            } else if (!dispatcher.busy) {
               File file = new File(fragment.documents.get(position).path);
               String fileName = file.getName();
               // The extension keeps its dot, so "report.docx" gives ".docx". A name without a dot
               // gives an empty extension.
               int dotIndex = fileName.lastIndexOf(".");
               String extension = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
               StringBuilder authority = new StringBuilder();
               authority.append(fragment.requireActivity().getPackageName());
               authority.append(".provider");
               // The authority is the package name plus ".provider", so a package "com.app" gives
               // "com.app.provider", and it must match a declared FileProvider. getUriForFile
               // throws IllegalArgumentException for a file outside the provider's configured
               // paths. That happens before busy is set. Only the chooser branch uses this uri.
               Uri uri = FileProvider.getUriForFile(fragment.requireActivity().getApplicationContext(), authority.toString(), file);
               // Set before any viewer starts so repeated taps are ignored while it stays true.
               // The TaskRunnable posted at the end gets this same dispatcher.
               dispatcher.busy = true;
               // Branches are tried in order: pdf, then the office and text list, then csv, then
               // rtf, and anything else goes to the chooser. Only all-lower or all-upper suffixes
               // match, so ".Pdf" misses the PDF test and ends up at the chooser.
               if (!extension.endsWith("pdf") && !extension.endsWith("PDF")) {
                  // Matching is by suffix, so ".docx" matches "docx", not "doc", and ".xhtml" also
                  // matches "html"; all of these open in ViewFiles_Activity.
                  if (!extension.endsWith("doc") && !extension.endsWith("DOC") && !extension.endsWith("docx") && !extension.endsWith("DOCX") && !extension.endsWith("ppt") && !extension.endsWith("PPT") && !extension.endsWith("pptx") && !extension.endsWith("PPTX") && !extension.endsWith("xls") && !extension.endsWith("XLS") && !extension.endsWith("xlsx") && !extension.endsWith("XLSX") && !extension.endsWith("txt") && !extension.endsWith("TXT") && !extension.endsWith("json") && !extension.endsWith("JSON") && !extension.endsWith("xml") && !extension.endsWith("XML") && !extension.endsWith("html") && !extension.endsWith("HTML") && !extension.endsWith("java") && !extension.endsWith("JAVA") && !extension.endsWith("kt") && !extension.endsWith("KT")) {
                     if (extension.endsWith("csv") || extension.endsWith("CSV")) {
                        Intent csvIntent = new Intent(fragment.requireActivity(), CSVViewer_Activity.class);
                        // The csv, rtf and document viewers all get the same extras through
                        // DialogUtils helpers plus the dotted extension under "fileType".
                        DialogUtils.addFileExtras(file, csvIntent, "name", "fromConverterApp", true);
                        csvIntent.putExtra("fileType", extension);
                        DialogUtils.addPathExtras(csvIntent, "fromAppActivity", true, file, "path");
                        // setFlags replaces all flags with 1, which is
                        // Intent.FLAG_GRANT_READ_URI_PERMISSION.
                        csvIntent.setFlags(1);
                        // The intent is given to AdHelper with the activity instead of being
                        // started directly.
                        AdHelper.showInterstitialAd(fragment.requireActivity(), csvIntent);
                     } else if (!extension.endsWith("rtf") && !extension.endsWith("RTF")) {
                        // Unknown type: let the user pick an external app
                        Intent chooserIntent = new Intent();
                        chooserIntent.setAction("android.intent.action.VIEW");
                        // The MIME type comes from FileUtils.getMimeType on the path, and external
                        // apps receive the content uri, not the raw file path.
                        chooserIntent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
                        chooserIntent.addFlags(1);
                        // startActivity goes through the fragment, so the fragment must still be
                        // attached.
                        fragment.startActivity(Intent.createChooser(chooserIntent, "Open with"));
                     } else {
                        Intent rtfIntent = new Intent(fragment.requireActivity(), ViewRtf_Activity.class);
                        DialogUtils.addFileExtras(file, rtfIntent, "name", "fromConverterApp", true);
                        rtfIntent.putExtra("fileType", extension);
                        DialogUtils.addPathExtras(rtfIntent, "fromAppActivity", true, file, "path");
                        rtfIntent.setFlags(1);
                        AdHelper.showInterstitialAd(fragment.requireActivity(), rtfIntent);
                     }
                  } else {
                     Intent documentIntent = new Intent(fragment.requireActivity(), ViewFiles_Activity.class);
                     DialogUtils.addFileExtras(file, documentIntent, "name", "fromConverterApp", true);
                     documentIntent.putExtra("fileType", extension);
                     DialogUtils.addPathExtras(documentIntent, "fromAppActivity", true, file, "path");
                     documentIntent.setFlags(1);
                     AdHelper.showInterstitialAd(fragment.requireActivity(), documentIntent);
                  }
               } else {
                  Intent pdfIntent = new Intent(fragment.requireActivity(), PdfFileViewerActivity.class);
                  pdfIntent.setFlags(1);
                  // The PDF viewer gets the absolute path and name directly as extras and, unlike
                  // the other viewers, gets no "fileType".
                  pdfIntent.putExtra("path", file.getAbsolutePath());
                  pdfIntent.putExtra("name", file.getName());
                  AdHelper.showInterstitialAd(fragment.requireActivity(), pdfIntent);
               }

               // Posted on the tapped view with a 500 ms delay; it receives the dispatcher and the
               // code 7.
               view.postDelayed(new TaskRunnable(dispatcher, 7), 500L);
            }
         }
      }

   }

   /**
    * Uses a different static callback, DocumentAdapter.pdfRowLongClick, which exposes the fragment
    * directly.
    */
   public boolean onLongClick(View view) {
      FileListCallback callback = DocumentAdapter.pdfRowLongClick;
      int position = this.getAdapterPosition();
      if (position != -1) {
         DocumentListFragment2 fragment = callback.fragment;
         if (position < fragment.documents.size()) {
            // The pressed item becomes selected even when selection mode is already on, so a long
            // press never clears a selection.
            fragment.documents.get(position).selected = true;
            // A long click starts selection mode for the whole list
            if (!fragment.documents.get(position).selectionMode) {
               // Sets selectionMode on every document so that later plain taps on any row toggle
               // it instead of opening it.
               for(int index = 0; index < fragment.documents.size(); ++index) {
                  fragment.documents.get(index).selectionMode = true;
               }
            }

            fragment.updateSelectionUi();
            fragment.adapter.notifyDataSetChanged();
         }
      }

      // Returns true on every path, including an invalid position, so the long press is consumed
      // and no click follows it.
      return true;
   }
}
