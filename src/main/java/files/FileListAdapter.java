package files;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.adapters.PositionCallback;
import app.handler.DispatchHolder;
import models.FileItem3;

/**
 * StorageActivity's folder listing: one row per FileItem3, in a list or a four-column grid. A tap
 * goes to itemClickListener and a long press to itemEventListener; both are static, so they serve
 * the activity that built its list last.
 */
public final class FileListAdapter extends RecyclerView.Adapter {
    public static DispatchHolder itemClickListener;
    public static PositionCallback itemEventListener;
    public final StorageActivity activity;
    public final ArrayList items;
    public final boolean gridMode;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");

    public FileListAdapter(StorageActivity activity, ArrayList items, boolean gridMode) {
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
        View view = LayoutInflater.from(activity).inflate(gridMode ? R.layout.item_storage_grid : R.layout.item_document, parent, false);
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
            if (item.isDirectory) {
                String[] children = new File(item.path).list();
                holder.sizeText.setText((children == null ? 0 : children.length) + " " + activity.getString(R.string.items));
            } else {
                holder.sizeText.setText(Formatter.formatShortFileSize(activity, item.size));
            }
        }
        // The check column shows while any row is selected; the tick marks the selected rows.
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
        if (item.isDirectory) {
            holder.fileIcon.setImageResource(R.drawable.ic_storage_folder);
        } else if (mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/"))) {
            Glide.with(activity).load(item.path).into(holder.fileIcon);
        } else {
            holder.fileIcon.setImageResource(iconFor(mimeType));
        }
    }

    /**
     * Same icons as the other file lists of the app, picked by MIME type.
     */
    public static int iconFor(String mimeType) {
        if (mimeType == null) {
            return R.drawable.ic_file_unknown;
        }
        switch (mimeType) {
            case "application/pdf":
                return R.drawable.ic_file_pdf;
            case "application/xml":
                return R.drawable.ic_file_xml;
            case "application/zip":
                return R.drawable.ic_file_zip;
            case "text/html":
                return R.drawable.ic_file_html;
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
            case "application/vnd.ms-powerpoint":
                return R.drawable.ic_file_ppt;
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
            case "application/msword":
                return R.drawable.ic_file_word;
            case "application/vnd.ms-excel":
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                return R.drawable.ic_file_excel;
            case "application/json":
            case "text/plain":
                return R.drawable.ic_file_text;
            case "application/vnd.android.package-archive":
                return R.drawable.ic_file_apk;
            default:
                return mimeType.startsWith("audio/") ? R.drawable.ic_file_audio : R.drawable.ic_file_unknown;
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
            if (position != -1 && itemEventListener != null) {
                itemEventListener.onPositionPicked(position);
            }
            return true;
        }
    }
}
