package views;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PanelViews
{

    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView listView;
	
	/**
	 * mainLayout is accepted but not kept; the other four arguments fill the final fields.
	 */
	public PanelViews(LinearLayout mainLayout, LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout, RecyclerView listView)
	{
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
		this.listView = listView;
	}

}
