/*
 * Groups the main screen's views into one holder of final fields: close, select-all and previous
 * buttons, title, content and footer layouts, a top and a bottom RecyclerView, and title, subtitle
 * and count text views.
 */
package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MainViews
{
    public final ImageView closeButton;
    public final ImageView selectAllButton;
    public final ImageView prevButton;
    public final LinearLayout titleLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView topList;
    public final RecyclerView bottomList;
    public final TextView titleText; 
	public final TextView subtitleText; 
	public final TextView countText; 
	
	/**
	 * Each argument after topView is stored in the field of the same name. Callers must keep this
	 * order, since several parameters share a type and a swapped pair of layouts, lists or text
	 * views would still compile.
	 */
	public MainViews(LinearLayout topView, ImageView closeButton, ImageView selectAllButton, ImageView prevButton, LinearLayout titleLayout, LinearLayout contentLayout, LinearLayout footerLayout, RecyclerView topList, RecyclerView bottomList, TextView titleText, TextView subtitleText, TextView countText)
	{  
        this.closeButton = closeButton;
        this.selectAllButton = selectAllButton;
        this.prevButton = prevButton;
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.topList = topList;
        this.bottomList = bottomList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}
