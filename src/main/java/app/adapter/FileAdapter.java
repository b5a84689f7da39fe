/*
 * Supplies RecyclerView rows for one of four listings fixed by the type code: video rows (0),
 * document rows (1), a video grid (2) and photo thumbnails (any other code). onCreateViewHolder
 * inflates and wires the holder for that code. onBindViewHolder casts the holder and the item at
 * the position to the matching classes, so the list given to setItems must hold the element class
 * the code expects. Selection lives in selectMode and the selected list: bind reads them to draw
 * check marks, and deselectAll or resetSelection clear them. Durations not yet known are loaded by
 * TaskDispatcher jobs on the thread pool held in worker.
 */
package app.adapter;

import app.task.TaskDispatcher;

import app.vault.listeners.ViewHelper;

import video.VideoItem;

import model.FileItem;

import app.task.AudioThumbnailLoader;

import dialogs.DialogUtils;

import holders.DocumentClickListener;
import holders.DocumentHolder;
import holders.VideoClickListener;
import holders.VideoHolder;

import photos.ThumbnailClickListener;
import photos.ThumbnailHolder;

import photos.PhotoItem;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileAdapter extends RecyclerView.Adapter {
    /**
     * Picks the layout, holder and item class for the whole adapter. getItemViewType is not
     * overridden, so every row of one instance uses the same layout whatever viewType RecyclerView
     * passes.
     */
    public final int type;
    public ArrayList items;
    /**
     * Items currently checked. contains and remove compare with the item classes' equals, so
     * matching depends on how those classes define equality.
     */
    public ArrayList selected;
    public boolean selectMode;
    /**
     * Thread pool created by the Activity constructor; bind casts it to ExecutorService to run
     * background duration loads.
     */
    public Object worker;
    public Activity activity;
    public Object selectionListener;
    public String searchText = "";

    /**
     * Sets only type. items, selected, worker and activity stay null, so the caller must fill them
     * (items through setItems) before the list is counted or bound.
     */
    public FileAdapter(int type) {
        this.type = type;
    }

    /**
     * Stores a shallow copy of the given list, so later edits to the caller's list reach the
     * adapter only through another setItems call. Both branches do the same, and the full refresh
     * rebinds every row.
     */
    public void setItems(ArrayList items) {
        switch (type) {
            case 0 -> {
                this.items = new ArrayList<>(items);
                notifyDataSetChanged();
            }
            default -> {
                this.items = new ArrayList<>(items);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes each listed item from selected and rebinds its row, which hides the check marks.
     * Entries in selected that are no longer in items stay there, and ArrayList.remove drops only
     * one copy of a duplicate.
     */
    public void deselectAll() {
        for (int i = 0; i < this.items.size(); i++) {
            this.selectMode = false;
            this.selected.remove(this.items.get(i));
            this.notifyItemChanged(i);
        }
    }

    /**
     * Same steps as deselectAll, item for item.
     */
    public void resetSelection() {
        for (int i = 0; i < this.items.size(); i++) {
            this.selectMode = false;
            this.selected.remove(this.items.get(i));
            this.notifyItemChanged(i);
        }
    }

    /**
     * Every code builds the same kind of empty list, since the element type is erased at runtime.
     * Each instance gets its own cached pool, which starts threads on demand and reuses idle ones.
     */
    public FileAdapter(Activity context, int type) {
        this.type = type;
        switch (type) {
            case 0:
            case 1:
                this.items = new ArrayList<FileItem>();
                this.selected = new ArrayList<>();
                this.selectMode = false;
                this.worker = Executors.newCachedThreadPool();
                this.activity = context;
                break;
            case 2:
            default:
                this.items = new ArrayList<VideoItem>();
                this.selected = new ArrayList<>();
                this.selectMode = false;
                this.worker = Executors.newCachedThreadPool();
                this.activity = context;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        return switch (this.type) {
            default -> this.items.size();
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts holder to the class built by the same branch of onCreateViewHolder;
        // arrow cases do not fall through.
        switch (type) {
            case 0 -> {
                ItemViewHolder h = (ItemViewHolder) holder;

                VideoItem item = (VideoItem) items.get(position);
                Activity act = activity;
                // Glide draws a frame from the video file into the icon and shows the placeholder
                // until it is ready.
                Glide.with(act)
                        .load(item.path)
                        .placeholder(R.drawable.iv_user)
                        .into(h.icon);

                // Duration not known yet: load it in the background
                if(item.duration == 0) {
                    // A duration of zero means it is still unknown. The task receives this
                    // adapter, the item and the holder so it can fill the text in later, off the
                    // main thread.
                    ExecutorService executor = (ExecutorService) worker;
                    TaskDispatcher task = new TaskDispatcher(1, this, item, h);
                    executor.execute(task);
                } else {
                    long durationMillis = item.duration;
                    // Splits milliseconds into hours, minutes and seconds. For example, 3,725,000
                    // ms gives 1, 2 and 5 and shows "01 : 02 : 05", while 65,000 ms has no hours
                    // and shows "01 : 05".
                    long hour = durationMillis / (1000 * 60 * 60);
                    long min = (durationMillis % (1000 * 60 * 60)) / (1000 * 60);
                    long sec = ((durationMillis % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
                    String time = hour > 0 ? String.format("%02d : %02d : %02d", hour, min, sec) : String.format("%02d : %02d", min, sec);
                    h.sizeText.setText(time);
                }

                // The check mark is drawn in the select_thumb image, which is hidden with GONE
                // outside selection mode.
                if (selectMode) {
                    h.thumbnail.setVisibility(View.VISIBLE);
                    if (selected.contains(items.get(position))) h.thumbnail.setImageResource(R.drawable.ic_check);
                    else h.thumbnail.setImageResource(R.drawable.ic_uncheck);
                } else {
                    h.thumbnail.setVisibility(View.GONE);
                }

                // Listeners are rebuilt on every bind, so a recycled row never acts on the
                // position of the row it showed before.
                VideoItemClickListener listener = new VideoItemClickListener(FileAdapter.this, position, item);

                h.icon.setOnClickListener(listener);
                h.icon.setOnLongClickListener(new SelectionLongClickListener(FileAdapter.this, position, 0));
            }
            case 1 -> {
                DocumentHolder h = (DocumentHolder) holder;

                FileItem item = (FileItem) items.get(position);
                // Name and path come from the same item. Path feeds APK parsing, the Glide loads
                // and the audio loader thread.
                String name = ((FileItem) items.get(position)).name;
                if (name == null) name = "";
                String path = ((FileItem) items.get(position)).path;

                Activity act = activity;
                // Extensions are compared in lower case and the first matching branch wins. A null
                // name was turned into an empty string, so it ends at the generic file icon.
                if (name.toLowerCase().endsWith(".doc") || name.toLowerCase().endsWith(".docx"))
                    h.icon.setImageResource(R.drawable.ic_doc);

                else if (name.toLowerCase().endsWith(".xls") || name.toLowerCase().endsWith(".xlsx"))
                    h.icon.setImageResource(R.drawable.ic_xlss);

                else if (name.toLowerCase().endsWith(".txt"))
                    h.icon.setImageResource(R.drawable.ic_txt);

                else if (name.toLowerCase().endsWith(".ppt") || name.toLowerCase().endsWith(".pptx"))
                    h.icon.setImageResource(R.drawable.ic_ppt);

                else if (name.toLowerCase().endsWith(".pdf"))
                    h.icon.setImageResource(R.drawable.ic_pdf);

                else if (name.toLowerCase().endsWith(".json"))
                    h.icon.setImageResource(R.drawable.ic_json);

                else if (name.toLowerCase().endsWith(".zip"))
                    h.icon.setImageResource(R.drawable.ic_zip);

                else if (name.toLowerCase().endsWith(".apk")) {
                    // Parses the package archive at path. Pointing sourceDir and publicSourceDir
                    // at that file lets loadIcon read the APK's own icon. An archive that cannot
                    // be parsed shows the generic APK icon instead.
                    PackageManager pkmn = act.getPackageManager();

                    PackageInfo info = pkmn.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                    if(info != null) {
                        info.applicationInfo.sourceDir = path;
                        info.applicationInfo.publicSourceDir = path;
                        Drawable icon = info.applicationInfo.loadIcon(pkmn);
                        h.icon.setImageDrawable(icon);
                    } else {
                        h.icon.setImageDrawable(act.getResources().getDrawable(R.drawable.ic_apk));
                    }
                }

                else if (name.toLowerCase().endsWith(".mp4") || name.toLowerCase().endsWith(".mov")) {
                    Context ctx = h.itemView.getContext();

                    // Video and image files share the same Glide load, with a centre-crop followed
                    // by a centre-inside transform.
                    Glide.with(ctx)
                            .load(path)
                            .apply(new RequestOptions().transform(new CenterCrop(), new CenterInside()))
                            .into(h.icon);
                }

                else if (name.toLowerCase().endsWith(".mp3") || name.toLowerCase().endsWith(".wav")) {
                    // worker may hold the PackageManager, so each audio row loads on a thread of its own.
                    new Thread(new AudioThumbnailLoader(9, path, h)).start();
                }

                else if (name.toLowerCase().endsWith(".jpeg") || name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".png")) {
                    Context ctx = h.itemView.getContext();

                    Glide.with(ctx)
                            .load(path)
                            .apply(new RequestOptions().transform(new CenterCrop(), new CenterInside()))
                            .into(h.icon);
                }

                else h.icon.setImageResource(R.drawable.ic_file);

                // Without a stored name, the title falls back to the last segment of the item's
                // path.
                if(item != null && item.name != null) h.title.setText(item.name);
                else {
                    File file = new File(item.path);
                    if(file.getName() == null) ViewHelper.setResourceText(act, R.string.no_folder, h.title);
                    else h.title.setText(file.getName());
                }

                // dateModified is read as epoch milliseconds. Zero or negative values show the
                // unknown_date text instead. A new SimpleDateFormat is built on each bind and uses
                // the default locale for the month name.
                if(item != null && item.dateModified > 0) {
                    Date date = new Date(item.dateModified);
                    SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
                    String strDate = format.format(date);

                    if(strDate != null) h.date.setText(strDate + "");

                    else ViewHelper.setResourceText(act, R.string.unknown_date, h.date);
                }
                else ViewHelper.setResourceText(act, R.string.unknown_date, h.date);

                // A checked row shows a fixed drawable. An unchecked row shows a drawable resolved
                // from the current theme.
                if (selectMode) {
                    h.check.setVisibility(View.VISIBLE);
                    if (selected.contains(items.get(position)))
                        h.check.setImageResource(R.drawable.ic_round_check_24);
                    else h.check.setImageDrawable(ThemeResources.resolveThemeDrawable(act, 2130969323));
                } else h.check.setVisibility(View.GONE);

                // Only the whole row gets a click listener; document rows set no long-click
                // handler.
                h.root.setOnClickListener(new DocumentClickListener(FileAdapter.this, position));
            }
            case 2 -> {
                VideoHolder vh = (VideoHolder) holder;

                VideoItem videos = (VideoItem) items.get(position);
                Activity act = activity;
                // Loads coverPath rather than the video path, so the grid shows the item's cover
                // image.
                Glide.with(act)
                        .load(videos.coverPath)
                        .placeholder(R.drawable.iv_user)
                        .into(vh.thumbnail);

                // Duration not known yet: load it in the background
                if(videos.duration == 0) {
                    // Same background duration load as the row layout, but the task is built with
                    // a different code and the grid holder.
                    ExecutorService executor = (ExecutorService) worker;
                    TaskDispatcher task = new TaskDispatcher(21, this, videos, vh);
                    executor.execute(task);
                } else {
                    long durationMillis = videos.duration;
                    long hour = durationMillis / (1000 * 60 * 60);
                    long min = (durationMillis % (1000 * 60 * 60)) / (1000 * 60);
                    long sec = ((durationMillis % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
                    String time = hour > 0 ? String.format("%02d : %02d : %02d", hour, min, sec) : String.format("%02d : %02d", min, sec);

                    vh.durationText.setText(time);
                }

                if (selectMode) {
                    vh.check.setVisibility(View.VISIBLE);
                    if (selected.contains(items.get(position)))
                        vh.check.setImageResource(R.drawable.ic_check);
                    else vh.check.setImageResource(R.drawable.ic_uncheck);
                } else {
                    // INVISIBLE keeps the check's space, so grid cells keep their size when
                    // selection mode ends.
                    vh.check.setVisibility(View.INVISIBLE);
                }

                // Only a click listener is set here; this layout has no long-press selection.
                VideoClickListener listener = new VideoClickListener(FileAdapter.this, position);

                vh.thumbnail.setOnClickListener(listener);
            }
            default -> {
                ThumbnailHolder h = (ThumbnailHolder) holder;

                // This local, named items, hides the field, so the selection check below must go
                // through this.items.
                PhotoItem items = (PhotoItem) this.items.get(position);
                Activity act = activity;
                Glide.with(act)
                        .load(items.path)
                        .placeholder(R.drawable.ic_image)
                        .into(h.thumbnail);

                if (selectMode) {
                    h.check.setVisibility(View.VISIBLE);
                    if (selected.contains(this.items.get(position)))
                        h.check.setImageResource(R.drawable.ic_check);
                    else h.check.setImageResource(R.drawable.ic_uncheck);
                } else {
                    h.check.setVisibility(View.GONE);
                }

                ThumbnailClickListener listener = new ThumbnailClickListener(FileAdapter.this, position);

                h.thumbnail.setOnClickListener(listener);
                // Long press goes to the same selection listener class as the video rows, built
                // with its own code.
                h.thumbnail.setOnLongClickListener(new SelectionLongClickListener(FileAdapter.this, position, 5));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: the layout depends only on type and must match the branch used in
        // onBindViewHolder.
        switch (type) {
            case 0 -> {
                ItemViewHolder holder = new ItemViewHolder(DialogUtils
                        .inflate(parent, R.layout.item_row_video_layout_8, parent, false));
                // Holder fields are looked up once here, so binding a recycled row needs no
                // findViewById calls.
                holder.icon = (ImageView) holder.itemView.findViewById(R.id.iv_thumb);
                holder.thumbnail = (ImageView) holder.itemView.findViewById(R.id.select_thumb);
                holder.sizeText = (TextView) holder.itemView.findViewById(R.id.tv_size);

                return holder;
            }
            case 1 -> {
                // Document rows keep the inflated root as well, because bind puts the click
                // listener on the whole row.
                View root = DialogUtils.inflate(parent, R.layout.file_2, parent, false);
                DocumentHolder h = new DocumentHolder(root);
                LinearLayout parent_view = (LinearLayout) h.itemView.findViewById(R.id.item_file_second);

                h.root = root;
                h.icon = (ImageView) h.itemView.findViewById(R.id.doc_icon);
                h.title = (TextView) h.itemView.findViewById(R.id.file_name);
                h.date = (TextView) h.itemView.findViewById(R.id.file_date);
                h.check = (ImageView) h.itemView.findViewById(R.id.icon_check_file);

                return h;
            }
            case 2 -> {
                VideoHolder holder = new VideoHolder(DialogUtils
                        .inflate(parent, R.layout.item_video, parent, false));

                holder.thumbnail = (ImageView) holder.itemView.findViewById(R.id.thumb);
                holder.check = (ImageView) holder.itemView.findViewById(R.id.check);
                holder.durationText = (TextView) holder.itemView.findViewById(R.id.duration_text);

                return holder;
            }
            default -> {
                ThumbnailHolder holder = new ThumbnailHolder(DialogUtils
                        .inflate(parent, R.layout.photo_view, parent, false));
                holder.thumbnail = (ImageView) holder.itemView.findViewById(R.id.imageView2);
                holder.check = (ImageView) holder.itemView.findViewById(R.id.image_tick);

                return holder;
            }
        }
    }
}
