package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

/**
 * Filters StorageActivity's listing as the search text changes, and shows the clear button while
 * there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final StorageActivity activity;
    public final int kind;

    public SearchTextWatcher(StorageActivity activity, int kind) {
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
        activity.clearSearchButton.setVisibility(query.isEmpty() ? 8 : 0);
        activity.filterFiles(query);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
