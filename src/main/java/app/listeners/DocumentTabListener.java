package app.listeners;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab selection of the documents screen: shows the tab's page and remembers the tab, which picks
 * the filter that applyDocumentFilter sends.
 */
public final class DocumentTabListener implements TabLayout.OnTabSelectedListener {
    public final DocumentActivity activity;
    public final int mode;

    public DocumentTabListener(DocumentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.currentTabIndex = tab.getPosition();
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
