/*
 * Builds and shows a sort popup anchored to the clicked view, with its options chosen by the
 * fragment's selectedCount. A count of 1 gives newest first, A to Z and size descending, bound to
 * PopupItemClickListener mode 0. Any other count gives size descending only, bound to mode 1. Both
 * popups share the same styling, and each popup instance is handed to its item listener.
 */
package app.filemanager.ui;

import android.view.View;

import java.util.ArrayList;

import app.adapters.StringListAdapter;
import com.example.myfilemanagers.R;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.ListPopupWindow;

public final class SortMenuClickListener implements View.OnClickListener {
    public final DocumentFragment fragment;

    public SortMenuClickListener(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        DocumentFragment fragment = this.fragment;
        // selectedCount acts only as a menu switch here; 0, 2 and higher all get the one-item
        // menu.
        int menuMode = fragment.selectedCount;
        try {
            if (menuMode == 1) {
                ArrayList options = new ArrayList();
                options.add(fragment.getResources().getString(R.string.newest_first));
                options.add(fragment.getResources().getString(R.string.a_z));
                options.add(fragment.getResources().getString(R.string.size_dsc));
                ListPopupWindow actionPopup = new ListPopupWindow(fragment.requireActivity());
                actionPopup.setAnchorView(view);
                actionPopup.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.bg_popup_menu_expand_white));
                actionPopup.setAdapter(new StringListAdapter(options));
                // Modal means the popup takes touch focus until it is dismissed.
                actionPopup.setModal(true);
                // 8388613 is Gravity.END, so the popup lines up with the anchor's end edge; the
                // offsets then shift it by -20 and -5 pixels.
                actionPopup.setDropDownGravity(8388613);
                actionPopup.setHorizontalOffset(-20);
                actionPopup.setVerticalOffset(-5);
                actionPopup.setWidth(fragment.getResources().getDimensionPixelSize(R.dimen.popup_menu_min_width));
                actionPopup.setOnItemClickListener(new PopupItemClickListener(fragment, actionPopup, 0));
                actionPopup.show();
            } else {
                ArrayList options = new ArrayList();
                options.add(fragment.getResources().getString(R.string.size_dsc));
                ListPopupWindow actionPopup = new ListPopupWindow(fragment.requireActivity());
                actionPopup.setAnchorView(view);
                actionPopup.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.bg_popup_menu_expand_white));
                actionPopup.setAdapter(new StringListAdapter(options));
                actionPopup.setModal(true);
                actionPopup.setDropDownGravity(8388613);
                actionPopup.setHorizontalOffset(-20);
                actionPopup.setVerticalOffset(-5);
                actionPopup.setWidth(fragment.getResources().getDimensionPixelSize(R.dimen.popup_menu_min_width));
                actionPopup.setOnItemClickListener(new PopupItemClickListener(fragment, actionPopup, 1));
                actionPopup.show();
            }
        } catch (Exception e) {
            // Failures, such as requireActivity on a detached fragment, are logged, and no popup
            // appears.
            e.printStackTrace();
        }
    }
}
