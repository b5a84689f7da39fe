package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The app's preference helper. Ints (sort modes, ad positions, selfie counters) live in
 * "my_pref_av", where the sort dialogs read them back directly; strings and flags (password,
 * security question, hidden-file table names, login flags) live in "PEOPLE_SECURE_PREFERENCES",
 * where the lock screens and the vault read them directly. getPreferences hands out the secure
 * file (the hidden-file table names are read through it), getPrefs the int file.
 */
public class PrefsHelper {
    public static final String INT_PREFS = "my_pref_av";
    public static final String SECURE_PREFS = "PEOPLE_SECURE_PREFERENCES";

    /** Counters the lock and ad screens reset; kept for the process only. */
    public static int openCount;
    public static int adCount;
    public static int attemptCount;
    public static int selfieTimesPosition;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SECURE_PREFS, 0);
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(INT_PREFS, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(INT_PREFS, 0).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(INT_PREFS, 0).edit().putInt(key, value).commit();
    }

    public static void saveInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void setInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(SECURE_PREFS, 0).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(SECURE_PREFS, 0).edit().putString(key, value).commit();
    }

    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences(SECURE_PREFS, 0).getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        context.getSharedPreferences(SECURE_PREFS, 0).edit().putBoolean(key, value).commit();
    }

    public static void setBoolean(String key, boolean value, Context context) {
        putBoolean(key, value, context);
    }

    public static void saveBoolean(String key, boolean value, Context context) {
        putBoolean(key, value, context);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** Throws when index is not within 0..size. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range 0.." + size);
        }
        return index;
    }
}
