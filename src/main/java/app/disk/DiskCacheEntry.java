/*
 * Describes one keyed entry of a disk cache. For each of the cache's value slots it keeps a byte
 * length and two files in the cache directory: a clean file and a temporary dirty file beside it.
 * The lengths can be joined into one space-led string.
 */
package app.disk;

import cache.CacheEditor;

import java.io.File;

public final class DiskCacheEntry {
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public CacheEditor currentEditor;

    public DiskCacheEntry(DiskCache disk, String key) {
        this.cache = disk;
        this.key = key;
        this.lengths = new long[disk.valueCount];
        this.cleanFiles = new File[disk.valueCount];
        this.dirtyFiles = new File[disk.valueCount];

        // For key "k" and two values this gives k.0, k.0.tmp, k.1 and k.1.tmp. Cutting the builder
        // back to "k." after each slot lets every slot reuse the prefix.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < disk.valueCount; i++) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(disk.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(disk.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Each length gets a leading space, so lengths {3, 10} give " 3 10".
     */
    public final String joinLengths() {
        StringBuilder leak = new StringBuilder();
        for (long size : this.lengths) {
            leak.append(' ').append(size);
        }

        return leak.toString();
    }
}
