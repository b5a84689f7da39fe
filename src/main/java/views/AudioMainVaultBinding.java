package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the vault audio screen (AudioMainVaultActivity). */
public final class AudioMainVaultBinding {
    public final LinearLayout rootLayout;
    public final ImageView shareButton;
    public final ImageView backButton;
    public final ImageView openListButton;
    public final ImageView moreButton;
    public final ImageView selectAllButton;
    public final LinearLayout deleteButton;
    public final LinearLayout selectionBar;
    public final ImageView emptyLayout;
    public final LinearLayout exportButton;
    public final RecyclerView recyclerView;
    public final TextView selectionCountText;
    public final TextView titleText;

    public AudioMainVaultBinding(LinearLayout rootLayout,
            ImageView shareButton,
            ImageView backButton,
            ImageView openListButton,
            ImageView moreButton,
            ImageView selectAllButton,
            LinearLayout deleteButton,
            LinearLayout selectionBar,
            ImageView emptyLayout,
            LinearLayout exportButton,
            RecyclerView recyclerView,
            TextView selectionCountText,
            TextView titleText) {
        this.rootLayout = rootLayout;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.openListButton = openListButton;
        this.moreButton = moreButton;
        this.selectAllButton = selectAllButton;
        this.deleteButton = deleteButton;
        this.selectionBar = selectionBar;
        this.emptyLayout = emptyLayout;
        this.exportButton = exportButton;
        this.recyclerView = recyclerView;
        this.selectionCountText = selectionCountText;
        this.titleText = titleText;
    }
}
