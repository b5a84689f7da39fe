/*
 * Wraps another Resource and passes on its class, value and size, adding a lock that delays
 * recycling. recycle() always marks the wrapper as recycled. If it is unlocked, it also recycles
 * the inner resource, drops the reference and returns the wrapper to the shared POOL. If it is
 * locked, unlock() later finishes the recycle that was put off.
 */
package engine;

import app.async.ObservableFactory;
import app.async.Poolable;
import app.async.StateVerifier;
import app.filemanager.ui.ResourcePoolFactory;

public final class PooledResource<Z> implements Resource<Z>, Poolable {
    public static final android.support.v4.media.session.y_2 POOL =
            ObservableFactory.create(20, new ResourcePoolFactory(9));
    public final StateVerifier stateVerifier = new StateVerifier();
    public boolean isRecycled;
    public Resource<Z> resource;
    public boolean isLocked;

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        isRecycled = true;
        // While locked, only the flag is set and the inner resource stays alive until unlock.
        if (!isLocked) {
            resource.recycle();
            resource = null;
            // The inner resource is nulled before the wrapper goes back to the pool, so a reused
            // wrapper holds no old resource.
            POOL.f(this);
        }
    }

    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!isLocked) {
            // Calling unlock on a wrapper that is not locked fails at once instead of being
            // ignored.
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        // Finishes a recycle that was requested while the wrapper was locked. isLocked is already
        // false here, so the call goes straight to the pool path.
        if (isRecycled) {
            recycle();
        }
    }

}
