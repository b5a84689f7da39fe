package app.ads4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
/* Imports of left-out library code (README):
import androidx.core.widget.k;
*/
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;

import ads.AdHelper;
import app.ads3.InterstitialDialogAd;
/* Imports of left-out library code (README):
import checks.NullChecks;
*/
import com.bumptech.glide.AdIds;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.MainLanguageActivity;
import com.example.myfilemanagers.Common.Activity.Permission_Activity;
import com.example.myfilemanagers.R;
import com.example.myfilemanagers.TipScreen.Activity.TipsMainActivity;
/* Imports of left-out library code (README):
import compat.ContextAttribution;
import dialog.AlertBuilder;
import dialog.AlertParams;
*/
import listeners.DialogButtonListener;
/* Imports of left-out library code (README):
import notifications.NotificationDelegationTask;
import plugin.PluginKeyUtils;
*/
/* Imports of left-out library code (README):
import prefs.PrefsHelper;
import tasks.CompletionSource;
import threads.LoaderThread;
import tint.DrawableTint;
import zip.model.CentralDirectory;
import zip.model.FileHeader;
import zip.model.ZipModel;
import zip.util.ZipConstants;
*/
/* Imports of left-out library code (README):
import zip.exception.ZipException;
*/
import kotlin.jvm.internal.Intrinsics;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.util.InternalZipConstants;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers for zip paths and charsets, logging, ad-driven screen navigation and context
 * lookup, plus abstract matching and reflection hooks that subclasses fill in.
 */
public abstract class AppUtils /* implements k: an unidentified library interface, left out (README) */ {
    public static ClassLoader classLoader = null;
    public static final int DEFAULT_FLAG = 0;
    public static Thread dynamiteThread;

    /**
     * A blank path or a missing file throws instead of returning false. Only an existing file
     * reaches canRead, and any failure there is wrapped as well.
     */
    public static boolean canReadFile(String filePath) throws ZipException {
        if (isNotBlank(filePath)) {
            if (fileExists(filePath)) {
                try {
                    return new File(filePath).canRead();
                } catch (Exception e) {
                    throw new ZipException("cannot read zip file");
                }
            }
            throw new ZipException("file does not exist: " + filePath);
        }
        throw new ZipException("path is null");
    }

    /**
     * Nulls slots from startIndex inclusive to endIndex exclusive. An empty or reversed range
     * changes nothing; an index outside the array throws.
     */
    public static void clearRange(int startIndex, Object[] array, int endIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (startIndex < endIndex) {
            array[startIndex] = null;
            startIndex++;
        }
    }

    /**
     * Encodes with the charset that detectCharset picks. Any other result, or an unsupported name,
     * falls back to the platform default. A null input ends in a ZipException.
     */
    /* Left out (README): zip4j 1.x (Zip4jUtil) internals; charset conversion through detectCharset, no app caller
    public static byte[] convertCharset(String inputString)
            throws ZipException {
        try {
            String detectedCharSet = detectCharset(inputString);

            try {
                if (detectedCharSet.equals("Cp850")) {
                    return inputString.getBytes("Cp850");
                }
                if (detectedCharSet.equals("UTF8")) {
                    return inputString.getBytes("UTF8");
                }
                return inputString.getBytes();
            } catch (UnsupportedEncodingException unsupportedEncoding) {
                return inputString.getBytes();
            }
        } catch (Exception e) {
            throw new ZipException(e);
        }
    }
    */

    public static boolean fileExists(String filePath) throws ZipException {
        if (isNotBlank(filePath)) {
            return (new File(filePath)).exists();
        } else {
            throw new ZipException("path is null");
        }
    }

    /**
     * Level 3 is Log.DEBUG; the message is only formatted when that level is enabled for the tag.
     */
    public static void logDebug(String tag, String message, Object arg) {
        String logTag = getLogTag(tag);
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(message, arg));
        }
    }

    /**
     * Null, empty and whitespace-only strings count as blank. Every path and name check in this
     * class relies on this.
     */
    public static boolean isNotBlank(String value) {
        return value != null && value.trim().length() > 0;
    }

    // Predicate entry point for boxed characters.
    public boolean b(Object obj) {
        // A non-Character argument throws ClassCastException, and null throws NullPointerException
        // when it is unboxed.
        return matches((Character) obj);
    }

    /**
     * Returns the first index at or after startIndex whose char matches, or -1. startIndex is
     * checked against the length before the scan, and a start equal to the length returns -1.
     */
    /* Left out (README): Guava CharMatcher internals; indexIn through a position check the served code lacks, no app caller
    public int indexOfMatch(int startIndex, CharSequence charSequence) {
        int endIndex = charSequence.length();
        PrefsHelper.checkPositionIndex(startIndex, endIndex);

        while (startIndex < endIndex) {
            if (matches(charSequence.charAt(startIndex))) {
                return startIndex;
            }

            ++startIndex;
        }

        return -1;
    }
    */

    /**
     * true decodes as UTF-8 and false as Cp850. Either falls back to the platform default if the
     * charset is unsupported.
     */
    public static String decodeBytes(byte[] byteData, boolean detectEncoding) {
        if (detectEncoding) {
            try {
                String encoding = "UTF8";
                return new String(byteData, encoding);
            } catch (UnsupportedEncodingException unsupportedEncoding) {
                return new String(byteData);
            }
        } else {
            try {
                return new String(byteData, "Cp850");
            } catch (UnsupportedEncodingException unsupportedEncoding) {
                return new String(byteData);
            }
        }

    }

    /**
     * Level 6 is Log.ERROR.
     */
    public static void logError(String tag, String message, Exception exception) {
        String logTag = getLogTag(tag);
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, message, exception);
        }
    }

    /**
     * On API 30+ the caller's attribution tag is copied onto the application context, so work done
     * through it keeps the same tag. Older versions return the application context unchanged.
     */
    /* Left out (README): androidx.core (attribution context helpers, not in core 1.5.0) internals; no app caller
    public static Context getBaseAppContext(Context context) {
        Context applicationContext;
        Context appContext = context.getApplicationContext();

        if (Build.VERSION.SDK_INT >= 30) {
            applicationContext = appContext;
            String attributionTag = ContextAttribution.getAttributionTag(context);
            String tag = attributionTag;
            if (tag != null) {
                applicationContext = ContextAttribution.createAttributionContext(appContext, tag);
            }
        } else {
            applicationContext = appContext;

        }
        return applicationContext;
    }
    */

    /**
     * Unwraps ContextWrapper layers until it finds an Application. Returns null once the chain
     * reaches a context that is not a wrapper. On API 30+ each layer's attribution tag is applied
     * again to the context below it.
     */
    /* Left out (README): androidx.core (attribution context helpers, not in core 1.5.0) internals; no app caller
    public static Application findApplication(Context context) {
        Application application;
        Context baseAppContext = getBaseAppContext(context);
        while (baseAppContext instanceof ContextWrapper) {
            if (baseAppContext instanceof Application) {
                return (Application) baseAppContext;
            }

            ContextWrapper wrapper = (ContextWrapper) baseAppContext;
            baseAppContext = wrapper.getBaseContext();
            if (Build.VERSION.SDK_INT >= 30) {
                String attributionTag = ContextAttribution.getAttributionTag(wrapper);
                if (attributionTag != null) {
                    baseAppContext = ContextAttribution.createAttributionContext(baseAppContext, attributionTag);
                }
            }
        }
        application = null;

        return application;
    }
    */

    /**
     * Picks the next screen in priority order: language, then tips, then permission if storage
     * access is missing, then main. Does nothing while adConfig is null.
     */
    public static void moveToNextActivityScreen(Activity activity) {
        if (AdHelper.adConfig != null) {
            Intent intent;
            int type;
            String adUnit;
            if (AdHelper.adConfig.skipLanguageSelection == 1) {
                intent = new Intent(activity, MainLanguageActivity.class);
                type = AdHelper.adConfig.adsPriority;
                // Type 1 shows an app-open ad and type 2 an interstitial. Both hand off navigation
                // and return early. Any other type falls through to a direct start.
                if (type == 1) {
                    adUnit = AdIds.nextAppOpenType(activity);
                    logHintMessage( "AppManageUtils", "moveToNextActivityScreen: AppOpenAd: 3102");
                    AdHelper.showAppOpenAd(activity, intent, AdIds.googleAppOpenId(activity, adUnit), adUnit);
                    return;
                } else if (type == 2) {
                    // This extra is set only on the interstitial path; the direct path below
                    // finishes the activity itself.
                    intent.putExtra("FINISH_MY_ACTIVITY", true);
                    InterstitialDialogAd.showNextInterstitial(activity, intent);
                    return;
                }
            } else if (AdHelper.adConfig.showStartTutorial == 1) {
                intent = new Intent(activity, TipsMainActivity.class);
                type = AdHelper.adConfig.adsPriority;
                if (type == 1) {
                    adUnit = AdIds.nextAppOpenType(activity);
                    logHintMessage( "AppManageUtils", "moveToNextActivityScreen: AppOpenAd: 3102");
                    AdHelper.showAppOpenAd(activity, intent, AdIds.googleAppOpenId(activity, adUnit), adUnit);
                    return;
                } else if (type == 2) {
                    intent.putExtra("FINISH_MY_ACTIVITY", true);
                    InterstitialDialogAd.showNextInterstitial(activity, intent);
                    return;
                }
            } else if (!Permission_Activity.hasStoragePermission(activity)) {
                intent = new Intent(activity, Permission_Activity.class);
                type = AdHelper.adConfig.adsPriority;
                if (type == 1) {
                    adUnit = AdIds.nextAppOpenType(activity);
                    logHintMessage( "AppManageUtils", "moveToNextActivityScreen: AppOpenAd: 3102");
                    AdHelper.showAppOpenAd(activity, intent, AdIds.googleAppOpenId(activity, adUnit), adUnit);
                    return;
                } else if (type == 2) {
                    intent.putExtra("FINISH_MY_ACTIVITY", true);
                    InterstitialDialogAd.showNextInterstitial(activity, intent);
                    return;
                }
            } else {
                intent = new Intent(activity, MainActivity.class);
                type = AdHelper.adConfig.adsPriority;
                if (type == 1) {
                    adUnit = AdIds.nextAppOpenType(activity);
                    logHintMessage( "AppManageUtils", "moveToNextActivityScreen: AppOpenAd: 3102");
                    AdHelper.showAppOpenAd(activity, intent, AdIds.googleAppOpenId(activity, adUnit), adUnit);
                    return;
                } else if (type == 2) {
                    intent.putExtra("FINISH_MY_ACTIVITY", true);
                    InterstitialDialogAd.showNextInterstitial(activity, intent);
                    return;
                }
            }
            // Reached only when no ad type matched. Finishing removes this activity from the back
            // stack.
            activity.startActivity(intent);
            activity.finish();
        }
    }


    public static void setTintColor(@NonNull Drawable drawable, @ColorInt int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static void setTintList(@NonNull Drawable p0, @Nullable ColorStateList tint) {
        DrawableCompat.setTintList(p0, tint);
    }

    public static void setTintMode(@NonNull Drawable p0, @Nullable PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(p0, tintMode);
    }



    /**
     * Missing files are skipped. The result of setReadOnly is ignored, so a failure is silent.
     */
    public static void makeFileReadOnly(File file) {
        if (file.exists()) {
            file.setReadOnly();
        }
    }


    /**
     * Returns at once if proxy_notification_initialized is already set in the Firebase prefs; this
     * method never sets it.
     */
    /* Left out (README): Firebase Messaging internals; notification delegation task and Play services Tasks, not served, no app caller
    public static void initNotificationDelegation(Context context) {
        SharedPreferences prefs = AdHelper.getFirebasePrefs(context);
        if (prefs.getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        // Delegation defaults to on. Manifest meta-data can turn it off, and a missing package
        // leaves it on.
        boolean enabled = true;
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle baseBundle = applicationInfo.metaData;
                    if (baseBundle != null && baseBundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            enabled = true;
        }
        // The delegation task runs only on API 29+. Older versions complete with null instead.
        if (Build.VERSION.SDK_INT >= 29) {
            new NotificationDelegationTask(context, enabled, new CompletionSource()).run();
        } else {
            PluginKeyUtils.completeWith(null);
        }
    }
    */

    /**
     * A network that is still connecting counts as connected. No active network returns false.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Unless showHints is exactly "1", the tag and message are replaced with a fixed placeholder,
     * so the real text is never logged. Logging is at error level in both cases.
     */
    public static void logHintMessage(String tag, String message) {
        if (AdHelper.adConfig == null || AdHelper.adConfig.isAdsLog == null || !AdHelper.adConfig.isAdsLog.equals("1")) {
            tag = "AppManageUtils";
            message = "showHintLogMessage: Hint Log Message Hidden";
        }

        Log.e(tag, message);
    }

    /**
     * Uses the same showHints gate as logHintMessage; 0 is Toast.LENGTH_SHORT.
     */
    public static void showHintToast(Context context, String message) {
        if (AdHelper.adConfig != null && AdHelper.adConfig.isAdsLog != null && AdHelper.adConfig.isAdsLog.equals("1")) {
            Toast.makeText(context, message, 0).show();
        } else {
            Log.e("AppManageUtils", "showHintToastMessage: Hint Toast Message Hidden");
        }
    }

    /**
     * Builds a dialog that cannot be cancelled. The negative button is left out only when config
     * sets hideNegativeButton to 1, so it still shows when no config is loaded.
     */
    public static void showConfirmDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.app_ok_title));
        // The message is message_1, a space, the email string, a space, then message_2.
        String messageString = activity.getResources().getString(R.string.app_ok_message_1) + " ";
        messageString = messageString + activity.getResources().getString(R.string.app_email) + " " + activity.getResources().getString(R.string.app_ok_message_2);
        builder.setMessage(messageString);
        builder.setCancelable(false);
        String positiveText = activity.getResources().getString(R.string.app_ok_positive_btn_text);
        // Both buttons use DialogButtonListener and are told apart by 0 for positive and 1 for
        // negative.
        DialogButtonListener positiveListener = new DialogButtonListener(activity, 0);
        builder.setPositiveButton(positiveText, positiveListener);
        if (AdHelper.adConfig == null || AdHelper.adConfig.isUpdate != 1) {
            String negativeText = activity.getResources().getString(R.string.app_ok_negative_btn_text);
            DialogButtonListener negativeListener = new DialogButtonListener(activity, 1);
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.create().show();
    }

    /* Left out (README): Play services (dynamite loader) internals; not served, no app caller
    // Reuses or starts the shared "GmsDynamite" thread and returns its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // The loader is cached once it is non-null. Until then every call repeats the lookup.
        if (AppUtils.classLoader == null) {
            Thread thread = dynamiteThread;
            if (thread == null) {
                // Looks in the main thread's group for a "dynamiteLoader" subgroup holding a
                // "GmsDynamite" thread and creates each one if absent, so callers in the process
                // share one thread.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    // Locking Void.class also serialises this search against any other code that
                    // locks the same class object.
                    synchronized (Void.class) {
                        try {
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] threadGroupArr = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(threadGroupArr);
                            int i = 0;
                            ThreadGroup threadGroup2 = null;
                            while (true) {
                                if (i >= activeGroupCount) {
                                    // Reset because the loop variable still holds the last group
                                    // checked when no name matched.
                                    threadGroup2 = null;
                                    break;
                                }
                                threadGroup2 = threadGroupArr[i];
                                if ("dynamiteLoader".equals(threadGroup2.getName())) {
                                    break;
                                }
                                i++;
                            }
                            if (threadGroup2 == null) {
                                threadGroup2 = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int activeCount = threadGroup2.activeCount();
                            Thread[] threadArr = new Thread[activeCount];
                            threadGroup2.enumerate(threadArr);
                            int i2 = 0;
                            while (true) {
                                if (i2 >= activeCount) {
                                    // Reset for the same reason: a miss would otherwise leave the
                                    // last thread checked.
                                    thread = null;
                                    break;
                                }
                                thread = threadArr[i2];
                                if ("GmsDynamite".equals(thread.getName())) {
                                    break;
                                }
                                i2++;
                            }
                            if (thread == null) {
                                thread = new LoaderThread("GmsDynamite", threadGroup2);
                                // The new thread starts with no context class loader; the cache
                                // below takes whatever it holds at read time.
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            // After this failure thread stays null, so the call returns null and
                            // the next call tries again.
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                // Null here means no thread was found or made, and callers get null.
                dynamiteThread = thread;
                if (dynamiteThread == null) {
                    return null;
                }
            }
            synchronized (thread) {
                try {
                    AppUtils.classLoader = dynamiteThread.getContextClassLoader();
                } catch (SecurityException e2) {
                    String valueOf = String.valueOf(e2.getMessage());
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ".concat(valueOf));
                }
            }
        }
        return AppUtils.classLoader;
    }
    */

    /**
     * A leading int of 0 marks null. Any other value means the object follows and is read by the
     * creator.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return 0 != parcel.readInt() ? creator.createFromParcel(parcel) : null;
    }

    /**
     * Picks Cp850 if the string survives a Cp850 round trip, else UTF8 if it survives a UTF-8
     * round trip, else ZipConstants.DEFAULT_CHARSET. Example: ASCII text round-trips in Cp850 and
     * gets Cp850, while Chinese text fails Cp850 and gets UTF8. Null throws.
     */
    /* Left out (README): zip4j 1.x (Zip4jUtil) internals; reads InternalZipConstants.DEFAULT_CHARSET, which zip4j 2.11.5 lacks; no app caller
    public static String detectCharset(String inputString) throws ZipException {
        if (inputString == null) {
            throw new ZipException("input string is null, cannot detect charset");
        }
        try {
            byte[] cp850Bytes = inputString.getBytes("Cp850");
            if (inputString.equals(new String(cp850Bytes, "Cp850"))) {
                return "Cp850";
            }
            byte[] utf8Bytes = inputString.getBytes("UTF8");
            if (inputString.equals(new String(utf8Bytes, "UTF8"))) {
                return "UTF8";
            }
            return ZipConstants.DEFAULT_CHARSET;
        } catch (UnsupportedEncodingException unsupportedEncoding) {
            return ZipConstants.DEFAULT_CHARSET;
        } catch (Exception e) {
            return ZipConstants.DEFAULT_CHARSET;
        }
    }
    */

    /**
     * Returns the byte count in the given charset. Example: "é" is 2 bytes in UTF8 and 1 in Cp850.
     * An unknown charset name falls back to the platform default instead of failing. Blank input
     * throws, so an empty string cannot be measured.
     */
    public static int getEncodedStringLength(String inputString, String charset) throws ZipException {
        if (!isNotBlank(inputString)) {
            throw new ZipException("input string is null, cannot calculate encoded String length");
        }
        if (!isNotBlank(charset)) {
            throw new ZipException("encoding is not defined, cannot calculate string length");
        }
        Buffer buffer;
        try {
            buffer = charset.equals("Cp850") ? ByteBuffer.wrap(inputString.getBytes("Cp850"))
                    : charset.equals("UTF8") ? ByteBuffer.wrap(inputString.getBytes("UTF8")) : ByteBuffer.wrap(inputString.getBytes(charset));
        } catch (UnsupportedEncodingException unsupportedEncoding) {
            buffer = ByteBuffer.wrap(inputString.getBytes());
        } catch (Exception e) {
            throw new ZipException(e);
        }
        return buffer.limit();
    }

    /* Left out (README): zip4j 1.x (Zip4jUtil) internals; reads ZipModel/CentralDirectory/FileHeader fields that zip4j 2.11.5 hides behind getters; only zip4j-internal callers
    // Tries the name as given, then with forward slashes, then with backslashes.
    public static FileHeader getFileHeader(ZipModel zipModel, String fileName) throws ZipException {
        if (zipModel == null) {
            throw new ZipException(new StringBuffer("zip model is null, cannot determine file header for fileName: ")
                    .append(fileName).toString());
        }
        if (!isNotBlank(fileName)) {
            throw new ZipException(new StringBuffer("file name is null, cannot determine file header for fileName: ")
                    .append(fileName).toString());
        }
        FileHeader fileHeader = getFileHeaderWithExactMatch(zipModel, fileName);
        if (fileHeader == null) {
            // In replaceAll both the pattern and the replacement are escaped, so each
            // four-backslash literal stands for a single backslash.
            String slashedName = fileName.replaceAll("\\\\", "/");
            fileHeader = getFileHeaderWithExactMatch(zipModel, slashedName);
            if (fileHeader == null) {
                fileHeader = getFileHeaderWithExactMatch(zipModel, slashedName.replaceAll("/", "\\\\"));
            }
        }
        return fileHeader;
    }
    */

    /**
     * Names are compared ignoring case and blank header names are skipped. The first match in
     * central-directory order wins. An empty header list returns null; a null list throws.
     */
    /* Left out (README): zip4j 1.x (Zip4jUtil) internals; reads ZipModel/CentralDirectory/FileHeader fields that zip4j 2.11.5 hides behind getters; no app caller
    public static FileHeader getFileHeaderWithExactMatch(ZipModel zipModel, String fileName) throws ZipException {
        if (zipModel == null) {
            throw new ZipException(new StringBuffer("zip model is null, cannot determine file header with exact match for fileName: ")
                    .append(fileName).toString());
        }
        if (!isNotBlank(fileName)) {
            throw new ZipException(new StringBuffer("file name is null, cannot determine file header with exact match for fileName: ")
                    .append(fileName).toString());
        }
        CentralDirectory centralDirectory = zipModel.centralDirectory;
        if (centralDirectory == null) {
            throw new ZipException(new StringBuffer("central directory is null, cannot determine file header with exact match for fileName: ")
                    .append(fileName).toString());
        }
        ArrayList fileHeaders = centralDirectory.fileHeaders;
        if (fileHeaders == null) {
            throw new ZipException(new StringBuffer("file Headers are null, cannot determine file header with exact match for fileName: ")
                    .append(fileName).toString());
        }
        if (fileHeaders.size() <= 0) {
            return null;
        }
        ArrayList headers = zipModel.centralDirectory.fileHeaders;
        for (int i = 0; i < headers.size(); i++) {
            FileHeader fileHeader = (FileHeader) headers.get(i);
            String headerName = fileHeader.fileName;
            if (isNotBlank(headerName) && fileName.equalsIgnoreCase(headerName)) {
                return fileHeader;
            }
        }
        return null;
    }
    */

    /**
     * Directories report -1 instead of a length. A missing file gives 0, as File.length does.
     */
    public static long getFileLength(File file) throws ZipException {
        if (file == null) {
            throw new ZipException("input file is null, cannot calculate file length");
        }
        if (file.isDirectory()) {
            return -1L;
        }
        return file.length();
    }

    /**
     * Walks depth first, listing each directory before its contents; hidden files are included. A
     * non-directory or unreadable input gives an empty list.
     */
    public static ArrayList listFilesRecursive(File file) {
        ArrayList list = new ArrayList<>();
        File[] files = file.listFiles();
        if (files == null || !file.canRead()) {
            return list;
        }
        List children = Arrays.asList(files);
        for (int i = 0; i < children.size(); i++) {
            File child = (File) children.get(i);
            child.isHidden();
            list.add(child);
            if (child.isDirectory()) {
                list.addAll(listFilesRecursive(child));
            }
        }
        return list;
    }

    /**
     * Returns the index of the first header whose name matches ignoring case, or -1. An empty list
     * returns -1 before the header name is checked, so a blank name only throws when headers
     * exist.
     */
    /* Left out (README): zip4j 1.x (Zip4jUtil) internals; reads ZipModel/CentralDirectory/FileHeader fields that zip4j 2.11.5 hides behind getters; no app caller
    public static int getIndexOfFileHeader(ZipModel zipModel, FileHeader fileHeader) throws ZipException {
        if (zipModel == null) {
            throw new ZipException("input parameters is null, cannot determine index of file header");
        }
        CentralDirectory centralDirectory = zipModel.centralDirectory;
        if (centralDirectory == null) {
            throw new ZipException("central directory is null, ccannot determine index of file header");
        }
        ArrayList fileHeaders = centralDirectory.fileHeaders;
        if (fileHeaders == null) {
            throw new ZipException("file Headers are null, cannot determine index of file header");
        }
        if (fileHeaders.size() <= 0) {
            return -1;
        }
        String fileName = fileHeader.fileName;
        if (!isNotBlank(fileName)) {
            throw new ZipException("file name in file header is empty or null, cannot determine index of file header");
        }
        ArrayList headers = zipModel.centralDirectory.fileHeaders;
        for (int i = 0; i < headers.size(); i++) {
            String headerName = ((FileHeader) headers.get(i)).fileName;
            if (isNotBlank(headerName) && fileName.equalsIgnoreCase(headerName)) {
                return i;
            }
        }
        return -1;
    }
    */

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to 5 if the package cannot be found.
            return 5;
        }
    }

    /**
     * A null ID is replaced with a fixed string, so this never returns null.
     */
    public static String getAndroidId(Context context) {
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (string != null) {
            return string;
        }
        return "Android Device Issue";
    }

    /**
     * Returns an entry name that uses '/' separators and ends in '/' for directories. filePath
     * must start with the root. The root, plus a separator if it lacks one, is cut off by length
     * alone.
     */
    public static String getRelativeFileName(String filePath, String rootFolderPath) throws ZipException {
        if (!isNotBlank(filePath)) {
            throw new ZipException("input file path/name is empty, cannot calculate relative file name");
        }
        String name;
        String fileName;
        if (isNotBlank(rootFolderPath)) {
            String rootPath = new File(rootFolderPath).getPath();
            String separator = InternalZipConstants.FILE_SEPARATOR;
            String relativePath = filePath.substring((!rootPath.endsWith(separator) ? new StringBuffer(rootPath).append(separator).toString() : rootPath).length());
            if (relativePath.startsWith(System.getProperty("file.separator"))) {
                // Drops one leading separator still left after the cut.
                relativePath = relativePath.substring(1);
            }
            File file = new File(filePath);
            if (!file.isDirectory()) {
                // Keeps everything before the last occurrence of the file's name, converts it to
                // '/', and then appends the name.
                String parentPath = relativePath.substring(0, relativePath.lastIndexOf(file.getName())).replaceAll("\\\\", "/");
                fileName = new StringBuffer(String.valueOf(parentPath)).append(file.getName()).toString();
            } else {
                name = relativePath.replaceAll("\\\\", "/");
                fileName = String.valueOf(name).concat("/");
            }
        } else {
            File file = new File(filePath);
            if (!file.isDirectory()) {
                File sameFile = new File(filePath);
                if (sameFile.isDirectory()) {
                    fileName = null;
                } else {
                    fileName = sameFile.getName();
                }
            } else {
                name = file.getName();
                fileName = String.valueOf(name).concat("/");
            }
        }
        if (!isNotBlank(fileName)) {
            throw new ZipException("Error determining file name");
        }
        return fileName;
    }

    // Tags are limited to 23 characters before API 26.
    public static String getLogTag(String tag) {
        if (Build.VERSION.SDK_INT < 26) {
            // Example: a 20-character tag becomes a 29-character "TRuntime." tag, which is cut to
            // its first 23 characters.
            String logTag = "TRuntime.".concat(tag);
            return logTag.length() > 23 ? logTag.substring(0, 23) : logTag;
        }
        return "TRuntime.".concat(tag);
    }

    /**
     * Strips the directory part and the last extension. The substring starts at the last
     * separator, so "/x/a.zip" gives "/a". A name whose only dot is its first character is
     * returned unchanged.
     */
    public static String getZipFileNameWithoutExtension(String zipFile) throws ZipException {
        if (!isNotBlank(zipFile)) {
            throw new ZipException("zip file name is empty or null, cannot determine zip file name");
        }
        if (zipFile.indexOf(System.getProperty("file.separator")) >= 0) {
            zipFile = zipFile.substring(zipFile.lastIndexOf(System.getProperty("file.separator")));
        }
        return zipFile.indexOf(".") > 0 ? zipFile.substring(0, zipFile.lastIndexOf(".")) : zipFile;
    }

    public abstract boolean isSupportedType(Class type);

    /**
     * This is the character test used by b and indexOfMatch.
     */
    public abstract boolean matches(char ch);

    public abstract Method getGetterMethod(Class type, Field field);

    public abstract Constructor getConstructor(Class type);

    public abstract String[] getPropertyNames(Class type);
}
