package views;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListHolder {
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView listView;
	/**
	 * Same shape as PanelViews: mainLayout is dropped and the other four arguments are stored.
	 */
	public ListHolder(LinearLayout mainLayout, LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout, RecyclerView listView) {
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
		this.listView = listView;
	}
}
