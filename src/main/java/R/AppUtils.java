package R;

/* Imports of left-out library code (README):
import E.ImageProxy;
*/
import app.ads2.BackPressAdLoader;
import app.ads2.FullscreenAdCache;
import app.ads2.OnFailAdLoader;

/* Imports of left-out library code (README):
import H.ExifData;
import H.ExifOutputStream;
import H.ExifWriter;
import H.IfdEnumeration;

import H4.MediaScanCallback;


import G5.BackButtonAd;
*/
/* Imports of left-out library code (README):
import I2.BackPressAdLoader;
*/
/* Imports of left-out library code (README):
import I2.FullscreenAdCache;
*/
/* Imports of left-out library code (README):
import I2.OnFailAdLoader;
*/
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdHelper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.EditText;

/* Imports of left-out library code (README):
import app.dispatch.Dispatcher;
*/

/* Imports of left-out library code (README):
import B7.ZipEngine;
*/
import kotlin.jvm.internal.Intrinsics;

/* Imports of left-out library code (README):
import ca.ArgumentChecks;


import app.ads4.CommonUtils;
*/
/* Imports of left-out library code (README):
import com.facebook.ads.InterstitialAd;
*/

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/* Imports of left-out library code (README):
import l1.DatabaseHelperWrapper;


import v1.Feature;
import v1.FeatureEntry;
import v1.FeatureMap;
import v1.FeatureRegistry;

import Aa.ZipFileHeader;

import ya.ZipException;

import N.ImageEncodeException;
*/
/* Imports of left-out library code (README):
import r1.PrefsHelper;
*/
import prefs.PrefsHelper;

public abstract class AppUtils {

    public static volatile AppUtils instance;
    public static boolean adTimedOut;

    public AppUtils() {
    }

    public AppUtils(int i) {
    }

    /* Left out (README): CameraX extensions (androidx.camera.extensions) internals; version getter of the extender, not served, no app caller
    public abstract VersionInfo getVersion();
    */


    /* Left out (README): zip4j 1.x (UnzipUtil) internals; applies a 1.x FileHeader's date and attributes through fields zip4j 2.11.5 hides; no app caller
    public static void applyFileHeader(ZipFileHeader f, File outFile) throws ZipException {
        if (f == null) {
            throw new ZipException("cannot set file properties: file header is null");
        }

        if (!outFile.exists()) {
            throw new ZipException("cannot set file properties: file doesnot exist");
        }

        // Set file dates
        if (f.lastModifiedTime > 0 && outFile.exists()) {
            Calendar cal = Calendar.getInstance();
            int dateTime = f.lastModifiedTime;
            // The packed date is decoded field by field: year is 7 bits counted from 1980, month
            // is 4 bits (1 to 12, shifted to the 0-based Calendar month), then day, hour and
            // minute, with seconds stored in 2-second units. For example, a year field of 43 gives
            // 2023, a month field of 6 gives Calendar month 5, and a seconds field of 15 gives 30
            // s. Zero means no stored date and is skipped above.
            cal.set((dateTime >> 25 & 0x7f) + 1980, (dateTime >> 21 & 0x0f) - 1,
                    dateTime >> 16 & 0x1f, dateTime >> 11 & 0x1f, dateTime >> 5 & 0x3f,
                    (dateTime & 0x1f) * 2);
            cal.set(Calendar.MILLISECOND, 0);
            outFile.setLastModified(cal.getTime().getTime());
        }

        // Apply the file attributes for these attribute values
        if (f.externalFileAttributes != null) {
            // Only the first attribute byte is examined. Any value outside this list leaves the
            // file's permissions untouched.
            switch (f.externalFileAttributes[0]) {
                case 1:
                case 3:
                case 33:
                case 35:
                case 38:
                    CommonUtils.makeFileReadOnly(outFile);
                    break;
                default:
                    break;
            }

        }
    }
    */

    public static void requireNonNull(Object obj, String nullMsg) {
        if (obj == null) {
            throw new NullPointerException(nullMsg);
        }
    }

    /**
     * With no pending cause, a failure from close() propagates. With a cause, the close failure is
     * attached to it as suppressed and swallowed, so the original exception stays primary.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable == null) {
                return;
            }
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    kotlin.ExceptionsKt.addSuppressed(cause, closeException);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, including checked exceptions such as IOException, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones too, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so any Throwable passes through. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)". The method never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * Runtime exceptions from close() propagate, while checked ones are ignored. A null cursor is
     * a no-op.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }
    /**
     * Keeps one wrapper in the dispatcher's target and builds a new one only when there is none or
     * it wraps a different database.
     */
    /* Left out (README): androidx.sqlite (sqlite-framework) internals; FrameworkSQLiteDatabase cache through a private constructor, no app caller
    public static DatabaseHelperWrapper getCachedDatabaseHelper(Dispatcher obj, SQLiteDatabase db) {
        ArgumentChecks.checkNotNullParameter(obj, "refHolder");
        ArgumentChecks.checkNotNullParameter(db, "sqLiteDatabase");
        DatabaseHelperWrapper c = (DatabaseHelperWrapper) obj.target;
        if (c == null || !ArgumentChecks.areEqual(c.database, db)) {
            c = new DatabaseHelperWrapper(db);
            obj.target = c;
        }
        return c;
    }
    */
    public static boolean hasInputType(EditText editText) {
        // An input type of 0 is InputType.TYPE_NULL, meaning no input type is set.
        return editText.getInputType() != 0;
    }
    /**
     * Several entries may share a name. The result is true if any of them is supported by either
     * the framework or WebView. A name with no entries throws instead of returning false.
     */
    /* Left out (README): androidx.webkit internals; WebViewFeatureInternal registry internals, no app caller
    public static boolean isFeatureSupported(String feature) {
        FeatureMap map = FeatureRegistry.features;
        Collection all = Collections.unmodifiableSet(Feature.allFeatures);
        HashSet featureEntries = new HashSet();

        for (FeatureEntry entry : (Collection<FeatureEntry>) all) {
            if (((Feature) entry).name.equals(feature)) {
                featureEntries.add(entry);
            }
        }

        if (featureEntries.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(feature));
        } else {
            boolean supported = false;

            for (FeatureEntry entry : (HashSet<FeatureEntry>) featureEntries) {
                Feature feature_ = (Feature) entry;
                if (feature_.isSupportedByFramework() || feature_.isSupportedByWebView()) {
                    supported = true;
                    break;
                }
            }

            return supported;
        }
    }
    */
    /* Left out (README): CameraX extensions (androidx.camera.extensions) internals; version comparison, not served, no app caller
    public static boolean isVersionAtLeast(VersionInfo versionInfo) {
        VersionInfo version = instance().getVersion();
        int major = versionInfo.major;
        int minor = versionInfo.minor;
        int currentMajor = version.major;
        // Major is compared first, and minor only when majors are equal. Current 2.1 against
        // required 2.3 gives false, and 3.0 against 2.9 gives true.
        return (currentMajor == major ? Integer.compare(version.minor, minor) : Integer.compare(currentMajor, major)) >= 0;
    }
    */
    /**
     * Double-checked lazy init: the volatile field makes the built instance visible to other
     * threads once assigned. If ModernVersionExtender cannot be loaded, DefaultVersionExtender is
     * used instead.
     */
    /* Left out (README): CameraX extensions (androidx.camera.extensions) internals; versioning extender singleton, not served, no app caller
    private static AppUtils instance() {
        AppUtils instance;
        if (AppUtils.instance != null) {
            instance = AppUtils.instance;
        } else {
            synchronized(AppUtils.class) {
                if (AppUtils.instance == null) {
                    try {
                        AppUtils.instance = new ModernVersionExtender();
                    } catch (NoClassDefFoundError e) {
                        PrefsHelper.log("ExtenderVersion", "No versioning extender found. Falling back to default.");
                        AppUtils.instance = new DefaultVersionExtender();
                    }
                }
            }

            instance = AppUtils.instance;
        }

        return instance;
    }
    */
    public static List singletonListOf(Object element) {
        // The list is immutable and always has size 1.
        List<Object> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static void finishActivity(Activity activity) {
        try {
            // Exceptions are logged and not rethrown, so a back press never crashes here.
            app.ads4.AppUtils.logHintMessage("BackButtonGeneralClass", "onBackButtonClick: " + activity.getClass().getSimpleName());
            activity.finish();

            if (!activity.isDestroyed()) {
                activity.finish();
            }
        } catch (Exception e) {
            app.ads4.AppUtils.logHintMessage("BackButtonGeneralClass", "onBackButtonClick:Exception " + e.getMessage());

        }
    }

    /**
     * Returns null when there is no row, when the column value is SQL NULL, or when the query
     * fails in any way, including a null cursor. The cursor is closed in every case.
     */
    public static String queryColumnString(Context context, Uri uri, String columnName) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{columnName}, null, null,
                    null);
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Log.w("DocumentFile", "Failed query: " + ex);
            return null;
        } finally {
            AppUtils.closeCursor(cursor);
        }

    }


    /**
     * A per-app counter in preferences counts back presses. With an interval of 3, presses 1 and 2
     * finish the activity, and press 3 resets the counter to 0 and tries an ad. When an ad path is
     * taken, this method does not finish the activity itself, except for an unrecognized ad key.
     */
    public static void handleBackPress(Activity activity) {
        if (AdHelper.isLoadAdInTimeBase(activity)) {
            app.ads4.AppUtils.logHintMessage("BackButtonGeneralClass", "onBackPress13: " + activity.getClass().getSimpleName());
            if (AdHelper.adConfig != null && AdHelper.adConfig.isAdsOnBack > 0) {

                if (AdHelper.adConfig.isAdsOnBack > 0) {
                    int getRandomNumberOnBackButtonClick = PrefsHelper.getInt(activity, "AdPriorityOnFullscreenAdBackButtonClick", 0) + 1;
                    app.ads4.AppUtils.logHintMessage("AdIDManage", "getRandomNumberOnBackButtonClick: " + getRandomNumberOnBackButtonClick);
                    if (getRandomNumberOnBackButtonClick == AdHelper.adConfig.isAdsOnBack) {
                        PrefsHelper.putInt(activity, "AdPriorityOnFullscreenAdBackButtonClick", 0);

                        app.ads4.AppUtils.logHintMessage("BackButtonGeneralClass", "showBackButtonFullscreenAd: ");

                        // Modes "1" and "2" pick the ad network from the load order. Any other
                        // non-null mode goes straight to BackPressAdLoader.
                        if (AdHelper.adConfig.isPreloadAds != null && (AdHelper.adConfig.isPreloadAds.equals("1") || AdHelper.adConfig.isPreloadAds.equals("2"))) {
                            FullscreenAdCache.activity = activity;

                            String loadInOrder = AdHelper.adConfig.adsSequence != null ? AdHelper.adConfig.adsSequence.toLowerCase() : null;
                            String currentAdType = "";
                            if (loadInOrder != null && !loadInOrder.trim().equals("")) {
                                // Keys are split on commas without trimming, so " f" matches no
                                // branch below and the activity just finishes.
                                String[] key = loadInOrder.split(",");
                                if (key != null && key.length > 0) {
                                    int showFullscreenPreLoadAdPositionOnBackpress = PrefsHelper.getInt(activity, "ShowFullscreenPreLoadAdPositionOnBackpress", 0);
                                    // A saved position past the end of the list falls back to the
                                    // first key.
                                    if (showFullscreenPreLoadAdPositionOnBackpress < key.length) {
                                        // position is still in range, use its key
                                        currentAdType = key[showFullscreenPreLoadAdPositionOnBackpress];
                                        app.ads4.AppUtils.logHintMessage("AdIDManage", "getKeyForPreloaddInterstitialAdOnBackPress Load: " + currentAdType);
                                    } else {
                                        // position is out of range, start from the first key
                                        currentAdType = key[0];
                                        app.ads4.AppUtils.logHintMessage("AdIDManage", "getKeyForPreloaddInterstitialAdOnBackPress Load: " + currentAdType);
                                    }
                                }
                            }

                            if (currentAdType.equals("g") || currentAdType.equals("gs")) {
                                InterstitialAd backButtonAd = FullscreenAdCache.backButtonAd;
                                if (backButtonAd != null) {
                                    backButtonAd.show(activity);
                                } else {
                                    // On a cache miss, mode "2" defers to BackPressAdLoader. Mode
                                    // "1" starts a cache load, shows the loading dialog and shows
                                    // the on-fail ad for this key.
                                    if (AdHelper.adConfig.isPreloadAds.equals("2")) {
                                        app.ads4.AppUtils.logHintMessage("PreloadBackButtonAd", "Show Trial Class Ad");
                                        BackPressAdLoader.loadFullscreenAdOnBackPress(activity);
                                    } else {
                                        FullscreenAdCache.loadAd(activity);
                                        AdHelper.showLoadingDialog(activity);
                                        OnFailAdLoader.showOnFailAd(activity, currentAdType);
                                    }
                                }
                            } else if (currentAdType.equals("f") || currentAdType.equals("fs")) {
                                com.facebook.ads.InterstitialAd cacheInterstitialAd = FullscreenAdCache.facebookInterstitialAd;
                                // The Facebook ad is shown only when it has finished loading, not
                                // just when it is cached.
                                if (cacheInterstitialAd != null && cacheInterstitialAd.isAdLoaded()) {
                                    FullscreenAdCache.facebookInterstitialAd.show();
                                } else {
                                    if (AdHelper.adConfig.isPreloadAds.equals("2")) {
                                        app.ads4.AppUtils.logHintMessage("PreloadBackButtonAd", "Show Trial Class Ad");
                                        BackPressAdLoader.loadFullscreenAdOnBackPress(activity);
                                    } else {
                                        FullscreenAdCache.loadAd(activity);
                                        AdHelper.showLoadingDialog(activity);
                                        OnFailAdLoader.showOnFailAd(activity, currentAdType);
                                    }
                                }
                            } else {
                                finishActivity(activity);
                            }
                        } else {
                            BackPressAdLoader.loadFullscreenAdOnBackPress(activity);
                        }
                    } else {
                        // A stored count above the interval is reset to 0 so the counter can reach
                        // the interval again.
                        getRandomNumberOnBackButtonClick = getRandomNumberOnBackButtonClick <= AdHelper.adConfig.isAdsOnBack ? getRandomNumberOnBackButtonClick : 0;
                        PrefsHelper.putInt(activity, "AdPriorityOnFullscreenAdBackButtonClick", getRandomNumberOnBackButtonClick);

                        finishActivity(activity);
                    }
                }
            } else {
                finishActivity(activity);
            }
        } else {
            finishActivity(activity);
        }

    }

    /* Left out (README): CameraX (androidx.camera.core ImageUtil) internals; YUV to JPEG with EXIF through ExifInterface internals, no app caller
    public static byte[] convertYuvToJpeg(ImageProxy imageProxy, Rect cropRect,
                                              int compressionQuality, int rotationDegrees) throws ImageEncodeException {
        if (imageProxy.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException(
                    "Incorrect image format of the input image proxy: " + imageProxy.getFormat());
        }

        ZipEngine yPlane = imageProxy.getPlanes()[0];
        ZipEngine uPlane = imageProxy.getPlanes()[1];
        ZipEngine vPlane = imageProxy.getPlanes()[2];

        // Backing data structures
        byte[] nv21;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // Because of the variable row stride it's not possible to know in
        // advance the actual necessary dimensions of the yuv planes.

        // Rewind the buffers before copying to array
        ByteBuffer yBuffer = yPlane.getPlaneBuffer();
        ByteBuffer uBuffer = uPlane.getPlaneBuffer();
        ByteBuffer vBuffer = vPlane.getPlaneBuffer();
        yBuffer.rewind();
        uBuffer.rewind();
        vBuffer.rewind();

        int ySize = yBuffer.remaining();
        int position = 0;

        // ySize is the Y buffer's remaining count, padding included, so the array can be longer
        // than width*height*3/2. YuvImage reads only width and height worth of data, so the tail
        // is ignored.
        nv21 = new byte[ySize + imageProxy.getWidth() * imageProxy.getHeight() / 2];

        // Add the full y buffer to the array. If rowStride > 1, some padding may be skipped.
        for (int row = 0; row < imageProxy.getHeight(); row++) {
            yBuffer.get(nv21, position, imageProxy.getWidth());
            position += imageProxy.getWidth();
            yBuffer.position(
                    Math.min(ySize, yBuffer.position() - imageProxy.getWidth() + yPlane.getRowStride2()));
        }

        int chromaRowStride = vPlane.getRowStride2();
        int uRowStride = uPlane.getRowStride2();
        // Interleave the v and u planes, filling up the rest of the buffer. One line buffer
        // per plane is used for bulk gets from the byte buffers.
        int rowIndex = 0;
        // Line buffers are one row stride long. Each get() below advances the plane buffer to the
        // next row start, and min() handles a final row shorter than the stride.
        byte[] vLineBuffer = new byte[chromaRowStride];
        byte[] uLineBuffer = new byte[uRowStride];
        // NV21 stores chroma as V then U, interleaved, at half resolution in both directions.
        // Stepping by pixel stride skips neighbouring samples when a plane is itself interleaved.
        // With odd sizes, integer division drops the last chroma column and row.
        while (rowIndex < imageProxy.getHeight() / 2) {
            vBuffer.get(vLineBuffer, 0, Math.min(chromaRowStride, vBuffer.remaining()));
            uBuffer.get(uLineBuffer, 0, Math.min(uRowStride, uBuffer.remaining()));
            int vLineBufferPosition = 0;
            int uLineBufferPosition = 0;
            for (int i = 0; i < imageProxy.getWidth() / 2; i++) {
                nv21[position++] = vLineBuffer[vLineBufferPosition];
                nv21[position++] = uLineBuffer[uLineBufferPosition];
                vLineBufferPosition += vPlane.getPixelStride2();
                uLineBufferPosition += uPlane.getPixelStride2();
            }
            rowIndex++;
        }

        YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, imageProxy.getWidth(),
                imageProxy.getHeight(), null);

        // Build the EXIF data that is written into the JPEG
        ExifWriter exifBuilder = new ExifWriter(ByteOrder.BIG_ENDIAN);
        ArrayList attributes = exifBuilder.attributes;
        exifBuilder.setAttribute("Orientation", String.valueOf(1), attributes);
        exifBuilder.setAttribute("XResolution", "72/1", attributes);
        exifBuilder.setAttribute("YResolution", "72/1", attributes);
        exifBuilder.setAttribute("ResolutionUnit", String.valueOf(2), attributes);
        exifBuilder.setAttribute("YCbCrPositioning", String.valueOf(1), attributes);
        exifBuilder.setAttribute("Make", Build.MANUFACTURER, attributes);
        exifBuilder.setAttribute("Model", Build.MODEL, attributes);

        if (imageProxy.getImageInfo() != null) {
            imageProxy.getImageInfo().populateExifData(exifBuilder);
        }

        // This runs after populateExifData, so the rotation passed in is applied last.
        exifBuilder.setOrientationDegrees(rotationDegrees);
        exifBuilder.setAttribute("ImageWidth", String.valueOf(imageProxy.getWidth()), attributes);
        exifBuilder.setAttribute("ImageLength", String.valueOf(imageProxy.getHeight()), attributes);

        ArrayList ifds = Collections.list(new IfdEnumeration(exifBuilder));
        // Defaults for the EXIF directory when it has entries
        if (!((Map) ifds.get(1)).isEmpty()) {
            exifBuilder.setDefaultAttribute("ExposureProgram", String.valueOf(0), ifds);
            exifBuilder.setDefaultAttribute("ExifVersion", "0230", ifds);
            exifBuilder.setDefaultAttribute("ComponentsConfiguration", "1,2,3,0", ifds);
            exifBuilder.setDefaultAttribute("MeteringMode", String.valueOf(0), ifds);
            exifBuilder.setDefaultAttribute("LightSource", String.valueOf(0), ifds);
            exifBuilder.setDefaultAttribute("FlashpixVersion", "0100", ifds);
            exifBuilder.setDefaultAttribute("FocalPlaneResolutionUnit", String.valueOf(2), ifds);
            exifBuilder.setDefaultAttribute("FileSource", String.valueOf(3), ifds);
            exifBuilder.setDefaultAttribute("SceneType", String.valueOf(1), ifds);
            exifBuilder.setDefaultAttribute("CustomRendered", String.valueOf(0), ifds);
            exifBuilder.setDefaultAttribute("SceneCaptureType", String.valueOf(0), ifds);
            exifBuilder.setDefaultAttribute("Contrast", String.valueOf(0), ifds);
            exifBuilder.setDefaultAttribute("Saturation", String.valueOf(0), ifds);
            exifBuilder.setDefaultAttribute("Sharpness", String.valueOf(0), ifds);
        }
        // Defaults for the GPS directory when it has entries
        if (!((Map) ifds.get(2)).isEmpty()) {
            exifBuilder.setDefaultAttribute("GPSVersionID", "2300", ifds);
            exifBuilder.setDefaultAttribute("GPSSpeedRef", "K", ifds);
            exifBuilder.setDefaultAttribute("GPSTrackRef", "T", ifds);
            exifBuilder.setDefaultAttribute("GPSImgDirectionRef", "T", ifds);
            exifBuilder.setDefaultAttribute("GPSDestBearingRef", "T", ifds);
            exifBuilder.setDefaultAttribute("GPSDestDistanceRef", "K", ifds);
        }
        ExifData exifData = new ExifData(exifBuilder.byteOrder, ifds);

        // A null crop means the full frame.
        if (cropRect == null) {
            cropRect = new Rect(0, 0, imageProxy.getWidth(), imageProxy.getHeight());
        }
        boolean success = yuv.compressToJpeg(cropRect, compressionQuality,
                new ExifOutputStream(out, exifData));

        // A failed encode leaves partial bytes in out, so nothing is returned.
        if (!success) {
            throw new ImageEncodeException("YuvImage failed to encode jpeg.");
        }

        return out.toByteArray();
    }
    */
}
