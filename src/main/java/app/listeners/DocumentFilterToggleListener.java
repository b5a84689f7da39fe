/*
 * Posts an AllDocCheckEvent for the current document tab on the shared EventBus, taking the
 * checked flag from the visibility of the static filterButton.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;

import ads.AllDocCheckEvent;
import bus.EventBus;
public final class DocumentFilterToggleListener implements View.OnClickListener {
    public final DocumentActivity activity;
    public DocumentFilterToggleListener(DocumentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        String tabName = null;

        final DocumentActivity a = activity;
        // With selectedCount 0 no event is posted at all.
        if (a.selectedCount == 0) return;

        int ct = a.currentTabIndex;

        if (ct == 0) tabName = "ALLDoc";      // ALL
        else if (ct == 1) tabName = "Pdf";
        else if (ct == 2) tabName = "Word";
        else if (ct == 3) tabName = "Excel";
        else if (ct == 4) tabName = "Ppt";
        else if (ct == 5) tabName = "Text";
        else if (ct == 6) tabName = "Xml";

        boolean check;
        // The flag is the inverse of the button's visibility: visible gives checked=false, and
        // gone or invisible gives checked=true.
        if (DocumentActivity.filterButton.getVisibility() == View.VISIBLE) {
            check = false;
        } else {
            check = true;
        }

        EventBus bus = EventBus.getInstance();
        AllDocCheckEvent event = new AllDocCheckEvent();
        event.checked = check;
        event.type = tabName;
        bus.post(event);
    }
}
