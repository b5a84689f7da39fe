/*
 * Supplies RecyclerView rows for five listings chosen by the type code: video folders (0), a path
 * breadcrumb (1), colour swatches (2), sticker images from app assets (3) and photo albums (any
 * other code). items must hold FolderItem, FileItem, Integer, String or PhotoAlbum to match. The
 * untyped context field is cast per code: to Activity for most, to LayoutInflater when creating
 * swatch rows and to StickerActivity for stickers. For stickers, collectAssetFiles walks an asset
 * folder and appends file paths to items. Folder, breadcrumb and album rows get a new click
 * listener on each bind, while sticker images share the one stored in clickListener.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vault.listeners.ViewHelper;

import model.FolderItem;
import video.VideoItem;

import navigation.FileRowClickListener;

import dialogs.DialogUtils;

import model.FileItem;

import app.fileviewer.TextViewHolder;

import app.adapters.ActionViewHolder;
import app.adapters.ImageViewHolder;
import app.adapters.StickerClickListener;

import photos.FolderClickListener;

import photos.PhotoItem;
import model.PhotoAlbum;

import com.bumptech.glide.Glide;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;
import com.example.myfilemanagers.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class SectionAdapter extends RecyclerView.Adapter {
    public final int type;
    public ArrayList items;
    /**
     * Cast differently per type, so it must hold an object of the class the chosen code expects,
     * or the casts fail.
     */
    public Object context;
    /**
     * Read as a StickerClickListener for stickers, and as a SwitchHolder by
     * VideoItemClickListener2.
     */
    public Object clickListener;

    public SectionAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        return switch (type) {
            default -> items.size();
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Only stickers report view type 1; the rest fall back to the base value.
        // onCreateViewHolder picks its layout from type alone.
        switch (type) {
            case 0 :
                return super.getItemViewType(position);
            case 1 :
                return super.getItemViewType(position);
            case 2 :
                return super.getItemViewType(position);
            case 3 :
                return 1;
            default :
                return super.getItemViewType(position);
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0 -> {
                AlbumHolder h = (AlbumHolder) holder;

                FolderItem folder = (FolderItem) items.get(position);
                Activity ac = (Activity) context;

                // The cover comes from the first video, so a folder without videos gets no cover.
                // Without a cover path, no image is loaded.
                if(folder.videos != null && folder.videos.size() > 0
                        && ((VideoItem) folder.videos.get(0)).coverPath != null) {
                    Glide.with(ac)
                            .load(((VideoItem) folder.videos.get(0)).coverPath)
                            .placeholder(R.drawable.video_2)
                            .into(h.thumbnail);
                }
                // A null folder name shows the no_folder string instead.
                if(folder.name != null) {
                    h.title.setText(folder.name);
                } else {
                    ViewHelper.setResourceText(ac, R.string.no_folder, h.title);
                }
                // The detail line is the count, a space and the localized word, so twelve videos
                // show "12 " followed by the video string. A null or empty list shows
                // unfolder_model instead.
                if(folder.videos != null && folder.videos.size() > 0) {
                    h.detail.setText(folder.videos.size() + " " + ac.getResources().getString(R.string.video));
                } else {
                    ViewHelper.setResourceText(ac, R.string.unfolder_model, h.detail);
                }
                // The listener keeps only the position and looks the folder up again in the
                // gallery activity's own list.
                h.root.setOnClickListener(new VideoItemClickListener2(this, position));
            }
            case 1 -> {
                TextViewHolder h = (TextViewHolder) holder;

                TextView holderLabel = h.label;
                ArrayList contents = this.items;

                holderLabel.setText(((FileItem) contents.get(position)).name);

                // The last path segment gets its own colour
                if(position == contents.size() - 1) {
                    // Other segments take the colour of the pathTexts theme attribute.
                    h.label.setTextColor(((Activity) context).getResources().getColor(R.color.purple_500));
                } else {
                    Activity act = (Activity) context;
                    h.label.setTextColor(ThemeResources.resolveThemeColor(act, R.attr.pathTexts));
                }

                h.itemView.setOnClickListener(new FileRowClickListener(this, position, 3));
            }
            case 2 -> {
                ActionViewHolder ah = (ActionViewHolder) holder;

                // Each item is a packed ARGB colour int; a stored value that is not an Integer
                // fails when cast.
                int color = (Integer) items.get(position);

                // A new oval drawable on each bind fills the swatch view, so the swatch is a
                // circle when the view is square.
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(color);
                ah.actionView.setBackground(circle);
            }
            case 3 -> {
                ImageViewHolder ivh = (ImageViewHolder) holder;

                String path = (String) items.get(position);

                try {
                    ImageView view = ivh.thumbnail;
                    // The path is relative to the assets folder, in the form collectAssetFiles
                    // produces.
                    InputStream is = ((StickerActivity) context).getAssets().open(path);

                    Drawable drawable = Drawable.createFromStream(is, null);
                    // The stream is closed once the drawable has been decoded from it.
                    is.close();

                    view.setImageDrawable(drawable);
                    // The tag holds the asset path, so the shared click listener, which receives
                    // only the view, can find which sticker it belongs to.
                    view.setTag(path);

                    view.setOnClickListener((StickerClickListener) clickListener);
                } catch (IOException e) {
                    // On a read error the trace is printed and the row keeps whatever image and
                    // listener it had before.
                    e.printStackTrace();
                }
            }
            default -> {
                AlbumHolder h = (AlbumHolder) holder;

                PhotoAlbum folder = (PhotoAlbum) items.get(position);
                Activity ac = (Activity) context;

                // Photo albums take their cover from the first photo, in the same way folder rows
                // use the first video.
                if(folder.photos != null && folder.photos.size() > 0
                        && ((PhotoItem) folder.photos.get(0)).coverPath != null) {
                    Glide.with(ac)
                            .load(((PhotoItem) folder.photos.get(0)).coverPath)
                            .placeholder(R.drawable.ic_photos)
                            .into(h.thumbnail);
                }
                if(folder.name != null) h.title.setText(folder.name);
                else ViewHelper.setResourceText(ac, R.string.no_folder, h.title);

                if(folder.photos != null && folder.photos.size() > 0) {
                    h.detail.setText(folder.photos.size() + " " + ac.getResources().getString(R.string.photo));
                } else {
                    ViewHelper.setResourceText(ac, R.string.unfolder_model, h.detail);
                }

                h.root.setOnClickListener(new FolderClickListener(this, position));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0 -> {
                // Each code inflates its own layout; only case 1 uses context here, as an
                // Activity.
                View row = DialogUtils.inflate(parent, R.layout.row_item, parent, false);
                AlbumHolder h = new AlbumHolder(row);

                h.root = row;
                h.thumbnail = row.findViewById(R.id.thumbnail);
                h.title = row.findViewById(R.id.title);
                h.detail = row.findViewById(R.id.detail);

                return h;
            }
            case 1 -> {
                View view = LayoutInflater.from((Activity) context)
                        .inflate(R.layout.path_item_tab_icons, parent, false);
                TextViewHolder h = new TextViewHolder(view);

                h.label = (TextView) view.findViewById(R.id.path_item_label);

                return h;
            }
            case 2 -> {
                // Swatch rows are built from the LayoutInflater held in context and hand this
                // adapter to the holder.
                return new ActionViewHolder(this, ((LayoutInflater) context)
                        .inflate(R.layout.item_color_background_image, parent, false));
            }
            case 3 -> {
                View view = DialogUtils.inflate(parent, R.layout.model2, parent, false);
                ImageViewHolder h = new ImageViewHolder(view);

                h.thumbnail = view.findViewById(R.id.sticker_image);

                return h;
            }
            default -> {
                View row = DialogUtils.inflate(parent, R.layout.model, parent, false);
                AlbumHolder h = new AlbumHolder(row);

                h.root = row;
                h.thumbnail = row.findViewById(R.id.image_folder);
                h.title = row.findViewById(R.id.folder_title);
                h.detail = row.findViewById(R.id.folder_detail);

                return h;
            }
        }
    }

    // collectAssetFiles() to iterate through all the sub-dirs within an asset directory
    public boolean collectAssetFiles(String path){
        // Walks the tree depth first. An empty listing means a file or an empty folder and returns
        // true; otherwise each child is walked, and children whose names contain a dot are
        // appended as "path/name". For example, "stickers" holding "a.png" and folder "pack" with
        // "b.png" adds "stickers/a.png" and "stickers/pack/b.png" but not "stickers/pack". Results
        // are appended to items without clearing it. An IOException at any level returns false and
        // stops the walk, leaving items partly filled.
        try {
            String[] list;
            list = ((StickerActivity) context).getAssets().list(path);
            if (list.length > 0) {
                // This is a dir
                for (String file : list) {
                    if(!collectAssetFiles(path + "/" + file))
                        return false;
                    else {
                        if(file.contains("."))
                            items.add(path + "/" + file);
                    }
                }
            } else
                return true;
        } catch (IOException e) {
            return false;
        }

        return true;
    }
}
