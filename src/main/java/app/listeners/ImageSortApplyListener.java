/*
 * Applies the choice from the image sort dialog. It folds sortMode and sortOrder into one sortMode
 * value, saves both to preferences, applies the sort and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import prefs.PrefsHelper;

public final class ImageSortApplyListener implements View.OnClickListener {
    public final ImageListActivity activity;
    public final Dialog dialog;

    public ImageSortApplyListener(ImageListActivity imageListActivity, Dialog dialog) {
        this.activity = imageListActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ImageListActivity imageListActivity = this.activity;
        // The result keeps the pair and takes its odd member for sortOrder 0 or its even member
        // for sortOrder 1. For example, mode 4 with order 0 becomes 3, mode 3 with order 1 becomes
        // 4, and mode 6 with order 1 stays 6.
        int i = imageListActivity.sortMode;
        // Combine the sort field (pairs 1-2, 3-4, 5-6) with the ascending/descending flag
        if (i != 1 || imageListActivity.sortOrder != 0) {
            // i2 and i3 hold the candidate results as the checks fall through: i2 becomes 2, then
            // 3, then 5, and i3 becomes 4, then 6.
            int i2 = 2;
            if (i != 2 || imageListActivity.sortOrder != 0) {
                if ((i != 1 || imageListActivity.sortOrder != 1) && (i != 2 || imageListActivity.sortOrder != 1)) {
                    i2 = 3;
                    if (i != 3 || imageListActivity.sortOrder != 0) {
                        int i3 = 4;
                        if (i != 4 || imageListActivity.sortOrder != 0) {
                            if ((i != 3 || imageListActivity.sortOrder != 1) && (i != 4 || imageListActivity.sortOrder != 1)) {
                                i2 = 5;
                                if (i != 5 || imageListActivity.sortOrder != 0) {
                                    i3 = 6;
                                    if (i != 6 || imageListActivity.sortOrder != 0) {
                                        if ((i != 5 || imageListActivity.sortOrder != 1) && (i != 6 || imageListActivity.sortOrder != 1)) {
                                            // Any other combination, such as mode 7 or a sortOrder
                                            // other than 0 or 1, resets sortMode to 1.
                                            imageListActivity.sortMode = 1;
                                        } else {
                                            imageListActivity.sortMode = i3;
                                        }
                                    } else {
                                        imageListActivity.sortMode = i2;
                                    }
                                } else {
                                    imageListActivity.sortMode = i2;
                                }
                            } else {
                                imageListActivity.sortMode = i3;
                            }
                        } else {
                            imageListActivity.sortMode = i2;
                        }
                    } else {
                        imageListActivity.sortMode = i2;
                    }
                } else {
                    imageListActivity.sortMode = i2;
                }
            } else {
                imageListActivity.sortMode = 1;
            }
        } else {
            imageListActivity.sortMode = 1;
        }
        // Both values are stored under fixed preference keys before applySort runs with the folded
        // sortMode, and the dialog is dismissed last.
        PrefsHelper.putInt(imageListActivity, "ISSORTASCDECIMAGE", imageListActivity.sortOrder);
        PrefsHelper.putInt(imageListActivity, "ISSORTASCDECIMAGESORT", imageListActivity.sortMode);
        imageListActivity.applySort();
        this.dialog.dismiss();
    }
}
