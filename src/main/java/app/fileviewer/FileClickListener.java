/*
 * Handles a tap on one row of a FileAdapter2 list. While the adapter is in selection mode, the tap
 * adds or removes that row's item from the adapter's selected items, rebinds the row and notifies
 * the selection listener. Otherwise it builds an Intent from the tapped file's extension. Images
 * and videos go to in-app viewers along with their index among the list's images or videos, and
 * PDFs and several document types go to in-app document viewers, all handed to
 * AdHelper.showInterstitialAd. APKs and other files go to an external VIEW intent over a
 * FileProvider content URI, and any exception on the way ends in a toast.
 */
package app.fileviewer;

import app.adapter.FileAdapter2;
import app.ads.AppOpenAdManager;
import app.delegate.MediaCallbackAdapter;
import app.brarara.HiddenFileManager;
import ads.AdHelper;
import adconfig.AdConfig;
import model.FileItem;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Click listener for a row of {@link FileAdapter2}.
 * In selection mode a tap toggles the row's membership in the selected items;
 * otherwise the file is opened in a matching viewer activity or an external app.
 */
public final class FileClickListener implements View.OnClickListener {

    /**
     * Adapter that supplies the items, selection state, hosting activity and selection listener
     * that a click reads and updates.
     */
    public final FileAdapter2 adapter;
    /**
     * Index into adapter.items, read at click time, so it must still point at the row this
     * listener was bound to.
     */
    public final int position;
    /**
     * Only its path is used here; the type-specific branches fetch the item again from
     * adapter.items at position.
     */
    public final FileItem fileModel;

    public FileClickListener(FileAdapter2 adapter, int position, FileItem fileModel) {
        this.adapter = adapter;
        this.position = position;
        this.fileModel = fileModel;
    }

    @Override
    public void onClick(View view) {
        int i = this.position;
        FileAdapter2 fileAdapter2 = this.adapter;
        // In selection mode no file is opened: the tap only edits the selection and then returns.
        if (fileAdapter2.selectionMode) {
            if (fileAdapter2.selectedItems.contains(fileAdapter2.items.get(i))) {
                fileAdapter2.selectedItems.remove(fileAdapter2.items.get(i));
                // Every row is rebound only when a removal empties the selection, or, below, when
                // an addition makes it exactly one item; other toggles rebind just this row.
                if (fileAdapter2.selectedItems.size() == 0) {
                    fileAdapter2.notifyDataSetChanged();
                }
            } else {
                fileAdapter2.selectedItems.add((FileItem) fileAdapter2.items.get(i));
                if (fileAdapter2.selectedItems.size() == 1) {
                    fileAdapter2.notifyDataSetChanged();
                }
            }
            fileAdapter2.notifyItemChanged(i);
            ((MediaCallbackAdapter) fileAdapter2.selectionListener).updateAllFilesSelection();
            return;
        }
        Activity activity = fileAdapter2.activity;
        File file = new File(this.fileModel.path);
        AdConfig o = AdHelper.adConfig;
        // The flag is raised only when isPreloadAds is exactly "0"; a null config leaves
        // AppOpenAdManager untouched.
        if (o != null && "0".equals(o.isPreloadAds)) {
            AppOpenAdManager.isLoadSuppressed = true;
        }
        try {
            // The content URI is built for every file, including those opened in-app, so a file
            // outside the provider's paths throws here and ends in the catch toast; the authority
            // is the package name plus ".provider".
            Uri fromFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            if (file.getPath().endsWith(".apk")) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(fromFile, "*/*");
                intent.addFlags(1);
                intent.addFlags(67108864);
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(2131952429)));
                return;
            }
            // The extension keeps its leading dot, e.g. "report.final.PDF" gives ".PDF". A name
            // with no dot makes lastIndexOf return -1, so substring throws and the catch shows the
            // error toast.
            String substring = file.getName().substring(file.getName().lastIndexOf("."));
            HiddenFileManager.getInstance().getClass();
            Intent intent2 = null;
            if (HiddenFileManager.isImage(substring)) {
                FileItem item = (FileItem) fileAdapter2.items.get(i);
                HiddenFileManager.getInstance().getClass();
                // The viewer gets the item's index in the image-only list, not the adapter
                // position; e.g. if filterImages keeps order, position 4 in [doc, img, doc, img,
                // img] gives index 2.
                int indexOf = HiddenFileManager.filterImages(fileAdapter2.items).indexOf(item);
                intent2 = new Intent(activity, VaultFilePhotosViewerActivity.class);
                intent2.putExtra("position", indexOf);
                intent2.putExtra("directoryModel", item);
            } else {
                HiddenFileManager.getInstance().getClass();
                if (HiddenFileManager.isVideo(substring)) {
                    FileItem item2 = (FileItem) fileAdapter2.items.get(i);
                    HiddenFileManager.getInstance().getClass();
                    // Same index translation as for images, done against the video-only list.
                    int indexOf2 = HiddenFileManager.filterVideos(fileAdapter2.items).indexOf(item2);
                    intent2 = new Intent(activity, AllFileVideoPlayerActivity.class);
                    intent2.putExtra("position", indexOf2);
                    intent2.putExtra("directoryModel", item2);
                } else {
                    HiddenFileManager.getInstance().getClass();
                    if (HiddenFileManager.isDocument(substring)) {
                        FileItem item3 = (FileItem) fileAdapter2.items.get(i);
                        HiddenFileManager.getInstance().getClass();
                        ArrayList<FileItem> arrayList3 = new ArrayList<>();
                        // Collects the document items in adapter order; file2 is the tapped item
                        // looked up in this list, so an item missing from it gives index -1 and
                        // the get throws into the catch.
                        for (FileItem next : (ArrayList<FileItem>) fileAdapter2.items) {
                            if (HiddenFileManager.isDocument(next.path)) {
                                arrayList3.add(next);
                            }
                        }
                        File file2 = new File(new ArrayList<>(arrayList3).get(arrayList3.indexOf(item3)).path);
                        // A file that no longer exists takes the else branch: a toast, then a
                        // generic VIEW intent.
                        if (file2.exists()) {
                            // endsWith on the dotted extension only matches all-lower or all-upper
                            // case, so ".Pdf" matches no viewer and falls to the generic branch.
                            if (substring.endsWith("pdf") || substring.endsWith("PDF")) {
                                Intent intent3 = new Intent(activity, PdfFileViewerActivity.class);
                                intent3.setFlags(1);
                                intent3.putExtra("path", file2.getAbsolutePath());
                                // Each in-app viewer intent is passed to
                                // AdHelper.showInterstitialAd and the method returns, skipping the
                                // new-task launch below.
                                AdHelper.showInterstitialAd(activity, intent3);
                                return;
                            }
                            // Office, plain-text, markup and source-code extensions share one
                            // viewer; fileType carries the dotted extension, e.g. ".docx".
                            if (substring.endsWith("doc") || substring.endsWith("DOC") || substring.endsWith("docx") || substring.endsWith("DOCX") || substring.endsWith("ppt") || substring.endsWith("PPT") || substring.endsWith("pptx") || substring.endsWith("PPTX") || substring.endsWith("xls") || substring.endsWith("XLS") || substring.endsWith("xlsx") || substring.endsWith("XLSX") || substring.endsWith("txt") || substring.endsWith("TXT") || substring.endsWith("json") || substring.endsWith("JSON") || substring.endsWith("xml") || substring.endsWith("XML") || substring.endsWith("html") || substring.endsWith("HTML") || substring.endsWith("java") || substring.endsWith("JAVA") || substring.endsWith("kt") || substring.endsWith("KT")) {
                                Intent intent4 = new Intent(activity, ViewFiles_Activity.class);
                                intent4.putExtra("name", file2.getName());
                                intent4.putExtra("fromConverterApp", true);
                                intent4.putExtra("fileType", substring);
                                intent4.putExtra("fromAppActivity", true);
                                intent4.putExtra("path", file2.getAbsolutePath());
                                intent4.setFlags(1);
                                AdHelper.showInterstitialAd(activity, intent4);
                                return;
                            } else if (substring.endsWith("csv") || substring.endsWith("CSV")) {
                                Intent intent5 = new Intent(activity, CSVViewer_Activity.class);
                                intent5.putExtra("name", file2.getName());
                                intent5.putExtra("fromConverterApp", true);
                                intent5.putExtra("fileType", substring);
                                intent5.putExtra("fromAppActivity", true);
                                intent5.putExtra("path", file2.getAbsolutePath());
                                intent5.setFlags(1);
                                AdHelper.showInterstitialAd(activity, intent5);
                                return;
                            } else if (substring.endsWith("rtf") || substring.endsWith("RTF")) {
                                Intent intent6 = new Intent(activity, ViewRtf_Activity.class);
                                intent6.putExtra("name", file2.getName());
                                intent6.putExtra("fromConverterApp", true);
                                intent6.putExtra("fileType", substring);
                                intent6.putExtra("fromAppActivity", true);
                                intent6.putExtra("path", file2.getAbsolutePath());
                                intent6.setFlags(1);
                                AdHelper.showInterstitialAd(activity, intent6);
                                return;
                            } else {
                                // A document extension with no in-app viewer shows a toast, then
                                // falls back to an external VIEW intent typed by the
                                // ContentResolver's MIME lookup for the provider URI.
                                HiddenFileManager.getInstance().showToast(activity, activity.getResources().getString(2131952388));
                                String type = activity.getContentResolver().getType(fromFile);
                                intent2 = new Intent();
                                intent2.setAction("android.intent.action.VIEW");
                                intent2.setDataAndType(fromFile, type);
                                intent2.addFlags(1);
                            }
                        } else {
                            HiddenFileManager.getInstance().showToast(activity, activity.getResources().getString(2131952387));
                            String type2 = activity.getContentResolver().getType(fromFile);
                            intent2 = new Intent();
                            intent2.setAction("android.intent.action.VIEW");
                            intent2.setDataAndType(fromFile, type2);
                            intent2.addFlags(1);
                        }
                    } else {
                        // Files that are neither images, videos nor documents skip the toast and
                        // go straight to the external VIEW intent.
                        String type3 = activity.getContentResolver().getType(fromFile);
                        intent2 = new Intent();
                        intent2.setAction("android.intent.action.VIEW");
                        intent2.setDataAndType(fromFile, type3);
                        intent2.addFlags(1);
                    }
                    // Documents and other files are opened directly in a new task.
                    intent2.addFlags(268435456);
                    // If no app can handle the intent, startActivity throws
                    // ActivityNotFoundException, which the catch reports as a toast.
                    activity.startActivity(intent2);
                    return;
                }
            }
            // Only the image and video branches reach this point; their intents are marked
            // isFromHidden and go through AdHelper without the new-task flag.
            intent2.putExtra("isFromHidden", true);
            AdHelper.showInterstitialAd(activity, intent2);
        } catch (Exception e) {
            // Any failure above, from building the URI to a bad extension or a missing activity,
            // ends in the same error toast.
            HiddenFileManager.getInstance().showToast(activity, activity.getResources().getString(2131952366));
        }
    }
}
