/*
 * Switches the sticker screen to another asset folder when a category view is tapped. The folder
 * path comes from the view's tag and sets the screen title. The sticker adapter is then cleared,
 * given the path through collectAssetFiles and redrawn.
 */
package app.adapters;

import android.view.View;

import com.example.myfilemanagers.R;

import app.adapter.SectionAdapter;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;

public final class StickerCategoryClickListener implements View.OnClickListener {
    public final StickerCategoryAdapter editor;

    public StickerCategoryClickListener(StickerCategoryAdapter editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        ((Integer) view.getTag(R.id.category_start_index)).intValue();
        StickerActivity activity = this.editor.activity;
        String str = (String) view.getTag(R.id.category_folder_path);
        activity.getClass();
        try {
            int length = activity.getAssets().list(str).length;
        } catch (Exception e) {
        }
        // The title is the path's second segment with its first letter upper-cased, for example
        // stickers/animals gives Animals; a path without a slash, or with an empty second segment,
        // throws here.
        activity.titleView.setText(String.valueOf(str.split("/")[1].charAt(0)).toUpperCase() + str.split("/")[1].subSequence(1, str.split("/")[1].length()));
        SectionAdapter adapter = activity.stickerAdapter;
        adapter.items.clear();
        adapter.collectAssetFiles(str);
        adapter.notifyDataSetChanged();
    }
}
