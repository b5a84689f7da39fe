/*
 * Sets up a list screen: onCreate inflates a layout, checks that each required child view is
 * present, and wraps the found views in a VaultListBinding before making the root the content
 * view. Click listeners, each built with this activity, are attached to three binding views, a
 * TaskRunnable starts on its own thread, and a native or banner ad is requested for the ad area.
 * If any required view is absent, onCreate throws instead of showing a partial screen.
 */
package com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity;

import app.ads.client.TaskRunnable;

import app.adapter.FileAdapter2;

import app.media.tasks.AudioListClickListener;
import app.media.tasks.SelectAllToggleListener;
import app.media.tasks.SelectionConfirmListener;

import R.AppUtils;

import ads.AdHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.VaultListBinding;

import java.util.ArrayList;

public class AudioListActivity extends BaseThemedActivity {
    public VaultListBinding binding;
    public ArrayList audioFiles = new ArrayList<>();
    public FileAdapter2 adapter;
    /**
     * Starts false for each new activity; nothing in onCreate changes it.
     */
    public boolean isDataLoaded = false;
    /**
     * Set to this in onCreate, so it is null until onCreate has run.
     */
    public AudioListActivity activityInstance;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the layout's root comes back
        // detached; setContentView attaches it further down.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        // Bind each required child view; the first one missing is reported below
        int missingId = R.id.adLayout;
        // The binding keeps nine views. This ad container, the shimmer container and two other
        // looked-up views only have to exist and are not passed to it.
        if ((LinearLayout) AdHelper.findChildViewById(view, R.id.adLayout) != null) {
            // missingId is reassigned just before each lookup, so when a lookup returns null the
            // throw at the end names exactly that view.
            missingId = 2131362026;
            ProgressBar progressBar = (ProgressBar) AdHelper.findChildViewById(view, 2131362026);
            if (progressBar != null) {
                missingId = 2131362334;
                ImageView backButton = (ImageView) AdHelper.findChildViewById(view, 2131362334);
                if (backButton != null) {
                    missingId = 2131362339;
                    ImageView selectAllButton = (ImageView) AdHelper.findChildViewById(view, 2131362339);
                    if (selectAllButton != null) {
                        missingId = 2131362347;
                        if ((ImageView) AdHelper.findChildViewById(view, 2131362347) != null) {
                            missingId = 2131362550;
                            LinearLayout confirmLayout = (LinearLayout) AdHelper.findChildViewById(view, 2131362550);
                            if (confirmLayout != null) {
                                missingId = 2131362559;
                                LinearLayout itemsLayout = (LinearLayout) AdHelper.findChildViewById(view, 2131362559);
                                if (itemsLayout != null) {
                                    missingId = 2131362862;
                                    RecyclerView recyclerView = (RecyclerView) AdHelper.findChildViewById(view, 2131362862);
                                    if (recyclerView != null) {
                                        missingId = 2131362863;
                                        if ((RecyclerView) AdHelper.findChildViewById(view, 2131362863) != null) {
                                            missingId = R.id.shimmer_view_container;
                                            if ((ShimmerFrameLayout) AdHelper.findChildViewById(view, R.id.shimmer_view_container) != null) {
                                                missingId = 2131363021;
                                                TextView titleText = (TextView) AdHelper.findChildViewById(view, 2131363021);
                                                if (titleText != null) {
                                                    missingId = 2131363022;
                                                    TextView countText = (TextView) AdHelper.findChildViewById(view, 2131363022);
                                                    if (countText != null) {
                                                        // The cast requires the layout's root to be a
                                                        // LinearLayout; any other root type makes this line
                                                        // throw ClassCastException.
                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                        binding = new VaultListBinding(rootLayout, progressBar, backButton, selectAllButton,
                                                                confirmLayout, itemsLayout, recyclerView, titleText, countText);
                                                        setContentView(rootLayout);
                                                        // Set only after setContentView, once the binding
                                                        // exists.
                                                        activityInstance = this;
                                                        pendingItems.add(this);
                                                        ((ImageView) binding.b).setOnClickListener(new AudioListClickListener(this));
                                                        ((LinearLayout) binding.d).setOnClickListener(new SelectionConfirmListener(this));
                                                        ((ImageView) binding.c).setOnClickListener(new SelectAllToggleListener(this));
                                                        // TaskRunnable runs on a new plain thread holding
                                                        // this activity, so onCreate returns without waiting
                                                        // for it.
                                                        new Thread(new TaskRunnable(this, 9)).start();
                                                        // A null adConfig falls through to the banner
                                                        // branch; only isPreloadNativeAds equal to 1 picks
                                                        // the native ad. Both calls look up the ad container
                                                        // and shimmer placeholder with findViewById, which
                                                        // works only because the content view was set above.
                                                        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
                                                            AdHelper.loadNativeAd(this, "MEDIUM", findViewById(R.id.adLayout), findViewById(R.id.shimmer_view_container), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
                                                        } else {
                                                            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, findViewById(R.id.adLayout), findViewById(R.id.shimmer_view_container), "MEDIUM");
                                                        }
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called here, so whatever AppUtils.handleBackPress does
        // replaces the default back behaviour.
        AppUtils.handleBackPress(this);
    }


}
