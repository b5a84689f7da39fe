/*
 * Fragment that shows recycled videos in a four-column grid and lets the user restore them. The
 * no-argument constructor prepares an empty item list and a DispatchReceiver. onCreateView looks
 * up the header, body, footer and list views in order and throws with the resource name of the
 * first one missing. It then snapshots the video folder's recycled list, sets up the grid, fills
 * it with refreshList, wires the restore button and registers the receiver for a refresh action
 * scoped to the package. onDestroyView unregisters that receiver. The adapter field is shared with
 * VideoRestoreAllListener, which reads its selection.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import app.adapter.FileAdapter;
import app.dispatch.Dispatcher;
import app.quarato.VaultFolder;
import app.vault.notes.AndroidCompatUtils;
import listeners.GridSpacingDecoration;
import selection.VideoSelectionTracker;
import trash.ui.TrashActivityHolder;
import views.ListHolder;

public class VideoRecycleBinFragment extends androidx.fragment.app.Fragment {

    /**
     * Assigned only after all four child views are found. refreshList and the button wiring depend
     * on it being set.
     */
    public ListHolder binding;
    public VideoSelectionTracker settings;
    public TrashActivityHolder helper;
    /**
     * Set in onAttach and again from getActivity() in onCreateView. It is the context for the
     * adapter, receiver registration and unregistration.
     */
    public Activity activity;
    /**
     * Created in the no-argument constructor with code 2. It is registered in onCreateView and
     * unregistered in onDestroyView.
     */
    public DispatchReceiver refreshReceiver;

    /**
     * The list shown by refreshList. It starts empty in the no-argument constructor and is
     * replaced with a snapshot in onCreateView.
     */
    public ArrayList items;

    public VideoRecycleBinFragment() {
        this.items = new ArrayList<>();
        this.refreshReceiver = new DispatchReceiver(this,2);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the root is returned unattached
        // and then cast to LinearLayout for the binding.
        final View view = inflater.inflate(2131558573, null,false);
        final  int id;
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.headerLayout);
        if (headerLayout != null) {
            LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bodyLayout);
            if (bodyLayout != null) {
                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.footerLayout_4);
                if (footerLayout != null) {
                    RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listView_2);
                    if (listView != null) {
                        this.binding = new ListHolder((LinearLayout) view, headerLayout, bodyLayout, footerLayout, listView);
                        this.activity = this.getActivity();
                        ArrayList list = VaultFolder.getVideoFolder().listRecycledVideos();
                        // Copied into a new ArrayList, so later changes to the folder's list do
                        // not reach items.
                        this.items = new ArrayList<>(list);
                        RecyclerView recyclerView = this.binding.listView;
                        Activity context = this.activity;
                        int padding = BaseThemedActivity.dpToPx(context, 4);
                        // The spacing decoration is added before refreshList sets the adapter.
                        recyclerView.addItemDecoration(new GridSpacingDecoration(padding));
                        // Four columns per row. For example, ten items fill two full rows and
                        // leave two in a third.
                        final int spanCount = 4;
                        final RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
                        this.binding.listView.setLayoutManager(layoutManager);
                        this.refreshList();
                        // The restore button opens the flow in RecycleBinClickListener, which is
                        // bound to this fragment.
                        this.binding.restoreLayout.setOnClickListener(new RecycleBinClickListener(this));
                        // On API 26 and above, registration goes through AndroidCompatUtils. Older
                        // releases call registerReceiver directly. Both use the package name with
                        // REFRESH_RECYCLE_BIN_VIDEOS appended, with no separator.
                        if (Build.VERSION.SDK_INT >= 26) {
                            AndroidCompatUtils.registerActivityReceiver(this.activity, this.refreshReceiver, new IntentFilter(this.activity.getPackageName() + "REFRESH_RECYCLE_BIN_VIDEOS"));
                        } else {
                            this.activity.registerReceiver(this.refreshReceiver, new IntentFilter(this.activity.getPackageName() + "REFRESH_RECYCLE_BIN_VIDEOS"));
                        }
                        return view;
                    }
                    // Each failing lookup assigns id exactly once in its own branch, and that id
                    // names the missing view in the exception below.
                    id = 2131362804;
                } else {
                    id = 2131362584;
                }
            } else {
                id = 2131362498;
            }
        } else {
            id = 2131362442;
        }
        // Reached only when a lookup returned null. getResourceName turns the chosen id into the
        // name shown in the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    /**
     * Stays null until refreshList takes its non-empty branch. VideoRestoreAllListener reads its
     * selected list.
     */
    public FileAdapter adapter;
    /**
     * Null or empty items show emptyLayout alone. Otherwise a new adapter gets a copy of items, so
     * later edits to items do not reach it. The header stays hidden either way.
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
            // A new adapter is built on every non-empty refresh, so any earlier selection is
            // dropped.
            this.adapter = new FileAdapter(this.activity, 2);
            this.binding.listView.setAdapter(this.adapter);
            // Selection callbacks go to a Dispatcher bound to this fragment with code 11.
            this.adapter.selectionListener = new Dispatcher(this,11);
            this.adapter.items = new ArrayList<>(this.items);
        }
    }
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Keeps the activity from attach time so it is set even before onCreateView runs.
        this.activity = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only when both the receiver and the activity are set, which pairs with the
        // registration made in onCreateView.
        if (this.refreshReceiver != null && this.activity != null) {
            this.activity.unregisterReceiver(this.refreshReceiver);
        }
    }

    /**
     * Unlike the no-argument constructor, this one assigns neither items nor refreshReceiver, so
     * both start null.
     */
    public VideoRecycleBinFragment(int mode) {}
}
