/*
 * Searches the disk cache for a cached file. It pairs each of the helper's cache keys with each
 * registered resource class and that class's transformation, and looks up the resulting key. For a
 * file that is found, it tries the file's model loaders until one gives load data whose data class
 * has a load path, then starts that fetcher. The fetcher reports back through j on success and d
 * on failure, and both forward to cb with the source key, fetcher and cache key. The indices
 * survive between calls, so a later startNext resumes the search where the last one stopped.
 */
package engine;

import java.io.File;
import java.util.List;

import load.Key;
import load.Transformation;
import loader.LoadData;
import loader.Loader;

public final class DataCacheGenerator implements DataFetcherGenerator, com.bumptech.glide.load.data.d_2 {

    public final DecodeHelper helper;
    public final FetcherReadyCallback cb;
    public int sourceIdIndex;
    /**
     * Starts at -1 so that the first increment in startNext selects class 0.
     */
    public int resourceClassIndex = -1;
    public Key sourceKey;
    public List modelLoaders;
    public int modelLoaderIndex;
    public volatile LoadData loadData;
    public File cacheFile;

    public DataCacheGenerator(DecodeHelper helper, FetcherReadyCallback cb) {
        this.helper = helper;
        this.cb = cb;
    }

    @Override
    public boolean startNext() {
        // With no cache keys there is nothing to look up, and the method returns false before any
        // state changes.
        List<Key> cacheKeys = helper.getCacheKeys();
        if (cacheKeys.isEmpty()) {
            return false;
        }

        List<Class<?>> resourceClasses = helper.getRegisteredResourceClasses();

        if (resourceClasses.isEmpty()) {
            // With no resource classes, a File target ends the search quietly. Any other target
            // throws, naming the model's class and the target class.
            if (File.class.equals(helper.resourceClass)) {
                return false;
            }
            throw new IllegalStateException("Failed to find any load path from "
                    + String.valueOf(helper.model.getClass()) + " to " + helper.resourceClass);
        }

        // Walk source keys and resource classes until a cached file with model loaders is found.
        while (modelLoaders == null || !hasNextModelLoader()) {
            // Resource classes vary fastest. With 2 keys and 3 classes, the lookups run (0,0),
            // (0,1), (0,2), (1,0), (1,1), (1,2), and after the last one the method returns false.
            resourceClassIndex++;
            if (resourceClassIndex >= resourceClasses.size()) {
                sourceIdIndex++;
                if (sourceIdIndex >= cacheKeys.size()) {
                    return false;
                }

                resourceClassIndex = 0;
            }

            Key sourceId = cacheKeys.get(sourceIdIndex);
            Class<?> resourceClass = resourceClasses.get(resourceClassIndex);
            Transformation transformation =
                    helper.getTransformation(resourceClass);

            originalKey =
                    new ResourceCacheKey(
                            helper.context.arrayPool,
                            sourceId,
                            helper.signature,
                            helper.width,
                            helper.height,
                            transformation,
                            resourceClass,
                            helper.options);
            cacheFile = helper.diskCacheProvider.getDiskCache().get(originalKey);
            // A miss leaves modelLoaders untouched, and a hit whose loader list is empty also has
            // nothing left, so the loop keeps going in both cases. The loop can only exit right
            // after a hit with at least one loader.
            if (cacheFile != null) {
                sourceKey = sourceId;
                modelLoaders = helper.context.getRegistry().getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        // Cleared first, so that a loader returning null does not leave earlier load data for
        // cancel() or the callbacks to use.
        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            // The index moves past this loader before it is tried, so the next call to startNext
            // continues with the following loader.
            Loader modelLoader = (Loader) modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.buildLoadData(
                            cacheFile, helper.width, helper.height, helper.options);
            // A loader that returns null, or whose data class has no load path, is skipped. The
            // loop ends as soon as one fetch starts.
            if (loadData != null
                    && helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                started = true;
                loadData.fetcher.loadData(helper.priority, this);
            }
        }
        // False means every loader for this file has been used up. The next call then resumes the
        // outer search at the next key and class.
        return started;
    }

    /**
     * Holds the key of the most recent lookup. j and d pass it to the callback.
     */
    public ResourceCacheKey originalKey;

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        // The volatile field is read once, so a change made by another thread cannot put null
        // between the check and the call.
        LoadData local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void j(Object data) {
        cb.onFetchReady(
                sourceKey,
                data,
                loadData.fetcher,
                4,
                originalKey);
    }

    @Override
    public void d(Exception e) {
        cb.onFetchFailed(originalKey, e, loadData.fetcher, 4);
    }

}
