package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class PagerViews
{
    public final ImageView coverView;
    public final ImageView playView;
    public final ImageView nextView;
    public final LinearLayout dotsLayout;
    public final TextView titleView;
    public final ViewPager pager;

    /**
     * mainLayout is accepted but not kept; only the six views below are stored.
     */
    public PagerViews(LinearLayout mainLayout, ImageView coverView, ImageView playView, ImageView nextView, LinearLayout dotsLayout, TextView titleView, ViewPager pager)
	{
        this.coverView = coverView;
        this.playView = playView;
        this.nextView = nextView;
        this.dotsLayout = dotsLayout;
        this.titleView = titleView;
        this.pager = pager;
    }

    /**
     * Same fields as the constructor above, but dotsLayout precedes nextView in the arguments, so
     * a call picks the overload by that order.
     */
    public PagerViews(LinearLayout mainLayout, ImageView coverView, ImageView playView, LinearLayout dotsLayout, ImageView nextView, TextView titleView, ViewPager pager)
	{
        this.coverView = coverView;
        this.playView = playView;
        this.dotsLayout = dotsLayout;
        this.nextView = nextView;
        this.titleView = titleView;
        this.pager = pager;
    }

}
