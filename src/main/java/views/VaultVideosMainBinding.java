package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the vault videos screen (VaultVideosMainActivity). */
public final class VaultVideosMainBinding {
    public final LinearLayout rootLayout;
    public final ImageView shareButton;
    public final ImageView backButton;
    public final ImageView galleryButton;
    public final ImageView moreButton;
    public final ImageView selectButton;
    public final LinearLayout deleteLayout;
    public final ImageView actionButton;
    public final LinearLayout selectedCountLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView videoRecycler;
    public final TextView selectedCountText;
    public final TextView titleText;

    public VaultVideosMainBinding(LinearLayout rootLayout,
            ImageView shareButton,
            ImageView backButton,
            ImageView galleryButton,
            ImageView moreButton,
            ImageView selectButton,
            LinearLayout deleteLayout,
            ImageView actionButton,
            LinearLayout selectedCountLayout,
            LinearLayout emptyLayout,
            RecyclerView videoRecycler,
            TextView selectedCountText,
            TextView titleText) {
        this.rootLayout = rootLayout;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.galleryButton = galleryButton;
        this.moreButton = moreButton;
        this.selectButton = selectButton;
        this.deleteLayout = deleteLayout;
        this.actionButton = actionButton;
        this.selectedCountLayout = selectedCountLayout;
        this.emptyLayout = emptyLayout;
        this.videoRecycler = videoRecycler;
        this.selectedCountText = selectedCountText;
        this.titleText = titleText;
    }
}
