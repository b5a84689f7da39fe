/*
 * Reads and writes a per-view accessibility property. At SDK levels at or above minSdk it uses the
 * framework getter and setter; below that it keeps the value as a view tag under tagKey. The
 * fallback write happens only when isValueEqual reports a change. It then installs an
 * accessibility delegate wrapper, stores the tag, and notifies the view with limit as the change
 * type. Subclasses supply the framework calls and the comparison.
 */
package app.accessibility;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

import pool.ScratchPool;

import viewsupport.AccessibilityDelegateWrapper;
import viewsupport.DelegateAdapter;
import viewsupport.ViewSupport;

public abstract class ViewTagProperty {
    public int minSdk;
    public int tagKey;
    /**
     * Used as the expected tag class in getValue and as a ByteBuffer in readShortAt. Its runtime
     * type therefore decides which of those methods can be called.
     */
    public Object data;
    public int limit;

    public ViewTagProperty() {
        // Lazily creates the shared pool on first use.
        if (ScratchPool.instance == null) {
            ScratchPool.instance = new ScratchPool(27);
        }
    }

    public int readShortAt(int i) {
        // Reads a 16-bit value at offset minSdk + i. An index at or beyond limit returns 0 without
        // touching the buffer.
        return i < this.limit ? (int) ((ByteBuffer) this.data).getShort(this.minSdk + i) : 0;
    }

    public Object getValue(View view) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            return getFrameworkValue(view);
        }
        Object tag = view.getTag(this.tagKey);
        // A tag of the wrong class, or no tag at all, reads as null.
        if (((Class) this.data).isInstance(tag)) {
            return tag;
        }
        return null;
    }

    // Below minSdk the value is kept as a view tag and the accessibility state is refreshed.
    public void setValue(View view, Object obj) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            setFrameworkValue(view, obj);
        } else if (isValueEqual(getValue(view), obj)) {
            View.AccessibilityDelegate d = ViewSupport.getAccessibilityDelegate(view);
            // An existing DelegateAdapter yields its own wrapper, and any other delegate gets
            // wrapped. When there is no delegate, the next check creates a fresh empty wrapper.
            AccessibilityDelegateWrapper wrapper = d == null ? null : d instanceof DelegateAdapter ? ((DelegateAdapter) d).wrapper : new AccessibilityDelegateWrapper(d);
            if (wrapper == null) {
                wrapper = new AccessibilityDelegateWrapper();
            }
            ViewSupport.setAccessibilityDelegate(view, wrapper);
            view.setTag(this.tagKey, obj);
            // limit is passed as the change-type argument here.
            ViewSupport.notifyStateChanged(view, this.limit);
        }
    }

    public abstract Object getFrameworkValue(View view);

    // Returns true when the stored value has to be replaced by the new one.
    public abstract boolean isValueEqual(Object obj, Object obj2);

    public abstract void setFrameworkValue(View view, Object obj);

    /**
     * Unlike the no-argument constructor, this one does not create the pool.
     */
    public ViewTagProperty(int i) {}
}
