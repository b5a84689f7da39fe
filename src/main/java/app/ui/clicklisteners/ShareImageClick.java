package app.ui.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity;

import model.FileItem;
import app.adapter.FlagResetTask;

import java.io.File;
import java.util.ArrayList;

public final class ShareImageClick implements View.OnClickListener {
    public final VaultFilePhotosViewerActivity activity;

    public ShareImageClick(VaultFilePhotosViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VaultFilePhotosViewerActivity viewer = activity;
        ArrayList arrayList = viewer.filteredFiles;
        // initialPosition must be a valid index into filteredFiles, and that item's path must be
        // non-null, for sharing to start.
        if (arrayList != null && ((FileItem) arrayList.get(viewer.initialPosition)).path != null) {
            String path = viewer.filteredFiles.get(viewer.initialPosition).path;
            // the flag blocks a second share until the delayed reset task clears it
            if (!BaseThemedActivity.skipLock) {
                BaseThemedActivity.skipLock = true;
                File file = new File(path);
                Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(viewer, viewer.getPackageName() + ".provider", file) : Uri.fromFile(file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                String str = "android.intent.extra.STREAM";
                intent.putExtra(str, uri);
                // Flag 1 grants the receiving app read access to the URI.
                intent.addFlags(1);
                viewer.startActivity(Intent.createChooser(intent, "Share Image"));
                new Handler().postDelayed(new FlagResetTask(6), 1000L);
            }
        }
    }
}
