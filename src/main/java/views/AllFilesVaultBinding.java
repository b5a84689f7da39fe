package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the vault files screen (AllFilesVaultActivity). */
public final class AllFilesVaultBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final ImageView ivSelectAll;
    public final ImageView ivDelete;
    public final ImageView ivUnhide;
    public final ImageView ivAddFiles;
    public final ImageView ivSort;
    public final LinearLayout llEmpty;
    public final LinearLayout llSearch;
    public final LinearLayout llSelectionBar;
    public final RecyclerView recyclerView;
    public final TextView txtSelectionCount;
    public final TextView txtTitle;

    public AllFilesVaultBinding(LinearLayout root,
            ImageView ivBack,
            ImageView ivSelectAll,
            ImageView ivDelete,
            ImageView ivUnhide,
            ImageView ivAddFiles,
            ImageView ivSort,
            LinearLayout llEmpty,
            LinearLayout llSearch,
            LinearLayout llSelectionBar,
            RecyclerView recyclerView,
            TextView txtSelectionCount,
            TextView txtTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivSelectAll = ivSelectAll;
        this.ivDelete = ivDelete;
        this.ivUnhide = ivUnhide;
        this.ivAddFiles = ivAddFiles;
        this.ivSort = ivSort;
        this.llEmpty = llEmpty;
        this.llSearch = llSearch;
        this.llSelectionBar = llSelectionBar;
        this.recyclerView = recyclerView;
        this.txtSelectionCount = txtSelectionCount;
        this.txtTitle = txtTitle;
    }
}
