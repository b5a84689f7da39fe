/*
 * Supplies zoomable image pages to a ViewPager, one per MediaItem in items. instantiateItem
 * inflates a page, sets zoom limits on its GestureImageView, loads the item's path through Glide
 * and adds the page to the container. It returns the page view itself as the key, and
 * isViewFromObject and destroyItem rely on that. Returning POSITION_NONE from getItemPosition
 * makes the pager rebuild every page after notifyDataSetChanged.
 */
package app.adapters;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.myfilemanagers.R;

import model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public final class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * This is the caller's list, not a copy, so changes to it show after notifyDataSetChanged.
     */
    public List items;

    public ImagePagerAdapter(Context context, ArrayList arrayList) {
        new ArrayList();
        this.context = context;
        this.items = arrayList;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The page's root view must be a RelativeLayout, or this cast throws.
        viewGroup.removeView((RelativeLayout) obj);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.viewpager_item2, viewGroup, false);
        GestureImageView gestureImageView = (GestureImageView) inflate.findViewById(R.id.image_viewer);
        // Each image is requested at 900 by 900 pixels and cached on disk in both source and
        // resized form.
        RequestOptions glideOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(900, 900);
        com.alexvasilkov.gestures.Settings settings = gestureImageView.getController().getSettings();
        // Zoom runs from 0 up to 6x, and a double tap zooms to 3x.
        settings.setMaxZoom(6.0f);
        settings.setMinZoom(0.0f);
        settings.setDoubleTapZoom(3.0f);
        try {
            RequestManager requestManager = Glide.with(this.context);
            synchronized (requestManager) {
                // applyDefaultRequestOptions changes the defaults of the RequestManager for this
                // context, so later loads through it also get these options; the block locks that
                // shared manager while it changes.
                requestManager.applyDefaultRequestOptions(glideOptions);
            }
            ((RequestBuilder) requestManager.load(((MediaItem) this.items.get(i)).path).placeholder(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.ic_blue))).into(gestureImageView);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
