package model;

import java.util.Date;

/** An image, video or audio entry of the media lists and viewers. */
public class MediaItem {
    public String path;
    public String name;
    public String title;
    public String uri;
    public String duration;
    public String id;
    public long size;
    public long dateModified;
    public Date date;
    public boolean selected;
    public boolean selectionMode;
    public boolean favourite;
    public boolean highlighted;
    public boolean showPlayIcon;
    public boolean pendingToggle;
}
