package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

/**
 * The keyboard's search key in SearchActivity: filters by the query and hides the keyboard.
 */
public final class ScanCompleteListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;
    public final int kind;

    public ScanCompleteListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            activity.filterItems(view.getText().toString());
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
