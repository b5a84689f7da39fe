/*
 * Opens a popup menu anchored to the clicked view, with entries chosen by the host's selected
 * count: exactly one gives paste, compress and cancel strings, and any other count gives only
 * cancel. Both menus get the same background, gravity, offsets and width. Each passes its popup
 * with mode 0 or 1 to an ItemClickListener that receives the picks. A new popup is built on every
 * click, and any exception while building or showing it is caught and printed.
 */
package app.filemanager.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.adapters.StringListAdapter;

import com.example.myfilemanagers.R;

import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;

public final class ShowPopupMenuListener implements View.OnClickListener
{
    public final DocumentListFragment host;

    public ShowPopupMenuListener(DocumentListFragment host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        DocumentListFragment host = this.host;
        // Exactly one selected item gives the three-entry menu; zero or several fall to the
        // cancel-only menu.
        if (host.selectedCount == 1) {

            try {
                // List order sets the positions the listener sees: 0 paste, 1 compress, 2 cancel.
                ArrayList<String> list = new ArrayList();
                list.add(host.getResources().getString(R.string.paste));
                list.add(host.getResources().getString(R.string.compress));
                list.add(host.getResources().getString(R.string.full_cancel));
                ListPopupWindow popup = new ListPopupWindow(host.getContext());
                popup.setAnchorView(v);
                Drawable vd = ContextCompat.getDrawable(host.getContext(), R.drawable.allfile_menu_bg);
                popup.setBackgroundDrawable(vd);
                popup.setAdapter(new StringListAdapter(list));
                popup.setModal(true);
                popup.setDropDownGravity(8388613);
                popup.setHorizontalOffset(-20);
                popup.setVerticalOffset(-5);
                // Width is read in pixels from a dimension resource.
                popup.setWidth(host.getResources().getDimensionPixelSize(R.dimen._190sdp));
                // Mode 0 tells the listener it serves the three-entry list.
                popup.setOnItemClickListener(new ItemClickListener(host, popup, 0));
                popup.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                ArrayList<String> list = new ArrayList();

                list.add(host.getResources().getString(R.string.full_cancel));
                ListPopupWindow popup = new ListPopupWindow(host.getContext());
                popup.setAnchorView(v);
                Drawable vd = ContextCompat.getDrawable(host.getContext(), R.drawable.allfile_menu_bg);
                popup.setBackgroundDrawable(vd);
                popup.setAdapter(new StringListAdapter(list));
                popup.setModal(true);
                popup.setDropDownGravity(8388613);
                popup.setHorizontalOffset(-20);
                popup.setVerticalOffset(-5);
                popup.setWidth(host.getResources().getDimensionPixelSize(R.dimen._190sdp));
                // Mode 1 marks the cancel-only list, where position 0 is cancel.
                popup.setOnItemClickListener(new ItemClickListener(host, popup, 1));
                popup.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
