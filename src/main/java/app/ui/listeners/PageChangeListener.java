/*
 * Keeps a host viewer in step with its ViewPager. On each page selection it resolves the item at
 * that position, records it on the host as the current item, shows its name in the host's title,
 * and starts a new background thread with a runnable that receives this listener. The clamping of
 * out-of-range positions matches MediaPagerAdapter. Scroll callbacks only clear a host flag once.
 * Kind 4 differs from the others: it reads the static PreviewImageActivity list, does no clamping,
 * and starts no thread.
 */
package app.ui.listeners;

import app.ads.client.TaskRunnable;

import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraViewActivity;

import java.io.File;

import listeners.ActionRunnable;
import model.FileItem;
import model.MediaItem;
import tasks.DelayedAction;
import photos.PhotoItem;

/**
 * The value of kind fixes which activity type host must be: 0 VaultCameraViewActivity, 1
 * ViewCameraActivity, 2 VaultFilePhotosViewerActivity, 3 VaultTalviTecViewerActivity, 4
 * PreviewImageActivity, and anything else VaultPhotosShowActivity. A mismatched host throws
 * ClassCastException on the first callback.
 */
public final class PageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    /**
     * Fixed at construction. It selects both the host cast and the list that each callback reads.
     */
    public final int kind;
    public final BaseThemedActivity host;

    public PageChangeListener(BaseThemedActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPageScrolled(int position, float scroll, int scrollPixels) {
        // onPageScrolled fires many times per swipe. Each branch only sets its host flag to false
        // the first time, and later calls change nothing. Kind 4 leaves its host untouched.
        switch (kind) {
            case 0:
                VaultCameraViewActivity activity = (VaultCameraViewActivity) host;
                if (activity.isFirstLoad) {
                    activity.isFirstLoad = false;
                }
                break;
            case 1:
                com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity activity2 = (com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity) host;
                if (activity2.ready) {
                    activity2.ready = false;
                }
                break;
            case 2:
                com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity activity3 = (com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity) host;
                if (activity3.firstLoad) {
                    activity3.firstLoad = false;
                }
                break;
            case 3:
                com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity activity4 = (com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity) host;
                if (activity4.isVisible) {
                    activity4.isVisible = false;
                }
                break;
            case 4:
                break;
            default:
                VaultPhotosShowActivity activity5 = (VaultPhotosShowActivity) host;
                if (!activity5.isFirstLoad) {
                    break;
                } else {
                    activity5.isFirstLoad = false;
                    break;
                }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
        // No branch changes any state. Each one only casts host, so the sole effect is a
        // ClassCastException if kind and host do not match.
        switch (kind) {
            case 0:
                ((VaultCameraViewActivity) host).getClass();
                break;
            case 1:
                ((com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity) host).getClass();
                break;
            case 2:
                ((com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity) host).getClass();
                break;
            case 3:
                ((com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity) host).getClass();
                break;
            case 4:
                break;
            default:
                ((VaultPhotosShowActivity) host).getClass();
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0:
                VaultCameraViewActivity activity = (VaultCameraViewActivity) host;
                try {
                    // Positions at or past the end read the previous index. For example, with size
                    // 3, position 3 reads index 2, while position 4 throws and is only logged.
                    int safeIndex = position >= activity.imageList.size() ? position - 1 : position;
                    File file = activity.imageList.get(safeIndex);
                    if (file != null) {
                        // Only a non-null entry updates currentFile, the title and the background
                        // work. A null entry leaves the previously selected file and title in
                        // place.
                        activity.currentFile = file;
                        String name = VaultCameraViewActivity.getFileNameWithoutExtension(file.getName());
                        if (name != null) {
                            activity.binding.titleView.setText(name);
                        }
                        // Each selection starts a new thread. Swiping quickly across several pages
                        // therefore starts one thread per page selected.
                        new Thread(new TaskRunnable(this, 17)).start();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                break;
            case 1:
                com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity cameraActivity = (com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity) host;
                try {
                    int safeIndex = position >= cameraActivity.fileList.size() ? position - 1 : position;
                    File file = cameraActivity.fileList.get(safeIndex);
                    if (file != null) {
                        cameraActivity.initialFile = file;
                        String name = com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity.getFileNameWithoutExtension(file.getName());
                        if (name != null) {
                            cameraActivity.binding.titleView.setText(name);
                        }
                        new Thread(new TaskRunnable(this, 18)).start();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                break;
            case 2:
                com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity fileActivity = (com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity) host;
                try {
                    // Unlike the other kinds, this branch lowers position itself. As a result, the
                    // clamped value is the one later stored in initialPosition.
                    if (position >= fileActivity.filteredFiles.size()) {
                        position--;
                    }
                    FileItem fileItem = fileActivity.filteredFiles.get(position);
                    fileActivity.directory = fileItem;
                    // getFileName runs twice on the same name, because directory was just set to
                    // fileItem: once to test for null and once to produce the text.
                    if (com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity.getFileName(fileItem.name) != null) {
                        ((TextView) fileActivity.binding.tvTitle).setText(com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity.getFileName(fileActivity.directory.name));
                    }
                    new Thread(new TaskRunnable(this, 28)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after the try, even when the lookup threw. For example, with size 5
                // and position 5, it stores 4.
                fileActivity.initialPosition = position;
                break;
            case 3:
                com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity selfieActivity = (com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity) host;
                try {
                    int safeIndex = position >= selfieActivity.viewerFiles.size() ? position - 1 : position;
                    File file = selfieActivity.viewerFiles.get(safeIndex);
                    if (file != null) {
                        selfieActivity.currentFile = file;
                        String name = com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity.getFileBaseName(file.getName());
                        if (name != null) {
                            selfieActivity.binding.titleText.setText(name);
                        }
                        // Kind 3 hands the listener to ActionRunnable instead of TaskRunnable.
                        new Thread(new ActionRunnable(this, 6)).start();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                break;
            case 4:
                // Out-of-range positions are ignored entirely, leaving the current position, title
                // and favourite icon unchanged. Host is cast only inside this check.
                if (position < PreviewImageActivity.imageList.size()) {
                    PreviewImageActivity previewActivity = (PreviewImageActivity) host;
                    previewActivity.currentPosition = position;
                    previewActivity.titleText.setText(((MediaItem) PreviewImageActivity.imageList.get(position)).name);
                    previewActivity.updateFavoriteIcon();
                    break;
                }
                break;
            default:
                VaultPhotosShowActivity photosActivity = (VaultPhotosShowActivity) host;
                try {
                    int safeIndex = position >= photosActivity.photoList.size() ? position - 1 : position;
                    PhotoItem photoItem = photosActivity.photoList.get(safeIndex);
                    // The selected PhotoItem becomes albumFileModel, and its name goes into
                    // binding.g, which is cast to TextView.
                    photosActivity.albumFileModel = photoItem;
                    if (VaultPhotosShowActivity.getFileName(photoItem.name) != null) {
                        ((TextView) photosActivity.binding.g).setText(VaultPhotosShowActivity.getFileName(photosActivity.albumFileModel.name));
                    }
                    // DelayedAction receives this listener and runs on its own new thread for each
                    // selection.
                    new Thread(new DelayedAction(this, 1)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private final void skipScroll(float scroll, int position) {
    }

    private final void skipIndex(int index) {
    }
}
