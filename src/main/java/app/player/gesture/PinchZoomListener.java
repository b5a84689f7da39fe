package app.player.gesture;

import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;
import com.example.myfilemanagers.PrivateVault.View.TouchImageView;
import com.canhub.cropper.CropOverlayView;

/**
 * One scale listener for several targets, picked by kind: 0 VaultVideoPlayerActivity, 1
 * AllFileVideoPlayerActivity, 2 PreviewView, 3 TouchImageView, any other a CropOverlayView. A
 * target of the wrong type throws ClassCastException on the first scale event.
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final KeyEvent.Callback target;
    public final int kind;

    public PinchZoomListener(KeyEvent.Callback target,  int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        switch (kind){
            case 3:
                TouchImageView imageView = (TouchImageView) target;
                // Records the scale at gesture start. Other kinds accept every gesture through the
                // superclass.
                imageView.startScale = imageView.baseScale;
                return true;
            default:
                return super.onScaleBegin(detector);
        }

    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        switch (kind){
            case 0:
                VaultVideoPlayerActivity activity = (VaultVideoPlayerActivity) target;
                // Hides the overlay that onScale showed during the pinch.
                activity.volumeLayout.setVisibility(View.GONE);
                super.onScaleEnd(detector);
                break;
            case 1:
                AllFileVideoPlayerActivity allFileVideoPlayerActivity = (AllFileVideoPlayerActivity) target;
                allFileVideoPlayerActivity.zoomContainer.setVisibility(View.GONE);
                super.onScaleEnd(detector);
                break;
            default:
                super.onScaleEnd(detector);
        }
    }

    @Override
    public boolean onScale(@NonNull ScaleGestureDetector detector) {
        switch (kind){
            case 0:
                VaultVideoPlayerActivity vaultActivity = (VaultVideoPlayerActivity) target;
                // Scale factors multiply across events and the product is clamped to 0.5..6.0. 1.0
                // * 1.2 shows " 120%", and 5.5 * 1.2 clamps to 6.0, " 600%". Returning true makes
                // each next factor relative to this event, which the running product relies on.
                vaultActivity.playbackSpeed *= detector.getScaleFactor();
                vaultActivity.playbackSpeed = Math.max(0.5f, Math.min(vaultActivity.playbackSpeed, 6.0f));
                vaultActivity.brightnessLayout.setScaleX(vaultActivity.playbackSpeed);
                vaultActivity.brightnessLayout.setScaleY(vaultActivity.playbackSpeed);
                vaultActivity.seekTimeText.setText(" " + (int) (vaultActivity.playbackSpeed * 100) + "%");
                // The pinch overlay replaces all four drag panels.
                vaultActivity.volumeLayout.setVisibility(View.VISIBLE);
                vaultActivity.speedPanel.setVisibility(View.GONE);
                vaultActivity.seekPanel.setVisibility(View.GONE);
                vaultActivity.volumePanel.setVisibility(View.GONE);
                vaultActivity.brightnessPanel.setVisibility(View.GONE);
                return true;
            case 1:
                AllFileVideoPlayerActivity activity = (AllFileVideoPlayerActivity) target;
                //zoom in and out logic
                activity.zoomLevel *= detector.getScaleFactor();
                // Same clamped running product as kind 0, applied to zoomView.
                activity.zoomLevel = Math.max(0.5f, Math.min(activity.zoomLevel, 6.0f));
                activity.playerView.setScaleX(activity.zoomLevel);
                activity.playerView.setScaleY(activity.zoomLevel);
                activity.zoomText.setText(" " + (int) (activity.zoomLevel * 100) + "%");
                activity.zoomContainer.setVisibility(View.VISIBLE);
                activity.brightnessContainer.setVisibility(View.GONE);
                activity.volumeContainer.setVisibility(View.GONE);
                activity.brightnessPanel.setVisibility(View.GONE);
                activity.volumePanel.setVisibility(View.GONE);
                return true;
            case 2:
                PreviewView view = (PreviewView) target;
                view.getClass();
                return true;
            case 3:
                float scaleFactor = detector.getScaleFactor();
                TouchImageView imageView = (TouchImageView) target;
                // origScale keeps the pre-event scale so a clamped step can be recomputed. At 2.8
                // with max 3.0 and factor 1.2, currentScale becomes 3.0 and the matrix scales by
                // 3.0 / 2.8 ≈ 1.07, keeping the matrix and currentScale in step.
                float origScale = imageView.currentScale;
                imageView.currentScale *= scaleFactor;
                if (imageView.currentScale > imageView.maxScale) {
                    imageView.currentScale = imageView.maxScale;
                    scaleFactor = imageView.maxScale / origScale;
                } else if (imageView.currentScale < imageView.minScale) {
                    imageView.currentScale = imageView.minScale;
                    scaleFactor = imageView.minScale / origScale;
                }

                // While the scaled image is no larger than the view in either dimension, it scales
                // about the view centre and stays centred. Once it is larger in both, it scales
                // about the fingers' focus point.
                if (imageView.imageWidth * imageView.currentScale <= imageView.viewWidth ||
                        imageView.imageHeight * imageView.currentScale <= imageView.viewHeight) {
                    imageView.matrix.postScale(scaleFactor, scaleFactor, imageView.viewWidth / 2, imageView.viewHeight / 2);
                } else {
                    imageView.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                }

                imageView.applyMatrix();
                return true;
            default:
                /* Android-Image-Cropper (edmodo) library code: CropOverlayView's own pinch-resize listener, reaching its private CropWindowHandler.
                // A rejected rect leaves the crop window unchanged, and true is still returned.
                // top <= bottom lets a zero-height rect through, while left < right rejects zero
                // width.
                CropOverlayView overlayView = (CropOverlayView) target;
                RectF boundRegion = overlayView.d.a();
                float x = detector.getFocusX();
                float y = detector.getFocusY();
                // The rect is centred on the focus with half the finger spans on each side: focus
                // (300, 400) with spans 200 x 100 gives (200, 350, 400, 450).
                float heightY = detector.getCurrentSpanY() / 2;
                float widthX = detector.getCurrentSpanX() / 2;
                float top = y - heightY; // y coordinate for top-left point
                float bottom = y + heightY; // y coordinate for bottom-right point
                float left = x - widthX; // x coordinate for top-left point
                float right = x + widthX; // x coordinate for bottom-right point

                // check if it's valid for the change after resizing the cropping rect
                if (left < right && top <= bottom && left >= 0 &&
                        right <= Math.min(overlayView.d.e, overlayView.d.i / overlayView.d.k)
                        && top >= 0 && bottom <= Math.min(overlayView.d.f, overlayView.d.j / overlayView.d.l)) {
                    // resolve the rectangle bounds using the region that returned
                    boundRegion.set(left, top, right, bottom);
                    // store the new region as the crop window
                    overlayView.d.a.set(boundRegion);
                    // invalidate view to make changes
                    overlayView.invalidate();
                }

                */
                return true;

        }

    }





}
