/*
 * Click listener that holds a DocumentActivity and calls its applyDocumentFilter on each click,
 * with no state or checks of its own.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;

/**
 * Reapply document filters.
 */
public final class DocumentRefreshClick implements View.OnClickListener {
    public final DocumentActivity activity;

    public DocumentRefreshClick(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.applyDocumentFilter();
    }
}
