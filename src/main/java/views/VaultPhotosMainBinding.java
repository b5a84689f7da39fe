package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the vault photos screen (VaultPhotosMainActivity). */
public final class VaultPhotosMainBinding {
    public final LinearLayout rootLayout;
    public final ImageView openGalleryButton;
    public final ImageView moreButton;
    public final ImageView selectButton;
    public final ImageView shareButton;
    public final ImageView backButton;
    public final ImageView deleteButton;
    public final LinearLayout selectionActionsLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout processLayout;
    public final RecyclerView photoRecyclerView;
    public final TextView selectionCountText;
    public final TextView titleText;

    public VaultPhotosMainBinding(LinearLayout rootLayout,
            ImageView openGalleryButton,
            ImageView moreButton,
            ImageView selectButton,
            ImageView shareButton,
            ImageView backButton,
            ImageView deleteButton,
            LinearLayout selectionActionsLayout,
            LinearLayout emptyLayout,
            LinearLayout processLayout,
            RecyclerView photoRecyclerView,
            TextView selectionCountText,
            TextView titleText) {
        this.rootLayout = rootLayout;
        this.openGalleryButton = openGalleryButton;
        this.moreButton = moreButton;
        this.selectButton = selectButton;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.selectionActionsLayout = selectionActionsLayout;
        this.emptyLayout = emptyLayout;
        this.processLayout = processLayout;
        this.photoRecyclerView = photoRecyclerView;
        this.selectionCountText = selectionCountText;
        this.titleText = titleText;
    }
}
