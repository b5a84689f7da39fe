/*
 * Bundles a pager screen's back, share and delete buttons, empty layout, title text and ViewPager
 * into final fields assigned once at construction. Both constructors fill the same fields from
 * their arguments.
 */
package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class PagerViews
{
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView deleteButton;
    public final LinearLayout emptyLayout;
    public final TextView titleView;
    public final ViewPager pager;

    /**
     * Takes deleteButton fourth and emptyLayout fifth; calls that pass the ImageView before the
     * LinearLayout resolve here.
     */
    public PagerViews(LinearLayout mainLayout, ImageView backButton, ImageView shareButton, ImageView deleteButton, LinearLayout emptyLayout, TextView titleView, ViewPager pager)
	{
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
        this.emptyLayout = emptyLayout;
        this.titleView = titleView;
        this.pager = pager;
    }

    /**
     * Same fields as the constructor above, but emptyLayout precedes deleteButton in the arguments, so
     * a call picks the overload by that order.
     */
    public PagerViews(LinearLayout mainLayout, ImageView backButton, ImageView shareButton, LinearLayout emptyLayout, ImageView deleteButton, TextView titleView, ViewPager pager)
	{
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.emptyLayout = emptyLayout;
        this.deleteButton = deleteButton;
        this.titleView = titleView;
        this.pager = pager;
    }

}
