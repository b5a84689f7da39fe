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
    public final ImageView contentLayout;
    public final ImageView selectAllButton;
    public final LinearLayout infoButton;
    public final LinearLayout selectionBar;
    public final ImageView emptyLayout;
    public final LinearLayout exportButton;
    public final RecyclerView recyclerView;
    public final TextView headerLayout;
    public final TextView emptyIcon;

    public AudioMainVaultBinding(LinearLayout rootLayout,
            ImageView shareButton,
            ImageView backButton,
            ImageView openListButton,
            ImageView contentLayout,
            ImageView selectAllButton,
            LinearLayout infoButton,
            LinearLayout selectionBar,
            ImageView emptyLayout,
            LinearLayout exportButton,
            RecyclerView recyclerView,
            TextView headerLayout,
            TextView emptyIcon) {
        this.rootLayout = rootLayout;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.openListButton = openListButton;
        this.contentLayout = contentLayout;
        this.selectAllButton = selectAllButton;
        this.infoButton = infoButton;
        this.selectionBar = selectionBar;
        this.emptyLayout = emptyLayout;
        this.exportButton = exportButton;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.emptyIcon = emptyIcon;
    }
}
