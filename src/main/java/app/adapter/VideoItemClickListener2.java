/*
 * Handles a tap on a video folder row by switching the videos gallery activity to that folder. The
 * activity is reached through the SectionAdapter's clickListener, a SwitchHolder whose target
 * ViewModeClickListener holds it. The stored position indexes the activity's folderList, so the
 * adapter's rows must follow that list's order. The click updates the title, the selection
 * controls and the gallery adapter's items, then refreshes the list.
 */
package app.adapter;

import app.player.gesture.ViewModeClickListener;

import app.holder.SwitchHolder;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VideosGalleryActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

public final class VideoItemClickListener2 implements View.OnClickListener {
    public final SectionAdapter adapter;
    public final int position;

    public VideoItemClickListener2(SectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ViewModeClickListener listener = (ViewModeClickListener) ((SwitchHolder) adapter.clickListener).target;
        VideosGalleryActivity vga = listener.activity;
        vga.isEditing = false;
        // If the tapped folder has no videos, this block is skipped and selectedVideos keeps its
        // earlier contents.
        if(vga.folderList != null && vga.folderList.size() > 0) {
            if(vga.folderList.get(position).videos != null && vga.folderList.get(position).videos.size() > 0) {
                vga.selectedIndex = position;
                vga.selectedVideos = new ArrayList<>(vga.folderList.get(vga.selectedIndex).videos);
                if(vga.folderList.get(vga.selectedIndex).name != null) {
                    vga.binding.titleText.setText(vga.folderList.get(vga.selectedIndex).name);
                } else {
                    vga.binding.titleText.setText(vga.getResources().getString(R.string.no_folder));
                }
                // While the gallery has selected items, select-all stays visible. It is drawn
                // checked only when every video of this folder is selected, by comparing counts: 3
                // selected of 3 checks it, while 2 of 3 resets the state.
                if(vga.adapter.selectedItems != null && vga.adapter.selectedItems.size() > 0) {
                    vga.binding.selectAllButton.setVisibility(View.VISIBLE);
                    vga.folderList.get(vga.selectedIndex).getSelected();
                    if(vga.folderList.get(vga.selectedIndex).getSelected().size() > 0
                            && vga.folderList.get(vga.selectedIndex).getSelected().size() == vga.folderList.get(vga.selectedIndex).videos.size()) {
                        vga.isLoading = true;
                        vga.binding.selectAllButton.setImageResource(R.drawable.ic_round_check_24);
                    } else {
                        ViewModeClickListener.resetSelectionState(listener);
                    }
                } else {
                    // With nothing selected, the activity leaves selection mode and hides the
                    // footer and the select-all button.
                    vga.adapter.selectionMode = false;
                    vga.binding.footerLayout.setVisibility(View.GONE);
                    vga.binding.selectAllButton.setVisibility(View.INVISIBLE);
                    ViewModeClickListener.resetSelectionState(listener);
                    vga.folderList.get(vga.selectedIndex).getMarked();
                    if (vga.folderList.get(vga.selectedIndex).getMarked().size() > 0) {
                        vga.folderList.get(vga.selectedIndex).getMarked();
                    }
                }
            }
        }
        if(vga.selectedVideos != null && vga.selectedVideos.size() > 0) {
            // The gallery adapter gets a copy, so changes to its list do not alter selectedVideos.
            vga.adapter.items = new ArrayList<>(vga.selectedVideos);
            vga.adapter.notifyDataSetChanged();
        }
        // isEditing, cleared at the start of the click, decides whether the top list is shown and
        // which back icon is drawn.
        vga.binding.topList.setVisibility(vga.isEditing ? View.VISIBLE : View.GONE);
        vga.binding.closeButton.setImageResource(vga.isEditing ? R.drawable.ic_arrow_back : R.drawable.ic_back);
    }
}
