package engine;

/**
 * A loaded resource that can be read, measured and recycled.
 *
 * @param <Z> The type of resource.
 */
public interface Resource<Z> {
    Class<Z> getResourceClass();
    Z get();
    int getSize();
    /**
     * PooledResource forwards this once it is recycled while unlocked.
     */
    void recycle();
}
