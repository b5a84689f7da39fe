/*
 * Opens or closes the question dropdown on the security-questions screen. Each tap flips the
 * activity's open flag, shows or hides the list and swaps the arrow icon to match. It then builds
 * a fresh adapter holding a copy of the activity's questions and the current selected index, wired
 * back through a tagged delegate.
 */
package app.ui.listeners2;

import android.view.View;

import adapters.DuplicateAdapter;
import com.example.myfilemanagers.R;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.SecurityQuestionsActivity;
import app.delegate.TaggedDelegate;

import java.util.ArrayList;

public final class SecurityQuestionsToggleListener implements View.OnClickListener {
    public final SecurityQuestionsActivity activity;

    public SecurityQuestionsToggleListener(SecurityQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SecurityQuestionsActivity activity = this.activity;
        if (!activity.isDropdownOpen) {
            activity.isDropdownOpen = true;
        } else {
            activity.isDropdownOpen = false;
        }
        activity.binding.questionList.setVisibility(activity.isDropdownOpen ? View.VISIBLE : View.GONE);
        activity.binding.dropdownIcon.setImageResource(activity.isDropdownOpen ? R.drawable.ic_arrow_top : R.drawable.ic_open_arrow);

        activity.binding.questionList.setHasFixedSize(false);
        // A new adapter is created and stored on the activity on every tap, when closing as well
        // as opening, so the activity always holds the latest one.
        DuplicateAdapter adapter = activity.adapter = new DuplicateAdapter(SecurityQuestionsActivity.instance);
        activity.binding.questionList.setAdapter(adapter);
        adapter.listener = new TaggedDelegate(this, 6);
        adapter.items = new ArrayList<>(activity.questions);
        adapter.selectedIndex = activity.selectedIndex;
        adapter.notifyDataSetChanged();




    }
}
