package model;

import java.util.ArrayList;

/** One folder of device photos in the vault's photo picker: its name, path and photos. */
public class PhotoAlbum {
    public String name;
    public String path;
    public ArrayList photos = new ArrayList();
}
