package adapters;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.zip.ZipEngine;

import com.bumptech.glide.Glide;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraViewActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the photos taken with the vault camera (.Hide_NewCamera). A tap opens
 * VaultCameraViewActivity at that position (the viewer pages through mediaList); a long press
 * starts selection mode, and each change is reported to itemListener.updateCameraSelectionUi().
 */
public class CameraAdapter extends RecyclerView.Adapter<CameraAdapter.Holder> {
    /** The list the viewer pages through; set on each tap. */
    public static ArrayList mediaList = new ArrayList();
    public final Activity activity;
    public ArrayList items;
    public ArrayList selectedItems = new ArrayList();
    public boolean isSelectionMode = false;
    public ZipEngine itemListener;

    public CameraAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = new ArrayList(items);
    }

    public void setItems(ArrayList list) {
        this.items = new ArrayList(list);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        isSelectionMode = false;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(activity);
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView thumbnail = new ImageView(activity);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView selectionIcon = new ImageView(activity);
        cell.addView(selectionIcon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell, thumbnail, selectionIcon);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = (File) items.get(position);
        Glide.with(activity).load(file.getAbsolutePath()).placeholder(R.drawable.ic_photo_placeholder).into(holder.thumbnail);
        if (isSelectionMode) {
            holder.selectionIcon.setVisibility(android.view.View.VISIBLE);
            // The same selected / not selected marks as the other vault grids.
            holder.selectionIcon.setImageResource(selectedItems.contains(file) ? R.drawable.ic_check_on : R.drawable.ic_check_off);
        } else {
            holder.selectionIcon.setVisibility(android.view.View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (isSelectionMode) {
                toggle(file, holder.getAdapterPosition());
                return;
            }
            mediaList = new ArrayList(items);
            Intent intent = new Intent(activity, VaultCameraViewActivity.class);
            intent.putExtra("position", holder.getAdapterPosition());
            intent.putExtra("fileModel", file);
            activity.startActivity(intent);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (!isSelectionMode) {
                isSelectionMode = true;
                selectedItems.add(file);
                notifyDataSetChanged();
                if (itemListener != null) {
                    itemListener.updateCameraSelectionUi();
                }
            }
            return true;
        });
    }

    public void toggle(File file, int position) {
        if (selectedItems.contains(file)) {
            selectedItems.remove(file);
        } else {
            selectedItems.add(file);
        }
        notifyItemChanged(position);
        if (itemListener != null) {
            itemListener.updateCameraSelectionUi();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView selectionIcon;

        public Holder(FrameLayout cell, ImageView thumbnail, ImageView selectionIcon) {
            super(cell);
            this.thumbnail = thumbnail;
            this.selectionIcon = selectionIcon;
        }
    }
}
