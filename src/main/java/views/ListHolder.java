/*
 * Holds a list screen's header, empty and restore layouts and its RecyclerView, each set once from
 * the constructor argument of the same name.
 */
package views;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListHolder {
    public final LinearLayout headerLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout restoreLayout;
    public final RecyclerView listView;
	public ListHolder(LinearLayout mainLayout, LinearLayout headerLayout, LinearLayout emptyLayout, LinearLayout restoreLayout, RecyclerView listView) {
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.restoreLayout = restoreLayout;
		this.listView = listView;
	}
}
