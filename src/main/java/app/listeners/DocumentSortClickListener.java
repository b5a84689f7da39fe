/*
 * Applies a sort choice in the document screen when the dialog's button is clicked. The activity's
 * lastTabPosition is first mapped into one of the pairs 1/2, 3/4 and 5/6: viewMode 0 picks the
 * first value of the pair and viewMode 1 picks the second. Both viewMode and the new position are
 * then saved to preferences, a SortChangedEvent carrying the position is posted on the shared
 * EventBus, and the dialog is dismissed last.
 */
package app.listeners;

import bus.EventBus;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;

import ads.SortChangedEvent;
import prefs.PrefsHelper;

public final class DocumentSortClickListener implements View.OnClickListener {

    public final DocumentActivity activity;
    public final Dialog dialog;

    public DocumentSortClickListener(final DocumentActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        DocumentActivity documentActivity = this.activity;
        int lastTab = documentActivity.lastTabPosition;
        // For the pair 1/2, viewMode 0 gives 1 and viewMode 1 gives 2, whichever member was
        // current. For example, lastTab 2 with viewMode 0 becomes 1.
        if(lastTab == 1 && documentActivity.viewMode == 0){
            documentActivity.lastTabPosition = 1;
        } else if(lastTab == 2 && documentActivity.viewMode == 0){
            documentActivity.lastTabPosition = 1;
        } else if(lastTab == 1 && documentActivity.viewMode == 1){
            documentActivity.lastTabPosition = 2;
        } else if(lastTab == 2 && documentActivity.viewMode == 1){
            documentActivity.lastTabPosition = 2;
        } else {
            // The pair 3/4 follows the same rule: lastTab 4 with viewMode 0 becomes 3, and lastTab
            // 3 with viewMode 1 becomes 4.
            if(lastTab == 3 && documentActivity.viewMode == 0){
                documentActivity.lastTabPosition = 3;
            } else if(lastTab == 4 && documentActivity.viewMode == 0){
                documentActivity.lastTabPosition = 3;
            } else if(lastTab == 3 && documentActivity.viewMode == 1){
                documentActivity.lastTabPosition = 4;
            } else if(lastTab == 4 && documentActivity.viewMode == 1){
                documentActivity.lastTabPosition = 4;
            } else {
                // The pair 5/6 follows the same rule: lastTab 6 with viewMode 0 becomes 5, and
                // lastTab 5 with viewMode 1 becomes 6.
                if(lastTab == 5 && documentActivity.viewMode == 0){
                    documentActivity.lastTabPosition = 5;
                } else if(lastTab == 6 && documentActivity.viewMode == 0){
                    documentActivity.lastTabPosition = 5;
                } else if(lastTab == 5 && documentActivity.viewMode == 1){
                    documentActivity.lastTabPosition = 6;
                } else if(lastTab == 6 && documentActivity.viewMode == 1){
                    documentActivity.lastTabPosition = 6;
                } else {
                    // This is the fallback for any other position or viewMode, such as lastTab 0,
                    // lastTab 7 or viewMode 2. All of them reset the position to 1.
                    documentActivity.lastTabPosition = 1;
                }
            }
        }
        // viewMode is stored under one key and the mapped position under the other. Both are
        // written before the event is posted.
        PrefsHelper.saveInt(documentActivity,"ISSORTASCDECDOCUMENT", documentActivity.viewMode);
        PrefsHelper.saveInt(documentActivity,"ISSORTASCDECDOCUMENTSORT", documentActivity.lastTabPosition);
        EventBus eventBus = EventBus.getInstance();
        SortChangedEvent event = new SortChangedEvent();
        // The event carries the same position that was just stored in preferences.
        event.sortType = documentActivity.lastTabPosition;
        eventBus.post(event);
        this.dialog.dismiss();
    }
}
