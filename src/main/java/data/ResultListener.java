/*
 * Callback contract for receiving updated item results with their cursors and depth, and for
 * responses tied to a callback object.
 */
package data;

import com.google.android.gms.internal.measurement.S1_2;

import java.util.ArrayList;

public interface ResultListener {
    void onItemsUpdated(Cursor2 current, int depth, ArrayList results, Cursor2 partial);

    void onResponse(S1_2 callback, Object value);
}
