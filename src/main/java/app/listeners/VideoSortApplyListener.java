/*
 * Applies the choice from the video sort dialog. It folds sortType and sortOrder into one sortType
 * value, saves both to preferences, applies the sort and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import prefs.PrefsHelper;

public final class VideoSortApplyListener implements View.OnClickListener {
    public final VideoListActivity activity;
    public final Dialog dialog;

    public VideoSortApplyListener(VideoListActivity videoListActivity, Dialog dialog) {
        this.activity = videoListActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        VideoListActivity videoListActivity = this.activity;
        // The result keeps the pair and takes its odd member for sortOrder 0 or its even member
        // for sortOrder 1. For example, type 2 with order 0 becomes 1, type 5 with order 1 becomes
        // 6, and type 3 with order 0 stays 3.
        int i = videoListActivity.sortType;
        // Combine the sort field (pairs 1-2, 3-4, 5-6) with the ascending/descending flag
        if (i != 1 || videoListActivity.sortOrder != 0) {
            // i2 and i3 hold the candidate results as the checks fall through: i2 becomes 2, then
            // 3, then 5, and i3 becomes 4, then 6.
            int i2 = 2;
            if (i != 2 || videoListActivity.sortOrder != 0) {
                if ((i != 1 || videoListActivity.sortOrder != 1) && (i != 2 || videoListActivity.sortOrder != 1)) {
                    i2 = 3;
                    if (i != 3 || videoListActivity.sortOrder != 0) {
                        int i3 = 4;
                        if (i != 4 || videoListActivity.sortOrder != 0) {
                            if ((i != 3 || videoListActivity.sortOrder != 1) && (i != 4 || videoListActivity.sortOrder != 1)) {
                                i2 = 5;
                                if (i != 5 || videoListActivity.sortOrder != 0) {
                                    i3 = 6;
                                    if (i != 6 || videoListActivity.sortOrder != 0) {
                                        if ((i != 5 || videoListActivity.sortOrder != 1) && (i != 6 || videoListActivity.sortOrder != 1)) {
                                            // Any other combination, such as type 0 or a sortOrder
                                            // other than 0 or 1, resets sortType to 1.
                                            videoListActivity.sortType = 1;
                                        } else {
                                            videoListActivity.sortType = i3;
                                        }
                                    } else {
                                        videoListActivity.sortType = i2;
                                    }
                                } else {
                                    videoListActivity.sortType = i2;
                                }
                            } else {
                                videoListActivity.sortType = i3;
                            }
                        } else {
                            videoListActivity.sortType = i2;
                        }
                    } else {
                        videoListActivity.sortType = i2;
                    }
                } else {
                    videoListActivity.sortType = i2;
                }
            } else {
                videoListActivity.sortType = 1;
            }
        } else {
            videoListActivity.sortType = 1;
        }
        // Both values are stored under fixed preference keys before applySort runs with the folded
        // sortType, and the dialog is dismissed last.
        PrefsHelper.putInt(videoListActivity, "ISSORTASCDECVIDEO", videoListActivity.sortOrder);
        PrefsHelper.putInt(videoListActivity, "ISSORTASCDECVIDEOSORT", videoListActivity.sortType);
        videoListActivity.applySort();
        this.dialog.dismiss();
    }
}
