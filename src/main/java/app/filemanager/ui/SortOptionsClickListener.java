/*
 * Click handler on the options button that builds a ListPopupWindow anchored to the clicked view,
 * based on the owner fragment's selection count. Exactly one selected item gets open, details and
 * share; any other count, including zero, gets share alone. Both popups use the same styling and
 * pass the owner and popup to ItemClickHandler, with mode 0 for the three-entry list and 1 for the
 * share-only list.
 */
package app.filemanager.ui;

import android.view.View;

import com.example.myfilemanagers.R;

import java.util.ArrayList;

import app.adapters.StringListAdapter;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

/** Shows the options popup for the selection; a single selected item gets extra entries. */
public final class SortOptionsClickListener implements View.OnClickListener {
    public final DocumentFragment owner;

    public SortOptionsClickListener(DocumentFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The count is read once when the click happens, so later selection changes do not alter a
        // popup that is already open.
        int selectedCount = this.owner.selectedCount;
        try {
            if (selectedCount == 1) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(this.owner.getResources().getString(R.string.open));
                arrayList.add(this.owner.getResources().getString(R.string.details));
                arrayList.add(this.owner.getResources().getString(R.string.share));
                ListPopupWindow popup = new ListPopupWindow(this.owner.getActivity());
                popup.setAnchorView(view);
                popup.setBackgroundDrawable(ContextCompat.getDrawable(this.owner.getActivity(), R.drawable.popup_shadow));
                popup.setAdapter(new StringListAdapter(arrayList));
                popup.setModal(true);
                // 8388613 is Gravity.END, which aligns the popup with the anchor's end edge; the
                // small negative offsets shift it left and up.
                popup.setDropDownGravity(8388613);
                popup.setHorizontalOffset(-20);
                popup.setVerticalOffset(-5);
                // Width comes from the popup_menu_item_width dimension, so both popup variants
                // have the same width.
                popup.setWidth(this.owner.getResources().getDimensionPixelSize(R.dimen.popup_menu_item_width));
                popup.setOnItemClickListener(new ItemClickHandler(this.owner, popup, 0));
                popup.show();
                return;
            }
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(this.owner.getResources().getString(R.string.share));
            ListPopupWindow popup2 = new ListPopupWindow(this.owner.getActivity());
            popup2.setAnchorView(view);
            popup2.setBackgroundDrawable(ContextCompat.getDrawable(this.owner.getActivity(), R.drawable.popup_shadow));
            popup2.setAdapter(new StringListAdapter(arrayList2));
            popup2.setModal(true);
            popup2.setDropDownGravity(8388613);
            popup2.setHorizontalOffset(-20);
            popup2.setVerticalOffset(-5);
            popup2.setWidth(this.owner.getResources().getDimensionPixelSize(R.dimen.popup_menu_item_width));
            popup2.setOnItemClickListener(new ItemClickHandler(this.owner, popup2, 1));
            popup2.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
