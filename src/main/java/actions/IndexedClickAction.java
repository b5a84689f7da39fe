package actions;

import android.view.View;

import app.adapters.StickerCategoryAdapter;

/**
 * Row tap of the sticker category list (kind 4): hands the tapped row, whose tags hold the
 * category path and count, to the adapter's callback.
 */
public final class IndexedClickAction implements View.OnClickListener {
    public final StickerCategoryAdapter adapter;
    public final int position;
    public final int kind;

    public IndexedClickAction(StickerCategoryAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4 && adapter.callback != null) {
            adapter.callback.onClick(view);
        }
    }
}
