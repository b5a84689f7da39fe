/*
 * Adapts one list to a RecyclerView in a single display mode fixed at construction (viewType 0 to
 * 10, with any other value treated as the default mode). That mode picks both the row layout in
 * onCreateViewHolder and the binding logic in onBindViewHolder, and it applies to every position.
 * The element type of items must match the mode: VideoItem for 0, AudioItem for 1, 2 and 6,
 * FileItem for 3, File for 4, 7 and 8, NoteItem for 5 and 9, and PhotoItem for 10 and the default.
 * Selection state lives in public fields shared with the click listeners, which receive this
 * adapter and a position. selectionMode shows or hides the check icons, and selectedItems or, in
 * modes 5 and 9, each NoteItem's isSelected flag decides which icons are checked. activity and
 * selectedItems are never assigned in this class, so the owner must set them before rows are bound
 * or a clear method runs.
 */
package app.adapter;

import com.example.myfilemanagers.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import audio.AudioItem;
import holders.VideoHolder;
import app.audiolist.ArtworkTargetA;
import app.audiolist.ArtworkTargetB;
import app.audiolist.FileRowClickListener;
import app.audiolist.FolderRowClickListener;
import model.FileItem;
import app.fileviewer.FileClickListener;
import app.fileviewer.FileViewHolder;
import app.folder.FolderClickListener;
import app.folder.FolderHolder;
import app.grid.ArtworkTargetC;
import app.grid.FileGridClickListener;
import app.grid.FileGridHolder;
import app.grid.ImageGridClickListener;
import app.grid.ImageGridHolder;
import app.grid.NoteClickListener;
import app.grid.NoteHolder;
import app.grid.ThumbClickListener;
import app.grid.VideoGridClickListener;
import app.grid.VideoGridHolder;
import app.notelist.DocItemClickListener;
import app.notelist.DocItemLongClickListener;
import app.notelist.ExtendedDocHolder;
import notes.NoteItem;
import photos.PhotoItem;
import app.photolist.FallbackClickListener;
import app.photolist.FallbackHolder;
import app.task.AudioThumbnailLoader;
import app.task.TaskDispatcher;
import dialogs.DialogUtils;
import util.ListUtils;
import app.vault.listeners.ViewHelper;
import video.VideoItem;
import com.bumptech.glide.Glide;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesCreateActivity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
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


public final class FileAdapter2 extends RecyclerView.Adapter {
    public Object selectionListener;
    /**
     * Backing list for every position, accessed by raw index. replaceItems and setItems copy the
     * caller's list into a new ArrayList, so later changes to the caller's list do not show up
     * here until one of them is called again.
     */
    public ArrayList items;
    public Activity activity;
    /**
     * When true, each bind makes the row's selection icon visible and sets it to checked or
     * unchecked. Every clear method resets it to false.
     */
    public boolean selectionMode;
    public boolean selectAll;
    /**
     * In all modes except 5 and 9, a row shows as checked when contains() finds its item in this
     * list, so it matches by the items' equals(). remove() drops only the first equal element it
     * finds.
     */
    public ArrayList selectedItems;

    /**
     * Fixed display mode that both onCreateViewHolder and onBindViewHolder switch on. Because it
     * never changes, the holder created for a row always matches the cast made when that row is
     * bound.
     */
    public final int viewType;

    public FileAdapter2(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Both branches copy the list and redraw every row. In every mode except 2, activity is also
     * dereferenced, so activity must already be set or this call throws.
     */
    public void replaceItems(ArrayList itemtList) {
        switch (viewType) {
            case 2 -> {
                this.items = new ArrayList(itemtList);
                // A full refresh rebinds all visible rows, because the new list may differ in
                // length and order from the old one.
                notifyDataSetChanged();
            }
            default -> {
                this.items = new ArrayList(itemtList);
                this.activity.getPackageManager();
                notifyDataSetChanged();
            }
        }
    }
    /**
     * Same copy-and-refresh as replaceItems, without branching on the mode and without touching
     * activity.
     */
    public void setItems(ArrayList itemtList) {
        this.items = new ArrayList(itemtList);
        notifyDataSetChanged();
    }

    /**
     * For each position, removes that item from selectedItems and rebinds its row. Both branches
     * are identical. selectionMode is cleared only inside the loop, so with an empty list it keeps
     * its old value. Selected objects that are no longer in items also stay in selectedItems.
     */
    public void clearSelection() {
        switch (viewType) {
            case 1 -> {
                for (int i = 0; i < this.items.size(); i++) {
                    this.selectionMode = false;
                    this.selectedItems.remove(this.items.get(i));
                    // Rebinding row i makes it read the updated selectionMode and selectedItems,
                    // so its check icon is hidden.
                    notifyItemChanged(i);
                }
            }
            default -> {
                for (int i = 0; i < this.items.size(); i++) {
                    this.selectionMode = false;
                    this.selectedItems.remove(this.items.get(i));
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Same per-position removal and rebind as clearSelection. With an empty items list,
     * selectionMode is left unchanged.
     */
    public void deselectAll() {
        for (int i = 0; i < this.items.size(); i++) {
            this.selectionMode = false;
            this.selectedItems.remove(this.items.get(i));
            notifyItemChanged(i);
        }
    }

    /**
     * Leaves selection for a list of PhotoItem objects, as used in mode 10 and the default mode.
     * Unlike clearSelection, it clears selectionMode before the loop, so it takes effect even on
     * an empty list. It also empties selectedItems at the end, which drops entries that are no
     * longer in items.
     */
    public void clearVideoSelection() {
        this.selectionMode = false;
        for (int i = 0; i < this.items.size(); i++) {
            // Every element must be a PhotoItem, otherwise this cast throws ClassCastException
            // partway through the loop.
            PhotoItem  folderItem = (PhotoItem) this.items.get(i);
            folderItem.isSelected = false;
            this.selectedItems.remove(this.items.get(i));
            notifyItemChanged(i);
        }
        // Removes any leftovers the per-item remove() calls missed, such as duplicates or items
        // already dropped from the list.
        this.selectedItems.clear();
    }


    /**
     * Same sequence as clearVideoSelection, but for a list of VideoItem objects, the type mode 0
     * binds. Any other element type makes the cast throw.
     */
    public void clearAudioSelection() {
        this.selectionMode = false;
        for (int i = 0; i < this.items.size(); i++) {
            VideoItem  folderItem = (VideoItem) this.items.get(i);
            folderItem.isSelected = false;
            this.selectedItems.remove(this.items.get(i));
            notifyItemChanged(i);
        }
        this.selectedItems.clear();
    }


    /**
     * Leaves selection for NoteItem lists. Modes 5 and 9 read each item's isSelected flag instead
     * of selectedItems, so the flags must be reset here, and each row is rebound so its icon
     * updates.
     */
    public void clearImageSelection() {
        this.selectionMode = false;
        this.selectedItems.clear();
        for (int i = 0; i < this.items.size(); i++) {
            NoteItem folderItem = (NoteItem) this.items.get(i);
            folderItem.isSelected = false;
            notifyItemChanged(i);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0: { // video
                VideoHolder holder = (VideoHolder)viewHolder;
                VideoItem hiddenVideoItem = (VideoItem)this.items.get(position);
                Glide.with(this.activity).load(
                        hiddenVideoItem.path).placeholder(R.drawable.ic_video_placeholder).into(holder.thumbnail);
                // Duration is in milliseconds and is split by integer division. For example,
                // 3,725,000 ms gives 1 hour, 125,000 ms left, 2 minutes, 5,000 ms left and 5
                // seconds, shown as "01 : 02 : 05". 65,000 ms has no hours and is shown as "01 :
                // 05". Leftover milliseconds are dropped.
                long duration = hiddenVideoItem.duration;
                if (duration > 0) {
                    long hours = duration / 3600000;
                    long remainingAfterHours = duration % 3600000;
                    long minutes = remainingAfterHours / 60000;
                    long remainingAfterMinutes = remainingAfterHours % 60000;
                    long seconds = remainingAfterMinutes / 1000; // Convert milliseconds to seconds

                    String formatDuration;
                    if (hours > 0) {
                        formatDuration = String.format("%02d : %02d : %02d", hours, minutes, seconds);
                    } else {
                        formatDuration = String.format("%02d : %02d", minutes, seconds);
                    }
                    holder.durationText.setText(formatDuration);
                } else {
                    // Handle the case where duration is 0 or negative
                    ViewHelper.setResourceText(this.activity, 2131952482,  holder.durationText);
                }
                // Both the check state and the visibility are set on every bind, because a
                // recycled holder may still show the state of the item it held before.
                if (this.selectionMode) {
                    holder.check.setVisibility(View.VISIBLE);
                    if (this.selectedItems.contains(this.items.get(position))) {
                        // Item is selected
                        holder.check.setImageResource(R.drawable.ic_check_on);
                    } else {
                        // Item is not selected
                        holder.check.setImageResource(R.drawable.ic_check_off);
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.check.setVisibility(View.INVISIBLE); // Hide the icon
                }
                // The listener keeps the bind-time position. It stays correct because every
                // selection change here goes through notifyItemChanged or notifyDataSetChanged,
                // and those calls rebind the row.
                VideoClickListener pl = new VideoClickListener(this, position);
                holder.thumbnail.setOnClickListener(pl);
            } break;
            case 1: { // audio
                ArtworkTargetA holder = (ArtworkTargetA)viewHolder;
                AudioItem hiddenAudioItem = (AudioItem) this.items.get(position);
                // A fixed placeholder image is shown at once. The background task started below
                // gets the holder and may replace it later.
                holder.artwork.setVisibility(View.VISIBLE);
                Glide.with(this.activity).load(2131231012).into(holder.artwork);
                String audioFile = hiddenAudioItem.path;
                // Each bind creates its own single-thread executor. shutdown() does not cancel the
                // task already submitted; it only refuses new ones, so the thread ends once the
                // task finishes.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new TaskDispatcher(7, this, audioFile, holder));
                executor.shutdown();
                String audioName = hiddenAudioItem.name;
                holder.nameText.setText(audioName);
                if (this.selectionMode) {
                    holder.selectionIcon.setVisibility(View.VISIBLE);
                    if (this.selectedItems.contains(this.items.get(position))) {
                        // Item is selected
                        holder.selectionIcon.setImageResource(2131231362);
                    } else {
                        // Item is not selected
                        holder.selectionIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity,
                                2130969325));
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.selectionIcon.setVisibility(View.GONE); // Hide the icon
                }
                // Only a click handler is set in this mode. Mode 2 also sets a long-click handler.
                holder.itemView.setOnClickListener(new FileRowClickListener(this, position, 0));
                // A new formatter is built for each bind with the pattern abbreviated month,
                // two-digit day, four-digit year and 24-hour hours and minutes.
                // SimpleDateFormat.format accepts either a Date or a Number, which it treats as
                // epoch milliseconds.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
                String date = dateFormat.format(hiddenAudioItem.dateModified);
                holder.dateText.setText(date);
                String size = FileUtils.formatFileSize(hiddenAudioItem.size);
                holder.sizeText.setText(size);
            } break;
            // Same binding as mode 1, apart from the holder type, the task code given to
            // TaskDispatcher, the click listener, and an extra long-click listener that is passed
            // the code 1.
            case 2: { // audio2
                ArtworkTargetB holder = (ArtworkTargetB)viewHolder;
                AudioItem hiddenAudioItem = (AudioItem) this.items.get(position);
                holder.artwork.setVisibility(View.VISIBLE);
                Glide.with(this.activity).load(2131231012).into(holder.artwork);
                String audioFile = hiddenAudioItem.path;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new TaskDispatcher(9, this, audioFile, holder));
                executor.shutdown();
                String audioName = hiddenAudioItem.name;
                holder.nameText.setText(audioName);
                if (this.selectionMode) {
                    holder.selectionIcon.setVisibility(View.VISIBLE);
                    if (this.selectedItems.contains(this.items.get(position))) {
                        // Item is selected
                        holder.selectionIcon.setImageResource(2131231362);
                    } else {
                        // Item is not selected
                        holder.selectionIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity,
                                2130969325));
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.selectionIcon.setVisibility(View.GONE); // Hide the icon
                }
                holder.itemView.setOnClickListener(new FolderRowClickListener(this, position));
                holder.itemView.setOnLongClickListener(new SelectionLongClickListener(this, position, 1));
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
                String date = dateFormat.format(hiddenAudioItem.dateModified);
                holder.dateText.setText(date);
                String size = FileUtils.formatFileSize(hiddenAudioItem.size);
                holder.sizeText.setText(size);
            } break;
            case 3: { // doc
                FileViewHolder holder = (FileViewHolder)viewHolder;
                FileItem item = (FileItem) this.items.get(position);
                // The name is lowercased before each suffix test, so matching ignores case:
                // "Report.PDF" becomes "report.pdf" and gets the PDF icon. The name must not be
                // null here, because it is read before the null check further down.
                String audioFile1 = ((FileItem) this.items.get(position)).name;
                String audioFile2 = ((FileItem) this.items.get(position)).path;
                // Suffixes are tested in order and the first match wins. Names that match none of
                // them fall through to the generic icon at the end.
                if (audioFile1.toLowerCase().endsWith(".doc") || audioFile1.toLowerCase().endsWith(".docx")) {
                    holder.thumbnail.setImageResource(2131231103);
                } else if (audioFile1.toLowerCase().endsWith(".xls") || audioFile1.toLowerCase().endsWith(".xlsx")) {
                    holder.thumbnail.setImageResource(2131231482);
                } else if (audioFile1.toLowerCase().endsWith(".txt")) {
                    holder.thumbnail.setImageResource(2131231410);
                } else if (audioFile1.toLowerCase().endsWith(".ppt") || audioFile1.toLowerCase().endsWith(".pptx")) {
                    holder.thumbnail.setImageResource(2131231306);
                } else if (audioFile1.toLowerCase().endsWith(".pdf")) {
                    holder.thumbnail.setImageResource(2131231291);
                } else if (audioFile1.toLowerCase().endsWith(".json")) {
                    holder.thumbnail.setImageResource(2131231483);
                } else if (audioFile1.toLowerCase().endsWith(".zip")) {
                    holder.thumbnail.setImageResource(2131231484);
                } else if (audioFile1.toLowerCase().endsWith(".apk")) {
                    holder.thumbnail.setImageDrawable(this.activity.getResources().getDrawable(2131231008));
                } else if (audioFile1.toLowerCase().endsWith(".mp4") || audioFile1.toLowerCase().endsWith(".mov")) {
                    // Glide applies the transformations in the order given: CenterCrop first fills
                    // and crops to the view's size, then CenterInside runs on that result.
                    RequestOptions cropTR = new RequestOptions().transform(new CenterCrop(), new CenterInside());
                    Glide.with(holder.itemView.getContext()).load(
                            audioFile2).apply(cropTR).into(holder.thumbnail);
                } else if (audioFile1.toLowerCase().endsWith(".mp3") || audioFile1.toLowerCase().endsWith(".wav")) {
                    // Audio thumbnails are extracted off the main thread by AudioThumbnailLoader,
                    // which is given the path and the holder. The executor shuts down after its
                    // one task.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new AudioThumbnailLoader(29, audioFile2, holder));
                    executor.shutdown();
                } else if ((audioFile1.toLowerCase().endsWith(".jpeg")) || audioFile1.toLowerCase().endsWith(".jpg")
                        || audioFile1.toLowerCase().endsWith(".png")) {

                    Glide.with(this.activity).load(
                            audioFile2).placeholder(R.drawable.ic_photo_placeholder).into(holder.thumbnail);

                } else {
                    holder.thumbnail.setImageResource(2131231165);
                }
                // Uses the stored name when it is present, otherwise the last path segment of
                // item.path.
                if (item != null && item.name != null){
                    holder.title.setText(item.name);
                } else {
                    File file = new File(item.path);
                    if (file.getName() == null) {
                        ViewHelper.setResourceText(this.activity, 2131952415,  holder.title);
                    } else {
                        String fileNames = file.getName();
                        holder.title.setText(fileNames);
                    }
                }
                // A date is shown only for a positive dateModified. Zero or negative values get
                // the fallback string resource instead.
                if (item != null && item.dateModified > 0){
                    Date date = new Date(item.dateModified);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
                    String dates = dateFormat.format(date);
                    if (dates != null){
                        holder.subtitle.setText(dates + "");
                    } else {
                        ViewHelper.setResourceText(this.activity, 2131952414, holder.subtitle);
                    }
                } else {
                    ViewHelper.setResourceText(this.activity, 2131952414, holder.subtitle);
                }

                if (this.selectionMode) {
                    holder.icon.setVisibility(View.VISIBLE);
                    if (this.selectedItems.contains(this.items.get(position))) {
                        // Item is selected
                        holder.icon.setImageResource(2131231422);
                    } else {
                        // Item is not selected
                        holder.icon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity,
                                2130969323));
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.icon.setVisibility(View.GONE); // Hide the icon
                }
                // The click listener also receives the item itself, and the long-click listener is
                // passed the mode code 3.
                holder.containerView.setOnClickListener(new FileClickListener(this, position, item));
                SelectionLongClickListener ml = new SelectionLongClickListener(this, position, 3);
                holder.containerView.setOnLongClickListener(ml);
            } break;
            case 4: {
                FolderHolder holder = (FolderHolder)viewHolder;
                // In this mode each item is a java.io.File. The thumbnail is loaded by Glide from
                // its absolute path.
                File item = (File) this.items.get(position);
                Glide.with(
                        this.activity).load(item.getAbsolutePath()).placeholder(R.drawable.ic_photo_placeholder).into(holder.thumbnail);
                // File.lastModified() returns 0 when the file does not exist or cannot be read,
                // and that leads to the two fallback strings below.
                long lastModifiedTime = item.lastModified();
                if (lastModifiedTime > 0) {
                    // Android's DateFormat is used here. "dd/MM/yyyy" gives the day first, and
                    // "hh:mm:ss a" gives a 12-hour clock with an AM/PM marker.
                    String formattedDate = DateFormat.format("dd/MM/yyyy", new Date(lastModifiedTime)).toString();
                    String formattedTime = DateFormat.format("hh:mm:ss a", new Date(lastModifiedTime)).toString();
                    holder.dateText.setText(formattedDate);
                    holder.timeText.setText(formattedTime);
                } else {
                    holder.dateText.setText(this.activity.getResources().getString(2131952414));
                    holder.timeText.setText(this.activity.getResources().getString(2131952417));
                }
                if (this.selectionMode) {
                    holder.selectionIcon.setVisibility(View.VISIBLE);
                    if (this.selectedItems.contains(this.items.get(position))) {
                        // Item is selected
                        holder.selectionIcon.setImageResource(2131231271);
                    } else {
                        // Item is not selected
                        holder.selectionIcon.setImageResource(2131231272);
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.selectionIcon.setVisibility(View.GONE); // Hide the icon
                }
                holder.itemView.setOnClickListener(new FolderClickListener(this, position, item));
                holder.itemView.setOnLongClickListener(new SelectionLongClickListener(this, position, 4));
            } break;
            case 5: { // doc2
                ExtendedDocHolder holder = (ExtendedDocHolder)viewHolder;
                NoteItem noteItem = (NoteItem) this.items.get(position);
                // Uses the note title, falling back to the file name from the path. A ".txt"
                // suffix is passed through ListUtils.dropLastChars. The endsWith test is
                // case-sensitive, so a name ending in ".TXT" is shown unchanged.
                if (noteItem != null && noteItem.title != null) {
                    String strName = noteItem.title;
                    if (strName.endsWith(".txt")) {
                        strName = ListUtils.dropLastChars(4, 0, strName);
                    }
                    holder.title.setText(strName);
                } else {
                    File fileItem = new File(noteItem.path);
                    if (fileItem.getName() == null) {
                        ViewHelper.setResourceText(this.activity, 2131952415,  holder.title);
                    } else {
                        String fileName = fileItem.getName();
                        if (fileName.endsWith(".txt")) {
                            fileName = ListUtils.dropLastChars(4, 0, fileName);
                        }
                        holder.title.setText(fileName);
                    }
                }
                if (noteItem != null && noteItem.dateModified > 0){
                    Date date = new Date(noteItem.dateModified);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
                    String dates = dateFormat.format(date);
                    if (dates != null){
                        holder.date.setText(dates + "");
                    } else {
                        ViewHelper.setResourceText(this.activity, 2131952414, holder.date);
                    }
                } else {
                    ViewHelper.setResourceText(this.activity, 2131952414, holder.date);
                }
                if (this.selectionMode) {
                    holder.selectionIcon.setVisibility(View.VISIBLE);
                    // Unlike most modes, the check state comes from the note's own isSelected flag
                    // rather than selectedItems. clearImageSelection resets those flags.
                    if (noteItem.isSelected) {
                        // Item is selected
                        holder.selectionIcon.setImageResource(2131231362);
                    } else {
                        // Item is not selected
                        holder.selectionIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity,
                                2130969325));
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.selectionIcon.setVisibility(View.GONE); // Hide the icon
                }
                // The click listener gets both the note and its position, while the long-click
                // listener gets only the note.
                holder.container.setOnClickListener(new DocItemClickListener(this, noteItem, position));
                DocItemLongClickListener ml = new DocItemLongClickListener(this, noteItem);
                holder.container.setOnLongClickListener(ml);
            } break;
            case 6: { // audio3
                ArtworkTargetC holder = (ArtworkTargetC)viewHolder;
                AudioItem audioItem = (AudioItem)this.items.get(position);
                ImageView imageHolder = holder.artwork;
                Glide.with(this.activity).load(2131231014).into(imageHolder);
                // This task is given the whole AudioItem rather than just its path, as in modes 1
                // and 2.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new TaskDispatcher(19, this, audioItem, holder));
                executor.shutdown();
                holder.name.setText(audioItem.name);
                if (this.selectionMode){
                    holder.selectionIcon.setVisibility(View.VISIBLE);
                    if (this.selectedItems.contains(this.items.get(position))){
                        holder.selectionIcon.setImageResource(2131231422);
                    } else {
                        holder.selectionIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity,
                                2130969323));
                    }
                } else {
                    // INVISIBLE keeps the icon's space in the layout, unlike GONE in modes 1 to 5
                    // and 9, so the row does not shift when selection mode changes.
                    holder.selectionIcon.setVisibility(View.INVISIBLE);
                }
                ThumbClickListener pl = new ThumbClickListener(this, position);
                holder.container.setOnClickListener(pl);
            } break;
            case 7: { // image2
                ImageGridHolder holder = (ImageGridHolder)viewHolder;
                File item = (File) this.items.get(position);
                // as(Drawable.class) fixes the decoded resource type, and the image is loaded from
                // a File object instead of a path string.
                Glide.with(this.activity).as(Drawable.class).load(new File(item.getAbsolutePath())).placeholder(R.drawable.ic_photo_placeholder).into(holder.thumbnail);
                if (this.selectionMode) {
                    holder.selectionIcon.setVisibility(View.VISIBLE);
                    if (this.selectedItems.contains(this.items.get(position))) {
                        // Item is selected
                        holder.selectionIcon.setImageResource(2131231271);
                    } else {
                        // Item is not selected
                        holder.selectionIcon.setImageResource(2131231272);
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.selectionIcon.setVisibility(View.INVISIBLE); // Hide the icon
                }
                ImageGridClickListener pl = new ImageGridClickListener(this, position);
                holder.thumbnail.setOnClickListener(pl);
            } break;
            case 8: {
                FileGridHolder holder = (FileGridHolder)viewHolder;
                // Binds a File the same way as mode 7, except that Glide gets the absolute path
                // string rather than a File, and a different listener is attached.
                File item = (File) this.items.get(position);
                ImageView imageHolder = holder.thumbnail;
                Glide.with(this.activity).load(
                        item.getAbsolutePath()).placeholder(R.drawable.ic_photo_placeholder).into(imageHolder);
                if (this.selectionMode) {
                    holder.selectionIcon.setVisibility(View.VISIBLE);
                    if (this.selectedItems.contains(this.items.get(position))) {
                        // Item is selected
                        holder.selectionIcon.setImageResource(2131231271);
                    } else {
                        // Item is not selected
                        holder.selectionIcon.setImageResource(2131231272);
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.selectionIcon.setVisibility(View.INVISIBLE); // Hide the icon
                }
                FileGridClickListener pl = new FileGridClickListener(this, position);
                holder.thumbnail.setOnClickListener(pl);
            } break;
            case 9: { // doc3
                NoteHolder holder = (NoteHolder)viewHolder;
                NoteItem noteItem = (NoteItem) this.items.get(position);
                if (noteItem != null && noteItem.title != null) {
                    // The title, or the file name when the title is null, is passed through
                    // VaultNotesCreateActivity.getBaseName before display.
                    holder.title.setText(VaultNotesCreateActivity.getBaseName(noteItem.title));
                } else {
                    File fileItem = new File(noteItem.path);
                    if (fileItem.getName() == null) {
                        ViewHelper.setResourceText(this.activity, 2131952415, holder.title);
                    } else {
                        String fileName = fileItem.getName();
                        String resultArray = VaultNotesCreateActivity.getBaseName(fileName);
                        holder.title.setText(resultArray);
                    }
                }
                if (noteItem != null && noteItem.dateModified > 0){
                    Date date = new Date(noteItem.dateModified);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
                    String dates = dateFormat.format(date);
                    if (dates != null){
                        holder.date.setText(dates + "");
                    } else {
                        ViewHelper.setResourceText(this.activity, 2131952414, holder.date);
                    }
                } else {
                    ViewHelper.setResourceText(this.activity, 2131952414, holder.date);
                }
                if (this.selectionMode) {
                    holder.selectionIcon.setVisibility(View.VISIBLE);
                    // The check state comes from the note's isSelected flag, as in mode 5. Only a
                    // click listener is set, with no long-click handler.
                    if (noteItem.isSelected) {
                        // Item is selected
                        holder.selectionIcon.setImageResource(2131231422);
                    } else {
                        // Item is not selected
                        holder.selectionIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity,
                                2130969323));
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.selectionIcon.setVisibility(View.GONE); // Hide the icon
                }
                holder.container.setOnClickListener(new NoteClickListener(this, noteItem, position));
            } break;
            case 10: {
                VideoGridHolder holder = (VideoGridHolder)viewHolder;
                // PhotoItem items are bound into the grid holder whose layout and view ids this
                // mode shares with mode 7.
                PhotoItem hiddenVideoItem = (PhotoItem)this.items.get(position);
                Glide.with(this.activity).load(
                        hiddenVideoItem.path).placeholder(R.drawable.ic_photo_placeholder).into(holder.thumbnail);
                if (this.selectionMode) {
                    holder.selectionIcon.setVisibility(View.VISIBLE);
                    if (this.selectedItems.contains(this.items.get(position))) {
                        // Item is selected
                        holder.selectionIcon.setImageResource(2131231271);
                    } else {
                        // Item is not selected
                        holder.selectionIcon.setImageResource(2131231272);
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.selectionIcon.setVisibility(View.INVISIBLE); // Hide the icon
                }
                VideoGridClickListener pl = new VideoGridClickListener(this, position);
                holder.thumbnail.setOnClickListener(pl);
            } break;
            // Any viewType outside 0 to 10 ends up here, as long as the list holds PhotoItem
            // objects.
            default: { // image
                FallbackHolder holder = (FallbackHolder)viewHolder;
                PhotoItem hiddenImageItem = (PhotoItem)this.items.get(position);
                Glide.with(this.activity).load(
                        hiddenImageItem.path).placeholder(R.drawable.ic_photo_placeholder).into(holder.thumbnail);
                if (this.selectionMode) {
                    holder.selectionIcon.setVisibility(View.VISIBLE);
                    if (this.selectedItems.contains(this.items.get(position))) {
                        // Item is selected
                        holder.selectionIcon.setImageResource(2131231271);
                    } else {
                        // Item is not selected
                        holder.selectionIcon.setImageResource(2131231272);
                    }
                } else {
                    // Not in selection mode, hide the selection icon
                    holder.selectionIcon.setVisibility(View.INVISIBLE); // Hide the icon
                }
                FallbackClickListener pl = new FallbackClickListener(this, position);
                holder.thumbnail.setOnClickListener(pl);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Load our base entry layout
        // The entry layout is loaded is specific for each group type.

        switch (this.viewType) {
            case 0: { // video
                View view = DialogUtils.inflate(parent, 2131558708, parent, false);
                VideoHolder mainHolder = new VideoHolder(view); // pass the view to View Holder
                mainHolder.thumbnail = (ImageView)mainHolder.itemView.findViewById(2131362383);
                mainHolder.check = (ImageView)mainHolder.itemView.findViewById(R.id.selectionIcon_8);
                mainHolder.durationText = (TextView)mainHolder.itemView.findViewById(2131363070);
                return mainHolder;
            }
            case 1: { // audio
                View view = DialogUtils.inflate(parent, 2131558501, parent, false);
                ArtworkTargetA vh = new ArtworkTargetA(view);
                vh.selectionIcon = view.findViewById(2131362389);
                vh.artwork = view.findViewById(2131362404);
                vh.dateText = view.findViewById(2131363094);
                vh.sizeText = view.findViewById(2131363110);
                vh.nameText = view.findViewById(2131363111);

                return vh;
            }
            case 2: { // audio2
                View view = DialogUtils.inflate(parent, 2131558500, parent, false);
                ArtworkTargetB vh = new ArtworkTargetB(view);
                vh.selectionIcon = view.findViewById(2131362389);
                vh.artwork = view.findViewById(2131362404);
                vh.dateText = view.findViewById(2131363094);
                vh.sizeText = view.findViewById(2131363110);
                vh.nameText = view.findViewById(2131363111);

                return vh;
            }
            case 3: { // doc
                View view = DialogUtils.inflate(parent, 2131558563, parent, false);
                FileViewHolder fileViewHolder2 = new FileViewHolder(view);
                // The whole inflated row becomes the click and long-click target, so a tap
                // anywhere on the row counts.
                fileViewHolder2.containerView = view;
                LinearLayout containerView2 = (LinearLayout) fileViewHolder2.itemView.findViewById(2131362552);
                fileViewHolder2.thumbnail = (ImageView) fileViewHolder2.itemView.findViewById(2131362353);

                fileViewHolder2.title = (TextView) fileViewHolder2.itemView.findViewById(2131363036);
                fileViewHolder2.subtitle = (TextView) fileViewHolder2.itemView.findViewById(2131363035);

                fileViewHolder2.icon = (ImageView) fileViewHolder2.itemView.findViewById(2131362354);
                return fileViewHolder2;
            }
            case 4: {
                FolderHolder item;
                View view0;
                view0 = DialogUtils.inflate(parent, 2131558582, parent, false);
                //create your view holder for the certain type of layout
                item = new FolderHolder(view0);

                item.thumbnail = (ImageView) item.itemView.findViewById(2131362350);
                item.selectionIcon = (ImageView) item.itemView.findViewById(2131362351);
                item.dateText = (TextView) item.itemView.findViewById(2131363031);
                item.timeText = (TextView) item.itemView.findViewById(2131363032);
                return item;
            }
            case 5: { // doc2
                ExtendedDocHolder extendedRecentDocHolder;
                View view3 = DialogUtils.inflate(parent, 2131558668, parent, false);
                extendedRecentDocHolder = new ExtendedDocHolder(view3); // pass the view to View Holder
                // The whole row is the container, so the listeners bound in mode 5 respond to taps
                // anywhere on the row.
                extendedRecentDocHolder.container = view3;
                LinearLayout containerView2 = (LinearLayout) extendedRecentDocHolder.itemView.findViewById(2131362553);
                ImageView image2 = (ImageView) extendedRecentDocHolder.itemView.findViewById(2131362355);

                extendedRecentDocHolder.title = (TextView) extendedRecentDocHolder.itemView.findViewById(2131363038);
                extendedRecentDocHolder.date = (TextView) extendedRecentDocHolder.itemView.findViewById(2131363037);

                extendedRecentDocHolder.selectionIcon = (ImageView) extendedRecentDocHolder.itemView.findViewById(2131362356);

                return extendedRecentDocHolder;
            }
            case 6: { // audio3
                View view = DialogUtils.inflate(parent, 2131558502, parent, false);
                ArtworkTargetC artworkTarget = new ArtworkTargetC(view);
                // Here the container is a view found by id inside the row rather than the row
                // root, so the click listener covers only that view.
                artworkTarget.container = (LinearLayout)artworkTarget.itemView.findViewById(2131362551);
                artworkTarget.artwork = (ImageView)artworkTarget.itemView.findViewById(2131362340);
                artworkTarget.selectionIcon = (ImageView)artworkTarget.itemView.findViewById(2131362341);
                artworkTarget.name = (TextView)artworkTarget.itemView.findViewById(2131363025);
                return artworkTarget;
            }
            case 7: { // image2
                View view = DialogUtils.inflate(parent, 2131558693, parent, false);
                ImageGridHolder imageGridHolder = new ImageGridHolder(view);
                imageGridHolder.thumbnail = (ImageView)imageGridHolder.itemView.findViewById(2131362371);
                imageGridHolder.selectionIcon = (ImageView)imageGridHolder.itemView.findViewById(2131362372);
                return imageGridHolder;
            }
            case 8: {
                View view3 = DialogUtils.inflate(parent, 2131558581, parent, false);
                FileGridHolder folderGridHolder = new FileGridHolder(view3);
                folderGridHolder.thumbnail = (ImageView)folderGridHolder.itemView.findViewById(2131362362);
                folderGridHolder.selectionIcon = (ImageView)folderGridHolder.itemView.findViewById(2131362363);
                return folderGridHolder;
            }
            case 9: { // doc3
                NoteHolder recentDocHolder;

                View view3 = DialogUtils.inflate(parent, 2131558669, parent, false);
                recentDocHolder = new NoteHolder(view3); // pass the view to View Holder
                // The whole row is used as the click target for mode 9.
                recentDocHolder.container = view3;
                LinearLayout containerView2 = (LinearLayout) recentDocHolder.itemView.findViewById(2131362568);
                ImageView image2 = (ImageView) recentDocHolder.itemView.findViewById(2131362376);

                recentDocHolder.title = (TextView) recentDocHolder.itemView.findViewById(2131363056);
                recentDocHolder.date = (TextView) recentDocHolder.itemView.findViewById(2131363055);

                recentDocHolder.selectionIcon = (ImageView) recentDocHolder.itemView.findViewById(2131362377);

                return recentDocHolder;
            }
            case 10: {
                // Mode 10 inflates the same layout and looks up the same view ids as mode 7, but
                // wraps them in VideoGridHolder, the type its bind branch casts to.
                View view = DialogUtils.inflate(parent, 2131558693, parent, false);
                VideoGridHolder videoGridHolder = new VideoGridHolder(view);
                videoGridHolder.thumbnail = (ImageView)videoGridHolder.itemView.findViewById(2131362371);
                videoGridHolder.selectionIcon = (ImageView)videoGridHolder.itemView.findViewById(2131362372);
                return videoGridHolder;
            }
            default: {
                // The default layout goes with the default bind branch, which casts the holder to
                // FallbackHolder.
                View view = DialogUtils.inflate(parent, 2131558692, parent, false);
                FallbackHolder holder = new FallbackHolder(view);
                holder.thumbnail = (ImageView)holder.itemView.findViewById(2131362369);
                holder.selectionIcon = (ImageView)holder.itemView.findViewById(2131362370);
                return holder;
            }
        }
    }

}
