package model;

import java.util.ArrayList;

/** One folder of device videos in the vault's video picker: its name, path and videos. */
public class FolderItem {
    public String name;
    public String path;
    public ArrayList videos = new ArrayList();
}
