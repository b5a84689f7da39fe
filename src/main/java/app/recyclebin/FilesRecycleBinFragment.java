/*
 * Lists recycle-bin files from HiddenFileManager in a one-column grid and refreshes on a broadcast
 * scoped to the app's package. The no-argument constructor prepares an empty items list and the
 * refresh receiver. onCreateView binds the required views, loads the recycled files, lays out the
 * list and calls updateVisibility to attach a fresh FileAdapter. It then hooks a
 * FilesRestoreClickListener to the restore area and registers the receiver. onDestroyView
 * unregisters that receiver, so registration and removal follow the view's lifecycle.
 */
package app.recyclebin;

import com.example.myfilemanagers.R;

import app.player.gesture.VaultBroadcastReceiver;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FileAdapter;
import app.dispatch.Dispatcher;
import app.brarara.HiddenFileManager;
import listeners.GridSpacingDecoration;
import app.vault.notes.AndroidCompatUtils;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import selection.FileSelectionTracker;
import views.PanelViews;
import trash.ui.TrashActivityHolder;

import java.util.ArrayList;

public class FilesRecycleBinFragment extends androidx.fragment.app.Fragment {

	public Activity activity;
	public FileAdapter adapter;
	public PanelViews binding;
	public TrashActivityHolder helper;
	public FileSelectionTracker selection;
	public ArrayList items;
	public VaultBroadcastReceiver refreshReceiver;

	/**
	 * Both fields are ready before any lifecycle call, so onDestroyView has a receiver to
	 * unregister when this constructor was used.
	 */
	public FilesRecycleBinFragment() {
		this.items = new ArrayList<>();
		this.refreshReceiver = new VaultBroadcastReceiver(this, 28);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
		View root = inflater.inflate(2131558569, null, false);
		// missingId is set before each lookup, so the exception below names the first of the four
		// children that is missing.
		int missingId = 2131362442;
		LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.headerLayout);
		if(headerLayout != null) {
			missingId = 2131362498;
			LinearLayout bodyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.bodyLayout);
			if(bodyLayout != null) {
				missingId = 2131362546;
				LinearLayout restoreLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.restoreLayout_2);
				if(restoreLayout != null) {
					missingId = 2131362800;
					RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recycler_view_files_recycle_bin);
					if(recyclerView != null) {
						LinearLayout rootLayout = (LinearLayout) root;
						PanelViews holder = new PanelViews(rootLayout, headerLayout, bodyLayout, restoreLayout, recyclerView);
						this.binding = holder;
						this.activity = this.getActivity();
						HiddenFileManager.getInstance();
						// Copied into a new list, so changes to items do not touch the list
						// HiddenFileManager returned.
						ArrayList recycled = HiddenFileManager.listRecycleBinFiles();
						this.items = new ArrayList<>(recycled);
						RecyclerView list = this.binding.listView;
						// With one column, GridLayoutManager lays cells out as a plain vertical
						// list; the decoration adds a 1 dp gap converted to pixels.
						int spacing = BaseThemedActivity.dpToPx(this.activity, 1);
						list.addItemDecoration(new GridSpacingDecoration(spacing));
						this.binding.listView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
						// When items is empty, no adapter is made here, so adapter keeps its
						// earlier value, which is null on first creation.
						this.updateVisibility();
						this.binding.restoreLayout.setOnClickListener(new FilesRestoreClickListener(this));
						VaultBroadcastReceiver receiver = this.refreshReceiver;
						// API 26 and up register through AndroidCompatUtils, older versions
						// through Context.registerReceiver; the action is the package name plus
						// REFRESH_RECYCLE_BIN_FILES, and senders must match it exactly.
						if(Build.VERSION.SDK_INT >= 26) {
							AndroidCompatUtils.registerActivityReceiver(this.activity, receiver, new IntentFilter(this.activity.getPackageName() + "REFRESH_RECYCLE_BIN_FILES"));
						} else {
							Context context = this.activity;
							context.registerReceiver(receiver, new IntentFilter(this.activity.getPackageName() + "REFRESH_RECYCLE_BIN_FILES"));
						}

						return rootLayout;
					}
				}
			}
		}

		// Reached only when a lookup returned null; the message carries the resource name of
		// missingId.
		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
	}

	/**
	 * Makes a new adapter on every call, dropping any earlier selection. Null or empty items show
	 * only emptyLayout, otherwise only the list; headerLayout is hidden either way.
	 */
	public final void updateVisibility() {
		ArrayList items = this.items;
		if(items != null && items.size() > 0) {
			this.binding.listView.setVisibility(0);
			this.binding.headerLayout.setVisibility(8);
			this.binding.emptyLayout.setVisibility(8);
			this.binding.listView.setHasFixedSize(false);
			Activity activity = this.activity;
			// Fresh adapter with empty item and selection lists and select mode off; its worker
			// field holds the activity's PackageManager.
			FileAdapter newAdapter = new FileAdapter(1);
			newAdapter.items = new ArrayList<>();
			newAdapter.selected = new ArrayList<>();
			newAdapter.selectMode = false;
			newAdapter.activity = activity;
			// activity must be non-null at this point, or getPackageManager throws.
			newAdapter.worker = activity.getPackageManager();
			this.adapter = newAdapter;
			this.binding.listView.setAdapter(newAdapter);
			FileAdapter adapter = this.adapter;
			adapter.selectionListener = new Dispatcher(this, 9);
			// Items are filled after setAdapter with a copy of this.items, and worker is fetched
			// again through the adapter's activity, which is the same activity set above.
			adapter.items = new ArrayList<>(this.items);
			adapter.worker = adapter.activity.getPackageManager();
		} else {
			this.binding.emptyLayout.setVisibility(0);
			this.binding.listView.setVisibility(8);
			this.binding.headerLayout.setVisibility(8);
		}

	}

	@Override
	public void onDestroyView() {
		// Both checks are needed: the int constructor leaves refreshReceiver null, and activity
		// may also be unset.
		if(this.refreshReceiver != null && this.activity != null) {
			this.activity.unregisterReceiver(this.refreshReceiver);
		}
		super.onDestroyView();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	/**
	 * Sets no fields, so items and refreshReceiver start null until something assigns them; the
	 * null check in onDestroyView then skips unregistering.
	 */
	public FilesRecycleBinFragment(int unused) {}
}
