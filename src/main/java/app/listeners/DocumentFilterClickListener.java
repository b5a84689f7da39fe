/*
 * Toggles the document screen's filter flag on click and shows or hides the clear button to match.
 * It then posts an AllDocSelectionEvent with the new flag and the current tab's type name on the
 * shared EventBus.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;

import ads.AllDocSelectionEvent;
import bus.EventBus;
public final class DocumentFilterClickListener implements View.OnClickListener {
    public final DocumentActivity activity;
    public DocumentFilterClickListener(DocumentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        String tabName = null;

        final DocumentActivity a = activity;
        int ct = a.currentTabIndex;

        // Tab indices 0 to 6 map to type names, and any other index leaves tabName null, so the
        // click does nothing.
        if (ct == 0) tabName = "ALLDoc";      // ALL
        else if (ct == 1) tabName = "Pdf";
        else if (ct == 2) tabName = "Word";
        else if (ct == 3) tabName = "Excel";
        else if (ct == 4) tabName = "Ppt";
        else if (ct == 5) tabName = "Text";
        else if (ct == 6) tabName = "Xml";

        if (tabName == null || tabName.equalsIgnoreCase("")) return;

        // The flag flips on each click: on tab 1 with filterActive false it becomes true, shows
        // the clear button and posts selected=true with type "Pdf".
        if (a.filterActive) {
            a.filterActive = false;
            a.clearButton.setVisibility(View.GONE);
        } else {
            a.filterActive = true;
            a.clearButton.setVisibility(View.VISIBLE);
        }

        EventBus bus = EventBus.getInstance();
        AllDocSelectionEvent event = new AllDocSelectionEvent();
        event.selected = a.filterActive;
        event.type = tabName;
        bus.post(event);
    }
}
