/*
 * Handles row taps for two adapters, chosen by the kind set in the constructor: 0 for the file
 * list and 1 for the duplicate-file thumbnail grid. A folder row opens that folder through the
 * activity. A file row updates selection both in the adapter's selectedItems and in the activity's
 * visibleFiles, then updates the toolbar count or title. A duplicate entry has its selected flag
 * flipped and written back to the grid adapter and to the activity's group list, then both views
 * and the selected count are refreshed.
 */
package app.fileviewer;

import com.example.myfilemanagers.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicklisteners.ActivityHolderListener;

import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;

import app.duplicate.DuplicateEntry;
import app.duplicate.DuplicateGroup;

import duplicate.grid.ThumbnailAdapter;

import duplicate.ui.DuplicateAdapter;

import app.vault.listeners.ViewHelper;

import model.FileItem;

public final class ItemClickHandler implements View.OnClickListener {

	/**
	 * 0 pairs a FileListAdapter with a FileItemViewHolder, and 1 pairs a ThumbnailAdapter with a
	 * DuplicateEntry; onClick casts adapter and holder by this value.
	 */
	public final int kind; 
	public final RecyclerView.Adapter adapter;
	public final int position;
	public final Object holder;

	public ItemClickHandler(FileListAdapter fileListAdapter, int i2, FileItemViewHolder fileItemViewHolder) {
		this.kind = 0;
		this.adapter = fileListAdapter;
		this.position = i2;
		this.holder = fileItemViewHolder;
	}

	public ItemClickHandler(ThumbnailAdapter duplicateAdapter, DuplicateEntry duplicateEntry, int i2) {
		this.kind = 1;
		this.adapter = duplicateAdapter;
		this.holder = duplicateEntry;
		this.position = i2;
	}

	@Override
	public final void onClick(View view) {
		int i2 = this.position;
		Object holder = this.holder;
		RecyclerView.Adapter adapter = this.adapter;
		switch (this.kind) {
			case 0:
				FileListAdapter fileListAdapter = (FileListAdapter) adapter;
				if (((FileItem) fileListAdapter.visibleItems.get(i2)).isDirectory) {
					ActivityHolderListener activityHolderListener = fileListAdapter.actionHandler;
					FileItem fileItem = (FileItem) fileListAdapter.visibleItems.get(i2);
					activityHolderListener.activity.showDirectory(fileItem);
				} else {
					// In multi-select mode a tap toggles only this file, and the check icon of the
					// tapped holder is updated right away.
					if (fileListAdapter.selectionMode.multiSelect) {
						if (fileListAdapter.selectedItems.contains(fileListAdapter.visibleItems.get(i2))) {
							fileListAdapter.selectedItems.remove(fileListAdapter.visibleItems.get(i2));
							((FileItemViewHolder) holder).checkIcon.setVisibility(8);
						} else {
							fileListAdapter.selectedItems.add((FileItem) fileListAdapter.visibleItems.get(i2));
							((FileItemViewHolder) holder).checkIcon.setVisibility(0);
							((FileItemViewHolder) holder).checkIcon.setImageResource(2131231422);
						}
					} else if (fileListAdapter.selectedItems.size() != 0) {
						// Single mode keeps at most one item at index 0: with [A] selected,
						// tapping A gives [] and tapping B gives [B]; an empty list gets the
						// tapped file.
						if (fileListAdapter.selectedItems.get(0).equals(fileListAdapter.visibleItems.get(i2))) {
							fileListAdapter.selectedItems.remove(0);
						} else {
							fileListAdapter.selectedItems.remove(0);
							fileListAdapter.selectedItems.add(0, (FileItem) fileListAdapter.visibleItems.get(i2));
						}
					} else {
						fileListAdapter.selectedItems.add(0, (FileItem) fileListAdapter.visibleItems.get(i2));
					}
					// Rebinding all rows also hides the check icon of a file that single mode just
					// unselected, which the tapped holder alone can't do.
					fileListAdapter.notifyDataSetChanged();
					FileItem fileItem2 = (FileItem) fileListAdapter.visibleItems.get(i2);
					ActivityHolderListener activityHolderListener2 = fileListAdapter.actionHandler;
					AllFilesActivity allFilesActivity2 = activityHolderListener2.activity;
					// The activity's visibleFiles follows the same toggle or replace rules, but by
					// the activity's own settings.multiSelect flag.
					if (allFilesActivity2.settings.multiSelect) {
						if (allFilesActivity2.visibleFiles.contains(fileItem2)) {
							allFilesActivity2.visibleFiles.remove(fileItem2);
						} else {
							allFilesActivity2.visibleFiles.add(fileItem2);
						}
					} else if (allFilesActivity2.visibleFiles.contains(fileItem2)) {
						allFilesActivity2.visibleFiles.clear();
					} else {
						allFilesActivity2.visibleFiles.clear();
						allFilesActivity2.visibleFiles.add(fileItem2);
					}
					// With something selected, the count view is shown and
					// ViewHelper.setCountSuffixText gets the list, a builder starting with "(" and
					// the ")" suffix to write into it.
					if (allFilesActivity2.visibleFiles != null && allFilesActivity2.visibleFiles.size() > 0) {
						((TextView) allFilesActivity2.binding.h).setVisibility(0);
						TextView textView = (TextView) allFilesActivity2.binding.h;
						StringBuilder sb = new StringBuilder("(");
						ViewHelper.setCountSuffixText(allFilesActivity2.visibleFiles, sb, ")", textView);
					} else {
						((TextView) allFilesActivity2.binding.h).setVisibility(8);
						((Toolbar) allFilesActivity2.binding.g).setTitle(allFilesActivity2.getResources().getString(R.string.all_files));
						// With nothing selected, the count is hidden and the title falls back to
						// the trimmed currentTitle, or the all_files string when that is blank.
						if (!allFilesActivity2.currentTitle.toString().trim().isEmpty()) {
							((Toolbar) allFilesActivity2.binding.g).setTitle(allFilesActivity2.currentTitle.toString().trim());
						} else {
							((Toolbar) allFilesActivity2.binding.g).setTitle(allFilesActivity2.getResources().getString(R.string.all_files));
						}
					}
				}
				break;
			default:
				ThumbnailAdapter duplicateAdapter = (ThumbnailAdapter) adapter;
				DuplicateEntry duplicateEntry = (DuplicateEntry) holder;
				// The entry is flipped in place, stored back at its position, and the group at
				// groupIndex is rebuilt from files, so the activity's duplicateList sees the
				// change.
				duplicateEntry.selected = !duplicateEntry.selected;
				duplicateAdapter.files.set(i2, duplicateEntry);
				FindDuplicateFileActivity findDuplicateFileActivity = (FindDuplicateFileActivity) duplicateAdapter.dispatcher.target;
				findDuplicateFileActivity.duplicateList.set(duplicateAdapter.groupIndex, new DuplicateGroup(duplicateAdapter.files));
				findDuplicateFileActivity.adapter.notifyDataSetChanged();
				// The outer list and this one cell are refreshed before the static selected count
				// is updated.
				duplicateAdapter.notifyItemChanged(i2);
				DuplicateAdapter.updateSelectedCount();
				break;
		}
	}
}
