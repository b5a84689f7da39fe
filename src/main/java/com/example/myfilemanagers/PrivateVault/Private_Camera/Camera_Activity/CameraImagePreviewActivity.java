/*
 * Shows one captured image and offers share and save actions. The image URI arrives as the string
 * extra "capturedImageUri". The share and save buttons get listener objects that receive this
 * activity and can read its public capturedImageUri and isSaved state. getHiddenFolderPath builds
 * a directory path under the public Pictures folder, creates the directory if needed and returns
 * the path.
 */
package com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.OpenCameraClickListener;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import java.io.File;

public class CameraImagePreviewActivity extends BaseThemedActivity {

    public Uri capturedImageUri;
    public boolean isSaved = true;
    public View shareButtonLayout;

    public final String getHiddenFolderPath() {
        // Both added segments start with a dot, which marks them hidden on Unix-like file systems
        // such as Android's.
        String targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + ".MyFiles_Folder" + File.separator + ".Hide_NewCamera";
        File dir = new File(targetDir);
        // mkdirs also creates any missing parent directories, such as the ".MyFiles_Folder" level.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return targetDir;
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_image_preview);
        // Initialize Views
        ImageView capturedImageView = findViewById(R.id.capturedImageView);
        LinearLayout shareButton = findViewById(R.id.shareLayout);
        LinearLayout saveButton = findViewById(R.id.saveLayout);
        // Retrieve URI from intent and display image
        String uriString = getIntent().getStringExtra("capturedImageUri");
        // When the extra is absent, capturedImageUri stays null and the image view shows nothing.
        if (uriString != null) {
            capturedImageUri = Uri.parse(uriString);
            capturedImageView.setImageURI(capturedImageUri);
        }
        // Set click listeners
        shareButton.setOnClickListener(new OpenCameraClickListener(this));
        // The integer 0 is passed to ActionClickListener with this activity; the share button's
        // listener takes only the activity.
        saveButton.setOnClickListener(new ActionClickListener(this, 0));
    }
}
