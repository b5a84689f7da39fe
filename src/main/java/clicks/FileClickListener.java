package clicks;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.io.File;

import ads.AdHelper;
import app.adapters.PositionCallback;
import models.FileItem3;

/**
 * A tap on a row of StorageActivity's list. While items are selected it toggles the row; otherwise
 * a folder is opened in place (added to the path trail) and a file in the app's viewer for its
 * type, or in an app the user picks.
 */
public final class FileClickListener implements PositionCallback {
    public final StorageActivity activity;
    public final int kind;

    public FileClickListener(StorageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPositionPicked(int position) {
        StorageActivity a = activity;
        if (position < 0 || position >= a.fileItems.size()) {
            return;
        }
        FileItem3 item = (FileItem3) a.fileItems.get(position);
        if (a.selectionToolbar.getVisibility() == 0 || a.selectedCount > 0) {
            item.selected = !item.selected;
            a.fileAdapter.notifyItemChanged(position);
            a.updateWidgetState();
            return;
        }
        File file = new File(item.path);
        if (item.isDirectory) {
            a.pathList.add(item.path);
            a.fileItems.clear();
            a.loadFiles(item.path);
            return;
        }
        String name = file.getName();
        int dot = name.lastIndexOf(".");
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase() : "";
        try {
            Intent intent = null;
            if (extension.equals("zip")) {
                intent = new Intent(a, OpenZipFileActivity.class);
                intent.putExtra("ZipName", name);
                intent.putExtra("ZipPath", file.getPath());
                a.startActivity(intent);
                return;
            }
            if (extension.equals("pdf")) {
                intent = new Intent(a, PdfFileViewerActivity.class);
            } else if (extension.equals("doc") || extension.equals("docx") || extension.equals("ppt") || extension.equals("pptx")
                    || extension.equals("xls") || extension.equals("xlsx") || extension.equals("txt") || extension.equals("json")
                    || extension.equals("xml") || extension.equals("html") || extension.equals("java") || extension.equals("kt")) {
                intent = new Intent(a, ViewFiles_Activity.class);
            } else if (extension.equals("csv")) {
                intent = new Intent(a, CSVViewer_Activity.class);
            } else if (extension.equals("rtf")) {
                intent = new Intent(a, ViewRtf_Activity.class);
            }
            if (intent != null) {
                intent.putExtra("name", name);
                intent.putExtra("fromConverterApp", true);
                intent.putExtra("fileType", "." + extension);
                intent.putExtra("fromAppActivity", true);
                intent.putExtra("path", file.getAbsolutePath());
                intent.setFlags(1);
                AdHelper.showInterstitialAd(a, intent);
                return;
            }
            Uri uri = FileProvider.getUriForFile(a.getApplicationContext(), a.getPackageName() + ".provider", file);
            Intent viewIntent = new Intent("android.intent.action.VIEW");
            viewIntent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
            viewIntent.addFlags(1);
            a.startActivity(Intent.createChooser(viewIntent, "Open with"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
