/*
 * Binds a list mixing date headers and media items into a RecyclerView, in one of two layouts
 * fixed at construction: mode 0 builds photo grid cells, and any other mode builds video list rows
 * with a title and name. getItemViewType classes each position as 1 for a header or 2 for a
 * MediaItem, onCreateViewHolder inflates the matching holder and attaches its listeners, and
 * onBindViewHolder fills it. The public items and activity fields must be set before the
 * RecyclerView asks for a count or binds. Only mode 1 clears pending thumbnail loads when a row is
 * recycled.
 */
package app.adapters;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.myfilemanagers.R;

import app.handler.DispatchHolder;
import dialogs.DialogUtils;
import app.listeners.CallbackDispatcher;
import app.listeners.ImageListCallback;
import model.DateHeaderItem;
import model.MediaItem;
import app.ui.listeners.ActionClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public final class FileItemAdapter extends RecyclerView.Adapter {
 /**
  * These handlers are static, so one value is shared by every adapter instance rather than held
  * per list.
  */
 public static DispatchHolder imageRowClick;
 public static CallbackDispatcher videoRowLongClick;
 public static ImageListCallback imageListCallback;
 public static DispatchHolder videoRowClick;
 /**
  * Used as the Glide context and for getString on headers, so it must be set before the first
  * bind.
  */
 public Activity activity;
 /**
  * Anything that is not a MediaItem is treated as a header and cast to DateHeaderItem on bind, so
  * an entry of any other type throws ClassCastException there.
  */
 public List items;
 /**
  * Layout mode: 0 selects the photo grid and every other value selects the video list; it is
  * final, so one adapter never switches layouts.
  */
 public final int viewType;

 public FileItemAdapter(int i) {
  this.viewType = i;
 }

 /**
  * Both modes count the same way, and a null items list throws here.
  */
 public final int getItemCount() {
  switch (this.viewType) {
   case 0:
    return this.items.size();
   default:
    return this.items.size();
  }
 }

 /**
  * Returns 1 for a header row or 2 for a media row; the two modes differ only when the position is
  * out of range.
  */
 public final int getItemViewType(int i) {
  int i2;
  switch (this.viewType) {
   case 0:
    i2 = 2;
    // In mode 0 an out-of-range get throws and is only logged, so the initial 2 stays; mode
    // default checks bounds first and answers 1. With 3 items, position 5 gives 2 in mode 0 and 1
    // otherwise.
    try {
     if (!(this.items.get(i) instanceof MediaItem)) {
      i2 = 1;
     }
    } catch (Exception e3) {
     e3.printStackTrace();
    }
    return i2;
   default:
    return (i >= this.items.size() || !(this.items.get(i) instanceof MediaItem)) ? 1 : 2;
  }
 }

 /**
  * The view type is worked out again here so that the holder cast matches the holder
  * onCreateViewHolder made for that type.
  */
 public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
  ImageView imageView;
  ImageView imageView2;
  switch (this.viewType) {
   case 0:
    int itemViewType = getItemViewType(i);
    Activity activity = this.activity;
    if (itemViewType == 1) {
     HeaderViewHolder2 dateHeaderViewHolder = (HeaderViewHolder2) holder;
     dateHeaderViewHolder.container.setVisibility(8);
     // Today, yesterday and the day before are formatted with the pattern the header dates must
     // use. Matching ignores case and uses the default locale, so a header in another pattern or
     // locale falls through and shows its raw date.
     DateFormat format = new SimpleDateFormat("MMM dd, yyyy");
     String today = format.format(Calendar.getInstance().getTime());
     Calendar instance = Calendar.getInstance();
     // Calendar field 5 is DATE, so each add steps back one calendar day on the same instance,
     // giving yesterday and then the day before it.
     instance.add(5, -1);
     instance.getTime();
     String yesterday = format.format(instance.getTime());
     instance.add(5, -1);
     String dayBefore = format.format(instance.getTime());
     DateHeaderItem dateHeaderItem = (DateHeaderItem) this.items.get(i);
     TextView textView = dateHeaderViewHolder.titleView;
     // The first match wins: today's date shows the first string resource, yesterday's the second,
     // the day before's the third, and any other header shows its stored date; dayBefore is reused
     // to hold the text that is set.
     if (today.equalsIgnoreCase(dateHeaderItem.date)) {
      dayBefore = activity.getString(2131952351);
     } else if (yesterday.equalsIgnoreCase(dateHeaderItem.date)) {
      dayBefore = activity.getString(2131952523);
     } else if (dayBefore.equalsIgnoreCase(dateHeaderItem.date)) {
      dayBefore = activity.getString(2131951744);
     } else {
      dayBefore = dateHeaderItem.date;
     }
     textView.setText(dayBefore);
    } else if (itemViewType == 2) {
     MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
     MediaItem mediaItem = (MediaItem) this.items.get(i);
     // Glide loads the item's path into the thumbnail and shows the placeholder drawable until the
     // image arrives.
     RequestBuilder request = (RequestBuilder) Glide.with(activity).load(mediaItem.path).placeholder(R.drawable.ic_photo_placeholder);
     request.into(mediaViewHolder.thumbnail);
     // Visibility 0 is VISIBLE and 8 is GONE.
     if (mediaItem.showPlayIcon) {
      mediaViewHolder.playIcon.setVisibility(0);
     } else {
      mediaViewHolder.playIcon.setVisibility(8);
     }
     // In selection mode the check icon shows and the select icon follows the selected flag. The
     // early returns skip the hide at the bottom, which runs only outside selection mode and hides
     // both icons.
     if (mediaItem.selectionMode) {
      mediaViewHolder.checkIcon.setVisibility(0);
      if (mediaItem.selected) {
       imageView2 = mediaViewHolder.selectIcon;
       imageView2.setVisibility(0);
       return;
      }
      mediaViewHolder.selectIcon.setVisibility(8);
      return;
     } else {
      imageView = mediaViewHolder.selectIcon;
     }
     imageView.setVisibility(8);
     mediaViewHolder.checkIcon.setVisibility(8);
    }
    return;
   default:
    int itemViewType2 = getItemViewType(i);
    List list = this.items;
    Activity activity2 = this.activity;
    if (itemViewType2 == 1) {
     TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
     titleViewHolder.container.setVisibility(8);
     DateFormat format2 = new SimpleDateFormat("MMM dd, yyyy");
     String today2 = format2.format(Calendar.getInstance().getTime());
     Calendar instance2 = Calendar.getInstance();
     instance2.add(5, -1);
     instance2.getTime();
     String yesterday2 = format2.format(instance2.getTime());
     instance2.add(5, -1);
     String dayBefore2 = format2.format(instance2.getTime());
     DateHeaderItem dateHeaderItem2 = (DateHeaderItem) list.get(i);
     TextView textView2 = titleViewHolder.titleText;
     if (today2.equalsIgnoreCase(dateHeaderItem2.date)) {
      dayBefore2 = activity2.getString(2131952351);
     } else if (yesterday2.equalsIgnoreCase(dateHeaderItem2.date)) {
      dayBefore2 = activity2.getString(2131952523);
     } else if (dayBefore2.equalsIgnoreCase(dateHeaderItem2.date)) {
      dayBefore2 = activity2.getString(2131951744);
     } else {
      dayBefore2 = dateHeaderItem2.date;
     }
     textView2.setText(dayBefore2);
     titleViewHolder.container.setOnClickListener(new NoOpClickListener());
    } else if (itemViewType2 == 2) {
     VideoItemHolder videoItemHolder = (VideoItemHolder) holder;
     MediaItem mediaItem2 = (MediaItem) list.get(i);
     String str = mediaItem2.path;
     // When the path is null or empty, nothing in the row is updated, so the holder keeps whatever
     // an earlier bind set.
     if (str != null && !str.equalsIgnoreCase("")) {
      ((RequestBuilder) Glide.with(activity2).load(mediaItem2.path).placeholder(R.drawable.ic_video_placeholder)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(videoItemHolder.thumbnailView);
      videoItemHolder.titleView.setText(mediaItem2.title);
      // The name goes into durationView and is replaced by the fixed text video.mp4 when it is
      // null or empty.
      videoItemHolder.durationView.setText(mediaItem2.name);
      String str2 = mediaItem2.name;
      if (str2 == null || str2.equals("")) {
       videoItemHolder.durationView.setText("video.mp4");
      }
      // showPlayIcon drives the view looked up as thumbnailImageV_play, which this layout stores
      // in selectIcon; the selection branch drives the thumbnailImageV_select view, stored in
      // playIcon.
      if (mediaItem2.showPlayIcon) {
       videoItemHolder.selectIcon.setVisibility(0);
      } else {
       videoItemHolder.selectIcon.setVisibility(8);
      }
      if (mediaItem2.selectionMode) {
       videoItemHolder.checkIcon.setVisibility(0);
       if (mediaItem2.selected) {
        imageView2 = videoItemHolder.playIcon;
        imageView2.setVisibility(0);
        return;
       }
       videoItemHolder.playIcon.setVisibility(8);
       return;
      } else {
       imageView = videoItemHolder.playIcon;
      }
      imageView.setVisibility(8);
      videoItemHolder.checkIcon.setVisibility(8);
     }
    }
    return;
  }
 }

 /**
  * Creates a holder for the type that getItemViewType returned: 1 gets the header layout, and any
  * other value gets a media cell in mode 0 or a video row otherwise.
  */
 public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
  switch (this.viewType) {
   case 0:
    LayoutInflater.from(viewGroup.getContext());
    if (i == 1) {
     View headerView = DialogUtils.inflate(viewGroup, R.layout.file_list_header, viewGroup, false);
     HeaderViewHolder2 dateHeaderViewHolder = new HeaderViewHolder2(headerView);
     dateHeaderViewHolder.titleView = (TextView) headerView.findViewById(R.id.headerTextV);
     dateHeaderViewHolder.container = (LinearLayout) headerView.findViewById(R.id.container);
     return dateHeaderViewHolder;
    }
    View mediaView = DialogUtils.inflate(viewGroup, R.layout.file_item_layout, viewGroup, false);
    MediaViewHolder mediaViewHolder = new MediaViewHolder(mediaView);
    mediaViewHolder.thumbnail = (ImageView) mediaView.findViewById(R.id.thumbnailImageV);
    mediaViewHolder.checkIcon = (ImageView) mediaView.findViewById(R.id.thumbnailImageV_check);
    mediaViewHolder.selectIcon = (ImageView) mediaView.findViewById(R.id.thumbnailImageV_select);
    mediaViewHolder.playIcon = (ImageView) mediaView.findViewById(R.id.thumbnailImageV_play);
    ImageView imageView = (ImageView) mediaView.findViewById(R.id.menueIconIV);
    // Listeners are attached once per holder at creation and receive the holder itself; mode 0
    // passes codes 12 and 0, and the video layout passes 13 and 1.
    mediaViewHolder.itemView.setOnClickListener(new ActionClickListener(mediaViewHolder, 12));
    mediaViewHolder.itemView.setOnLongClickListener(new LongClickListener(mediaViewHolder, 0));
    return mediaViewHolder;
   default:
    LayoutInflater.from(viewGroup.getContext());
    if (i == 1) {
     View titleLayout = DialogUtils.inflate(viewGroup, R.layout.file_list_header, viewGroup, false);
     TitleViewHolder titleViewHolder = new TitleViewHolder(titleLayout);
     titleViewHolder.titleText = (TextView) titleLayout.findViewById(R.id.headerTextV);
     titleViewHolder.container = (LinearLayout) titleLayout.findViewById(R.id.container);
     return titleViewHolder;
    }
    View videoView = DialogUtils.inflate(viewGroup, R.layout.file_item_video_list, viewGroup, false);
    VideoItemHolder videoItemHolder = new VideoItemHolder(videoView);
    videoItemHolder.thumbnailView = (ImageView) videoView.findViewById(R.id.thumbnailImageV);
    videoItemHolder.checkIcon = (ImageView) videoView.findViewById(R.id.thumbnailImageV_check);
    videoItemHolder.playIcon = (ImageView) videoView.findViewById(R.id.thumbnailImageV_select);
    videoItemHolder.selectIcon = (ImageView) videoView.findViewById(R.id.thumbnailImageV_play);
    videoItemHolder.titleView = (TextView) videoView.findViewById(R.id.titleTV);
    videoItemHolder.durationView = (TextView) videoView.findViewById(R.id.duration);
    videoItemHolder.itemView.setOnClickListener(new ActionClickListener(videoItemHolder, 13));
    videoItemHolder.itemView.setOnLongClickListener(new LongClickListener(videoItemHolder, 1));
    return videoItemHolder;
  }
 }

 /**
  * Runs the default recycling first; any mode other than 1, and any holder that is not a
  * VideoItemHolder, needs nothing more.
  */
 public void onViewRecycled(RecyclerView.ViewHolder holder) {
  super.onViewRecycled(holder);
  switch (this.viewType) {
   case 1:
    // Stop the pending thumbnail load of a recycled video row.
    if (holder instanceof VideoItemHolder) {
     Glide.with(this.activity.getApplicationContext()).clear(((VideoItemHolder) holder).thumbnailView);
      return;
    }
    return;
   default:
    return;
  }
 }
}
