/*
 * Opens an anchored drop-down menu on click, its contents chosen by the fragment's selectedCount.
 * A count of exactly 1 gives three entries handled by ItemMenuClickListener with code 0; any other
 * count gives a single video mode entry handled with code 1. Both popups share styling, offsets
 * and width, and each passes itself to its listener so the listener can dismiss it.
 */
package app.filemanager.ui;

import androidx.core.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;

import app.adapters.StringListAdapter;
import com.example.myfilemanagers.R;
import androidx.appcompat.widget.ListPopupWindow;

public final class ShowPopupMenuClick implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public ShowPopupMenuClick(DocumentListFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        DocumentListFragment mainFragment = this.fragment;
        int viewMode = mainFragment.selectedCount;
        try {
            // Example: selectedCount 1 lists recent download, normal mode and video mode at
            // positions 0 to 2, while selectedCount 0 or 3 lists only video mode at position 0, so
            // a given position means different actions in the two menus.
            if (viewMode == 1) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(mainFragment.getResources().getString(R.string.recent_download));
                arrayList.add(mainFragment.getResources().getString(R.string.normal_mode));
                arrayList.add(mainFragment.getResources().getString(R.string.video_mode));
                ListPopupWindow pop = new ListPopupWindow(mainFragment.getActivity());
                pop.setAnchorView(view);
                pop.setBackgroundDrawable(ContextCompat.getDrawable(mainFragment.getActivity(), R.drawable.pop_bg));
                pop.setAdapter(new StringListAdapter(arrayList));
                pop.setModal(true);
                // 8388613 is Gravity.END, which aligns the popup to the anchor's end edge before
                // the negative offsets nudge it.
                pop.setDropDownGravity(8388613);
                pop.setHorizontalOffset(-20);
                pop.setVerticalOffset(-5);
                pop.setWidth(mainFragment.getResources().getDimensionPixelSize(R.dimen._140sdp));
                pop.setOnItemClickListener(new ItemMenuClickListener(mainFragment, pop, 0));
                pop.show();
                return;
            }
            ArrayList singleItemList = new ArrayList();
            singleItemList.add(mainFragment.getResources().getString(R.string.video_mode));
            ListPopupWindow pop2 = new ListPopupWindow(mainFragment.getActivity());
            pop2.setAnchorView(view);
            pop2.setBackgroundDrawable(ContextCompat.getDrawable(mainFragment.getActivity(), R.drawable.pop_bg));
            pop2.setAdapter(new StringListAdapter(singleItemList));
            pop2.setModal(true);
            pop2.setDropDownGravity(8388613);
            pop2.setHorizontalOffset(-20);
            pop2.setVerticalOffset(-5);
            pop2.setWidth(mainFragment.getResources().getDimensionPixelSize(R.dimen._140sdp));
            pop2.setOnItemClickListener(new ItemMenuClickListener(mainFragment, pop2, 1));
            pop2.show();
        } catch (Exception exception) {
            // Any failure while building or showing either popup is printed and swallowed, so the
            // click shows nothing.
            exception.printStackTrace();
        }
    }
}
