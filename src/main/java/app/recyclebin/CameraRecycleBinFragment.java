/*
 * Shows recycled camera images in a four-column grid with a restore area, and listens for a
 * refresh broadcast scoped to the app's package. onCreateView binds the required child views and
 * loads the recycled list from VaultFolder into items. It then sets the grid spacing and layout
 * manager and calls updateVisibility, which attaches a fresh FileAdapter2 holding a copy of items.
 * The restore area gets a DocumentRestoreAllListener bound to this fragment. activity is set in
 * onAttach and set again in onCreateView.
 */
package app.recyclebin;

import com.example.myfilemanagers.R;

import app.adapter.FileAdapter2;
import app.quarato.VaultFolder;
import app.listeners.CallbackDispatcher;
import listeners.GridSpacingDecoration;
import app.player.gesture.VaultBroadcastReceiver;
import app.vault.notes.AndroidCompatUtils;
import views.PanelViews;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import selection.CameraSelectionTracker;
import trash.ui.TrashActivityHolder;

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

import java.io.File;
import java.util.ArrayList;

public final class CameraRecycleBinFragment extends androidx.fragment.app.Fragment
{
	public Activity activity;
	/**
	 * Raw list of recycled images; updateVisibility gives the adapter a copy, so later edits to
	 * this list reach the adapter only when updateVisibility runs again.
	 */
	public ArrayList items;
	public FileAdapter2 adapter;
	public PanelViews binding;
	public TrashActivityHolder helper;
	public CameraSelectionTracker selection;
	public String path;
	public VaultBroadcastReceiver refreshReceiver;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
		// Inflated without a parent; the root is cast to LinearLayout further down, so the
		// layout's top element must be one.
		View root = inflater.inflate(2131558567, null, false);
		// missingId is moved forward before each lookup, so the exception at the end names the
		// first of the four required children that was not found.
		int missingId = 2131362442;
		LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.headerLayout);
		if(headerLayout != null) {
			missingId = 2131362498;
			LinearLayout bodyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.bodyLayout);
			if(bodyLayout != null) {
				missingId = 2131362543;
				LinearLayout restoreLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.restoreLayout);
				if(restoreLayout != null) {
					missingId = 2131362799;
					RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recycler_view_camera_recycle_bin);
					if(recyclerView != null) {
						LinearLayout rootLayout = (LinearLayout) root;
						// binding is built only after all four lookups succeed; updateVisibility
						// and the restore listener both read it.
						this.binding = new PanelViews(rootLayout, headerLayout, bodyLayout, restoreLayout, recyclerView);
						this.activity = this.getActivity();
						VaultFolder.getNewCameraFolder();
						VaultFolder.listRecycledCameraImages();
						VaultFolder.getNewCameraFolder();
						// items gets its own list, so later changes to items leave the list
						// returned by VaultFolder untouched.
						ArrayList recycled = VaultFolder.listRecycledCameraImages();
						this.items = new ArrayList<>(recycled);
						String path = this.path;
						new File(path).listFiles();
						RecyclerView list = this.binding.listView;
						// The gap between grid cells is 4 dp converted to pixels for this
						// activity.
						int spacing = BaseThemedActivity.dpToPx(this.activity, 4);
						list.addItemDecoration(new GridSpacingDecoration(spacing));
						this.binding.listView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
						// Must run after items and the layout manager are set, because it reads
						// items to choose which views show and whether to attach an adapter.
						this.updateVisibility();
						this.binding.restoreLayout.setOnClickListener(new DocumentRestoreAllListener(this));
						VaultBroadcastReceiver receiver = this.refreshReceiver;
						// From API 26 registration goes through AndroidCompatUtils, and older
						// versions call Context.registerReceiver directly; both use the package
						// name followed by REFRESH_RECYCLE_BIN_CAMERA, so a sender must build the
						// action the same way.
						if(Build.VERSION.SDK_INT >= 26) {
							AndroidCompatUtils.registerActivityReceiver(this.activity, receiver, new IntentFilter(this.activity.getPackageName() + "REFRESH_RECYCLE_BIN_CAMERA"));
						} else {
							Context context = this.activity;
							context.registerReceiver(receiver, new IntentFilter(this.activity.getPackageName() + "REFRESH_RECYCLE_BIN_CAMERA"));
						}

						return rootLayout;
					}
				}
			}
		}

		// Reached only when a lookup returned null; getResourceName turns missingId into its
		// resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
	}

	/**
	 * Builds a new adapter on every call, so any earlier selection is dropped. Null or empty items
	 * show only emptyLayout, otherwise only the list; headerLayout is hidden either way.
	 */
	public final void updateVisibility() {
		ArrayList items = this.items;
		if(items != null && items.size() > 0) {
			this.binding.listView.setVisibility(0);
			this.binding.headerLayout.setVisibility(8);
			this.binding.emptyLayout.setVisibility(8);
			this.binding.listView.setHasFixedSize(false);
			Activity activity = this.activity;
			// The adapter starts with empty item and selection lists, selection mode off, and the
			// activity set before it is attached.
			FileAdapter2 newAdapter = new FileAdapter2(7);
			newAdapter.items = new ArrayList<>();
			newAdapter.selectedItems = new ArrayList<>();
			newAdapter.selectionMode = false;
			newAdapter.activity = activity;
			this.adapter = newAdapter;
			this.binding.listView.setAdapter(newAdapter);
			FileAdapter2 adapter = this.adapter;
			adapter.selectionListener = new CallbackDispatcher(this, 7);
			// Items are filled only after setAdapter, with a copy of this.items; for three
			// recycled images the adapter ends up with its own three-element list.
			adapter.items = new ArrayList<>(this.items);
		} else {
			this.binding.emptyLayout.setVisibility(0);
			this.binding.listView.setVisibility(8);
			this.binding.headerLayout.setVisibility(8);
		}

	}

	/**
	 * Keeps the attaching activity so it is available before onCreateView, which later replaces it
	 * with getActivity().
	 */
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}
}
