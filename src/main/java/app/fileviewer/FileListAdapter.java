/*
 * Shows FileItem entries in a RecyclerView, with folder rows and file rows inflated from two
 * layouts chosen by getItemViewType. onCreateViewHolder looks up each row's views once and stores
 * them in a FileItemViewHolder. onBindViewHolder then fills the name, the item count or thumbnail,
 * the check mark and the modified date, and attaches an ItemClickHandler for that position.
 * visibleItems is what is shown and counted, and selectedItems is shared with ItemClickHandler,
 * which changes it on taps. Filtering is handed to itemFilter.
 */
package app.fileviewer;

import com.example.myfilemanagers.R;

import app.ui.clicklisteners.ActivityHolderListener;

import filters.FileListHolder;

import app.brarara.HiddenFileManager;

import com.bumptech.glide.request.RequestOptions;

import app.task.AudioThumbnailLoader;

import model.BrowseSettings;
import model.FileItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Calendar;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;

public final class FileListAdapter extends RecyclerView.Adapter implements Filterable {

	/**
	 * Read by ItemClickHandler: its multiSelect flag decides whether a tap toggles a file in
	 * selectedItems or replaces the single selected file.
	 */
	public BrowseSettings selectionMode;
	/**
	 * The rows on screen; every adapter position indexes this list, and each element is cast to
	 * FileItem.
	 */
	public ArrayList visibleItems;
	public ArrayList allItems;
	public Activity activity;
	/**
	 * Its activity receives showDirectory when a folder row is tapped in ItemClickHandler.
	 */
	public ActivityHolderListener actionHandler;
	public FileListHolder itemFilter;
	/**
	 * Files marked as selected; contains is used on it, so FileItem equality decides whether a row
	 * shows the check icon.
	 */
	public ArrayList selectedItems;

	@Override
	public final Filter getFilter() {
		return this.itemFilter;
	}

	@Override
	public final int getItemCount() {
		return this.visibleItems.size();
	}

	/**
	 * Returns 1 for folders and 2 for files; onCreateViewHolder inflates the folder layout only
	 * for 1.
	 */
	@Override
	public final int getItemViewType(int i2) {
		if (((FileItem) this.visibleItems.get(i2)).isDirectory) {
			return 1;
		}
		return 2;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
		FileItemViewHolder fileItemViewHolder = (FileItemViewHolder) viewHolder;
		// A folder shows childCount, a space and the localized items string, so a count of 12
		// becomes "12 " followed by that word.
		if (((FileItem) this.visibleItems.get(i2)).isDirectory) {
			fileItemViewHolder.folderNameText.setText(((FileItem) this.visibleItems.get(i2)).name);
			fileItemViewHolder.countText.setText(((FileItem) this.visibleItems.get(i2)).childCount + " " + this.activity.getResources().getString(R.string.items));
		} else {
			fileItemViewHolder.fileNameText.setText(((FileItem) this.visibleItems.get(i2)).name);
		}
		if (!((FileItem) this.visibleItems.get(i2)).isDirectory) {
			// The icon is chosen by the lowercased extension and the first matching test wins, so
			// "Report.DOCX" matches ".docx" and gets the document icon.
			String str = ((FileItem) this.visibleItems.get(i2)).name;
			String str2 = ((FileItem) this.visibleItems.get(i2)).path;
			if (str.toLowerCase().endsWith(".doc") || str.toLowerCase().endsWith(".docx")) {
				fileItemViewHolder.thumbnailIcon.setImageResource(2131231103);
			} else if (str.toLowerCase().endsWith(".xls") || str.toLowerCase().endsWith(".xlsx")) {
				fileItemViewHolder.thumbnailIcon.setImageResource(2131231482);
			} else if (str.toLowerCase().endsWith(".txt")) {
				fileItemViewHolder.thumbnailIcon.setImageResource(2131231410);
			} else if (str.toLowerCase().endsWith(".ppt") || str.toLowerCase().endsWith(".pptx")) {
				fileItemViewHolder.thumbnailIcon.setImageResource(2131231306);
			} else if (str.toLowerCase().endsWith(".pdf")) {
				fileItemViewHolder.thumbnailIcon.setImageResource(2131231291);
			} else if (str.toLowerCase().endsWith(".json")) {
				fileItemViewHolder.thumbnailIcon.setImageResource(2131231483);
			} else if (str.toLowerCase().endsWith(".zip")) {
				fileItemViewHolder.thumbnailIcon.setImageResource(2131231484);
			} else {
				if (str.toLowerCase().endsWith(".apk")) {
					fileItemViewHolder.thumbnailIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231008));
				} else {
					// Videos and images are loaded from the file path by Glide, which shows the
					// placeholder until the image is ready; videos are transformed with CenterCrop
					// and then CenterInside.
					if (str.toLowerCase().endsWith(".mp4") || str.toLowerCase().endsWith(".mov")) {
						Glide.with(fileItemViewHolder.itemView.getContext()).load(str2).apply(new RequestOptions().transform(new CenterCrop(), new CenterInside()).placeholder(R.drawable.ic_video_placeholder)).into(fileItemViewHolder.thumbnailIcon);
					} else if (str.toLowerCase().endsWith(".mp3") || str.toLowerCase().endsWith(".wav")) {
						// Each audio bind starts a thread of its own, so the thumbnail is loaded off
						// the main thread.
						new Thread(new AudioThumbnailLoader(28, str2, fileItemViewHolder)).start();
					} else if (str.toLowerCase().endsWith(".jpeg") || str.toLowerCase().endsWith(".jpg") || str.toLowerCase().endsWith(".png")) {
						Glide.with(this.activity).load(str2).placeholder(R.drawable.ic_photo_placeholder).into(fileItemViewHolder.thumbnailIcon);
					} else {
						// Any extension not tested above gets this fallback icon.
						fileItemViewHolder.thumbnailIcon.setImageResource(2131231165);
					}
				}
			}
			// The check state is set again on each bind because holders are reused; visibility 0
			// is VISIBLE and 8 is GONE.
			if (this.selectedItems.contains(this.visibleItems.get(i2))) {
				fileItemViewHolder.checkIcon.setVisibility(0);
				fileItemViewHolder.checkIcon.setImageResource(2131231422);
			} else {
				fileItemViewHolder.checkIcon.setVisibility(8);
			}
		}
		// Calendar.MONTH counts from 0, so 1 is added before the MONTH_NAMES lookup: month value 2
		// looks up key 3, then the day of month and the year follow as "name day, year".
		TextView textView = fileItemViewHolder.dateText;
		HiddenFileManager.getInstance();
		long j2 = ((FileItem) this.visibleItems.get(i2)).dateModified;
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(j2);
		textView.setText(HiddenFileManager.MONTH_NAMES.get(Integer.valueOf(calendar.get(2) + 1)) + " " + calendar.get(5) + ", " + calendar.get(1));
		// A new listener is made on each bind and keeps this position, so a change to visibleItems
		// needs a notify call to rebind rows before the old positions are used.
		fileItemViewHolder.itemView.setOnClickListener(new ItemClickHandler(this, i2, fileItemViewHolder));
	}

	/**
	 * Both row types look up the same ids; findViewById returns null for an id missing from the
	 * inflated layout, and onBindViewHolder only touches the folder fields for folders and the
	 * file fields for files.
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
		View inflate;
		if (i2 == 1) {
			inflate = LayoutInflater.from(this.activity).inflate(2131558546, viewGroup, false);
		} else {
			inflate = LayoutInflater.from(this.activity).inflate(2131558547, viewGroup, false);
		}
		FileItemViewHolder fileItemViewHolder = new FileItemViewHolder(inflate);
		fileItemViewHolder.fileNameText = (TextView) inflate.findViewById(2131363076);
		fileItemViewHolder.folderNameText = (TextView) inflate.findViewById(2131363077);
		fileItemViewHolder.dateText = (TextView) inflate.findViewById(2131363074);
		fileItemViewHolder.countText = (TextView) inflate.findViewById(2131363081);
		fileItemViewHolder.checkIcon = (ImageView) inflate.findViewById(2131362847);
		RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(2131362854);
		fileItemViewHolder.thumbnailIcon = (ImageView) inflate.findViewById(2131362330);
		return fileItemViewHolder;
	}
}
