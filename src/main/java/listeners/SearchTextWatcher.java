package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

/**
 * Filters SearchActivity's list as the query changes; the clear button shows while there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;
    public final int kind;

    public SearchTextWatcher(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = s.toString();
        activity.lastQuery = query;
        activity.clearButton.setVisibility(query.isEmpty() ? 8 : 0);
        activity.filterItems(query);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
