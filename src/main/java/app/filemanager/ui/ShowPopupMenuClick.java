package app.filemanager.ui;

import android.view.View;

import java.util.ArrayList;

import app.adapters.StringListAdapter;
import com.example.myfilemanagers.R;
import p.D0_2;

/**
 * Opens the view-mode popup anchored on the tapped view.
 */
public final class ShowPopupMenuClick implements View.OnClickListener {
    public final MainFragment fragment;

    public ShowPopupMenuClick(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        int viewMode = mainFragment.viewMode;
        try {
            // viewMode 1 lists three rows and passes listener code 0. Any other mode lists only
            // the video-mode row and passes code 1. The code must match the list that was built.
            if (viewMode == 1) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(mainFragment.n().getString(R.string.recent_download));
                arrayList.add(mainFragment.n().getString(R.string.normal_mode));
                arrayList.add(mainFragment.n().getString(R.string.video_mode));
                // The two branches repeat the same popup setup. A styling change must be made in
                // both.
                D0_2 pop = new D0_2(mainFragment.h());
                pop.Z = view;
                pop.i(k0.a_2.b(mainFragment.h(), R.drawable.pop_bg));
                pop.n(new StringListAdapter(arrayList));
                pop.q();
                pop.y = 8388613;
                pop.i_3 = -20;
                pop.j(-5);
                pop.f = mainFragment.n().getDimensionPixelSize(R.dimen._140sdp);
                pop.p0 = new ItemMenuClickListener(mainFragment, pop, 0);
                pop.show();
                return;
            }
            ArrayList singleItemList = new ArrayList();
            singleItemList.add(mainFragment.n().getString(R.string.video_mode));
            D0_2 pop2 = new D0_2(mainFragment.h());
            pop2.Z = view;
            pop2.i(k0.a_2.b(mainFragment.h(), R.drawable.pop_bg));
            pop2.n(new StringListAdapter(singleItemList));
            pop2.q();
            pop2.y = 8388613;
            pop2.i_3 = -20;
            pop2.j(-5);
            pop2.f = mainFragment.n().getDimensionPixelSize(R.dimen._140sdp);
            pop2.p0 = new ItemMenuClickListener(mainFragment, pop2, 1);
            pop2.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
