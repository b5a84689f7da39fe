package app.ui;

import app.quarato.VaultFolder;

import prefs.PrefsHelper;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
/* import com.google.android.material.bottomappbar.BottomAppBar; (left-out Material case) */

/* import widget.LayoutFlags; (left-out AppCompat case) */

/** Layout change listener whose behaviour is selected by {@code type}. */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    /**
     * Must match type. 0 needs a BottomAppBar.Behavior, 1 a FirstTimePasswordActivity, and any
     * other value a SearchView; a mismatch throws ClassCastException.
     */
    public final Object target;
    public final int type;

    public LayoutChangeListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object obj = this.target;
        switch (this.type) {
            /* Material BottomAppBar.Behavior internal, not an app case:
            case 0:
                ((BottomAppBar.Behavior) obj).getClass();
                throw null;
            */
            case 1:
                FirstTimePasswordActivity firstTimePasswordActivity = (FirstTimePasswordActivity) obj;
                // Empty input is ignored. The stored passcode is read through the static
                // currentActivity, not the target, and defaults to empty, so with none saved no
                // entry matches.
                if (!firstTimePasswordActivity.binding.observedText.getText().toString().equals("")) {
                    String replace = firstTimePasswordActivity.binding.observedText.getText().toString();
                    VaultFolder.getOtherFolder();
                    FirstTimePasswordActivity firstTimePasswordActivity2 = FirstTimePasswordActivity.currentActivity;
                    String prefString2 = PrefsHelper.getString(firstTimePasswordActivity2, "PASSCODE", "");
                    if (replace.equals(prefString2)) {
                        firstTimePasswordActivity.openSecurityQuestions();
                    }
                }
                break;
            /* AppCompat SearchView internal (its drop-down size and position on layout), not an app case:
            default:
                SearchView searchView = (SearchView) obj;
                View view2 = searchView.E0;
                // Recomputes only once the anchor view is wider than one pixel.
                if (view2.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.y0.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean layoutFlag = LayoutFlags.enabled;
                    int layoutDirection = searchView.getLayoutDirection();
                    // Extra width is added only when V0 is true; otherwise it is zero.
                    int dimensionPixelSize = searchView.V0 ? resources.getDimensionPixelSize(2131165885) + resources.getDimensionPixelSize(2131165886) + 0 : 0;
                    AutoCompleteTextView autoCompleteTextView = searchView.w0;
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    int backgroundLeft = rect.left;
                    // 1 is View.LAYOUT_DIRECTION_RTL
                    autoCompleteTextView.setDropDownHorizontalOffset(layoutDirection == 1 ? -backgroundLeft : paddingLeft - (backgroundLeft + dimensionPixelSize));
                    // Width is anchor width plus background left and right padding plus extra,
                    // minus query left padding: 300 + 8 + 8 + 0 − 16 = 300. With those values the
                    // LTR offset is 16 − (8 + 0) = 8, and RTL is −8.
                    autoCompleteTextView.setDropDownWidth((view2.getWidth() + rect.left + rect.right + dimensionPixelSize) - paddingLeft);
                    return;
                }
                return;
            */
        }
    }

}
