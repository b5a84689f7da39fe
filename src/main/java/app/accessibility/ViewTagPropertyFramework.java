/*
 * Accessibility heading flag: the framework path calls isAccessibilityHeading and
 * setAccessibilityHeading. The comparison treats null as false, so going from null to FALSE is no
 * change, while null to TRUE is one.
 */
package app.accessibility;

import android.view.View;

public final class ViewTagPropertyFramework extends ViewTagProperty {
    @Override
    public Boolean getFrameworkValue(View view) {
        return Boolean.valueOf(view.isAccessibilityHeading());
    }

    @Override
    public boolean isValueEqual(Object obj, Object obj2) {
        boolean oldValue = obj != null && ((Boolean) obj).booleanValue();
        boolean newValue = obj2 != null && ((Boolean) obj2).booleanValue();
        return oldValue != newValue;
    }

    @Override
    public void setFrameworkValue(View view, Object obj) {
        view.setAccessibilityHeading(((Boolean) obj).booleanValue());
    }
}
