/*
 * Handles clicks on three camera controls chosen by the type given at construction: 0 takes a
 * picture, 1 toggles flash, and every other value switches lens facing. All three read and write
 * fields of the shared CameraActivity (imageCapture, cameraProvider, cameraSelector, isFlashOn and
 * isRecording), so a click does nothing until the activity has set those up. Type 0 needs only
 * imageCapture; the others also need cameraProvider.
 */
package app.ui.listeners;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraActivity;
import com.example.myfilemanagers.R;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import app.holder.SwitchHolder;
import app.player.gesture.TaskRunnable;
import app.task.TaskDispatcher;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.lifecycle.ProcessCameraProvider;
import dialogs.DialogHelper;
import androidx.core.content.ContextCompat;

public final class CameraControlListener implements View.OnClickListener{
    /**
     * Selects the branch in onClick and is fixed for the listener's life, so each control needs
     * its own instance.
     */
    public final int type;
    public final CameraActivity activity;

    public CameraControlListener(CameraActivity activity , int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ImageCapture inputStream = activity.imageCapture;
                // Nothing happens until imageCapture has been set.
                if (inputStream != null) {
                    Executor executor = ContextCompat.getMainExecutor(activity);
                    // SwitchHolder with code 25 receives the capture result. Both paths below pass
                    // the same main executor, so CameraX delivers the callback on the main thread.
                    SwitchHolder callback = new SwitchHolder(activity, 25);
                    // Capture is started on the main thread
                    if (Looper.getMainLooper() != Looper.myLooper())
                        executor.execute(new TaskDispatcher(2, inputStream, executor, callback));
                    else
                        inputStream.takePicture(executor, callback);
                }
                break;
            }
            case 1:{
                if (activity.cameraProvider != null) {
                    ImageCapture inputStream = activity.imageCapture;
                    if (inputStream != null) {
                        activity.isFlashOn = !activity.isFlashOn;
                        // CameraX flash constants: 1 is FLASH_MODE_ON and 2 is FLASH_MODE_OFF. A
                        // toggle to isFlashOn true yields 1, and a toggle to false yields 2.
                        int flashMode = activity.isFlashOn ? 1 : 2;
                        // Only the CameraX range 0 to 2 is accepted. The values 1 and 2 from the
                        // line above always pass, so the throw is reached only if that mapping
                        // changes.
                        if (flashMode == 0 || flashMode == 1 || flashMode == 2) {
                            // setFlashMode stores the mode and applies it to the capture session.
                            synchronized (inputStream) {
                                inputStream.setFlashMode(flashMode);
                            }

                            // Looked up on every click; imgFlash must exist in the activity's
                            // layout, or the next line throws NullPointerException.
                            ImageView imgFlash = activity.findViewById(R.id.imgFlash);
                            imgFlash.setImageResource(activity.isFlashOn ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);

                        } else {
                            throw new IllegalArgumentException(DialogHelper.concat(flashMode, "Invalid flash mode: "));
                        }

                    }
                }
                break;
            }
            default:{
                 if (activity.cameraProvider != null) {
                    // Each click flips isRecording, and the flipped value picks the lens below.
                    activity.isRecording = !activity.isRecording;

                    LinkedHashSet cameraList = new LinkedHashSet();
                    // CameraX lens constants: 0 is LENS_FACING_FRONT and 1 is LENS_FACING_BACK. So
                    // isRecording true selects the front camera and false selects the back camera.
                    int cameraType = activity.isRecording ? 0 : 1;
                    // Both 0 and 1 differ from -1, so the precondition below holds for either
                    // value.
                    boolean valid = cameraType != -1;
                    androidx.core.util.Preconditions.checkArgument(valid, "The specified lens facing is invalid.");
                    LensFacingCameraFilter lensFacing = new LensFacingCameraFilter(cameraType);
                    cameraList.add(lensFacing);

                    // The selector's filter set is replaced directly with the one-element set, so
                    // cameras are filtered by this lens facing alone.
                    CameraSelector cameraSelector = new CameraSelector();
                    cameraSelector.mCameraFilterSet = cameraList;

                    // The new object replaces activity.cameraSelector before the provider's d()
                    // runs, so the rebind picks up the new lens facing.
                    activity.cameraSelector = cameraSelector;

                    // Rebind use cases
                    activity.cameraProvider.unbindAll();

                    // getInstance returns a future. TaskRunnable with code 12 runs on the main
                    // executor once the provider is available, which is after unbindAll has
                    // released the old use cases.
                    ProcessCameraProvider.getInstance(activity).addListener(new TaskRunnable(activity, 12), ContextCompat.getMainExecutor(activity));
                }
                break;
            }
        }
    }
}
