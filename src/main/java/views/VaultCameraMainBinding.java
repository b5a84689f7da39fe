package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the vault camera screen (VaultCameraMainActivity). */
public final class VaultCameraMainBinding {
    public final LinearLayout root;
    public final ImageView unhideButton;
    public final ImageView btnBack;
    public final ImageView deleteImg;
    public final ImageView ShareImg;
    public final ImageView morePic;
    public final ImageView selectAllButton;
    public final LinearLayout cameraButton;
    public final LinearLayout emptyLayout;
    public final LinearLayout selectionBar;
    public final RecyclerView RVImages;
    public final TextView selectionCountText;
    public final TextView titleText;

    public VaultCameraMainBinding(LinearLayout root,
            ImageView unhideButton,
            ImageView btnBack,
            ImageView deleteImg,
            ImageView ShareImg,
            ImageView morePic,
            ImageView selectAllButton,
            LinearLayout cameraButton,
            LinearLayout emptyLayout,
            LinearLayout selectionBar,
            RecyclerView RVImages,
            TextView selectionCountText,
            TextView titleText) {
        this.root = root;
        this.unhideButton = unhideButton;
        this.btnBack = btnBack;
        this.deleteImg = deleteImg;
        this.ShareImg = ShareImg;
        this.morePic = morePic;
        this.selectAllButton = selectAllButton;
        this.cameraButton = cameraButton;
        this.emptyLayout = emptyLayout;
        this.selectionBar = selectionBar;
        this.RVImages = RVImages;
        this.selectionCountText = selectionCountText;
        this.titleText = titleText;
    }
}
