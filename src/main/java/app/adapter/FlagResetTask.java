package app.adapter;

import binding.VaultNotesMainBinding;

import com.example.myfilemanagers.Common.Activity.Permission_Activity;
import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraViewActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

import app.ads.AppOpenAdManager;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import java.util.ArrayList;

/**
 * Clears one global flag chosen by mode. Modes 0–6, 13–15, 20 and 22 clear
 * BaseThemedActivity.isResumeCheck. Modes 7–12 and 16–19 clear AppOpenAdManager.isLoadSuppressed.
 * Mode 21 and any other value change neither.
 */
public final class FlagResetTask implements Runnable {
    public final int mode;

    /**
     * Renumbering modes silently changes which flag a caller resets, so caller values and these
     * cases must stay in step.
     */
    public void run() {

        switch (this.mode) {
            case 0:
                BaseThemedActivity.skipLock = false;
                break;
            case 1:
                BaseThemedActivity.skipLock = false;
                break;
            case 2:
                BaseThemedActivity.skipLock = false;
                break;
            case 3:
                // The static value read into a local does not affect the outcome; only the flag
                // assignment does.
                int requestCode = VaultCameraViewActivity.REQUEST_CODE;
                BaseThemedActivity.skipLock = false;
                break;
            case 4:
                int defaultPosition = ViewCameraActivity.DEFAULT_POSITION;
                BaseThemedActivity.skipLock = false;
                break;
            case 5:
                BaseThemedActivity.skipLock = false;
                break;
            case 6:
                int photosDefault = VaultFilePhotosViewerActivity.DEFAULT_VALUE;
                BaseThemedActivity.skipLock = false;
                break;
            case 7:
                int permissionDefault = Permission_Activity.defaultValue;
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 8:
                int searchDefault = SearchActivity.DEFAULT_INT;
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 9:
                int csvDefault = CSVViewer_Activity.DEFAULT_VALUE;
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 10:
                int pdfDefault = PdfFileViewerActivity.DEFAULT_VALUE;
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 11:
                int viewFilesDefault = ViewFiles_Activity.DEFAULT_VALUE;
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 12:
                int rtfDefault = ViewRtf_Activity.DEFAULT_VALUE;
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 13:
                BaseThemedActivity.skipLock = false;
                break;
            case 14:
                int intruderFlags = VaultIntruderSelfieViewerActivity.defaultFlags;
                BaseThemedActivity.skipLock = false;
                break;
            case 15:
                VaultNotesMainBinding notesHelper = VaultNotesMainActivity.binding;
                BaseThemedActivity.skipLock = false;
                break;
            case 16:
                int unsetIndex = ApkActivity.UNSET_INDEX;
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 17:
                String currentPath = FavouriteActivity.currentPath;
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 18:
                ArrayList recentFiles = RecentFileAllActivity.recentFiles;
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 19:
                int storageNone = StorageActivity.INITIAL_STATE;
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 20:
                int initialIndex = VaultPhotosShowActivity.INITIAL_INDEX;
                BaseThemedActivity.skipLock = false;
                break;
            case 21:
                // Mode 21 leaves both flags as they are.
                break;
            case 22:
                BaseThemedActivity.skipLock = false;
                break;
            // Unknown modes also leave both flags unchanged.
            default:
                /* Left out (README): Google datatransport (com.google.android.datatransport) internal static read, library not served.
                int schedulerValue = AlarmManagerSchedulerBroadcastReceiver.a;
                */
        }
    }

    /**
     * The mode is fixed at construction. run() only ever sets a flag to false, so running the same
     * task again has the same effect.
     */
    public FlagResetTask(int mode) {
        this.mode = mode;
    }
}
