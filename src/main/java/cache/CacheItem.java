/*
 * Plain mutable record for one cached entry, read and written through public fields; the instance
 * initializer sets pinned and loading to false.
 */
package cache;

import android.graphics.Bitmap;

public final class CacheItem{
    public String url;
    public String name;
    public String path;
    public String tag;
    public String author;
    public String mimeType;
    public long size;
    public long lastModified;
    public long expiresAt;
    public boolean cached;
    public boolean pinned;
    public Bitmap thumbnail;
    public boolean loading;
    {
        pinned = false;
        loading = false;
    }
}
