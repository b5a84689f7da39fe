package app.filemanager.ui;

import android.view.View;

import app.adapters.StringListAdapter;
import k0.a_2;
import p.D0_2;

import java.util.ArrayList;

public final class OptionsMenuClickListener implements View.OnClickListener {
    public final FileActionsFragment fragment;

    public OptionsMenuClickListener(FileActionsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * menuType 1 builds a three-entry popup. Any other value builds a one-entry popup with only
     * the third string. The handler mode (0 or 1) tells ItemClickHandler2 which list the clicked
     * position belongs to.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        FileActionsFragment fragment = this.fragment;
        int i = fragment.menuType;
        try {
            if (i == 1) {
                ArrayList s = new ArrayList();
                s.add(fragment.n().getString(2131952308));
                s.add(fragment.n().getString(2131952263));
                s.add(fragment.n().getString(2131952274));
                D0_2 dialogBuilder = new D0_2(fragment.h());
                dialogBuilder.Z = v;
                dialogBuilder.i(a_2.b(fragment.h(), 2131231492));
                dialogBuilder.n(new StringListAdapter(s));
                dialogBuilder.q();
                // 8388613 is Gravity.END.
                dialogBuilder.y = 8388613;
                dialogBuilder.i_3 = -20;
                dialogBuilder.j(-5);
                dialogBuilder.f = fragment.n().getDimensionPixelSize(2131166049);
                dialogBuilder.p0 = new ItemClickHandler2(fragment, dialogBuilder, 0);
                dialogBuilder.show();
            } else {
                ArrayList s2 = new ArrayList();
                s2.add(fragment.n().getString(2131952274));
                D0_2 dialogBuilder2 = new D0_2(fragment.h());
                dialogBuilder2.Z = v;
                dialogBuilder2.i(a_2.b(fragment.h(), 2131231492));
                dialogBuilder2.n(new StringListAdapter(s2));
                dialogBuilder2.q();
                dialogBuilder2.y = 8388613;
                dialogBuilder2.i_3 = -20;
                dialogBuilder2.j(-5);
                dialogBuilder2.f = fragment.n().getDimensionPixelSize(2131166049);
                dialogBuilder2.p0 = new ItemClickHandler2(fragment, dialogBuilder2, 1);
                dialogBuilder2.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
