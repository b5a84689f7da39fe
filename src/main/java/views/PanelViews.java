/*
 * Holds a panel's header, empty and restore layouts and its RecyclerView in final fields, with the
 * same fields and constructor shape as ListHolder.
 */
package views;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PanelViews
{

    public final LinearLayout headerLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout restoreLayout;
    public final RecyclerView listView;
	
	public PanelViews(LinearLayout mainLayout, LinearLayout headerLayout, LinearLayout emptyLayout, LinearLayout restoreLayout, RecyclerView listView)
	{
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.restoreLayout = restoreLayout;
		this.listView = listView;
	}

}
