package com.example.myfilemanagers.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J13 home grid/list toggle and J8 exit from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void gridToggleSwapsLayoutsAndIsRemembered() throws Exception {
        St.mount();
        MainActivity a = St.start(MainActivity.class);
        boolean grid = a.isGridView;
        a.gridToggleButton.performClick();
        assertTrue(grid != a.isGridView);
        assertTrue(a.getSharedPreferences("my_file_manager", 0).getBoolean("SHARED_PREFS_Main_LIST_GRID", grid) == a.isGridView);
        View shown = a.isGridView ? a.gridLayout : a.listLayout;
        View hidden = a.isGridView ? a.listLayout : a.gridLayout;
        assertTrue(shown.getVisibility() == View.VISIBLE && hidden.getVisibility() == View.GONE);
        // the next home screen opens in the stored mode
        assertTrue(St.start(MainActivity.class).isGridView == a.isGridView);
    }

    @Test
    public void backThenExitClosesHome() throws Exception {
        St.mount();
        MainActivity a = St.start(MainActivity.class);
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(a.isFinishing());
        dialog.findViewById(R.id.txtCancel).performClick();
        assertTrue(a.isFinishing());
    }
}
