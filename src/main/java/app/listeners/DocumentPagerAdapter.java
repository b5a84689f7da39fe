package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import app.filemanager.ui.DocumentFragment;
import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.DocumentListFragment2;
import app.player.gesture.SharedHelpers;
import text.StringUtils;
import dialogs.DialogHelper;
/**
 * Pager adapter for DocumentActivity with a fixed page count. Positions 0 to 6 each build a
 * different list page with its own extension filter. Page objects and their saved states are kept
 * in two lists indexed by position, padded with null as needed.
 */
public final class DocumentPagerAdapter extends FragmentStatePagerAdapter {
    public boolean executingFinishUpdate;
    public final ArrayList savedStates;
    public final ArrayList fragments;
    public Fragment currentPrimary = null;
    public FragmentTransaction curTransaction = null;
    public final FragmentManager fragmentManager;
    public final DocumentActivity activity;
    public final int pageCount;

    /**
     * pageCount is returned unchanged by c(); e() only builds pages for positions 0 to 6.
     */
    public DocumentPagerAdapter(DocumentActivity activity, FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.savedStates = new ArrayList();
        this.fragments = new ArrayList();
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.pageCount = pageCount;
    }

    /**
     * Removes the page at position. It records the page's saved state, or null, so e() can restore
     * it, clears the slot, and queues the removal on the pending transaction, which b() commits.
     */
    /* androidx.fragment FragmentStatePagerAdapter internals (destroyItem, finishUpdate), copied by the optimizer: the served class does them.
    @Override
    public final void a(ViewGroup container, int position, Object object) {
        Fragment fragToDestroy = (Fragment) object;
        K_2 paramFragmentManager = this.fragmentManager;

        // Transactions are batched: one is opened lazily and shared by every call until b()
        // commits it.
        if (this.curTransaction == null) {
            this.curTransaction = new a_2(paramFragmentManager);
        }

        // Add null if savedStates is smaller than required position (to avoid IndexOutOfBounds)
        while (true) {
            if (this.savedStates.size() > position) {
                break;
            }
            this.savedStates.add(null);
        }

        // Keep the saved state of the removed page so it can be restored later
        p_2 stateToSave = null;
        // State is captured only when r() holds; otherwise null is stored and the page is later
        // rebuilt without state.
        if (fragToDestroy.r()) {
            String who = fragToDestroy.i;
            S_2 state = (S_2) ((HashMap) paramFragmentManager.c.d).get(who);
            // The object must be the one registered under its id i; any mismatch is reported
            // through b0 and aborts.
            if (state == null || !state.c.equals(fragToDestroy)) {
                paramFragmentManager.b0(new IllegalStateException(SharedHelpers.concatWithObject("Fragment ", fragToDestroy, " is not currently in the FragmentManager")));
                throw null;
            }
            Fragment stateFragment = state.c;
            // A value of a at -1 or below saves nothing, and a null bundle from o() also leaves
            // null.
            if (stateFragment.a <= -1) {
                stateToSave = null;
            } else {
                Bundle savedBundle = state.o();
                stateToSave = null;
                if (savedBundle != null) {
                    stateToSave = new p_2(savedBundle);
                }
            }
        }
        this.savedStates.set(position, stateToSave);
        this.fragments.set(position, null);
        this.curTransaction.g(fragToDestroy);
        // Drop the primary reference so the next j() call does not call Q(false) on a removed
        // page.
        if (fragToDestroy.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    */
    /**
     * Commits the pending transaction, if any, and clears it so the next add or remove starts a
     * new one.
     */
    /* (androidx.fragment FragmentStatePagerAdapter internals, continued)
    @Override
    public final void b() {
        a_2 transaction = this.curTransaction;
        if (transaction != null) {
            // executingFinishUpdate guards against re-entry: a nested call during the commit skips
            // committing but still clears curTransaction.
            if (!this.executingFinishUpdate) {
                // Commits the pending transaction right away
                try {
                    this.executingFinishUpdate = true;
                    // A transaction with g set cannot be committed here.
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.p.y(transaction, true);
                } finally {
                    // finally resets the flag even when the commit throws.
                    this.executingFinishUpdate = false;
                }
            }
            this.curTransaction = null;
        }
    }

    */
    @Override
    public final int getCount() {
        return this.pageCount;
    }

    /**
     * Returns the cached page for position if there is one. Otherwise it builds a new page,
     * applies any saved state, and queues it for adding to the container.
     */
    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        /* androidx.fragment FragmentStatePagerAdapter internals (instantiateItem: cached page, transaction), copied by the optimizer.
        if (this.fragments.size() > position) {
            fragment = (Fragment) this.fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }

        if (this.curTransaction == null) {
            K_2 fragmentManager = this.fragmentManager;
            this.curTransaction = new a_2(fragmentManager);
        }

        */
        DocumentActivity instance = this.activity;


        // Each position maps to a fixed page class and extension list. Position 0 combines most of
        // the others' extensions, not .json, with extras such as .csv and .rtf.
        if (position == 0) {
            DocumentListFragment2 fragmentLayout = new DocumentListFragment2(0);
            fragmentLayout.documents = new ArrayList();
            fragmentLayout.hasSdCardSelection = false;
            fragmentLayout.lastSelectedIndex = 0;
            fragmentLayout.pendingOperation = 0;
            fragmentLayout.selectedCount = 0;
            fragmentLayout.supportedExtensions = new String[]{".pdf", ".xml", ".csv", ".java", ".php", ".rtf", ".kt", ".html", ".htm", ".text/x-asm", ".pl", ".xls", ".xlsx", ".xld", ".xlc", ".ppt", ".pptx", ".ppsx", ".pptm", ".doc", ".docx", ".msg", ".odt", ".txt", ".tex", ".text", ".wpd", ".wps"};
            fragmentLayout.menuReady = true;
            fragmentLayout.documentHost = instance;
            fragment = fragmentLayout;
        } else {
            if (position == 1) {
                DocumentListFragment2 fragmentLayout = new DocumentListFragment2(0);
                fragmentLayout.documents = new ArrayList();
                fragmentLayout.hasSdCardSelection = false;
                fragmentLayout.lastSelectedIndex = 0;
                fragmentLayout.pendingOperation = 0;
                fragmentLayout.selectedCount = 0;
                fragmentLayout.supportedExtensions = new String[]{".pdf"};
                fragmentLayout.menuReady = true;
                fragmentLayout.documentHost = instance;
                fragment = fragmentLayout;
            } else {

                if (position == 2) {
                    DocumentListFragment2 fragmentLayout = new DocumentListFragment2(0);
                    fragmentLayout.supportedExtensions = new String[]{".doc", ".docx"};
                    fragmentLayout.documents = new ArrayList();
                    fragmentLayout.hasSdCardSelection = false;
                    fragmentLayout.lastSelectedIndex = 0;
                    fragmentLayout.selectedCount = 0;
                    fragmentLayout.pendingOperation = 0;
                    fragmentLayout.menuReady = true;
                    fragmentLayout.documentHost = instance;
                    fragment = fragmentLayout;
                } else {

                    if (position == 3) {
                        DocumentListFragment2 fragmentLayout = new DocumentListFragment2(0);
                        fragmentLayout.documents = new ArrayList();
                        fragmentLayout.hasSdCardSelection = false;
                        fragmentLayout.lastSelectedIndex = 0;
                        fragmentLayout.pendingOperation = 0;
                        fragmentLayout.selectedCount = 0;
                        fragmentLayout.supportedExtensions = new String[]{".xls", ".xlsx", ".xld", ".xlc"};
                        fragmentLayout.menuReady = true;
                        fragmentLayout.documentHost = instance;
                        fragment = fragmentLayout;
                    } else {

                        if (position == 4) {
                            DocumentListFragment fragmentLayout = new DocumentListFragment(0);
                            fragmentLayout.presentationExtensions = new String[]{".ppt", ".pptx", ".ppsx", ".pptm"};
                            fragmentLayout.fileItems = new ArrayList();
                            fragmentLayout.hasSdCardSelection = false;
                            fragmentLayout.lastSelectedIndex = 0;
                            fragmentLayout.pendingStorageAction = 0;
                            fragmentLayout.selectedCount = 0;
                            fragmentLayout.menuReady = true;
                            fragmentLayout.activityCallback = instance;
                            fragment = fragmentLayout;
                        } else {

                            if (position == 5) {
                                DocumentFragment fragmentLayout = new DocumentFragment(0);

                                fragmentLayout.files = new ArrayList();
                                fragmentLayout.hasSdCardSelection = false;
                                fragmentLayout.selectedIndex = 0;
                                fragmentLayout.pendingAction = 0;
                                fragmentLayout.selectedCount = 0;
                                // .json appears only on this page.
                                fragmentLayout.documentExtensions = new String[]{".text/x-asm", ".txt", ".tex", ".text", ".json"};

                                fragmentLayout.ready = true;
                                fragmentLayout.host = instance;

                                fragment = fragmentLayout;
                            } else if (position == 6) {
                                DocumentFragment fragmentLayout = new DocumentFragment(0);

                                fragmentLayout.documentExtensions = new String[]{".xml"};
                                fragmentLayout.selectedIndex = 0;
                                fragmentLayout.selectedCount = 0;
                                fragmentLayout.pendingAction = 0;
                                fragmentLayout.hasSdCardSelection = false;
                                fragmentLayout.files = new ArrayList();
                                fragmentLayout.ready = true;
                                fragmentLayout.host = instance;
                                fragment = fragmentLayout;
                            } else {
                                // Positions above 6 get no page.
                                fragment = null;
                            }
                        }
                    }
                }
            }
        }

        /* androidx.fragment FragmentStatePagerAdapter internals (instantiateItem: saved state, transaction), copied by the optimizer.
        // A state saved by a() for this position is handed to the new page before it is queued. w0
        // must still be null here or this throws.
        if (this.savedStates.size() > position) {
            p_2 savedState = (p_2) this.savedStates.get(position);
            if (savedState != null) {
                Bundle bundle = savedState.a;
                if (fragment.w0 != null) {
                    throw new IllegalStateException("Fragment already added");
                }
                fragment.b = bundle == null ? null : bundle;
            }
        }

        // Add null if fragments is smaller than required position (to avoid IndexOutOfBounds)
        while (this.fragments.size() <= position) {
            this.fragments.add(null);
        }

        // New pages start with G0 false and Q(false); only j() sets them to true, for the primary
        // page.
        if (fragment.G0) {
            fragment.G0 = false;
        }

        fragment.Q(false);
        this.fragments.set(position, fragment);
        a_2 transaction = this.curTransaction;
        int containerId = container.getId();
        // Queued, not committed: the page is added once b() runs.
        transaction.e(containerId, fragment, null, 1);
        */
        return fragment;
    }

    /**
     * A view belongs to a page when it is that page's J0.
     */
    /* androidx.fragment FragmentStatePagerAdapter internals (isViewFromObject, restoreState, saveState, setPrimaryItem, startUpdate), copied by the optimizer.
    @Override
    public final boolean f(View view, Object object) {
        return ((Fragment) object).J0 == view;
    }

    */
    /**
     * Restores what i() wrote. "states" holds the saved states in position order, and each key
     * "f<n>" holds the id of the live page at position n.
     */
    /* (androidx.fragment FragmentStatePagerAdapter internals, continued)
    @Override
    public final void h(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] keys = bundle.getParcelableArray("states");
            // Both lists are rebuilt from scratch, so entries held before the restore are dropped.
            this.savedStates.clear();
            this.fragments.clear();
            if (keys != null) {
                for (int state1 = 0; state1 < keys.length; state1++) {
                    this.savedStates.add((p_2) keys[state1]);
                }
            }
            for (String key : bundle.keySet()) {
                if (key.startsWith("f")) {
                    // The text after "f" is the position; for example "f3" restores index 3.
                    int index = Integer.parseInt(key.substring(1));
                    K_2 fm = this.fragmentManager;
                    String who = bundle.getString(key);
                    Fragment fragment;
                    if (who == null) {
                        fragment = null;
                    } else {
                        fragment = fm.c.c(who);
                        // An id with no matching page is reported through b0 and aborts the
                        // restore.
                        if (fragment == null) {
                            fm.b0(new IllegalStateException(
                                    StringUtils.concat("Fragment no longer exists for key ", key, ": unique id ", who)));
                            throw null;
                        }
                    }
                    if (fragment != null) {
                        while (this.fragments.size() <= index) {
                            this.fragments.add(null);
                        }
                        if (fragment.G0) {
                            fragment.G0 = false;
                        }
                        this.fragments.set(index, fragment);
                    } else {
                        // Reached only when the stored id is null; the entry is logged and
                        // skipped.
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(key));
                    }
                }
            }
        }
    }

    */
    /**
     * Saves state for h(). It stores the saved-state list under "states" and the id i of every
     * cached page where r() holds, keyed by "f" plus its position. Returns null when there is
     * nothing to save.
     */
    /* (androidx.fragment FragmentStatePagerAdapter internals, continued)
    @Override
    public final Parcelable i() {
        Bundle bundle = null;
        if (this.savedStates.size() > 0) {
            bundle = new Bundle();
            p_2[] state = new p_2[this.savedStates.size()];
            this.savedStates.toArray(state);
            bundle.putParcelableArray("states", state);
        }

        for (int state = 0; state < this.fragments.size(); state++) {
            Fragment fragment = (Fragment) this.fragments.get(state);
            if (fragment != null && fragment.r()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // The key must have the "f<position>" form that h() parses back.
                String key = DialogHelper.concat(state, "f");
                K_2 fm = this.fragmentManager;
                // The page must belong to this adapter's fragmentManager; otherwise the mismatch
                // is reported through b0.
                if (fragment.w0 != fm) {
                    fm.b0(new IllegalStateException(
                            SharedHelpers.concatWithObject("Fragment ", fragment, " is not currently in the FragmentManager")));
                    throw null;
                }
                bundle.putString(key, fragment.i);
            }
        }
        return bundle;
    }

    */
    /**
     * Switches the primary page: the old one gets G0 false and Q(false), the new one G0 true and
     * Q(true). Passing the current primary again does nothing.
     */
    /* (androidx.fragment FragmentStatePagerAdapter internals, continued)
    @Override
    public final void j(Object object) {
        Fragment fragment = (Fragment) object;
        Fragment currentPrimary = this.currentPrimary;
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                if (currentPrimary.G0) {
                    currentPrimary.G0 = false;
                }
                currentPrimary.Q(false);
            }

            if (!fragment.G0) {
                fragment.G0 = true;
            }
            fragment.Q(true);
            this.currentPrimary = fragment;
        }
    }

    */
    /**
     * The container needs an id; -1 (View.NO_ID) is rejected.
     */
    /* (androidx.fragment FragmentStatePagerAdapter internals, continued)
    @Override
    public final void l(ViewGroup container) {
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
    */
}
