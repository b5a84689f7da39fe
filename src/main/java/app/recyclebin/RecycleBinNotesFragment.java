/*
 * Shows the notes held in the recycle bin as a one-column grid and keeps the grid current.
 * onCreateView inflates and checks the layout, loads the recycled notes into notes, calls
 * updateList, and registers refreshReceiver for the package-prefixed REFRESH_RECYCLE_BIN_NOTES
 * action. That receiver reloads notes and calls updateList again. updateList builds a new adapter
 * each time the list is non-empty, and the click listeners read the selection from that adapter.
 * onDestroyView unregisters the receiver.
 */
package app.recyclebin;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.NotesBindingOrHomeKeyWatcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FileAdapter2;
import app.dispatch.Dispatcher;
import app.quarato.VaultFolder;
import app.vault.notes.AndroidCompatUtils;
import com.example.myfilemanagers.R;
import listeners.GridSpacingDecoration;
import selection.NotesSelectionTracker;
import trash.ui.TrashActivityHolder;

import java.util.ArrayList;

public class RecycleBinNotesFragment extends androidx.fragment.app.Fragment {

    /**
     * Set in onAttach and again from getActivity in onCreateView; used as the context for the
     * receiver, the layout manager and the adapter.
     */
    public Activity hostActivity;
    public FileAdapter2 adapter;
    public NotesBindingOrHomeKeyWatcher binding;
    public TrashActivityHolder helper;
    public NotesSelectionTracker presenter;

    /**
     * Replaced with a fresh copy on each load; the fragment only ever assigns it and never changes
     * it in place.
     */
    public ArrayList notes;
    /**
     * Built with kind 0, the DispatchReceiver branch that matches REFRESH_RECYCLE_BIN_NOTES and
     * reloads this fragment's notes.
     */
    public DispatchReceiver refreshReceiver;

    public RecycleBinNotesFragment() {
        notes = new ArrayList<>();
        refreshReceiver = new DispatchReceiver(this, 0);
    }

    /**
     * Leaves notes and refreshReceiver null. updateList then shows the empty state, and
     * onDestroyView skips unregistering.
     */
    public RecycleBinNotesFragment(int i) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.recycle_bin_notes, null, false);
        // id is set to the view looked up next before each lookup, so the exception at the end
        // reports the first view that is missing.
        int id = 2131362442;
        LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.headerLayout);
        if (layout != null) {
            id = 2131362498;
            LinearLayout layout1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bodyLayout);
            if (layout1 != null) {
                id = 2131362560;
                LinearLayout layout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linear_layout_recycle_bin_notes);
                if (layout2 != null) {
                    id = 2131362802;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler_view_recycle_bin_notes);
                    if (recyclerView != null) {
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new NotesBindingOrHomeKeyWatcher(root, layout, layout1, layout2, recyclerView);
                        hostActivity = getActivity();

                        // Load the notes in the recycle bin
                        VaultFolder.getNoteFolder();
                        ArrayList deleted = VaultFolder.listRecycledNotes();
                        // notes gets its own ArrayList copy of what the folder returns.
                        notes = new ArrayList<>(deleted);

                        // Cells are spaced 1 dp apart, and a span count of 1 makes the grid a
                        // single column.
                        int spacing = com.example.myfilemanagers.Common.Activity.BaseThemedActivity.dpToPx(hostActivity, 1);
                        ((RecyclerView) binding.a).addItemDecoration(new GridSpacingDecoration(spacing));
                        ((RecyclerView) this.binding.a).setLayoutManager(new GridLayoutManager(hostActivity, 1));
                        // Must run after binding exists and the layout manager is set, because it
                        // writes views and the adapter through binding.
                        updateList();

                        ((LinearLayout) this.binding.e).setOnClickListener(new RecycleBinNotesClickListener(this));

                        // Both branches register for the same action: the package name followed
                        // directly by REFRESH_RECYCLE_BIN_NOTES, e.g. a.bREFRESH_RECYCLE_BIN_NOTES
                        // for package a.b. DispatchReceiver builds the same string to match it.
                        DispatchReceiver receiver = this.refreshReceiver;
                        if (Build.VERSION.SDK_INT >= 26) {
                            Activity activity = hostActivity;
                            AndroidCompatUtils.registerActivityReceiver(activity, receiver,
                                    new IntentFilter(hostActivity.getPackageName() + "REFRESH_RECYCLE_BIN_NOTES"));
                        } else {
                            hostActivity.registerReceiver(receiver,
                                    new IntentFilter(hostActivity.getPackageName() + "REFRESH_RECYCLE_BIN_NOTES"));
                        }
                        return root;
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric id into the
        // view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    // ──────────────────────────────────────────────────────────
    // List Update
    // ──────────────────────────────────────────────────────────
    public final void updateList() {
        // A null list and an empty list both take the else branch and show the empty state. On
        // that branch the adapter field keeps whatever adapter an earlier call made.
        if (notes != null && notes.size() > 0) {
            ((RecyclerView) binding.a).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.b).setVisibility(View.GONE);
            ((LinearLayout) binding.d).setVisibility(View.GONE);

            ((RecyclerView) binding.a).setHasFixedSize(false);
            Activity a = this.hostActivity;
            // A new adapter is made on every non-empty refresh, so each refresh starts with an
            // empty selection list.
            FileAdapter2 adapter = new FileAdapter2(9);
            adapter.items = new ArrayList<>();
            adapter.selectedItems = new ArrayList<>();
            adapter.selectionMode = false;
            adapter.activity = a;
            this.adapter = adapter;

            ((RecyclerView) binding.a).setAdapter(adapter);

            FileAdapter2 adapter2 = this.adapter;
            // The adapter's selectionListener is a Dispatcher of kind 10 holding this fragment.
            adapter2.selectionListener = new Dispatcher((Object) this, 10);

            ArrayList n = this.notes;
            // items is filled after setAdapter, with a copy of notes.
            adapter2.items = new ArrayList<>(n);
        } else {
            ((LinearLayout) binding.d).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.a).setVisibility(View.GONE);
            ((LinearLayout) binding.b).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Gives hostActivity a value before onCreateView runs; onCreateView then overwrites it
        // with getActivity().
        hostActivity = activity;
    }

    @Override
    public void onDestroyView() {
        // onCreateView registers refreshReceiver again each time the view is created.
        if (refreshReceiver != null && hostActivity != null) {
            // Pairs with the registration made in onCreateView.
            hostActivity.unregisterReceiver(refreshReceiver);
        }
        super.onDestroyView();
    }
}
