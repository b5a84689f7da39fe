package app.player.gesture;

/* Imports of left-out library code (README):
import G.V_2;
import G.Y_2;
import G.c0_2;
import G.s0_2;
import G.u0_2;
*/

import android.content.res.Resources;
import android.hardware.camera2.CaptureResult;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class SharedHelpers {

    /**
     * Appends the activity's package name and then the suffix. The builder is changed in place,
     * and the result includes anything it already held.
     */
    public static String appendPackageName(PrivateVaultActivity activity, StringBuilder builder, String suffix) {
        builder.append(activity.getPackageName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatWithObject(String s1, androidx.fragment.app.Fragment obj, String s3) {
        return new StringBuilder(s1).append(obj).append(s3).toString();
    }

    public static String concatTwo(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    /**
     * The caller's builder keeps both appended strings, and the returned text includes its earlier
     * content.
     */
    public static String appendTwo(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending. For example, (3, 7,
     * "a", "-", "b") gives "a3-7b".
     */
    public static StringBuilder buildIndexedString(int v1, int v2, String prefix, String mid, String suffix) {
        return new StringBuilder(prefix)
                .append(v1)
                .append(mid)
                .append(v2)
                .append(suffix);
    }

    public static StringBuilder buildLongString(String prefix, String suffix, long value) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix);
    }

    /**
     * Capacity only presizes the builder. The logged text is the message followed by the value, so
     * "count=" and 5 log "count=5".
     */
    public static void logWarning(int capacity, int value, String message, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(message).append(value).toString());
    }

    /**
     * The clock is only null-checked through getClass(). The stored time always comes from
     * System.currentTimeMillis, not from the clock.
     */
    /* Left out (README): Play services measurement internals; clock-stamped bundle helper (c6.a_2), not served, no app caller
    public static void putCurrentTime(c6.a_2 clock, Bundle bundle, String key) {
        clock.getClass();
        bundle.putLong(key, System.currentTimeMillis());
    }
    */

    public static void appendClassName(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
    }

    /**
     * The primary's entries are copied first, then every key of the secondary is written over
     * them, so the secondary wins on shared keys. When both are null, the shared Y_2.d is returned
     * and nothing is built.
     */
    /* Left out (README): CameraX (camera-core config internals) internals; config merge through CameraX's private option types, not in the stand-in
    public static Y_2 mergeConfigs(G.E_2 secondary, G.E_2 primary) {
        if (secondary == null && primary == null) {
            return Y_2.d;
        }
        V_2 mutable = (primary != null) ? V_2.h(primary) : V_2.g();
        if (secondary != null) {
            Iterator it = secondary.n().iterator();
            while (it.hasNext()) {
                SharedHelpers.mergeConfigEntry(mutable, primary, secondary, (G.c_2) it.next());
            }
        }
        return Y_2.c(mutable);
    }
    */

    // Takes the secondary's value; for option N_2.A the unset parts of that value are filled from the primary's.
    /* Left out (README): CameraX (camera-core config internals) internals; config entry merge through CameraX's private option types, not in the stand-in
    public static void mergeConfigEntry(V_2 mutableConfig, G.E_2 primary, G.E_2 secondary, G.c_2 key) {
        if (Objects.equals(key, G.N_2.A)) {
            P.b_2 meteringRegion = (P.b_2) secondary.d(key, null);
            P.b_2 meteringRegion2 = (P.b_2) primary.d(key, null);
            G.D_2 optionSetting = secondary.J(key);

            if (meteringRegion != null) {
                if (meteringRegion2 != null) {
                    P.a_2 coordinate = meteringRegion.a;
                    if (coordinate == null) {
                        coordinate = meteringRegion2.a;
                    }
                    P.a_2 coordinate2 = meteringRegion.b;
                    if (coordinate2 == null) {
                        coordinate2 = meteringRegion2.b;
                    }
                    // A factor of 0 counts as unset, so a secondary factor of 0 yields the
                    // primary's factor.
                    int areaRectFactor = (meteringRegion.c == 0) ? meteringRegion2.c : meteringRegion.c;
                    meteringRegion = new P.b_2(coordinate, coordinate2, areaRectFactor);
                }
            } else {
                // When the secondary has no region, the primary's is stored as is, even if it is
                // null.
                meteringRegion = meteringRegion2;
            }

            // The option setting always comes from the secondary, even when the value came from
            // the primary.
            mutableConfig.t(key, optionSetting, meteringRegion);
        } else {
            mutableConfig.t(key, secondary.J(key), secondary.w(key));
        }
    }
    */

    /**
     * Codes 1 to 10 have names. Any other code yields the four-letter string "null", not a null
     * reference.
     */
    public static String jsonTokenName(int tokenType) {
        switch (tokenType) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Codes outside 1 to 3 return the string "null".
     */
    public static String changeTypeName(int changeType) {
        switch (changeType) {
            case 1:
                return "NONE";
            case 2:
                return "ADDING";
            case 3:
                return "REMOVING";
        }
        return "null";
    }

    /**
     * Codes outside 1 to 4 return the string "null". visibilityToFlag produces codes in this same
     * numbering.
     */
    public static String operationStateName(int state) {
        switch (state) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
        }
        return "null";
    }

    /* Left out (README): CameraX (camera-core config internals) internals; config and capture-request lookups through CameraX/camera2 internals, not in the stand-in
    public static boolean hasConfigKey(c0_2 holder, G.c_2 key) {
        return holder.getConfig().C(key);
    }

    public static void setConfigValue(c0_2 holder, B7.e_2 update) {
        holder.getConfig().I(update);
    }

    public static CaptureResult getCaptureResult() {
        return getCaptureResult();
    }

    public static u0_2 getCaptureRequestConfig(s0_2 store) {
        return (u0_2) store.w(s0_2.L);
    }

    public static E.v_2 getCacheEntry(s0_2 store) {
        // The getClass() call throws a NullPointerException here when the stored entry is null,
        // rather than returning null.
        E.v_2 tagHolder = (E.v_2) store.d(G.L_2.l, E.v_2.c);
        tagHolder.getClass();
        return tagHolder;
    }

    public static G.D_2 getConfigOption(c0_2 holder, G.c_2 key) {
        return holder.getConfig().J(key);
    }

    public static Set getConfigSet(c0_2 holder, G.c_2 key) {
        return holder.getConfig().k(key);
    }

    public static int getIntFromRequest(s0_2 store) {
        // An absent key reads as 0. A stored value that is not an Integer fails at the cast.
        return (Integer) store.d(s0_2.G_3, 0);
    }

    public static boolean getBooleanFlag(s0_2 store) {
        // An absent key reads as false.
        return (Boolean) store.d(s0_2.K_3, Boolean.FALSE);
    }

    public static boolean getBooleanFlagJ(s0_2 store) {
        return (Boolean) store.d(s0_2.J, Boolean.FALSE);
    }

    public static Set getConfigKeys(c0_2 holder) {
        return holder.getConfig().n();
    }
    */

    /* Left out (README): CameraX (camera-core config internals) internals; flash EXIF and config option lookups through CameraX internals, not in the stand-in
    public static void addFlashExif(G.o_2 result, H.k exifBuilder) {
        // Flash state 1 writes no tag at all.
        String exifValue;
        int flashState = result.d();
        if (flashState != 1) {
            // Results 1, 2 and 3 give the Flash values "32", "0" and "1". Any other result logs
            // the state's name and writes nothing.
            switch (x.s_2.m(flashState)) {
                case 1:
                    exifValue = "32";
                    break;
                case 2:
                    exifValue = "0";
                    break;
                case 3:
                    exifValue = "1";
                    break;
                default:
                    String flashName = "null";
                    switch (flashState) {
                        case 1:
                            flashName = "UNKNOWN";
                            break;
                        case 2:
                            flashName = "NONE";
                            break;
                        case 3:
                            flashName = "READY";
                            break;
                        case 4:
                            flashName = "FIRED";
                            break;
                    }
                    r1.a_2.Q("ExifData", "Unknown flash state: ".concat(flashName));
                    return;
            }
            // Of the three values, only "1" has bit 0 set, and only that case also records
            // LightSource 4.
            if ((Integer.parseInt(exifValue) & 1) == 1) {
                exifBuilder.c("LightSource", String.valueOf(4), exifBuilder.a);
            }
            exifBuilder.c("Flash", exifValue, exifBuilder.a);
        }
    }

    public static Object getConfigValue(c0_2 holder, G.c_2 key) {
        return holder.getConfig().w(key);
    }

    public static Object getConfigWithDefault(c0_2 holder, G.c_2 key, Object defaultValue) {
        return holder.getConfig().d(key, defaultValue);
    }

    public static Object getConfigWithFallback(c0_2 holder, G.c_2 key, G.D_2 fallback) {
        return holder.getConfig().m(key, fallback);
    }
    */

    /**
     * Results 1 to 3 set VISIBLE, GONE and INVISIBLE. Result 0 detaches the view from its parent
     * instead, and does nothing when there is no parent. Messages are only built when verbose
     * logging (level 2) is on for the tag.
     */
    /* Left out (README): AndroidX Fragment (SpecialEffectsController) internals; view visibility state changes through fragment internals, no app caller
    public static final void applyVisibility(View v, int state) {
        String tag = "FragmentManager";
        switch (x.s_2.m(state)) {
            case 1:
                if (Log.isLoggable(tag, 2)) {
                    Log.v(tag, "SpecialEffectsController: Setting view " + v + " to VISIBLE");
                }
                v.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (Log.isLoggable(tag, 2)) {
                    Log.v(tag, "SpecialEffectsController: Setting view " + v + " to GONE");
                }
                v.setVisibility(View.GONE);
                break;
            case 3:
                if (Log.isLoggable(tag, 2)) {
                    Log.v(tag, "SpecialEffectsController: Setting view " + v + " to INVISIBLE");
                }
                v.setVisibility(View.INVISIBLE);
                break;
            case 0:
                ViewGroup parent = (ViewGroup) v.getParent();
                if (parent != null) {
                    if (Log.isLoggable(tag, 2)) {
                        Log.v(tag, "SpecialEffectsController: Removing view " + v + " from container " + parent);
                    }
                    parent.removeView(v);
                }
                break;
            default:
                break;
        }
    }
    */

    /**
     * Maps View.VISIBLE 0 to 2, INVISIBLE 4 to 4 and GONE 8 to 3, matching the names in
     * operationStateName. Any other value throws.
     */
    /* Left out (README): AndroidX Fragment (SpecialEffectsController) internals; visibility to state mapping, no app caller
    public static int visibilityToFlag(int visibility) {
        if (visibility == 0) {
            return 2;
        }
        if (visibility == 4) {
            return 4;
        }
        if (visibility == 8) {
            return 3;
        }
        throw new IllegalArgumentException(Y5.m_2.j(visibility, "Unknown visibility "));
    }

    public static int computeVisibilityState(View v) {
        // A fully transparent view that is still VISIBLE counts as 4, the INVISIBLE code.
        if (v.getAlpha() == 0.0f && v.getVisibility() == View.VISIBLE) {
            return 4;
        }
        return visibilityToFlag(v.getVisibility());
    }
    */

    public static float scaleValue(float value, float factor, float divisor, float scale) {
        // Multiplication comes before division, so (10, 3, 4, 2) gives 15.0. A divisor of 0 gives
        // infinity or NaN rather than an exception.
        return (value * factor / divisor) * scale;
    }

    public static int lengthPlus(int offset, String text) {
        // String.valueOf turns null into "null", so a null text adds 4.
        return String.valueOf(text).length() + offset;
    }

    public static int applyTextColorForVideos(Resources resources, int colorId, TextView textView, VaultVideosMainActivity activity, int attr) {
        // Only the resource color is applied. The attribute color is returned unapplied for the
        // caller to use.
        textView.setTextColor(resources.getColor(colorId));
        return ThemeResources.resolveThemeColor(activity, attr);
    }

    public static int applyTextColorForAudio(Resources resources, int colorId, TextView textView, com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity activity, int attr) {
        textView.setTextColor(resources.getColor(colorId));
        return ThemeResources.resolveThemeColor(activity, attr);
    }

    public static int applyTextColorForCamera(Resources resources, int colorId, TextView textView, com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity activity, int attr) {
        textView.setTextColor(resources.getColor(colorId));
        return ThemeResources.resolveThemeColor(activity, attr);
    }

    /* Left out (README): Play services (binder interface) internals; IInterface read through Play services internals, not served
    public static f6.a_2 readBinderInterface(Parcel parcel) {
        f6.a_2 asInterface = f6.b_2.k1(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not touch it afterwards.
        parcel.recycle();
        return asInterface;
    }
    */

    /**
     * Capacity only presizes the builder. (16, 5, "item ") gives "item 5".
     */
    public static String buildIndexedPair(int capacity, int value, String prefix) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(value)
                .toString();
    }

    /**
     * Same layout as buildIndexedString, but finished as a String.
     */
    public static String buildIndexedFive(int first, int second, String prefix, String mid, String suffix) {
        return new StringBuilder(prefix)
                .append(first)
                .append(mid)
                .append(second)
                .append(suffix)
                .toString();
    }
}
