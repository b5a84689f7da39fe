package app.holder;

import com.example.myfilemanagers.R;

/* Imports of left-out library code (README):
import A.ConfigType;
import A.LocatorTypeA;
import A.LocatorTypeB;
import A.ServiceLocator;

import Aa.StreamSource;
import Aa.ZipFileHeader;

import B5.AdClientConfig;

import Ba.ExtractProgress;
*/


/* Imports of left-out library code (README):
import Ca.EntryExtractor;
*/

import app.adapter.FileAdapter2;

/* Imports of left-out library code (README):
import D5.EventTracker;

import D7.ParseException2;

import Da.ZipPaths;

import E4.AudioRenderer;
import E4.EventTask;

import F.CallbackHolder;

import F1.EditTextHelper;
import F1.EventDispatcher;

import F7.InstanceConstructor;
import F7.InstanceFactory;

import H0.h;
*/

import app.tasks2.PendingAction;

/* Imports of left-out library code (README):
import H4.ProvisionSession;
import H4.ProvisioningQueue;
import H4.RequestBody;
import H4.RequestTask;

import I.Checks;

import I7.ReflectionUtils;

import J.AsyncMapper;
import J.FutureUtils;
import J.ResultCallback;

import K1.CacheProvider;

import L5.JsBridgeState;

import X0.ColorProvider;
import X0.ColorBuilder;
import X0.GradientSlots;

import Y5.DialogHelper;
*/

import android.content.Intent;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.palette.graphics.Palette;

import app.ui.listeners.MultiPurposeAsyncTask;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraActivity;
import androidx.palette.graphics.Target;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/* Imports of left-out library code (README):
import app.worker.AsyncTaskHolder;

import c5.RequestIdGenerator;
*/

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.Tv;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.wy;

import app.ads4.AppUtils;
*/

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/* Imports of left-out library code (README):
import r5.Assertions;
import r5.CaptionDefaults;
import r5.FlagSet;

import s.Mapper;

import w0.Adapter;
*/

import app.vault.listeners.ViewHelper;

/* Imports of left-out library code (README):
import x.StringUtils;

import ya.ZipException;
*/

/**
 * Each method casts target to the one type it expects, so a method called on a holder built with a
 * different target throws ClassCastException.
 */
public final class SwitchHolder implements /* AsyncMapper: library interface, left out (README) */ Palette.PaletteAsyncListener, /* InstanceConstructor, Adapter: library interfaces, left out (README) */
        PendingAction, ImageCapture.OnImageCapturedCallback /* ResultCallback, wy: library interfaces, left out (README) */ {

    public final int kind;

    public Object target;

    /* Left out (README): unidentified library (optimizer names only) internals; service-locator constructor (A.ServiceLocator, LocatorTypeA/B, ConfigType), no app caller
    public SwitchHolder(int type) {
        kind = type;
        // The kind decides which service the holder wraps.
        switch (type) {
            case 4:
                target = ServiceLocator.instance.get(LocatorTypeA.class);
                break;
            case 5:
                target = ServiceLocator.instance.get(LocatorTypeB.class);
                break;
            case 7:
                // Kind 7 leaves target null.
                break;
            case 12:
                target = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                break;
            default:
                target = ServiceLocator.instance.get(ConfigType.class);
                break;
        }
    }
    */

    /* Left out (README): EmojiCompat (androidx.emoji2 EmojiEditTextHelper) internals; emoji2 not served, no app caller
    public SwitchHolder(EditText text) {
        kind = 26;
        // Throws with this message when text is null, before kind 26 gets a helper.
        Checks.checkNotNull(text, "editText cannot be null");
        target = new EditTextHelper(text);
    }
    */

    public SwitchHolder(Object value, int type) {
        kind = type;
        target = value;
    }

    /* Left out (README): CameraX internals; constructor for a capture callback holder (F.CallbackHolder), no app caller
    public SwitchHolder(ArrayList list, CallbackHolder holder) {
        kind = 13;
        target = holder;
    }
    */


    /* Left out (README): Play services ads internals; JS bridge banner request, not served
    @Override
    public AsyncTaskHolder a_5() {
        JsBridgeState state = (JsBridgeState) target;
        return (AsyncTaskHolder) state.buildRequest(state.adContext, null, "BANNER", null, null, 0, null, new Bundle(), null).loader.load();
    }
    */


    /**
     * The mapper runs synchronously, and its result is wrapped in an already completed future.
     */
    /* Left out (README): CameraX (futures) internals; AsyncFunction.apply and FutureCallback.onSuccess over CameraX futures, not in the stand-in
    @Override
    public AsyncTaskHolder apply(Object obj) {
        return FutureUtils.immediateFuture(((Mapper) target).apply(obj));
    }


    @Override
    public void onSuccess(Object obj) {
        ((Runnable) target).run();
    }
    */

    @Override
    public void perform() {
        // The selection is cleared before the broadcast is sent. The broadcast action is the
        // package name followed by "HIDE_AUDIO".
        FileAdapter2 adapter = (FileAdapter2) target;
        adapter.clearSelection();
        Intent intent = new Intent(adapter.activity.getPackageName() + "HIDE_AUDIO");
        adapter.activity.sendBroadcast(intent);
    }

    /* Left out (README): AndroidX DrawerLayout internals; accessibility close command through DrawerLayout internals (H0.h), no app caller
    @Override
    public boolean onCommand(View view) {
        h layout = (h) target;
        if (layout.m(view) && layout.j(view) != 2) {
            layout.c(view, true);
            return true;
        }
        return false;
    }
    */


    /**
     * Every waiting session receives the same error. The list is then emptied, so the next
     * enqueueRequest sees size 1 and sends a fresh request.
     */
    /* Left out (README): ExoPlayer (DRM provisioning) internals; provisioning queue failure and the empty FutureCallback.onFailure, no app caller
    public void notifyFailure(Exception exc) {


        ProvisioningQueue queue = (ProvisioningQueue) target;

        for (ProvisionSession session : (ArrayList<ProvisionSession>) queue.waitingSessions) {
            session.onProvisionError(exc);
        }

        queue.waitingSessions.clear();
    }


    @Override
    public void onFailure(Throwable th) {
    }
    */

    /**
     * Stops at the first flag that is set. An empty argument list returns false.
     */
    /* Left out (README): ExoPlayer (FlagSet) internals; flag set query, no app caller
    public boolean hasAnySet(int... iArr) {
        FlagSet bitSet = (FlagSet) target;

        boolean z = false;

        for (int i : iArr) {
            if (bitSet.flags.get(i)) {
                z = true;
                break;
            }
        }

        return z;
    }
    */

    /**
     * Looks up the final, non-temp names in the fixed order JSON, ZIP, GZIP, and returns the first
     * that exists. Returns null when none exist.
     */
    /* Left out (README): Lottie (NetworkCache) internals; cached file lookup through Lottie internals, no app caller
    public File findCachedFile(String str) {
        File file = new File(getNetworkCacheDir(), cacheFileName(str, ControllerRegistry.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), cacheFileName(str, ControllerRegistry.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), cacheFileName(str, ControllerRegistry.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }
    */

    /**
     * Headers are handled in list order, and i only advances after an entry succeeds. On any
     * failure, progress.finish() runs and the error leaves as a ZipException, so later entries are
     * not extracted.
     */
    /* Left out (README): zip4j 1.x (Unzip) internals; extraction loop through zip4j 1.x engine internals, no app caller
    public void extractFiles(ArrayList arrayList, ExtractProgress progress, String str) throws ZipException {
        int i = 0;
        while (i < arrayList.size()) {
            ZipFileHeader header = (ZipFileHeader) arrayList.get(i);
            if (header == null) {
                throw new ZipException("fileHeader is null");
            } else {
                try {
                    String b = ZipPaths.separator;
                    // The separator is appended once, on the first pass, because resolveEntryFile
                    // joins str and the entry name by plain concatenation.
                    if (!str.endsWith(b)) {
                        str = new StringBuffer(str).append(b).toString();
                    }
                    if (!header.isDirectory) {
                        ensureOutputDirectory(header, str);
                        EntryExtractor extractor = new EntryExtractor((StreamSource) target, header);

                        try {
                            extractor.extractTo(progress, str);
                        } catch (Exception e) {
                            progress.finish();
                            throw new ZipException(e);
                        }
                    } else {
                        try {
                            String str2 = header.fileName;
                            if (AppUtils.isNotBlank(str2)) {
                                File file = resolveEntryFile(str, str2);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                            }
                        } catch (Exception e) {
                            progress.finish();
                            throw new ZipException(e);
                        }
                    }
                    i++;
                } catch (ZipException e) {
                    progress.finish();
                    throw e;
                } catch (Exception e2) {
                    progress.finish();
                    throw new ZipException(e2);
                }
            }
        }
    }
    */

    /**
     * A blank output path throws, but a blank entry name silently does nothing. Only the parent of
     * the resolved entry is created, because the entry itself is written later as a file.
     */
    /* Left out (README): zip4j 1.x (Unzip) internals; output directory check on a 1.x FileHeader, no app caller
    public static void ensureOutputDirectory(ZipFileHeader zipFileHeader, String str) throws ZipException {
        if (!AppUtils.isNotBlank(str)) {
            throw new ZipException("Cannot check output directory structure...one of the parameters was null");
        }
        String str2 = zipFileHeader.fileName;
        if (AppUtils.isNotBlank(str2)) {
            try {
                File file = resolveEntryFile(str, str2);
                File file2 = new File(file.getParent());
                if (!file2.exists()) {
                    file2.mkdirs();
                }
            } catch (Exception e) {
                throw new ZipException(e);
            }
        }
    }
    */

    /**
     * Both paths are made canonical before comparing, so "..", "." and symlinks are resolved
     * first. With base "/out", the entry "../x" resolves to "/x", which does not start with
     * "/out/", so it throws instead of returning a file.
     */
    /* Left out (README): zip4j 1.x (Unzip) internals; entry path resolution, no app caller
    private static File resolveEntryFile(String str, String str2) throws IOException, ZipException {
        String basePath = new File(str).getCanonicalPath();
        File file = new File(new StringBuffer(String.valueOf(str)).append(str2).toString()).getCanonicalFile();
        // The trailing separator stops a sibling such as "/out2/x" from passing as inside "/out".
        // If base already ends with one, it is not doubled.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // An entry that resolves to the base directory itself is accepted.
        if (!file.getPath().equals(basePath) && !file.getPath().startsWith(prefix)) {
            throw new ZipException("Entry is outside of the target directory: " + str2);
        }
        return file;
    }
    */

    /**
     * The error is always logged, but the event is only posted when the dispatcher has a handler;
     * otherwise it is dropped.
     */
    /* Left out (README): ExoPlayer (MediaCodecAudioRenderer) internals; audio sink error event, no app caller
    public void onAudioSinkError(Exception exc) {
        Assertions.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        EventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new EventTask(dispatcher, exc, 1));
        }
    }
    */

    // Kind 25 is the vault camera's capture callback (CameraControlListener): the image is saved by
    // MultiPurposeAsyncTask task 0, which then opens CameraImagePreviewActivity.
    @Override
    public void onCaptureSuccess(ImageProxy image) {
        new MultiPurposeAsyncTask((CameraActivity) target, 0).execute(image);
    }

    @Override
    public void onError(ImageCaptureException exception) {
    }

    public void updateSelectionUi() {
        VaultVideosMainActivity vaultVideosMainActivity = (VaultVideosMainActivity) target;

        ArrayList arrayList = vaultVideosMainActivity.adapter.selected;

        // A null or empty selection leaves selection mode and restores the normal toolbar.
        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
        if (arrayList == null || arrayList.size() <= 0) {
            vaultVideosMainActivity.hasVideos = false;
            vaultVideosMainActivity.adapter.selectMode = false;
            VaultVideosMainActivity.binding.selectedCountText.setVisibility(8);
            VaultVideosMainActivity.binding.titleText.setVisibility(0);
            VaultVideosMainActivity.binding.selectButton.setVisibility(8);
            VaultVideosMainActivity.binding.actionButton.setVisibility(8);
            VaultVideosMainActivity.binding.moreButton.setVisibility(0);
            VaultVideosMainActivity.binding.selectButton.setImageDrawable(ThemeResources.resolveThemeDrawable(vaultVideosMainActivity, R.attr.ic_select_all_off));
            VaultVideosMainActivity.binding.galleryButton.setVisibility(0);
            VaultVideosMainActivity.binding.deleteLayout.setVisibility(8);
            VaultVideosMainActivity.binding.shareButton.setVisibility(8);
        } else {
            // Show only selection controls
            VaultVideosMainActivity.binding.selectedCountText.setVisibility(0);
            VaultVideosMainActivity.binding.titleText.setVisibility(8);
            VaultVideosMainActivity.binding.selectButton.setVisibility(0);
            VaultVideosMainActivity.binding.actionButton.setVisibility(0);
            VaultVideosMainActivity.binding.deleteLayout.setVisibility(0);
            VaultVideosMainActivity.binding.shareButton.setVisibility(0);
            VaultVideosMainActivity.binding.galleryButton.setVisibility(8);
            VaultVideosMainActivity.binding.moreButton.setVisibility(8);
            ViewHelper.setCountSuffixText(vaultVideosMainActivity.adapter.selected, new StringBuilder(), " Selected", VaultVideosMainActivity.binding.selectedCountText);
            // hasVideos is true only when every video in the list is selected.
            if (vaultVideosMainActivity.videoList.size() == vaultVideosMainActivity.adapter.selected.size()) {
                vaultVideosMainActivity.hasVideos = true;
                VaultVideosMainActivity.binding.selectButton.setImageResource(R.drawable.ic_select_all_on);
            } else {
                vaultVideosMainActivity.hasVideos = false;
                // Partial selection shows the sort button again after it was hidden above.
                VaultVideosMainActivity.binding.moreButton.setVisibility(0);
                VaultVideosMainActivity.binding.selectButton.setImageDrawable(ThemeResources.resolveThemeDrawable(vaultVideosMainActivity, R.attr.ic_select_all_off));
            }
        }
    }


    /**
     * A session that is already queued is ignored, so it is never queued twice.
     */
    /* Left out (README): ExoPlayer (DRM provisioning) internals; provision request queue, no app caller
    public void enqueueRequest(ProvisionSession session) {
        ProvisioningQueue queue = (ProvisioningQueue) target;
        ArrayList arrayList = queue.waitingSessions;
        if (arrayList.contains(session)) {
            return;
        }
        arrayList.add(session);
        // Only the first waiting session starts a request.
        if (arrayList.size() == 1) {
            RequestBody requestBody = session.requestSource.createRequest();
            session.currentRequest = requestBody;
            Handler handler = session.requestHandler;
            int i = CaptionDefaults.level;
            // getClass() throws NullPointerException here if requestBody or handler is null,
            // before any message is sent.
            requestBody.getClass();
            handler.getClass();

            handler.obtainMessage(0, new RequestTask(RequestIdGenerator.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), requestBody))
                    .sendToTarget();
        }
    }
    */


    /* Left out (README): Gson (ObjectConstructor) internals; reflective constructors through Gson internals, no app caller
    @Override
    public Object construct() {
        // kind picks the strategy: 17 builds an EnumMap, 16 uses InstanceFactory, and any other
        // kind treats target as a no-arg Constructor.
        switch (kind) {
            case 17: {

                Type type = (Type) target;

                if (!(type instanceof ParameterizedType)) {
                    throw new ParseException2("Invalid EnumMap type: " + type.toString(), 0);
                }

                // For EnumMap<Color, String> the first type argument is Color.class, which EnumMap
                // needs as its key type. Raw or wildcard key types throw.
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];

                if (type2 instanceof Class) {
                    return new EnumMap((Class) type2);
                }

                throw new ParseException2("Invalid EnumMap type: " + type.toString(), 0);
            }
            case 16: {

                Class cls = (Class) target;
                try {
                    return InstanceFactory.instance.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                Constructor constructor = (Constructor) target;
                try {
                    Object[] objArr = null;
                    return constructor.newInstance(objArr);
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    // The constructor's own exception is unwrapped and attached as the cause.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args", e3.getCause());
                } catch (IllegalAccessException e4) {
                    AppUtils utils = ReflectionUtils.accessHelper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
                }
            }
        }
    }
    */


    /**
     * Always writes under the temp name (z = true), so findCachedFile will not see this file under
     * that name. Both streams are closed even when reading or writing throws.
     */
    /* Left out (README): Lottie (NetworkCache) internals; network cache file writes and names through Lottie internals, no app caller
    public File writeToCache(String str, InputStream inputStream, ControllerRegistry type) throws IOException {
        File file = new File(getNetworkCacheDir(), cacheFileName(str, type, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    public File getNetworkCacheDir() {
        CacheProvider b = (CacheProvider) target;
        b.getClass();
        File file = new File(b.context.getCacheDir(), "lottie_network_cache");

        // A plain file with the directory's name is removed first, because mkdirs cannot create a
        // directory over it.
        if (file.isFile()) {
            file.delete();
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    public static String cacheFileName(String str, ControllerRegistry type, boolean z) {

        String c = type.extension;

        if (z) {
            // Temp names carry the ".temp" marker in the suffix, so the marker counts toward the
            // length limit.
            c = StringUtils.concat(".temp", c);
        }

        String replaceAll = str.replaceAll("\\W+", "");
        int length = 242 - c.length();

        // Names that are too long are replaced by their MD5 hash.
        if (replaceAll.length() > length) {
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException unused) {
                // If MD5 is unavailable, the name is cut to the limit instead. This keeps the
                // final name within the same bound.
                replaceAll = replaceAll.substring(0, length);
                return DialogHelper.joinStrings("lottie_cache_", replaceAll, c);
            }
            byte[] digest = messageDigest.digest(replaceAll.getBytes());
            StringBuilder sb = new StringBuilder();

            // Each digest byte becomes two lowercase hex digits, so the hashed part is always 32
            // characters.
            for (int i = 0; i < digest.length; i++) {
                sb.append(String.format("%02x", new Object[]{Byte.valueOf(digest[i])}));
            }

            replaceAll = sb.toString();

        }
        return DialogHelper.joinStrings("lottie_cache_", replaceAll, c);
    }
    */

    /* Left out (README): Play services ads internals; overlay event handling, not served
    public void handleOverlayEvent(Tv tv) {
        EventTracker gmsgCategory = (EventTracker) target;

        gmsgCategory.getClass();
        String simpleName = tv.b;

        // The session id is replaced only by a non-empty name, and only while the config flag is
        // off.
        if (!TextUtils.isEmpty(simpleName) && !((Boolean) AdClientConfig.instance.flags.getValue(l7_2.bb)).booleanValue()) {
            gmsgCategory.sessionId = simpleName;
        }

        HashMap<String, String> map;
        switch (tv.a) {
            case 8152:
                map = new HashMap<String, String>();
                gmsgCategory.dispatchEvent(map, "onLMDOverlayOpened");
                break;
            case 8153:
                map = new HashMap<String, String>();
                gmsgCategory.dispatchEvent(map, "onLMDOverlayClicked");
                break;
            case 8155:
                map = new HashMap<String, String>();
                gmsgCategory.dispatchEvent(map, "onLMDOverlayClose");
                break;
            // This code clears session state without dispatching any event.
            case 8157:
                gmsgCategory.sessionId = null;
                gmsgCategory.sessionData = null;
                gmsgCategory.active = false;
                break;
            // These three codes share one event and pass the numeric code under "error". Codes not
            // listed are ignored.
            case 8160:
            case 8161:
            case 8162:
                map = new HashMap<String, String>();
                map.put("error", String.valueOf(tv.a));
                gmsgCategory.dispatchEvent(map, "onLMDOverlayFailedToOpen");
                break;
            default:
                break;
        }
    }
    */

    @Override
    public void onGenerated(Palette colorMap) {

        colorMap.getClass();
        int s = colorMap.getColorForTarget(Target.VIBRANT, 0);
        int s2 = colorMap.getColorForTarget(Target.DARK_VIBRANT, 0);

        AudioPlayerVaultActivity context = (AudioPlayerVaultActivity) target;

        // Applied to the activity before the background is replaced.
        context.applyLightStatusBar(context, s);

        // TOP_BOTTOM runs from the start color at the top to the end color at the bottom.
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{s, s2});

        context.backgroundLayout.setBackground(gradientDrawable);
    }
}
