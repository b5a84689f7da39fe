/*
 * Builds and shows a ListPopupWindow of actions for the current selection each time the view is
 * clicked. Both branches style the popup the same way and pass item clicks to
 * PopupItemClickListener2 with the owner, the popup, and 0 for the three-item list or 1 for the
 * share-only list. Any exception while building or showing the popup is printed, and the click
 * then does nothing more.
 */
package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.R;

import java.util.ArrayList;

import app.adapters.StringListAdapter;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * Opens a popup anchored on the clicked view. One selected item lists rename, details and share,
 * and any other count lists only share.
 */
public final class PopupMenuClickListener implements View.OnClickListener {
    public final DocumentListFragment owner;

    public PopupMenuClickListener(DocumentListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DocumentListFragment owner = this.owner;
        // Holds owner.selectedCount as read at click time; only exactly 1 gets the longer list, so
        // a count of 0 or 2 gets share alone.
        int fileTypeFlag = owner.selectedCount;
        try {
            if (fileTypeFlag == 1) {
                ArrayList menuOptions = new ArrayList();
                // The order of these strings sets item positions: "share" is at position 2 here
                // but at position 0 in the other list.
                menuOptions.add(owner.getResources().getString(R.string.rename));
                menuOptions.add(owner.getResources().getString(R.string.details));
                menuOptions.add(owner.getResources().getString(R.string.share));
                ListPopupWindow popupMenu = new ListPopupWindow(owner.getActivity());
                popupMenu.setAnchorView(v);
                popupMenu.setBackgroundDrawable(ContextCompat.getDrawable(owner.getActivity(), R.drawable.bg_button_round_white));
                popupMenu.setAdapter(new StringListAdapter(menuOptions));
                popupMenu.setModal(true);
                // 8388613 is Gravity.END, so the popup aligns to the anchor's end edge before the
                // -20 px horizontal and -5 px vertical offsets apply.
                popupMenu.setDropDownGravity(8388613);
                popupMenu.setHorizontalOffset(-20);
                popupMenu.setVerticalOffset(-5);
                popupMenu.setWidth(owner.getResources().getDimensionPixelSize(R.dimen._215sdp));
                popupMenu.setOnItemClickListener(new PopupItemClickListener2(owner, popupMenu, 0));
                popupMenu.show();
            } else {
                ArrayList arrayAllFilterFiles = new ArrayList();
                arrayAllFilterFiles.add(owner.getResources().getString(R.string.share));
                ListPopupWindow popupMenu = new ListPopupWindow(owner.getActivity());
                popupMenu.setAnchorView(v);
                popupMenu.setBackgroundDrawable(ContextCompat.getDrawable(owner.getActivity(), R.drawable.bg_button_round_white));
                popupMenu.setAdapter(new StringListAdapter(arrayAllFilterFiles));
                popupMenu.setModal(true);
                popupMenu.setDropDownGravity(8388613);
                popupMenu.setHorizontalOffset(-20);
                popupMenu.setVerticalOffset(-5);
                popupMenu.setWidth(owner.getResources().getDimensionPixelSize(R.dimen._215sdp));
                popupMenu.setOnItemClickListener(new PopupItemClickListener2(owner, popupMenu, 1));
                popupMenu.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
