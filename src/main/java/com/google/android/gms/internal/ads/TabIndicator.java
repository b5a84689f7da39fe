package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;

/** The app's tab-indicator colour helper (the optimizer parked it in this package). */
public class TabIndicator {

    /** Colours the tab indicator view with colorId. */
    public static void setColor(Activity activity, int colorId, View indicator) {
        indicator.setBackgroundColor(activity.getResources().getColor(colorId));
    }
}
