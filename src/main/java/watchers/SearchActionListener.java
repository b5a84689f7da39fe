package watchers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

/**
 * The keyboard's search key in StorageActivity's search box: filters by the typed text and hides
 * the keyboard.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final StorageActivity activity;
    public final int kind;

    public SearchActionListener(StorageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            activity.filterFiles(view.getText().toString());
            activity.hideKeyboard(activity.etSearchBox);
            return true;
        }
        return false;
    }
}
