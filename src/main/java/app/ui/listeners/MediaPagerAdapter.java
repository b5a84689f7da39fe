/*
 * Supplies ViewPager pages that each show one image for one of five viewer activities, picked by
 * kind: 0 VaultCameraViewActivity, 1 ViewCameraActivity, 2 VaultFilePhotosViewerActivity, 3
 * VaultIntruderSelfieViewerActivity, and any other value VaultPhotosShowActivity. The adapter
 * keeps no list of its own. Page count and page content are read from the host's list field on
 * every call. instantiateItem inflates a page, loads the item's path into its ImageView with
 * Glide, and writes that ImageView back into a host field. That field therefore holds the view of
 * whichever page was built last, which is not necessarily the page on screen.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraViewActivity;

import java.io.File;

import model.FileItem;
import photos.PhotoItem;

public final class MediaPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Fixed at construction. Every method switches on it to choose the host cast, so a host of the
     * wrong type throws ClassCastException on the first adapter call.
     */
    public final int kind;
    /**
     * Provides the item list, the context used for inflation and Glide, and the field that
     * receives each page's ImageView.
     */
    public final BaseThemedActivity host;

    public MediaPagerAdapter(BaseThemedActivity host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final int getCount() {
        // The size is read live from the host list. When the host changes that list it must call
        // notifyDataSetChanged, or ViewPager throws IllegalStateException once it sees the count
        // has changed.
        switch (kind) {
            case 0:
                return ((VaultCameraViewActivity) host).imageList.size();
            case 1:
                return ((com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity) host).fileList.size();
            case 2:
                return ((com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity) host).filteredFiles.size();
            case 3:
                return ((com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity) host).viewerFiles.size();
            default:
                return ((VaultPhotosShowActivity) host).photoList.size();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Every branch uses an identity test because instantiateItem returns the inflated page
        // view itself as the page key.
        switch (kind) {
            case 0:
                return view == object;
            case 1:
                return view == object;
            case 2:
                return view == object;
            case 3:
                return view == object;
            default:
                return view == object;
        }
    }

    @Override
    public final int getItemPosition(Object object) {
        // Every kind returns -2, which is PagerAdapter.POSITION_NONE. On notifyDataSetChanged,
        // ViewPager therefore destroys and re-instantiates every live page, so pages follow the
        // current list after removals, at the cost of re-inflating and reloading each one.
        switch (kind) {
            case 0:
                return -2;
            case 1:
                return -2;
            case 2:
                return -2;
            case 3:
                return -2;
            default:
                return -2;
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view added in instantiateItem, so removing it undoes exactly that
        // addView.
        switch (kind) {
            case 0:
                container.removeView((View) object);
                break;
            case 1:
                container.removeView((View) object);
                break;
            case 2:
                container.removeView((View) object);
                break;
            case 3:
                container.removeView((View) object);
                break;
            default:
                container.removeView((View) object);
                break;
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        switch (kind) {
            case 0:
                VaultCameraViewActivity camActivity = (VaultCameraViewActivity) host;
                // The view is inflated with attachToRoot false so it takes the container's layout
                // params without being attached. It is then added exactly once, just before it is
                // returned.
                View itemView = LayoutInflater.from(camActivity.activity).inflate(2131558580, container, false);
                try {
                    // A position at or past the end falls back one index. For example, with size
                    // 4, position 4 reads index 3, so a position one past the end shows the last
                    // item. Any position further out still throws IndexOutOfBoundsException, which
                    // the catch below absorbs.
                    int safeIndex = position >= camActivity.imageList.size() ? position - 1 : position;
                    File file = camActivity.imageList.get(safeIndex);
                    // Overwrites the host's field with this page's ImageView, replacing the
                    // reference from the previously built page.
                    camActivity.imageView = (ImageView) itemView.findViewById(R.id.imageViews);
                    // Glide loads asynchronously from the absolute path string and shows the
                    // placeholder until decoding finishes.
                    com.bumptech.glide.Glide.with(camActivity.activity)
                        .load(file.getAbsolutePath()).placeholder(R.drawable.ic_photo_placeholder).into(camActivity.imageView);
                } catch (Exception e) {
                    // A failed lookup is only logged, and the empty page is still added and
                    // returned, so ViewPager always receives a valid page object.
                    e.printStackTrace();
                }
                container.addView(itemView);
                return itemView;
            case 1:
                com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity camViewActivity = (com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity) host;
                // Same flow as kind 0, but it reads fileList, stores the view in preview, and uses
                // a different placeholder.
                View camView = LayoutInflater.from(camViewActivity.activity).inflate(2131558580, container, false);
                try {
                    int safeIndex = position >= camViewActivity.fileList.size() ? position - 1 : position;
                    File file = camViewActivity.fileList.get(safeIndex);
                    camViewActivity.preview = (ImageView) camView.findViewById(R.id.imageViews);
                    com.bumptech.glide.Glide.with(camViewActivity.activity)
                        .load(file.getAbsolutePath()).placeholder(R.drawable.ic_image_placeholder).into(camViewActivity.preview);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                container.addView(camView);
                return camView;
            case 2:
                com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity filesViewerActivity = (com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity) host;
                // Kind 2 inflates a different layout, finds its image by imageView3, and loads
                // FileItem.path directly instead of a File path.
                View fileView = LayoutInflater.from(filesViewerActivity.instance).inflate(R.layout.item_media_pager_2, container, false);
                try {
                    int safeIndex = position >= filesViewerActivity.filteredFiles.size() ? position - 1 : position;
                    FileItem fileItem = filesViewerActivity.filteredFiles.get(safeIndex);
                    filesViewerActivity.thumbnailView = (ImageView) fileView.findViewById(R.id.imageView3);
                    com.bumptech.glide.Glide.with(filesViewerActivity.instance).load(fileItem.path).placeholder(R.drawable.ic_photo_placeholder).into(filesViewerActivity.thumbnailView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                container.addView(fileView);
                return fileView;
            case 3:
                com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity interActivity = (com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity) host;
                // Same flow as kind 0, reading viewerFiles and storing the view in currentImage.
                View interView = LayoutInflater.from(interActivity.viewerActivity).inflate(2131558580, container, false);
                try {
                    int safeIndex = position >= interActivity.viewerFiles.size() ? position - 1 : position;
                    File file = interActivity.viewerFiles.get(safeIndex);
                    interActivity.currentImage = (ImageView) interView.findViewById(R.id.imageViews);
                    com.bumptech.glide.Glide.with(interActivity.viewerActivity)
                        .load(file.getAbsolutePath()).placeholder(R.drawable.ic_photo_placeholder).into(interActivity.currentImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                container.addView(interView);
                return interView;
            default:
                VaultPhotosShowActivity photosActivity = (VaultPhotosShowActivity) host;
                // The default kind uses its own layout resource and the imageView3 id, and loads
                // PhotoItem.path.
                View photoView = LayoutInflater.from(photosActivity.currentActivity).inflate(2131558691, container, false);
                try {
                    int safeIndex = position >= photosActivity.photoList.size() ? position - 1 : position;
                    PhotoItem photoItem = photosActivity.photoList.get(safeIndex);
                    photosActivity.photoView = (ImageView) photoView.findViewById(R.id.imageView3);
                    com.bumptech.glide.Glide.with(photosActivity.currentActivity).load(photoItem.path).placeholder(R.drawable.ic_image_placeholder).into(photosActivity.photoView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                container.addView(photoView);
                return photoView;
        }
    }
}
