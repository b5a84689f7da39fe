package model;

import java.util.ArrayList;

import video.VideoItem;

/** One folder of device videos in the vault's video picker: its name, path and videos. */
public class FolderItem {
    public String name;
    public String path;
    public ArrayList videos = new ArrayList();

    /** The folder's videos that are ticked (VideoItem.isSelected); a new list each call. */
    public ArrayList getSelected() {
        ArrayList result = new ArrayList();
        for (Object o : videos) {
            if (o instanceof VideoItem && ((VideoItem) o).isSelected) {
                result.add(o);
            }
        }
        return result;
    }

    /** Same list as getSelected(): the ticked videos. */
    public ArrayList getMarked() {
        return getSelected();
    }
}
