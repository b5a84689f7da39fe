package app.player.gesture;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;

import app.quarato.VaultFolder;
import prefs.PrefsHelper;

import java.util.ArrayList;

/**
 * Apply button of the vault videos' sort dialog: pairs the chosen field (previousCount: 1-2, 3-4,
 * 5-6) with the order (selectedCount: 0 ascending, 1 descending), saves both, reloads the list
 * (VaultFolder sorts it by the saved choice) and closes the dialog.
 */
public final class VaultVideoSortApplyListener implements View.OnClickListener {
    public final VaultVideosMainActivity activity;
    public final Dialog dialog;

    public VaultVideoSortApplyListener(VaultVideosMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int field = activity.previousCount;
        int first = field <= 2 ? 1 : field <= 4 ? 3 : field <= 6 ? 5 : 1;
        activity.previousCount = first + (activity.selectedCount == 1 ? 1 : 0);
        PrefsHelper.putInt(activity, "ISSORTASCDECVIDEOVAULT", activity.selectedCount);
        PrefsHelper.putInt(activity, "ISSORTASCDECVIDEOSORTVAULT", activity.previousCount);
        activity.videoList = new ArrayList<>(VaultFolder.listVideos(activity));
        activity.updateVideoList();
        dialog.dismiss();
    }
}
