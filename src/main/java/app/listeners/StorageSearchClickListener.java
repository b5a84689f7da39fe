/*
 * Resets the storage search: it clears the search box, hides the clear button and asks the
 * activity to restore its full list.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

public final class StorageSearchClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageSearchClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StorageActivity storageActivity = activity;
        storageActivity.etSearchBox.getText().clear();
        storageActivity.clearSearchButton.setVisibility(8);
        storageActivity.restoreFullList();
        InputMethodManager inputMethodManager = (InputMethodManager) storageActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open and focus moved to the search box only when the input method
        // is not already accepting text, so a showing keyboard is not toggled closed.
        if (!inputMethodManager.isAcceptingText()) {
            ((InputMethodManager) storageActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(storageActivity.etSearchBox.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            storageActivity.etSearchBox.requestFocus();
        }
    }
}
