package binding;

import android.view.View;

/** View binding of the vault notes screen (VaultNotesMainActivity); callers cast each view. */
public final class VaultNotesMainBinding {
    public final View root;
    public final View backButton;
    public final View moreButton;
    public final View newNoteButton;
    public final View selectionToggle;
    public final View emptyLayout;
    public final View sortButton;
    public final View selectAllLayout;
    public final View sortLayout;
    public final View recyclerView;
    public final View titleText;
    public final View selectionCountText;

    public VaultNotesMainBinding(View root, View backButton, View moreButton, View newNoteButton, View selectionToggle,
            View emptyLayout, View sortButton, View selectAllLayout, View sortLayout, View recyclerView,
            View titleText, View selectionCountText) {
        this.root = root;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.newNoteButton = newNoteButton;
        this.selectionToggle = selectionToggle;
        this.emptyLayout = emptyLayout;
        this.sortButton = sortButton;
        this.selectAllLayout = selectAllLayout;
        this.sortLayout = sortLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.selectionCountText = selectionCountText;
    }
}
