/*
 * Shared base for the app's screens. On create it picks a light or dark theme and status-bar style
 * from a stored mode preference (0 light, 1 follows the system night setting, 2 dark), applies any
 * saved language, and marks the window secure while the lock manager exists. Lifecycle callbacks
 * keep created and started counters on the shared static lock manager, record the time when either
 * counter falls to zero, and ask the manager to check the lock on every resume. Immersive
 * system-UI flags are reapplied on create and on each focus change when the ad config asks to hide
 * navigation. Static helpers cover media-store id lookup, free-space checks, dp conversion and
 * status-bar styling, while instance helpers show and dismiss a progress dialog, share a file and
 * show toasts.
 */
package com.example.myfilemanagers.Common.Activity;

import app.ads.AppOpenAdManager;

import applock.AdDisplayer;

import prefs.PrefsHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.R;

import ads.AdHelper;
import bus.EventBus;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public abstract class BaseThemedActivity extends AppCompatActivity {
    /**
     * One static instance for the whole process, so every subclass screen counts into the same
     * createdCount and startedCount tallies.
     */
    public static AdDisplayer appLockManager = new AdDisplayer();
    public static boolean skipLock = false;

    public static boolean adShown = false;
    public static boolean adsEnabled = true;
    public Dialog progressDialog;
    /**
     * Looks up the MediaStore "external" files table for the row whose DATA column equals filepath
     * exactly and returns its _ID. The result stays 0 when the cursor is null, no row matches, or
     * the query throws, so 0 also means "not found".
     */
    public static int getMediaId(Activity c, String filepath) {
        Cursor cursor = null;
        int mediaId = 0;
        try {
            String[] projection = {MediaStore.Files.FileColumns._ID};
            cursor = c.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    projection,
                    MediaStore.Files.FileColumns.DATA + "=? ",
                    new String[]{filepath}, null);
            // moveToFirst is false on an empty result, which keeps mediaId at 0; only the first
            // matching row is read.
            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                mediaId = cursor.getInt(idIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }

        return mediaId;
    }

    public static final ArrayList pendingItems = new ArrayList<>();
    public static final ArrayList pendingPaths = new ArrayList<>();

    /**
     * On API 30 and above, tries each storage volume in turn and returns true at the first one
     * that can allocate the requested bytes; a volume whose UUID fails to parse or query is logged
     * and skipped. Below 30 only primary external storage is checked, and only when it is mounted.
     * Example: needing 500 MB with volumes offering 200 MB and 800 MB returns true on the second.
     * Every other case returns false.
     */
    public static boolean hasFreeSpace(Activity context, long requiredSizeInBytes) {
        if (Build.VERSION.SDK_INT >= 30) {
            StorageManager storageManager = (StorageManager) context
                    .getSystemService(Context.STORAGE_SERVICE);

            List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();

            for (StorageVolume volume : storageVolumes) {
                try {
                    // A null UUID denotes the primary volume, so it maps to UUID_DEFAULT; a string
                    // not in UUID form makes fromString throw IllegalArgumentException, which the
                    // catch below absorbs.
                    UUID uuid = volume.getUuid() != null ? UUID.fromString(volume.getUuid()) : StorageManager.UUID_DEFAULT;
                    long freeBytes = storageManager.getAllocatableBytes(uuid);

                    if (freeBytes >= requiredSizeInBytes) {
                        return true; // Sufficient space available
                    }
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } else {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());

                long freeBytes = statFs.getAvailableBytes();

                return freeBytes >= requiredSizeInBytes;
            }
        }

        return false;
    }



    /** Converts dp to px */
    public static int dpToPx(Context mContext, int i) {
        // The cast truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27 px.
        return (int) (i * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * ORs the light-status-bar flag into the current flags, so other visibility flags survive,
     * then sets the bar color.
     */
    public static void applyLightStatusBar(Activity context, int color) {
        int flags = context.getWindow().getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        context.getWindow().getDecorView().setSystemUiVisibility(flags);
        context.getWindow().setStatusBarColor(color);
    }

    /**
     * Same flag change as applyLightStatusBar but leaves the status bar color unchanged.
     */
    public static void setLightStatusBar( Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Acts only on the dialog currently held in progressDialog; a null or already hidden dialog is
     * ignored.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }










    /**
     * Does nothing unless the ad config is loaded and hideNavigationMenu is positive. Each branch
     * replaces the whole flag set rather than ORing into it, so the dark branches also clear any
     * light-status-bar flag set earlier. On API R and above, LAYOUT_HIDE_NAVIGATION is added as
     * well. A mode outside 0 to 2 changes nothing.
     */
    public final void applySystemUiTheme() {
        if (AdHelper.adConfig != null) {
            if (AdHelper.adConfig.hideNavigationMenu > 0) {
                int mode = PrefsHelper.getInt(getApplicationContext(), "IS_DLBOTH_MODE_USE", 1);
                switch (mode) {
                    case 0: // Light mode
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            );
                        } else {
                            // Old API
                            getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            );
                        }
                        break;

                    case 1: // Default (follows system theme)
                        // Masking uiMode keeps only the night bits, so the comparison ignores the
                        // other UI-mode fields.
                        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                            // Dark mode
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                getWindow().getDecorView().setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                );
                            } else {
                                getWindow().getDecorView().setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                );
                            }
                        } else {
                            // Light mode
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                getWindow().getDecorView().setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                );
                            } else {
                                getWindow().getDecorView().setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                );
                            }
                        }
                        break;

                    case 2: // Dark mode
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            );
                        } else {
                            getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            );
                        }
                        break;
                }
            }
        }
    }



    /**
     * Replacing the flags with LAYOUT_STABLE alone drops the light-status-bar flag, so status
     * icons turn light. The flags go to this activity's window, while the color goes to the window
     * of the activity passed in.
     */
    public final void applyDarkStatusBar(Activity context, int color) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        context.getWindow().setStatusBarColor(color);
    }

    /**
     * Swaps the locale on this activity's Resources configuration, so only strings resolved after
     * the call use the new language.
     */
    public final void setLanguage(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = BaseThemedActivity.this.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    public final void shareFile(String path) {
        if (AdHelper.adConfig != null) {
            // When appOpenOnSettings is 0, sets AppOpenAdManager's isLoadSuppressed flag before
            // leaving for the share chooser.
            if (AdHelper.adConfig.appOpenOnSettings == 0) {
                AppOpenAdManager.isLoadSuppressed = true;
            }
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        String packageName = getPackageName();
        String authority = packageName + ".provider";
        File shareFile = new File(path);
        // The authority must match a FileProvider declared as "<package>.provider"; getUriForFile
        // throws IllegalArgumentException for a path outside that provider's configured roots.
        Uri apkURI = FileProvider.getUriForFile(
                BaseThemedActivity.this, authority, shareFile);
        // The read grant lets the receiving app open the content URI without storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
        startActivity(Intent.createChooser(shareIntent, getResources()
                .getString(2131952478)));
    }

    /**
     * Each call replaces the progressDialog field without dismissing a dialog already showing, so
     * dismissProgress reaches only the newest one. Any failure while building or showing is logged
     * and swallowed.
     */
    final public void showProgress(final Activity c) {
        try {
            progressDialog = new Dialog(c);
            // A transparent window background lets the layout's own shape show, and the layout
            // spans the full width.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setContentView(R.layout.action_progress);
            progressDialog.show();
            TextView textView = progressDialog.findViewById(R.id.tvTitle);
            textView.setText(c.getResources().getString(R.string.title_please_wait));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(final Activity activity, final String text) {
        Toast toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
        toast.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setTheme below, so the first pass of immersive flags is computed from the
        // stored mode, not from the theme.
        applySystemUiTheme();

        // FLAG_SECURE blocks screenshots and hides the window in recent-apps thumbnails.
        if (appLockManager != null) {
            BaseThemedActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            // Screens that isExempt reports as exempt are left out of the created count.
            if (!appLockManager.isExempt(this)) {
                appLockManager.createdCount++;
            }
        }

        // setTheme runs after super.onCreate but before subclasses inflate layouts in their own
        // onCreate, so the chosen theme applies to their views.
        int mode = PrefsHelper.getInt(getApplicationContext(), "IS_DLBOTH_MODE_USE", 1);
        switch (mode) {
            case 0: // Light mode
                setTheme(R.style.AppTheme);
                setLightStatusBar(BaseThemedActivity.this);
                break;

            case 1: // Default
                int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightMode != Configuration.UI_MODE_NIGHT_YES) {
                    // Light mode
                    setTheme(R.style.AppTheme);
                    setLightStatusBar(BaseThemedActivity.this);
                } else {
                    // Dark mode
                    setTheme(R.style.DarkAppTheme);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                break;

            case 2: // Dark mode
                setTheme(R.style.DarkAppTheme);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                break;
        }

        // Set status bar colors
        switch (PrefsHelper.getInt(getApplicationContext(), "IS_DLBOTH_MODE_USE", 1)) {
            case 0: // Light
                applyLightStatusBar(BaseThemedActivity.this, ThemeResources.resolveThemeColor(BaseThemedActivity.this, R.attr.status_bar_backgroundColor));
                break;

            case 1: // Default
                int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightMode != Configuration.UI_MODE_NIGHT_YES) {
                    applyLightStatusBar(BaseThemedActivity.this, ThemeResources.resolveThemeColor(BaseThemedActivity.this, R.attr.status_bar_backgroundColor));
                } else {
                    applyDarkStatusBar(BaseThemedActivity.this, ThemeResources.resolveThemeColor(BaseThemedActivity.this, R.attr.status_bar_backgroundColor));
                }
                break;

            case 2: // Dark
                applyDarkStatusBar(BaseThemedActivity.this, ThemeResources.resolveThemeColor(BaseThemedActivity.this, R.attr.status_bar_backgroundColor));
                break;
        }





        // The empty default means no language change when nothing has been saved.
        SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(BaseThemedActivity.this);
        String savedLang = spf.getString("ISSELECTLANGAUGE", "");
        if (savedLang != null && !savedLang.isEmpty()) {
            setLanguage(savedLang);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscriptions this screen made in onCreate.
        EventBus.getInstance().removeSubscriptions(this);
        if (appLockManager != null) {
            BaseThemedActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            // Leaving the vault screen clears the static vaultActive flag.
            if(this instanceof PrivateVaultActivity) {

                AdDisplayer.vaultActive = false;

            }
            if (!appLockManager.isExempt(this)) {
                // Records the exit time when the last counted screen is destroyed. Example: three
                // counted screens give a count of 3, and only the third destroy brings it to 0.
                if (--appLockManager.createdCount == 0) {
                    appLockManager.lastExitTime = System.currentTimeMillis();
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (appLockManager != null) {
            BaseThemedActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            appLockManager.isExempt(this);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (appLockManager != null) {
            BaseThemedActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            if (!appLockManager.isExempt(this)) {
                // Paired with the decrement in onStop, so startedCount equals the number of
                // counted screens currently started.
                appLockManager.startedCount++;
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (appLockManager != null) {
            BaseThemedActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            if (!appLockManager.isExempt(this)) {
                // Reaching zero means no counted screen is still started, such as when the app
                // goes to the background, so that moment is stored.
                if (--appLockManager.startedCount == 0) {
                    appLockManager.lastExitTime = System.currentTimeMillis();
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (appLockManager != null) {
            // The lock manager is consulted on every resume, including returns from other apps.
            appLockManager.checkLock(this);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplying on each focus change restores the flags after dialogs or revealed system bars
        // have taken focus.
        applySystemUiTheme(); // reapply whenever focus changes
    }
}
