/*
 * Callback interface that receives a single int position chosen by whoever calls it.
 */
package app.adapters;

public interface PositionCallback {

    void onPositionPicked(int position);
}
