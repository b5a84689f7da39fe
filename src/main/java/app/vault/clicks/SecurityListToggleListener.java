package app.vault.clicks;

import android.view.View;

import adapters.DuplicateAdapter;

import app.delegate.TaggedDelegate;

import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.ChangeSecurityQuestionsActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

/**
 * Opens or closes the question list of the change-question screen, as SecurityQuestionsToggleListener
 * does on the first-time screen; a picked row comes back through TaggedDelegate (default kind).
 */
public final class SecurityListToggleListener implements View.OnClickListener {
    public final ChangeSecurityQuestionsActivity activity;

    public SecurityListToggleListener(ChangeSecurityQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isDropdownOpen = !activity.isDropdownOpen;
        activity.binding.questionList.setVisibility(activity.isDropdownOpen ? View.VISIBLE : View.GONE);
        activity.binding.dropdownIcon.setImageResource(activity.isDropdownOpen ? R.drawable.ic_arrow_top : R.drawable.ic_open_arrow);
        activity.binding.questionList.setHasFixedSize(false);
        DuplicateAdapter adapter = activity.adapter = new DuplicateAdapter(ChangeSecurityQuestionsActivity.activeInstance);
        activity.binding.questionList.setAdapter(adapter);
        adapter.listener = new TaggedDelegate(this, 7);
        adapter.items = new ArrayList<>(activity.questions);
        adapter.selectedIndex = activity.selectedIndex;
        adapter.notifyDataSetChanged();
    }
}
