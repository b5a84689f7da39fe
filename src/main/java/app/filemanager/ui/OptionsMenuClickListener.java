/*
 * When clicked, opens a modal ListPopupWindow anchored to the clicked view that offers actions on
 * the fragment's selected items. Exactly one selected item gives three entries (rename, details,
 * share), handled by ItemClickHandler2 in mode 0. Any other count, including zero, gives only
 * share, handled in mode 1. The handler receives list positions, so the order in which entries are
 * added sets what each position means.
 */
package app.filemanager.ui;

import com.example.myfilemanagers.R;

import android.view.View;

import app.adapters.StringListAdapter;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;

public final class OptionsMenuClickListener implements View.OnClickListener {
    public final DocumentListFragment2 fragment;

    public OptionsMenuClickListener(DocumentListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        DocumentListFragment2 fragment = this.fragment;
        // Read once per click. The menu reflects the count at the moment of the click, not later
        // changes.
        int i = fragment.selectedCount;
        try {
            if (i == 1) {
                ArrayList s = new ArrayList();
                // Positions 0, 1 and 2 are rename, details and share. The mode-0 handler relies on
                // this order.
                s.add(fragment.getResources().getString(R.string.menu_rename));
                s.add(fragment.getResources().getString(R.string.menu_details));
                s.add(fragment.getResources().getString(R.string.menu_share));
                ListPopupWindow dialogBuilder = new ListPopupWindow(fragment.getActivity());
                dialogBuilder.setAnchorView(v);
                dialogBuilder.setBackgroundDrawable(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bg_popup_menu));
                // StringListAdapter shows the labels in list order, which keeps position and label
                // aligned.
                dialogBuilder.setAdapter(new StringListAdapter(s));
                dialogBuilder.setModal(true);
                dialogBuilder.setDropDownGravity(8388613);
                // Negative offsets move the popup 20 pixels left and 5 pixels up from the anchor's
                // default place.
                dialogBuilder.setHorizontalOffset(-20);
                dialogBuilder.setVerticalOffset(-5);
                // Width comes from the R.dimen.popup_menu_width resource, so it scales with screen
                // density.
                dialogBuilder.setWidth(fragment.getResources().getDimensionPixelSize(R.dimen.popup_menu_width));
                dialogBuilder.setOnItemClickListener(new ItemClickHandler2(fragment, dialogBuilder, 0));
                dialogBuilder.show();
            } else {
                ArrayList s2 = new ArrayList();
                // The single share entry sits at position 0, which is what the mode-1 handler
                // checks.
                s2.add(fragment.getResources().getString(R.string.menu_share));
                ListPopupWindow dialogBuilder2 = new ListPopupWindow(fragment.getActivity());
                dialogBuilder2.setAnchorView(v);
                dialogBuilder2.setBackgroundDrawable(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bg_popup_menu));
                dialogBuilder2.setAdapter(new StringListAdapter(s2));
                dialogBuilder2.setModal(true);
                dialogBuilder2.setDropDownGravity(8388613);
                dialogBuilder2.setHorizontalOffset(-20);
                dialogBuilder2.setVerticalOffset(-5);
                dialogBuilder2.setWidth(fragment.getResources().getDimensionPixelSize(R.dimen.popup_menu_width));
                dialogBuilder2.setOnItemClickListener(new ItemClickHandler2(fragment, dialogBuilder2, 1));
                dialogBuilder2.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
