package listeners;

import android.view.View;

import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;
import com.example.myfilemanagers.R;

import app.duplicate.DuplicateEntry;
import app.duplicate.DuplicateGroup;
import duplicate.ui.DuplicateAdapter;
import prefs.PrefsHelper;

/**
 * The "keep one" switch of the duplicate list ("ISKEEPONOFFPHOTOVIDEO"): on selects every file of
 * each group but the first, off clears the selection.
 */
public final class BottomClickListener implements View.OnClickListener {
    public final FindDuplicateFileActivity activity;

    public BottomClickListener(FindDuplicateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean keepOne = !PrefsHelper.getBoolean(activity, "ISKEEPONOFFPHOTOVIDEO");
        PrefsHelper.putBoolean("ISKEEPONOFFPHOTOVIDEO", keepOne, activity);
        activity.checkImage.setImageResource(keepOne ? R.drawable.ic_check_on : R.drawable.ic_check_off);
        for (Object group : activity.duplicateList) {
            int index = 0;
            for (DuplicateEntry entry : ((DuplicateGroup) group).entries) {
                entry.selected = keepOne && index != 0;
                index++;
            }
        }
        activity.adapter.notifyDataSetChanged();
        DuplicateAdapter.updateSelectedCount();
    }
}
