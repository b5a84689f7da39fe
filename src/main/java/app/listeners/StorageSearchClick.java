/*
 * Switches the storage screen into search mode. It hides the top bar, shows the search bar, forces
 * the soft keyboard up for the search box and gives that box focus.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.util.ArrayList;

import models.FileItem3;

public final class StorageSearchClick implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageSearchClick(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StorageActivity activity = this.activity;
        activity.topBar.setVisibility(View.GONE);
        activity.searchBar.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        imm.toggleSoftInputFromWindow(activity.etSearchBox.getApplicationWindowToken(), 2, 0);
        activity.etSearchBox.requestFocus();
        // keep a copy of the full list to filter against while searching
        activity.fullFileList = new ArrayList<>();
        // This builds a new list holding the same FileItem3 references. Later changes to the
        // fileItems list leave fullFileList intact, but edits to the items themselves show in
        // both.
        for (int i = 0; i < activity.fileItems.size(); i++) {
            activity.fullFileList.add(activity.fileItems.get(i));
        }
    }
}
