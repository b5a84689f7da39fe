/*
 * Runs the in-app camera screen. onCreate inflates the layout and gives four buttons listener
 * objects that hold a reference to this activity. It also adds a task to the ProcessCameraProvider
 * future, and that task runs on the main thread once the provider resolves. The public fields hold
 * state shared with those listeners and that task, which reach them through the activity
 * reference. Back navigation opens VaultCameraMainActivity and finishes this activity.
 */
package com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity;

import app.player.gesture.TaskRunnable;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.CameraSelector;

import app.ui.listeners.CameraBackListener;
import app.ui.listeners.CameraControlListener;

import androidx.camera.lifecycle.ProcessCameraProvider;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import androidx.core.content.ContextCompat;

public class CameraActivity extends BaseThemedActivity {

    public PreviewView previewView; // Camera preview
    /**
     * This file never assigns these fields, so they stay null until code holding the activity
     * reference sets them.
     */
    public CameraSelector cameraSelector;
    public ImageCapture imageCapture;
    public ProcessCameraProvider cameraProvider;

    /**
     * The flags start as flash off, not recording and back camera, and they are public so the
     * listener objects given this activity can read and change them.
     */
    public boolean isFlashOn = false;
    public boolean isRecording = false;
    public boolean isBackCamera = true;
    public static final int REQUEST_CODE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        previewView = findViewById(R.id.previewView);
        ImageView flashButton = findViewById(R.id.flash_button);
        ImageView switchCameraButton = findViewById(R.id.switch_camera_button);
        ImageView captureImageButton = findViewById(R.id.capture_image_button);
        ImageView closeCameraButton = findViewById(R.id.close_camera);

        // Set click listeners
        flashButton.setOnClickListener(new CameraControlListener(this, 0));
        // The flash, switch and capture buttons share one listener class, and the integer 0, 1 or
        // 2 tells each instance which button it serves.
        switchCameraButton.setOnClickListener(new CameraControlListener(this, 1));
        captureImageButton.setOnClickListener(new CameraControlListener(this, 2));
        closeCameraButton.setOnClickListener(new CameraBackListener(this));

        // Run the startup task on the main executor once the provider is available
        ProcessCameraProvider.getInstance(CameraActivity.this).addListener(new TaskRunnable(CameraActivity.this, 12),
                ContextCompat.getMainExecutor(CameraActivity.this));
    }

    @Override
    public final void onBackPressed() {
        // Back always opens the vault camera list explicitly, then finishes so this screen does
        // not stay on the stack.
        Intent intent = new Intent(this, VaultCameraMainActivity.class);
        startActivity(intent);
        finish();
    }

}
