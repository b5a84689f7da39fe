package adapter;

import com.example.myfilemanagers.R;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myfilemanagers.Common.Activity.SearchActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.handler.DispatchHolder;
import files.FileListAdapter;
import listeners.PopupItemSelectListener;
import models.FileItem3;

/**
 * SearchActivity's result list: one file row per item. A tap goes to itemClickListener and a long
 * press to itemSelectListener; both are static, set by the activity when it builds the list.
 */
public final class SearchAdapter extends RecyclerView.Adapter {
    public static DispatchHolder itemClickListener;
    public static PopupItemSelectListener itemSelectListener;
    public final SearchActivity activity;
    public final ArrayList items;
    public final boolean gridMode;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");

    public SearchAdapter(SearchActivity activity, ArrayList items, boolean gridMode) {
        this.activity = activity;
        this.items = items;
        this.gridMode = gridMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_document, parent, false);
        Holder holder = new Holder(view);
        holder.checkedIcon = (ImageView) view.findViewById(R.id.selectionIcon_9);
        holder.fileIcon = (ImageView) view.findViewById(R.id.checkView);
        holder.favouriteIcon = (ImageView) view.findViewById(R.id.removeView);
        holder.selectionLayout = view.findViewById(R.id.rowLayout);
        holder.dateText = (TextView) view.findViewById(R.id.dateText_3);
        holder.sizeText = (TextView) view.findViewById(R.id.sizeText);
        holder.nameText = (TextView) view.findViewById(R.id.nameText_2);
        view.setOnClickListener(holder);
        view.setOnLongClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        FileItem3 item = (FileItem3) items.get(position);
        holder.nameText.setText(item.name);
        if (holder.dateText != null && item.date != null) {
            holder.dateText.setText(dateFormat.format(item.date));
        }
        if (holder.sizeText != null) {
            holder.sizeText.setText(Formatter.formatShortFileSize(activity, item.size));
        }
        if (holder.selectionLayout != null) {
            holder.selectionLayout.setVisibility(item.highlighted || item.selected ? View.VISIBLE : View.GONE);
        }
        if (holder.checkedIcon != null) {
            holder.checkedIcon.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
        if (holder.favouriteIcon != null) {
            holder.favouriteIcon.setVisibility(item.favourite ? View.VISIBLE : View.GONE);
        }
        String mimeType = item.mimeType;
        if (mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/"))) {
            Glide.with(activity).load(item.path).into(holder.fileIcon);
        } else {
            holder.fileIcon.setImageResource(FileListAdapter.iconFor(mimeType));
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ImageView checkedIcon;
        public ImageView fileIcon;
        public ImageView favouriteIcon;
        public View selectionLayout;
        public TextView dateText;
        public TextView sizeText;
        public TextView nameText;

        public Holder(View view) {
            super(view);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position != -1 && itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getAdapterPosition();
            if (position != -1 && itemSelectListener != null) {
                itemSelectListener.onPositionPicked(position);
            }
            return true;
        }
    }
}
