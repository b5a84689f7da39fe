/*
 * Lists the images of the vault's new-camera folder in a four-column grid. Selection, share,
 * unhide, delete, camera and more-menu actions go to listener objects that receive this activity.
 * onCreate binds the views into the static binding, calls loadFiles, loads an ad and registers
 * refreshReceiver for the package-scoped REFRESH_HIDE_CAMERA action, which onBackPressed also
 * broadcasts. loadFiles rereads the folder and switches between the empty layout and the grid,
 * then shows or resets the selection controls and sorts by the saved mode. updateViewsForMode puts
 * the screen back into its non-selection state.
 */
package com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity;

import app.player.gesture.ItemComparator;
import app.player.gesture.VaultBroadcastReceiver;
import app.player.gesture.VaultItemClickListener;

import app.ui.listeners.BackPressListener;
import app.ui.listeners.SelectionToggleListener;
import app.ui.listeners.MoreMenuListener;
import app.ui.listeners.OpenCameraListener;
import app.ui.listeners.ShowProgressListener;
import app.ui.listeners.ShareImagesListener;
import app.ui.listeners.ShowInfoDialogClickListener;
import sorting.SortComparator;

import app.quarato.VaultFolder;

import app.zip.ZipEngine;

import adapters.CameraAdapter;

import R.AppUtils;

import compat.OreoCompat;

import ads.AdHelper;

import views.VaultCameraMainBinding;

import listeners.GridSpacingDecoration;

import app.adapters.StringListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import androidx.core.content.ContextCompat;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Collections;

public class VaultCameraMainActivity extends BaseThemedActivity {
    /**
     * Static, so updateViewsForMode and other classes reach the views without an instance; each
     * onCreate overwrites it with the newest screen's views.
     */
    public static VaultCameraMainBinding binding;


    /**
     * Self-reference set in onCreate and passed to AppUtils.handleBackPress on back.
     */
    public VaultCameraMainActivity activity;
    /**
     * Raw list that loadFiles replaces on each call with a fresh copy of the folder listing, then
     * sorts and pushes into the adapter through setItems.
     */
    public ArrayList capturedFiles = new ArrayList<>();
    /**
     * Created once in onCreate; loadFiles attaches it to the grid and replaces its items on each
     * non-empty load.
     */
    public CameraAdapter adapter;
    public int columnCount;

    /**
     * Sort mode read from preferences. 1, the default, goes through sortFiles, 2 to 6 pick
     * specific comparators, and any other value falls to SortComparator(1).
     */
    public int sortMode;

    /**
     * loadFiles copies this into adapter.isSelectionMode when no items remain selected.
     */
    public boolean isSelectionMode = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so after every required view is found the root itself becomes
        // the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_camera_main, null, false);
        // i always holds the ID being looked up. If a lookup returns null, the nested ifs fall
        // through to the final throw, which names that ID. For example, a layout with no RV_Images
        // leaves i at R.id.RV_Images.
        int i = R.id.adSize;
        // The ad container, search button, edit view, LLhover layout and shimmer are only checked
        // for presence; they are not stored in the binding.
        if (((LinearLayout) AdHelper.findViewByIdRecursive(inflate, R.id.adSize)) != null) {
            i = R.id.gallery_button;
            ImageView imageView = (ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.gallery_button);
            if (imageView != null) {
                i = 2131362217;
                ImageView imageView2 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362217);
                if (imageView2 != null) {
                    i = 2131362218;
                    ImageView imageView3 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362218);
                    if (imageView3 != null) {
                        i = 2131362255;
                        ImageView imageView4 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362255);
                        if (imageView4 != null) {
                            i = R.id.menu_more;
                            ImageView imageView5 = (ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.menu_more);
                            if (imageView5 != null) {
                                i = R.id.search_button;
                                if (((ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.search_button)) != null) {
                                    i = R.id.edit_view;
                                    if (((ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.edit_view)) != null) {
                                        i = R.id.select_button;
                                        ImageView imageView7 = (ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.select_button);
                                        if (imageView7 != null) {
                                            i = R.id.top_image_iv;
                                            LinearLayout linearLayout = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, R.id.top_image_iv);
                                            if (linearLayout != null) {
                                                i = R.id.mainImage_RL;
                                                LinearLayout linearLayout2 = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, R.id.mainImage_RL);
                                                if (linearLayout2 != null) {
                                                    i = R.id.LLhover;
                                                    if (((LinearLayout) AdHelper.findViewByIdRecursive(inflate, R.id.LLhover)) != null) {
                                                        i = R.id.bottom_image_layout;
                                                        LinearLayout linearLayout3 = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, R.id.bottom_image_layout);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.RV_Images;
                                                            RecyclerView recyclerView = (RecyclerView) AdHelper.findViewByIdRecursive(inflate, R.id.RV_Images);
                                                            if (recyclerView != null) {
                                                                i = R.id.shimmer_view_container;
                                                                if (((ShimmerFrameLayout) AdHelper.findViewByIdRecursive(inflate, R.id.shimmer_view_container)) != null) {
                                                                    i = R.id.textPrivate;
                                                                    TextView textView = (TextView) AdHelper.findViewByIdRecursive(inflate, R.id.textPrivate);
                                                                    if (textView != null) {
                                                                        i = R.id.textShot;
                                                                        TextView textView2 = (TextView) AdHelper.findViewByIdRecursive(inflate, R.id.textShot);
                                                                        if (textView2 != null) {
                                                                            // The root must be a LinearLayout, and the binding
                                                                            // takes it plus twelve of the found views in a fixed
                                                                            // order.
                                                                            LinearLayout linearLayout4 = (LinearLayout) inflate;
                                                                            binding = new VaultCameraMainBinding(linearLayout4, imageView, imageView2, imageView3, imageView4, imageView5, imageView7, linearLayout, linearLayout2, linearLayout3, recyclerView, textView, textView2);
                                                                            setContentView(linearLayout4);
                                                                            activity = this;

                                                                            BaseThemedActivity.pendingItems.add(this);



                                                                            // The adapter starts with the still-empty
                                                                            // capturedFiles; loadFiles later supplies the loaded
                                                                            // list through setItems.
                                                                            adapter = new CameraAdapter(this, capturedFiles);
                                                                            // The 4 dp spacing is converted to device pixels,
                                                                            // and the decoration and the four-column layout
                                                                            // manager are set before loadFiles attaches the
                                                                            // adapter.
                                                                            binding.RVImages.addItemDecoration(new GridSpacingDecoration(BaseThemedActivity.dpToPx(activity, 4)));
                                                                            binding.RVImages.setLayoutManager(new GridLayoutManager(this, 4));


                                                                            // This call must come after binding and adapter
                                                                            // exist, since loadFiles reads both.
                                                                            loadFiles();

                                                                            binding.btnBack.setOnClickListener(new BackPressListener(this));
                                                                            binding.selectAllButton.setOnClickListener(new SelectionToggleListener(this));
                                                                            binding.morePic.setOnClickListener(new MoreMenuListener(this));
                                                                            binding.cameraButton.setOnClickListener(new OpenCameraListener(this));
                                                                            binding.unhideButton.setOnClickListener(new ShowProgressListener(this));
                                                                            binding.ShareImg.setOnClickListener(new ShareImagesListener(this));
                                                                            binding.deleteImg.setOnClickListener(new ShowInfoDialogClickListener(this));

                                                                            // A medium native ad loads only when adConfig exists
                                                                            // and isPreloadNativeAds is 1. Otherwise, including
                                                                            // a null adConfig, a medium banner loads. Both fill
                                                                            // the adSize container, with the shimmer view passed
                                                                            // alongside.
                                                                            if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
                                                                                AdHelper.loadNativeAd(this, "MEDIUM", (LinearLayout) findViewById(R.id.adSize), (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));

                                                                            } else {
                                                                                AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, (LinearLayout) findViewById(R.id.adSize), (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container), "MEDIUM");

                                                                            }


                                                                            // Register the refresh receiver
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                                // On API 26 and up, registration goes through
                                                                                // OreoCompat. The action is the package name
                                                                                // followed directly by REFRESH_HIDE_CAMERA with no
                                                                                // separator, and it must match the string
                                                                                // onBackPressed sends.
                                                                                OreoCompat.registerReceiverCompat(VaultCameraMainActivity.this,
                                                                                        refreshReceiver,
                                                                                        new IntentFilter(getPackageName() + "REFRESH_HIDE_CAMERA")
                                                                                );
                                                                            } else {
                                                                                registerReceiver(refreshReceiver, new IntentFilter(getPackageName() + "REFRESH_HIDE_CAMERA"));
                                                                            }

                                                                            // Returning here marks success; reaching the throw
                                                                            // below means a required view was missing.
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID in i into a readable name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The field initializer runs during construction, so the receiver already exists when onCreate
     * registers it.
     */
    public final VaultBroadcastReceiver refreshReceiver = new VaultBroadcastReceiver(this, 7);


    @Override
    public final void onBackPressed() {
        // Back handling goes to AppUtils first, then REFRESH_HIDE_CAMERA is broadcast to any
        // receivers registered for that action.
        AppUtils.handleBackPress(activity);
        Intent refreshIntent = new Intent(getPackageName() + "REFRESH_HIDE_CAMERA");
        sendBroadcast(refreshIntent);


    }


    /**
     * On a non-empty folder it shows the grid and more button, hides the empty layout, attaches
     * the adapter and a fresh item listener, and then either shows the selection bar and share
     * button, when the adapter still holds selected items, or resets all selection controls. It
     * then sorts and pushes the items. On an empty folder it shows the empty layout and hides the
     * grid, selection and share controls.
     */
    public final void loadFiles() {
        VaultFolder folder = VaultFolder.getNewCameraFolder();
        folder.listNewCameraImages();

        ArrayList itemPaths = VaultFolder.getNewCameraFolder().listNewCameraImages();

        // The copy means the later sort reorders capturedFiles only, not the list returned by the
        // folder.
        capturedFiles = new ArrayList<>(itemPaths);


        if (capturedFiles.size() > 0) {
            binding.RVImages.setVisibility(View.VISIBLE);
            binding.morePic.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.cameraButton.setVisibility(View.VISIBLE);
            binding.selectionBar.setVisibility(View.GONE);
            binding.ShareImg.setVisibility(View.GONE);

            binding.RVImages.setHasFixedSize(false);
            binding.RVImages.setAdapter(adapter);

            // Every non-empty load attaches a new ZipEngine listener, replacing the one set by the
            // previous call.
            adapter.itemListener = new ZipEngine(this, 26);

            // Items are selected: show the selection actions
            if (adapter.selectedItems != null && adapter.selectedItems.size() > 0) {
                binding.selectionBar.setVisibility(View.VISIBLE);
                binding.ShareImg.setVisibility(View.VISIBLE);
                binding.cameraButton.setVisibility(View.GONE);
            } else {

                // With no items selected, selection mode goes off in both the activity and the
                // adapter, and the title replaces the selection count.
                isSelectionMode = false;
                adapter.isSelectionMode = isSelectionMode;
                binding.selectionCountText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);

                binding.selectAllButton.setVisibility(View.GONE);
                binding.deleteImg.setVisibility(View.GONE);
                binding.morePic.setVisibility(View.VISIBLE);
                binding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(this, 2130969323));
                binding.cameraButton.setVisibility(View.VISIBLE);
                binding.selectionBar.setVisibility(View.GONE);
                binding.ShareImg.setVisibility(View.GONE);

            }


            // Mode 0 is Context.MODE_PRIVATE, and the stored sort mode defaults to 1 when none was
            // ever saved.
            SharedPreferences sharedPreferences1 = getSharedPreferences("my_pref_av", 0);

            sortMode = sharedPreferences1.getInt("ISSORTASCDECIMAGESORTVAULT", 1);

            // Example: a stored 4 sorts with ItemComparator(28), while a stored 0 or 7 reaches
            // default and sorts with SortComparator(1). Every branch ends by passing the sorted
            // list to the adapter.
            switch (sortMode) {
                case 1:
                    sortFiles();
                    break;


                case 2:
                    Collections.sort(capturedFiles, new ItemComparator(26));
                    adapter.setItems(capturedFiles);
                    break;
                case 3:
                    Collections.sort(capturedFiles, new ItemComparator(27));
                    adapter.setItems(capturedFiles);
                    break;
                case 4:
                    Collections.sort(capturedFiles, new ItemComparator(28));
                    adapter.setItems(capturedFiles);
                    break;
                case 5:
                    Collections.sort(capturedFiles, new ItemComparator(29));
                    adapter.setItems(capturedFiles);
                    break;
                case 6:
                    Collections.sort(capturedFiles, new SortComparator(0));
                    adapter.setItems(capturedFiles);
                    break;
                default:
                    Collections.sort(capturedFiles, new SortComparator(1));
                    adapter.setItems(capturedFiles);
                    break;


            }

        } else {

            // Empty folder: the empty layout shows and the grid hides. morePic is set
            // VISIBLE and then GONE, and the last call wins.
            binding.selectionCountText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.selectAllButton.setVisibility(View.GONE);
            binding.morePic.setVisibility(View.VISIBLE);
            binding.deleteImg.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.morePic.setVisibility(View.GONE);
            binding.RVImages.setVisibility(View.GONE);

            binding.cameraButton.setVisibility(View.VISIBLE);
            binding.selectionBar.setVisibility(View.GONE);
            binding.ShareImg.setVisibility(View.GONE);
        }


    }

    /**
     * Sorts capturedFiles in place with ItemComparator(25) and gives the result to the adapter;
     * loadFiles uses this for sort mode 1.
     */
    public final void sortFiles() {
        Collections.sort(this.capturedFiles, new ItemComparator(25));
        this.adapter.setItems(this.capturedFiles);
    }

    /**
     * Builds a modal three-entry popup anchored at the given view, with entries for select or
     * select all, sort, and capture new. A row's position in this list is the position the click
     * listener receives. Any exception is printed, and then no popup shows.
     */
    public void setMoreMenu(View view) {
        try {
            ArrayList arrayList = new ArrayList();
            // Visibility 0 is View.VISIBLE. While selectAllButton shows, the first entry reads "select
            // all", otherwise "select".
            arrayList.add(binding.selectAllButton.getVisibility() == 0 ? getResources().getString(R.string.strSelectAll) : getResources().getString(R.string.strSelect));
            arrayList.add(getResources().getString(R.string.sort_items));
            arrayList.add(getResources().getString(R.string.capture_new));
            ListPopupWindow menuPixels = new ListPopupWindow(this);
            menuPixels.setAnchorView(view);
            menuPixels.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
            menuPixels.setAdapter(new StringListAdapter(arrayList));
            menuPixels.setModal(true);
            menuPixels.setDropDownGravity(8388613);
            // These offsets are raw pixels, not dp, so their visual size varies with screen
            // density.
            menuPixels.setHorizontalOffset(-20);
            menuPixels.setVerticalOffset(-5);
            menuPixels.setWidth(getResources().getDimensionPixelSize(R.dimen.width_400));
            // The listener receives both this activity and the popup instance.
            menuPixels.setOnItemClickListener(new VaultItemClickListener(2, this, menuPixels));
            menuPixels.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves selection mode and clears the adapter's selection. isSelectionMode is set false
     * first, so every check below takes the non-selection branch: selectionBar and ShareImg become
     * GONE (8), cameraButton becomes VISIBLE (0), and selectAllButton gets the theme drawable.
     */
    public static void updateViewsForMode(VaultCameraMainActivity activity) {
        activity.isSelectionMode = false;
        activity.adapter.clearSelection();
        binding.selectAllButton.setVisibility(8);
        binding.deleteImg.setVisibility(8);
        binding.selectionCountText.setVisibility(8);
        binding.titleText.setVisibility(0);
        binding.selectionBar.setVisibility(activity.isSelectionMode ? 0 : 8);
        binding.ShareImg.setVisibility(activity.isSelectionMode ? 0 : 8);
        binding.cameraButton.setVisibility(activity.isSelectionMode ? 8 : 0);
        if (activity.isSelectionMode) {
            binding.selectAllButton.setImageResource(2131231422);
        } else {
            binding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969323));
        }
    }


}
