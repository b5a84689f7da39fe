package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the vault files screen (AllFilesVaultActivity). */
public final class AllFilesVaultBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final ImageView ivHideShow;
    public final ImageView ivMore;
    public final ImageView ivSelect;
    public final ImageView ivShare;
    public final ImageView ivSort;
    public final LinearLayout llEmpty;
    public final LinearLayout llSearch;
    public final LinearLayout llSelectionBar;
    public final RecyclerView recyclerView;
    public final TextView txtSortTitle;
    public final TextView txtTitleAdditional;

    public AllFilesVaultBinding(LinearLayout root,
            ImageView ivBack,
            ImageView ivHideShow,
            ImageView ivMore,
            ImageView ivSelect,
            ImageView ivShare,
            ImageView ivSort,
            LinearLayout llEmpty,
            LinearLayout llSearch,
            LinearLayout llSelectionBar,
            RecyclerView recyclerView,
            TextView txtSortTitle,
            TextView txtTitleAdditional) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivHideShow = ivHideShow;
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
        this.ivShare = ivShare;
        this.ivSort = ivSort;
        this.llEmpty = llEmpty;
        this.llSearch = llSearch;
        this.llSelectionBar = llSelectionBar;
        this.recyclerView = recyclerView;
        this.txtSortTitle = txtSortTitle;
        this.txtTitleAdditional = txtTitleAdditional;
    }
}
