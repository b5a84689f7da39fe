/*
 * Shows recycled photos in a four-column grid. onCreateView binds the required child views, copies
 * the recycled photo list into photos, sets up spacing and the grid, and calls refreshList to fill
 * or hide the list. It then wires the restore click and registers receiver for a package-specific
 * refresh action. Each refreshList call swaps in a new adapter that holds a copy of photos.
 * activity is set in onAttach and set again in onCreateView from requireActivity.
 */
package app.recyclebin;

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

import app.adapter.FileAdapter2;
import app.quarato.VaultFolder;
import app.listeners.CallbackDispatcher;
import app.vault.notes.AndroidCompatUtils;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import listeners.GridSpacingDecoration;
import selection.SelectionTracker;
import trash.ui.TrashActivityHolder;
import views.PanelViews;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class RecycleBinPhotosFragment extends androidx.fragment.app.Fragment {
    public PanelViews binding;
    public Activity activity;
    public FileAdapter2 adapter;
    public ArrayList photos;
    public DispatchReceiver receiver;
    public SelectionTracker selectionTracker;
    public TrashActivityHolder loader;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // The view is inflated without a parent, and the root is cast to LinearLayout below, so
        // the layout's root must be one.
        View root = inflater.inflate(2131558572, null, false);

        // id always holds the ID most recently looked up, so when a lookup returns null the
        // exception below names that resource.
        int id = 2131362442;

        LinearLayout headerLayout = (LinearLayout)
                ViewBindings.findChildViewById(root, id);

        if (headerLayout != null) {

            id = 2131362498;

            LinearLayout bodyLayout = (LinearLayout)
                    ViewBindings.findChildViewById(root, id);

            if (bodyLayout != null) {

                id = 2131362564;

                LinearLayout footerLayout = (LinearLayout)
                        ViewBindings.findChildViewById(root, id);

                if (footerLayout != null) {

                    id = 2131362803;

                    RecyclerView listView = (RecyclerView)
                            ViewBindings.findChildViewById(root, id);

                    if (listView != null) {

                        LinearLayout rootLayout = (LinearLayout) root;

                        this.binding = new PanelViews(
                                (LinearLayout) root,
                                headerLayout,
                                bodyLayout,
                                footerLayout,
                                listView
                        );

                        this.activity = requireActivity();

                        VaultFolder folder = VaultFolder.getPhotoFolder();

                        // getClass() throws NullPointerException if getPhotoFolder returned null,
                        // before the recycled list is read.
                        folder.getClass();

                        ArrayList<String> recycleList =
                                VaultFolder.listRecycledPhotos();

                        // The fragment keeps its own copy, so later changes to the returned list
                        // do not reach photos.
                        this.photos = new ArrayList<String>(recycleList);

                        RecyclerView rv = this.binding.listView;

                        int spacing =
                                BaseThemedActivity.dpToPx(this.activity, 4);

                        rv.addItemDecoration(new GridSpacingDecoration(spacing));

                        RecyclerView.LayoutManager lm =
                                new GridLayoutManager(getActivity(), 4);

                        this.binding.listView.setLayoutManager(lm);

                        RecycleBinPhotosFragment refresh =
                                RecycleBinPhotosFragment.this;

                        // refreshList reads binding and activity, both assigned above, so it has
                        // to run after them.
                        refresh.refreshList();

                        this.binding.restoreLayout.setOnClickListener(
                                new RecycleBinPhotosClickListener(this)
                        );

                        int sdk = Build.VERSION.SDK_INT;

                        DispatchReceiver dispatchReceiver = this.receiver;

                        // Both branches register the same receiver for the package name plus
                        // REFRESH_RECYCLE_BIN_PHOTOS. From API 26 the call goes through
                        // AndroidCompatUtils; below that it goes directly to the activity.
                        if (sdk >= 26) {

                            Activity act = this.activity;

                            String packageName = act.getPackageName();

                            String action = packageName + "REFRESH_RECYCLE_BIN_PHOTOS";

                            AndroidCompatUtils.registerActivityReceiver(
                                    act,
                                    dispatchReceiver,
                                    new IntentFilter(action)
                            );

                        } else {

                            Context context = this.activity;

                            String packageName = context.getPackageName();

                            String action = packageName + "REFRESH_RECYCLE_BIN_PHOTOS";

                            context.registerReceiver(dispatchReceiver,
                                    new IntentFilter(action));
                        }

                        return rootLayout;
                    }
                }
            }
        }

        // Reached only when one of the four lookups fails, and id is the one that failed.
        String resourceName = root.getResources().getResourceName(id);

        throw new NullPointerException(
                "Missing required view with ID: " + resourceName
        );
    }

    /**
     * With null or empty photos, only emptyLayout is shown. Otherwise only the list is shown, under
     * a new adapter with empty selection and selection mode off. Every refresh therefore discards
     * any previous selection.
     */
    public final void refreshList() {
        RecycleBinPhotosFragment binding = this;

        ArrayList<String> items;

        if (photos == null || photos.size() <= 0) {

            binding.binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.binding.listView.setVisibility(View.GONE);
            binding.binding.headerLayout.setVisibility(View.GONE);

        } else {

            binding.binding.listView.setVisibility(View.VISIBLE);
            binding.binding.headerLayout.setVisibility(View.GONE);
            binding.binding.emptyLayout.setVisibility(View.GONE);

            binding.binding.listView.setHasFixedSize(false);

            Activity activity = binding.activity;
            int spanCount = 10;
            boolean selectionMode = false;

            FileAdapter2 adapter = new FileAdapter2(spanCount);

            items = new ArrayList<String>();
            adapter.items = items;

            items = new ArrayList<String>();
            adapter.selectedItems = items;

            adapter.selectionMode = selectionMode;
            adapter.activity = activity;

            binding.adapter = adapter;

            binding.binding.listView.setAdapter(adapter);

            FileAdapter2 adapter2 = binding.adapter;

            // The adapter reports selection changes through this dispatcher, which holds a
            // reference to this fragment.
            CallbackDispatcher dispatcher = new CallbackDispatcher(binding, 9);

            adapter2.selectionListener = dispatcher;

            FileAdapter2 adapter3 = binding.adapter;

            ArrayList<String> items2 = binding.photos;

            adapter3.getClass();

            // items is replaced with a copy of photos after the adapter is attached, so later
            // edits to photos reach the adapter only through another refreshList call.
            adapter3.items = new ArrayList<String>(items2);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onCreateView later overwrites this with requireActivity().
        this.activity = activity;
    }
}
