/*
 * Accessibility pane title property: the framework path uses the view's pane title. A change is
 * reported when TextUtils.equals finds the old and new text differ, and two nulls count as equal.
 */
package app.accessibility;

import android.text.TextUtils;
import android.view.View;

public final class ViewTagPropertyCompat extends ViewTagProperty {
    @Override
    public CharSequence getFrameworkValue(View view) {
        return view.getAccessibilityPaneTitle();
    }

    @Override
    public boolean isValueEqual(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    @Override
    public void setFrameworkValue(View view, Object obj) {
        view.setAccessibilityPaneTitle((CharSequence) obj);
    }
}
