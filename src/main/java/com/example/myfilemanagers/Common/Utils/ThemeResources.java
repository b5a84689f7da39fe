/*
 * Holds app-wide mutable state as public static flags and untyped lists that any caller can read
 * or change. Also has two helpers that look up a theme attribute through an activity's current
 * theme and load the color or drawable it references.
 */
package com.example.myfilemanagers.Common.Utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

import java.util.ArrayList;

public abstract class ThemeResources {
    public static boolean firstFlag =false;
    public static boolean copyMode =false;
    public static boolean hideVideoBottomBar =false;
    // Set by the APK screen's copy (false) and move (true) buttons.
    public static boolean FLAG =false;

    /**
     * Raw ArrayLists, so no element type is enforced. Every caller shares the same instance for
     * the life of the process.
     */
    public static ArrayList selectedItems=new ArrayList<>();
    public static ArrayList pendingItems=new ArrayList<>();
    public static ArrayList recentItems=new ArrayList<>();
    public static ArrayList hiddenItems=new ArrayList<>();
    public static ArrayList videoPlaylist=new ArrayList<>();


    /**
     * If resolution leaves resourceId at 0 or at an id with no color, getColor throws
     * NotFoundException. The exception is logged and 0 is returned.
     */
    public static int resolveThemeColor(Activity activity, int attrColor) {
        TypedValue typedValue = new TypedValue();
        activity.getTheme().resolveAttribute(attrColor, typedValue, true);
        int colorId = typedValue.resourceId;
        int color = 0;
        try {
            color = activity.getResources().getColor(colorId);
        } catch (Resources.NotFoundException e) {
            Log.e("TAG", "Not found drawable resource by id: " + colorId);
        }
        return color;
    }

    /**
     * Follows the same lookup as resolveThemeColor, but on failure it returns null instead of a
     * drawable.
     */
    public static Drawable resolveThemeDrawable(Activity activity, int attrDrawable) {
        TypedValue typedValue = new TypedValue();
        activity.getTheme().resolveAttribute(attrDrawable, typedValue, true);
        int dImageId = typedValue.resourceId;
        Drawable drawable = null;
        try {
            drawable = activity.getResources().getDrawable(dImageId);
        } catch (Resources.NotFoundException e) {
            Log.e("TAG", "Not found drawable resource by id: " + dImageId);
        }
        return drawable;
    }

}
