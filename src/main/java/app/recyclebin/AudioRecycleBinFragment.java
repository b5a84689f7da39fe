/*
 * Fragment that shows recycled audio files and lets the user restore them. onCreateView inflates
 * the layout and looks up the header, body, footer and list views in that order. If any lookup
 * fails, it throws with the name of that view's resource. On success it snapshots the audio
 * folder's recycled list into items, sets up a vertical list, fills it through refreshList, wires
 * the restore button to AudioRestoreAllListener and registers refreshReceiver for a refresh action
 * scoped to the package. The adapter and activity fields are shared with the restore listeners,
 * which read the adapter's selectedItems.
 */
package app.recyclebin;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import app.adapter.FileAdapter2;
import app.dispatch.Dispatcher;
import app.quarato.VaultFolder;
import app.player.gesture.VaultBroadcastReceiver;
import app.vault.notes.AndroidCompatUtils;
import listeners.GridSpacingDecoration;
import selection.AudioSelectionTracker;
import trash.ui.TrashActivityHolder;
import views.PanelViews;

public final class AudioRecycleBinFragment
        extends androidx.fragment.app.Fragment {

    /**
     * Assigned only after all four child views are found in onCreateView. refreshList and the
     * restore wiring read it, so they may only run after that point.
     */
    public PanelViews binding;

    public AudioSelectionTracker settings;

    public TrashActivityHolder helper;
    /**
     * Set in onAttach and set again from getActivity() in onCreateView. It serves as the context
     * for the adapter, the receiver registration and the restore listeners.
     */
    public Activity activity;

    /**
     * Registered with the activity in onCreateView for the action made of the package name
     * followed by REFRESH_RECYCLE_BIN_AUDIO.
     */
    public VaultBroadcastReceiver refreshReceiver;
    /**
     * The list that refreshList shows. A null or empty list switches the screen to the empty
     * layout.
     */
    public ArrayList items;

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            ViewGroup container, android.os.Bundle savedInstanceState) {

        // Inflated with a null parent and attachToRoot false, so the root comes back unattached.
        // It is later cast to LinearLayout for the binding.
        final View view =
                inflater.inflate(2131558566, null, false);

        // Updated just before each lookup. When a lookup returns null, the exception below reports
        // the resource name of the id last stored here.
        int id = 2131362442;

        LinearLayout headerLayout =
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.headerLayout);

        if (headerLayout != null) {

            id = 2131362498;

            LinearLayout bodyLayout =
                    (LinearLayout) ViewBindings.findChildViewById(view, R.id.bodyLayout);

            if (bodyLayout != null) {

                id = 2131362539;

                LinearLayout footerLayout =
                        (LinearLayout) ViewBindings.findChildViewById(view, R.id.footerLayout_2);

                if (footerLayout != null) {

                    id = 2131362798;

                    RecyclerView listView =
                            (RecyclerView) ViewBindings.findChildViewById(view, R.id.listView);

                    if (listView != null) {
                        binding = new PanelViews(
                                (LinearLayout) view,
                                headerLayout,
                                bodyLayout,
                                footerLayout,
                                listView
                        );
                        // Refreshes the activity reference from the host, because the receiver
                        // registration and the adapter below use it.
                        activity = getActivity();
                        VaultFolder audioFolder = VaultFolder.getAudioFolder();
                        ArrayList files = audioFolder.listRecycledAudios();
                        // A new ArrayList is a copy, so later changes to the list returned by
                        // listRecycledAudios do not reach items.
                        this.items = new ArrayList<>(files);
                        // The spacing decoration is added before refreshList sets the adapter, and
                        // it applies to every row.
                        binding.listView.addItemDecoration(new GridSpacingDecoration((BaseThemedActivity.dpToPx(activity,4))));
                        // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is
                        // false, so rows stack from the top down.
                        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
                        refreshList();
                        binding.restoreLayout.setOnClickListener(new AudioRestoreAllListener(this));
                        // On API 26 and above, registration goes through AndroidCompatUtils. Older
                        // releases call registerReceiver directly with the same action string. The
                        // string is the package name and the suffix joined with no separator.
                        if (Build.VERSION.SDK_INT >= 26) {
                            AndroidCompatUtils.registerActivityReceiver(this.activity, this.refreshReceiver, new IntentFilter(this.activity.getPackageName() + "REFRESH_RECYCLE_BIN_AUDIO"));
                        } else {
                            this.activity.registerReceiver(this.refreshReceiver, new IntentFilter(this.activity.getPackageName() + "REFRESH_RECYCLE_BIN_AUDIO"));
                        }

                        return view;
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the stored id into the
        // name that goes into the exception message.
        String missingId =
                view.getResources().getResourceName(id);

        throw new NullPointerException(
                "Missing required view with ID: " + missingId);
    }
    /**
     * Stays null until refreshList takes its non-empty branch. AudioRestoreAllListener checks for
     * null before it reads selectedItems.
     */
    public FileAdapter2 adapter;
    /**
     * Null or empty items show emptyLayout alone; the header stays hidden in both branches.
     */
    public final void refreshList() {
        if (this.items == null || this.items.size() <= 0) {
            this.binding.emptyLayout.setVisibility(View.VISIBLE);
            this.binding.listView.setVisibility(View.GONE);
            this.binding.headerLayout.setVisibility(View.GONE);
        } else {
            this.binding.listView.setVisibility(View.VISIBLE);
            this.binding.headerLayout.setVisibility(View.GONE);
            this.binding.emptyLayout.setVisibility(View.GONE);
            this.binding.listView.setHasFixedSize(false);
            Activity context = this.activity;
            // Every non-empty refresh builds a fresh adapter with an empty selection and selection
            // mode off, so any earlier selection is dropped.
            FileAdapter2 fileAdapter = new FileAdapter2(6);
            fileAdapter.items = new ArrayList<>();
            fileAdapter.selectedItems = new ArrayList<>();
            fileAdapter.selectionMode = false;
            fileAdapter.activity = context;
            this.adapter = fileAdapter;
            this.binding.listView.setAdapter(this.adapter);
            // Selection callbacks go to a Dispatcher bound to this fragment with code 8.
            this.adapter.selectionListener = new Dispatcher(this,8);
            // The adapter gets its own copy of items, so later edits to items do not reach it.
            this.adapter.items = new ArrayList<>(this.items);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Keeps the activity from attach time so the field is set even before onCreateView runs.
        this.activity = activity;
    }
}
