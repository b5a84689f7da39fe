/*
 * Caches a list row's label view; StringListAdapter keeps one in each row's tag.
 */
package app.adapters;

import android.widget.TextView;

public final class LabelHolder {
 public TextView label;
}
