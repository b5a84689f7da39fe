package app.zip;

import com.example.myfilemanagers.R;

/* Imports of left-out library code (README):
import locator.LocatedService;
import locator.LocatorHolder;
import locator.ServiceLocator;

import app.player.gesture.SharedHelpers;

import zipmodel.EndRecord;
import zipmodel.StreamSource;
import zipmodel.ZipDirectory;
import zipmodel.ZipFileHeader;
import zipmodel.ZipParameters;

import imaging.ImageConversionException;
import imaging.ImageProxy;
import imaging.LockConfig;

import report.BodyWriter;
import report.Defaults;
import report.Hashing;

import construct.ConfigAccessor;

import config.ConfigHolder;
import config.ImmutableConfig;
import config.LockHolder;
import config.OptionKey;
import config.OptionSetting;
import config.OptionsMap;
import config.SettingsProvider;

import imageutil.ExifHolder;
import imageutil.RectUtils;

import navigation.InsetsView;
import navigation.NavigationHelper;

import textview.TextViewState;

import futures.ResultCallback;
import futures.ResultListener;
*/

import android.content.ClipDescription;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

/* Imports of left-out library code (README):
import androidx.work.impl.WorkDatabase;
*/

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.ads.h3_2;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.ye;
import com.google.android.material.navigation.NavigationView;
*/

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/* Imports of left-out library code (README):
import insets.InsetsHelper;
import insets.InsetsHolder;
import insets.WindowInsetsCompat;
import insets.ZipTaskHost;

import ziperror.ZipException;
import zipio.ZipOutput;
import zipio.ZipRandomAccess;
import progress.ProgressMonitor;
import source.SourceListener;
import tasks.TaskHolder;
import parseerror.ParseException2;
import parse.ParsableByteArray;
import input.DefaultExtractorInput;
import extractor.ExtractorException;
import metadata.Metadata;
import id3.ApkSortNameListener;
import precondition.AdPreconditions;
import jpeg.JpegOptions;
import pipeline.CaptureRequest;
import image.ProcessedImage;
import exif.ExifReader;
import encoder.ImageEncodeException;
import yuv.ImageUtils;
import checks.ArgumentChecks;
import clip.ClipHolder;
import graphics.InsetsType;
import fileutil.AppUtils;
import zipheader.ZipUtils;
import app.delegate.TaggedDelegate;
import future.ChainedFuture;
import app.task2.ListenerHolder;
import container.ContainerHolder;
*/
import app.vault.listeners.ViewHelper;

/**
 * A single class serving many roles: kind selects the role, and target holds that role's object.
 * Each method casts target to the type its role expects, so calling a method meant for another
 * kind throws ClassCastException.
 */
public class ZipEngine /* implements
        gv,
        SourceListener,
        ConfigHolder,
        Re,
        g3_2,
        BodyWriter,
        ConfigAccessor, SettingsProvider, ResultListener,
        ZipTaskHost: library interfaces whose methods are left out (README) */ {
    public static volatile ZipEngine instance;
    public final int kind;
    public Object target;

    /**
     * Kind 15 wraps the directory for image handling. Every other kind stores the LocatorHolder's
     * value, or null when that service is absent.
     */
    /* Left out (README): zip4j 1.x (ZipEngine / HeaderWriter) / CameraX / AndroidX Core / emoji2 / WorkManager internals; constructors for zip directory, stream source, clip holder, text view state and work database roles; no app caller
    public ZipEngine(ZipDirectory zipDirectory, int i) {
        this.kind = i;
        switch (i) {
            case 15:
                this.target = new TaggedDelegate(zipDirectory);
                return;
            default:
                LocatorHolder locatorHolder = (LocatorHolder) zipDirectory.getService(LocatorHolder.class);
                this.target = locatorHolder == null ? null : locatorHolder.value;
                return;
        }
    }

    public ZipEngine(StreamSource streamSource) throws ZipException {
        this.kind = 14;
        if (streamSource == null) {
            throw new ZipException("zip model is null in ZipEngine constructor");
        }
        this.target = streamSource;
    }

    public ZipEngine(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 1;
        // API level 25 and above use ClipHolder; older releases use the fallback holder.
        this.target = Build.VERSION.SDK_INT >= 25 ? new ClipHolder(uri, clipDescription, uri2)
                : new y_2(uri, clipDescription, uri2, 1);
    }

    public ZipEngine(TextView textView) {
        this.kind = 27;
        AdPreconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new TextViewState(textView);
    }

    public ZipEngine(WorkDatabase workDatabase) {
        this.kind = 21;
        ArgumentChecks.checkNotNull(workDatabase, "workDatabase");
        this.target = workDatabase;
    }
    */

    public ZipEngine(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 22 leaves target null. Any kind not listed gets an empty HashSet, the set read by
     * getUnmodifiableSet.
     */
    public ZipEngine(int i) {
        this.kind = i;
        switch (i) {
            /* Left out (README): unidentified library (optimizer names only) internals; kinds 5 and 20 of the int constructor: located service, lock holder; no app caller
            case 5:
                this.target = (LocatedService) ServiceLocator.instance.getService(LocatedService.class);
                return;
            case 20:
                Object lock = new Object();
                this.target = new LockHolder(lock);
                return;
            */
            case 22:
                return;
            /* Left out (README): ExoPlayer internals; kind 23 of the int constructor: ParsableByteArray scratch, no app caller
            case 23:
                this.target = new ParsableByteArray(10);
                return;
            */
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Only compression methods 0 (stored) and 8 (deflate) are accepted. A null argument is
     * rejected before any field is read.
     */
    /* Left out (README): zip4j 1.x (ZipEngine / HeaderWriter) internals; zip parameter validation of the 1.x engine, no app caller
    public static void validateParameters(ZipParameters zipParameters) throws ZipException {

        if (zipParameters == null) {
            throw new ZipException("cannot validate zip parameters");
        }
        if (zipParameters.compressionMethod != 0 && zipParameters.compressionMethod != 8) {
            throw new ZipException("unsupported compression type");
        } else {
            if (zipParameters.compressionMethod == 8 && zipParameters.compressionLevel < 0
                    && zipParameters.compressionLevel > 9) {
                throw new ZipException(
                        "invalid compression level. compression level dor deflate should be in the range of 0-9");
            }
            if (zipParameters.encryptFiles) {
                if (zipParameters.encryptionMethod != 0 && zipParameters.encryptionMethod != 99) {
                    throw new ZipException("unsupported encryption method");
                }
                zipParameters.getClass();
                throw new ZipException("input password is empty or null");
            } else {
                // Without encryption, both encryption fields of the caller's object are reset to
                // -1.
                zipParameters.aesKeyStrength = -1;
                zipParameters.encryptionMethod = -1;
            }
            return;

        }
    }
    */

    /**
     * Flag 2 is Base64.NO_WRAP, so the result has no line breaks. The string's bytes use the
     * platform default charset.
     */
    public static String encodeBase64(String str) {
        String encodeToString = Base64.encodeToString(str.getBytes(), 2);
        return encodeToString == null ? "" : encodeToString;
    }

    public static String encodeBase64Copy(String str) {
        String encodeToString = Base64.encodeToString(str.getBytes(), 2);
        return encodeToString == null ? "" : encodeToString;
    }

    public static String encodeBase64Again(String str) {
        String encodeToString = Base64.encodeToString(str.getBytes(), 2);
        return encodeToString == null ? "" : encodeToString;
    }

    public static String encodeBase64Other(String str) {
        String encodeToString = Base64.encodeToString(str.getBytes(), 2);
        return encodeToString == null ? "" : encodeToString;
    }

    /* Left out (README): CameraX (camera-core) (ImageUtil) internals; YUV to JPEG through CameraX internals, no app caller
    public static ProcessedImage buildJpegFromYuv(CaptureRequest captureRequest) throws ImageConversionException {
        byte[] jpegBytes;
        ExifHolder exifHolder;
        ProcessedImage processedImage = captureRequest.packet;
        ImageProxy imageProxy = (ImageProxy) processedImage.image;
        final Rect rect = processedImage.cropRect;
        try {
            jpegBytes = ImageUtils.convertYuvToJpeg(imageProxy, rect, captureRequest.jpegQuality,
                    processedImage.rotationDegrees);
        } catch (ImageEncodeException e) {
            throw new ImageConversionException("Failed to encode the image to JPEG.", e);
        }
        try {
            // Exif is read back from the freshly encoded bytes, so it describes the JPEG that is
            // returned, not the source frame.
            exifHolder = new ExifHolder(new ExifReader(new ByteArrayInputStream(jpegBytes)));
        } catch (IOException e) {
            throw new ImageConversionException("Failed to extract Exif from YUV-generated JPEG",
                    e);
        }
        // The output covers only the crop. For example, a crop of (100,50)-(740,530) gives a
        // 640x480 size, a crop rect of (0,0,640,480), and a transform translated by (-100,-50).
        final Size size = new Size(rect.width(), rect.height());
        final Rect rect2 = new Rect(0, 0, rect.width(), rect.height());
        final RectF rectF = RectUtils.DEFAULT_RECT;
        // Make the transform relative to the cropped output
        Matrix matrix2 = new Matrix(processedImage.transform);
        matrix2.postTranslate(-rect.left, -rect.top);
        return new ProcessedImage(jpegBytes, exifHolder, 256, size, rect2,
                processedImage.rotationDegrees, matrix2, processedImage.captureMetadata);
    }
    */

    /* Left out (README): CameraX (camera-core) (Config) internals; option lookup, no app caller
    @Override
    public boolean containsOption(OptionKey optionKey) {
        switch (this.kind) {
            case 8:
                return getConfig().containsOption(optionKey);
            default:
                return SharedHelpers.containsOption(this, optionKey);
        }
    }

    */
    /**
     * Bodies under 10000 bytes are sent inline as Base64. Larger ones send only the MD5 of the
     * Base64 text; for example, a 12000-byte body yields bodydigest and bodylength 12000. If the
     * digest is null, only bodylength is written.
     */
    /* Left out (README): Play services ads / CameraX (camera-core) (Config) internals; JSON body writing and option lookups, no app caller
    @Override
    public void writeBodyParams(JsonWriter jsonWriter) throws IOException {
        Object defaults = Defaults.value;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        String encodeToString = Base64.encodeToString(body, 0);
        if (length < 10000) {
            String str = "body";
            jsonWriter.name(str).value(encodeToString);
        } else {
            String digest = Hashing.digest(encodeToString, "MD5");
            if (digest != null) {
                String str2 = "bodydigest";
                jsonWriter.name(str2).value(digest);
            }
        }
        // bodylength is always the raw byte count, not the length of the Base64 text.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public void findOptions(Cursor2 cursor2) {
        switch (this.kind) {
            case 8:
                getConfig().findOptions(cursor2);
                return;
            default:
                SharedHelpers.findOptions(this, cursor2);
                return;
        }
    }

    @Override
    public OptionSetting getOptionPriority(OptionKey optionKey) {
        switch (this.kind) {
            default:
                return SharedHelpers.getOptionPriority(this, optionKey);
        }
    }

    */
    /**
     * A completer can be set only once per holder; a second call fails the state check. Kind 24
     * uses ChainedFuture, and every other kind uses ListenerHolder.
     */
    /* Left out (README): CameraX (camera-core) (futures) / AndroidX Core (WindowInsetsCompat) internals; future result and insets listener, no app caller
    @Override
    public Object setFutureResult(ResultCallback callback) {
        int kind = this.kind;
        if (kind != 24) {
            ListenerHolder listenerHolder = (ListenerHolder) this.target;
            AdPreconditions.checkState("The result can only set once!", listenerHolder.completer == null);
            listenerHolder.completer = callback;
            return "ListFuture[" + this + "]";
        } else {
            ChainedFuture chainedFuture = (ChainedFuture) this.target;
            AdPreconditions.checkState("The result can only set once!", chainedFuture.completer == null);
            chainedFuture.completer = callback;
            return "FutureChain[" + chainedFuture + "]";
        }
    }

    @Override
    public WindowInsetsCompat
            applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The inset rect is allocated lazily once and then reused on later calls.
        InsetsView insetsView = (InsetsView) this.target;
        if (insetsView.insetsRect == null) {
            insetsView.insetsRect = new Rect();
        }
        insetsView.insetsRect.set(windowInsetsCompat.b(), windowInsetsCompat.d(), windowInsetsCompat.c(),
                windowInsetsCompat.a());
        NavigationHelper navigationHelper = ((NavigationView) insetsView).t;
        navigationHelper.getClass();
        int topInset = windowInsetsCompat.d();
        // The menu's top padding changes only when the top inset changes. It stays 0 while the
        // header has children or header insets are disabled.
        if (navigationHelper.topInset != topInset) {
            navigationHelper.topInset = topInset;
            boolean skipTopPadding = navigationHelper.headerLayout.getChildCount() > 0
                    || !navigationHelper.headerInsetEnabled;
            int paddingTop = skipTopPadding ? 0 : navigationHelper.topInset;
            View menuView = navigationHelper.menuView;
            menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
        }
        // Bottom padding is refreshed on every call, even when the top inset is unchanged.
        View menuView = navigationHelper.menuView;
        menuView.setPadding(0, menuView.getPaddingTop(), 0,
                windowInsetsCompat.a());
        InsetsHelper.dispatchInsets(navigationHelper.headerLayout, windowInsetsCompat);
        InsetsHolder insetsHolder = windowInsetsCompat.a;
        // Drawing is skipped when the system insets equal the default or there is no foreground to
        // draw.
        boolean willNotDraw = insetsHolder.getSystemInsets().equals(InsetsType.DEFAULT)
                || insetsView.insetForeground == null;
        insetsView.setWillNotDraw(willNotDraw);
        insetsView.postInvalidateOnAnimation();
        return insetsHolder.consumeSystemInsets();
    }

    */
    /**
     * Needs a parameterized type whose first argument is a concrete class. For example,
     * EnumSet<Color> gives an empty set of Color, while a raw or wildcard type throws
     * ParseException2.
     */
    /* Left out (README): Gson / zip4j 1.x (ZipEngine / HeaderWriter) / CameraX (camera-core) (ImageProxy planes) internals; enum set constructor, add files, image capture processing, plane accessors; no app caller
    @Override
    public Object createEnumSetType() {
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
        }
        throw new ParseException2("Invalid EnumSet type: " + type.toString(), 0);
    }

    public void addFiles(ArrayList arrayList, ZipParameters zipParameters,
            ProgressMonitor progressMonitor) throws ZipException {

        // An empty list is rejected before the progress monitor is touched.
        if (arrayList.size() <= 0) {
            throw new ZipException("no files to add");
        }
        progressMonitor.getClass();
        progressMonitor.currentOperation = 1;
        writeFilesToArchive(arrayList, zipParameters, progressMonitor);

    }

    public Object processImageCapture(Object obj) throws ImageConversionException {
        CaptureRequest captureRequest = (CaptureRequest) obj;
        ProcessedImage processedImage = captureRequest.packet;
        try {
            int format = processedImage.format;
            // 35 and 256 are the Android ImageFormat values for YUV_420_888 and JPEG. Any other
            // format is rejected.
            if (format == 35) {
                return buildJpegFromYuv(captureRequest);
            } else if (format == 256) {
                return buildJpegFromRaw(captureRequest);
            } else {
                throw new IllegalArgumentException("Unexpected format: " + format);
            }
        } finally {
            ((ImageProxy) processedImage.image).close();
        }
    }

    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    public int getPlanePixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    */
    /**
     * Returns a read-only view, not a copy: later changes to the set show through, and the lock
     * covers only creating the view.
     */
    /* Left out (README): CameraX (camera-core) internals; unmodifiable set and plane row stride, no app caller
    public Set getUnmodifiableSet() {
        synchronized ((HashSet) this.target) {
            return Collections.unmodifiableSet((HashSet) this.target);
        }
    }

    public int getPlaneRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    */
    /**
     * j is a start time in wall-clock milliseconds; the reported duration is now minus j.
     */
    /* Left out (README): ExoPlayer / zip4j 1.x (ZipEngine / HeaderWriter) / CameraX (camera-core) (Config) internals; metadata output, archive writing, option lookup; no app caller
    @Override
    public void c(int i, long j) {
        ((ContainerHolder) this.target).reporter
                .recordTiming(i, System.currentTimeMillis() - j);
    }

    public void writeFilesToArchive(ArrayList arrayList, ZipParameters zipParameters, ProgressMonitor progressMonitor) throws ZipException {

        if (arrayList == null || zipParameters == null) {
            throw new ZipException("one of the input parameters is null when adding files");
        } else if (arrayList.size() <= 0) {
            throw new ZipException("no files to add");
        } else {
            StreamSource streamSource = (StreamSource) this.target;
            // A new archive has no end record yet. An empty one is created so that ZipOutput
            // always has one to update.
            if (streamSource.endRecord == null) {
                // Empty end of central directory record
                EndRecord endRecord = new EndRecord();
                endRecord.signature = 101010256L;
                endRecord.diskNumber = 0;
                endRecord.entryCount = 0;
                endRecord.centralDirOffset = 0L;
                streamSource.endRecord = endRecord;
            }
            FileInputStream fileInputStream = null;
            ZipOutput zipOutPutStream = null;
            try {
                try {
                    // Parameters are validated and existing headers handled before the output file
                    // is opened, so a rejected request does not touch the archive.
                    validateParameters(zipParameters);
                    updateExistingHeaders(arrayList, zipParameters, progressMonitor);
                    boolean fileExists = AppUtils.fileExists(streamSource.path);
                    ZipRandomAccess zipRandomAccess = new ZipRandomAccess(new File(streamSource.path),
                            streamSource.bufferSize);
                    zipOutPutStream = new ZipOutput(zipRandomAccess, streamSource);
                    // When appending to an existing archive, writing starts at the old central
                    // directory offset, so new entries take its place. A missing end record here
                    // is an error, not a fresh start.
                    if (fileExists) {
                        EndRecord endRecord2 = streamSource.endRecord;
                        if (endRecord2 != null) {
                            long offset = endRecord2.centralDirOffset;
                            zipRandomAccess.file.seek(offset);
                        } else {
                            throw new ZipException("invalid end of central directory record");
                        }
                    }
                    byte[] buffer = new byte[4096];
                    for (int i = 0; i < arrayList.size(); i++) {
                        progressMonitor.getClass();
                        // Each file gets its own copy of the parameters, so per-file changes such
                        // as the stored method for empty files do not carry over to the next file.
                        ZipParameters zipParameters2 = (ZipParameters) zipParameters.clone();
                        ((File) arrayList.get(i)).getAbsolutePath();
                        if (!((File) arrayList.get(i)).isDirectory()) {
                            if (zipParameters2.encryptFiles && zipParameters2.encryptionMethod == 0) {
                                zipParameters2.sourceFileCrc = (int) com.bumptech.glide.c_2
                                        .d(progressMonitor,
                                                ((File) arrayList.get(i))
                                                        .getAbsolutePath());
                            }
                            // Zero-length files are stored with method 0 instead of being
                            // compressed.
                            if (AppUtils.getFileLength((File) arrayList.get(i)) == 0L) {
                                zipParameters2.compressionMethod = 0;
                            }
                        }
                        zipOutPutStream.putNextEntry(
                                (File) arrayList.get(i), zipParameters2);
                        // Directories get an entry with no data; files are streamed in 4096-byte
                        // chunks, and progress advances by the bytes actually read.
                        if (!((File) arrayList.get(i)).isDirectory()) {
                            fileInputStream = new FileInputStream(
                                    (File) arrayList.get(i));
                            while (true) {
                                int read = fileInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                zipOutPutStream.write(buffer, 0, read);
                                progressMonitor.updateWorkCompleted(read);
                            }
                            zipOutPutStream.closeEntry();
                            fileInputStream.close();
                        } else {
                            zipOutPutStream.closeEntry();
                        }
                    }
                    zipOutPutStream.finish();
                    progressMonitor.endProgressMonitor();
                } catch (ZipException e) {
                    progressMonitor.endProgressMonitor();
                    throw e;
                } catch (Exception e) {
                    progressMonitor.endProgressMonitor();
                    throw new ZipException(e);
                }
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (zipOutPutStream != null) {
                    try {
                        zipOutPutStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    @Override
    public Object retrieveOptionOrDefault(OptionKey optionKey, Object obj) {
        switch (this.kind) {
            default:
                return SharedHelpers.retrieveOptionOrDefault(this, optionKey, obj);
        }
    }

    */
    /**
     * 0 and 8 are View.VISIBLE and View.GONE. Select-all is marked only when every item is
     * selected, and a null or empty selection leaves selection mode.
     */
    public void updateAudioSelectionUi() {
        AudioMainVaultActivity activity = (AudioMainVaultActivity) this.target;
        ArrayList selectedList = activity.audioAdapter.selectedItems;
        if (selectedList != null && selectedList.size() > 0) {
            AudioMainVaultActivity.vaultBinding.selectionCountText.setVisibility(0);
            AudioMainVaultActivity.vaultBinding.titleText.setVisibility(8);
            AudioMainVaultActivity.vaultBinding.selectAllButton.setVisibility(0);
            AudioMainVaultActivity.vaultBinding.shareButton.setVisibility(0);
            AudioMainVaultActivity.vaultBinding.deleteButton.setVisibility(0);
            AudioMainVaultActivity.vaultBinding.selectionBar.setVisibility(0);
            AudioMainVaultActivity.vaultBinding.openListButton.setVisibility(8);
            TextView countView = AudioMainVaultActivity.vaultBinding.selectionCountText;
            StringBuilder builder = new StringBuilder();
            ViewHelper.setCountSuffixText(activity.audioAdapter.selectedItems, builder, " Selected", countView);
            if (activity.audioList.size() == activity.audioAdapter.selectedItems.size()) {
                activity.isFiltered = true;
                AudioMainVaultActivity.vaultBinding.selectAllButton.setImageResource(R.drawable.ic_select_all_on);
            } else {
                activity.isFiltered = false;
                AudioMainVaultActivity.vaultBinding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activity,
                        2130969323));
            }
        } else {
            activity.isFiltered = false;
            activity.audioAdapter.selectionMode = false;
            AudioMainVaultActivity.vaultBinding.selectionCountText.setVisibility(8);
            AudioMainVaultActivity.vaultBinding.titleText.setVisibility(0);
            AudioMainVaultActivity.vaultBinding.selectAllButton.setVisibility(8);
            AudioMainVaultActivity.vaultBinding.shareButton.setVisibility(8);
            AudioMainVaultActivity.vaultBinding.moreButton.setVisibility(0);
            AudioMainVaultActivity.vaultBinding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, R.attr.ic_select_all_off));
            AudioMainVaultActivity.vaultBinding.openListButton.setVisibility(0);
            AudioMainVaultActivity.vaultBinding.deleteButton.setVisibility(8);
            AudioMainVaultActivity.vaultBinding.selectionBar.setVisibility(8);
        }
    }

    /**
     * Mirrors the audio screen, using mediaList as the full item count.
     */
    public void updateCameraSelectionUi() {
        VaultCameraMainActivity activity = (VaultCameraMainActivity) this.target;
        ArrayList selectedList = activity.adapter.selectedItems;
        if (selectedList != null && selectedList.size() > 0) {
            VaultCameraMainActivity.binding.selectionCountText.setVisibility(0);
            VaultCameraMainActivity.binding.titleText.setVisibility(8);
            VaultCameraMainActivity.binding.selectAllButton.setVisibility(0);
            VaultCameraMainActivity.binding.ShareImg.setVisibility(0);
            VaultCameraMainActivity.binding.deleteImg.setVisibility(0);
            VaultCameraMainActivity.binding.selectionBar.setVisibility(0);
            VaultCameraMainActivity.binding.cameraButton.setVisibility(8);
            TextView countView = VaultCameraMainActivity.binding.selectionCountText;
            StringBuilder builder = new StringBuilder();
            ViewHelper.setCountSuffixText(activity.adapter.selectedItems, builder, " Selected", countView);
            if (activity.capturedFiles.size() == activity.adapter.selectedItems.size()) {
                activity.isSelectionMode = true;
                VaultCameraMainActivity.binding.selectAllButton.setImageResource(R.drawable.ic_select_all_on);
            } else {
                activity.isSelectionMode = false;
                VaultCameraMainActivity.binding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activity,
                        2130969323));
            }
        } else {
            activity.isSelectionMode = false;
            activity.adapter.isSelectionMode = false;
            VaultCameraMainActivity.binding.selectionCountText.setVisibility(8);
            VaultCameraMainActivity.binding.titleText.setVisibility(0);
            VaultCameraMainActivity.binding.selectAllButton.setVisibility(8);
            VaultCameraMainActivity.binding.ShareImg.setVisibility(8);
            VaultCameraMainActivity.binding.morePic.setVisibility(0);
            VaultCameraMainActivity.binding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, R.attr.ic_select_all_off));
            VaultCameraMainActivity.binding.cameraButton.setVisibility(0);
            VaultCameraMainActivity.binding.deleteImg.setVisibility(8);
            VaultCameraMainActivity.binding.selectionBar.setVisibility(8);
        }
    }

    /**
     * Looks up each file to be added, by its name relative to defaultFolderPath, in the existing
     * central directory. It returns at once when there is no directory or no headers.
     */
    /* Left out (README): zip4j 1.x (ZipEngine / HeaderWriter) internals; header updates of the 1.x engine, no app caller
    public void updateExistingHeaders(
            final ArrayList arrayList,
            final ZipParameters zipParameters,
            final ProgressMonitor progressMonitor) throws ZipException {
        ZipDirectory zipDirectory;
        StreamSource streamSource = (StreamSource) this.target;
        if (streamSource == null || (zipDirectory = streamSource.centralDirectory) == null) {
            return;
        }
        ArrayList fileHeaders = zipDirectory.fileHeaders;
        if (fileHeaders == null || fileHeaders.size() <= 0) {
            return;
        }
        RandomAccessFile randomAccessFile = null;
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                String absolutePath = ((File) arrayList.get(i)).getAbsolutePath();
                zipParameters.getClass();
                String relativeFileName = AppUtils.getRelativeFileName(absolutePath,
                        zipParameters.defaultFolderPath);
                ZipFileHeader fileHeader = AppUtils.getFileHeader(streamSource,
                        relativeFileName);
                if (fileHeader != null) {
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                        randomAccessFile = null;
                    }
                    progressMonitor.getClass();
                    // The returned map may hold offsetCentralDir as a decimal string. A negative
                    // value leaves the file position unchanged, and a missing value moves on to
                    // the next file.
                    HashMap updatedHeader = ZipUtils.writeHeader(streamSource,
                            fileHeader, progressMonitor);
                    if (randomAccessFile == null) {
                        randomAccessFile = openOutputFile();
                        if (updatedHeader.get("offsetCentralDir") != null) {
                            long offset;
                            try {
                                offset = Long.parseLong(
                                        (String) updatedHeader.get("offsetCentralDir"));
                            } catch (NumberFormatException e) {
                                // Parse failures are turned into ZipException so callers get one
                                // failure type.
                                throw new ZipException("NumberFormatException while parsing offset" +
                                        " central directory. Cannot update already existing file header");
                            } catch (Exception e) {
                                throw new ZipException("Error while parsing offset central directory. Cannot update already existing file header");
                            }
                            if (offset >= 0L) {
                                randomAccessFile.seek(offset);
                            }
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
            }
        } catch (IOException e) {
            throw new ZipException(e);
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public Set getPriorities(OptionKey optionKey) {
        switch (this.kind) {
            default:
                return SharedHelpers.getPriorities(this, optionKey);
        }
    }

    */
    /**
     * The pending value is taken and cleared under the lock. It is applied only when it differs
     * from the current value, so repeated or unchanged values do nothing.
     */
    /* Left out (README): CameraX (camera-core) (Config) / unidentified library internals; atomic counter flush and option lookups, no app caller
    public void flushAtomicCounter() {
        LockConfig lockConfig = (LockConfig) this.target;
        synchronized (lockConfig.lockedValue) {
            Integer num = (Integer) lockConfig.lockedValue.getAndSet(null);
            if (num != null &&
                    num.intValue() != lockConfig.getCurrentValue()) {
                lockConfig.applyValue();
            }
        }
    }

    @Override
    public Object retrieveOptionWithPriority(OptionKey optionKey, OptionSetting optionSetting) {
        switch (this.kind) {
            default:
                return SharedHelpers.retrieveOptionWithPriority(this, optionKey, optionSetting);
        }
    }

    @Override
    public Set listOptions() {
        switch (this.kind) {
            case 8:
                return SharedHelpers.listOptions(this);
            default:
                return SharedHelpers.listOptions(this);
        }
    }

    @Override
    public void t(h3_2 value) {
        ((td) this.target).c(value);
    }

    @Override
    public Object retrieveOption(OptionKey optionKey) {
        switch (this.kind) {
            default:
                return SharedHelpers.retrieveOption(this, optionKey);
        }
    }

    */
    /**
     * Walks back-to-back ID3 tags at the start of the input using only peeks. Only the first tag
     * is decoded; later tags are skipped, and their sizes still count toward totalRead.
     */
    /* Left out (README): ExoPlayer / Play services ads internals; metadata parsing and event logging, no app caller
    public Metadata
            readId3Tag(DefaultExtractorInput extractorInput, ControllerRegistry controllerRegistry) throws ExtractorException,
            EOFException, InterruptedIOException {
        byte[] tagBytes;
        Metadata metadata = null;
        ParsableByteArray
                parsableByteArray = (ParsableByteArray) this.target;
        int totalRead = 0;
        while (true) {
            try {
                // Peeks the 10-byte tag header into the 10-byte array created by the kind 23
                // constructor. Running out of input ends the loop without an error.
                extractorInput.peekFully(parsableByteArray.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            parsableByteArray.setPosition(0);
            // ID3 header marker
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                break;
            }
            // After the three identifier bytes, this skips the two version bytes and one flag byte
            // of the ID3v2 header, leaving the size field.
            parsableByteArray.skipBytes(3);
            int tagSize = parsableByteArray.readTagSize();
            // The size excludes the 10-byte header. A tag size of 1000 gives 1010 bytes in total.
            int fullSize = 10 + tagSize;
            if (metadata == null) {
                tagBytes = new byte[fullSize];
                System.arraycopy(parsableByteArray.data, 0, tagBytes, 0, 10);
                extractorInput.peekFully(tagBytes, 10, tagSize, false);
                metadata = new ApkSortNameListener(controllerRegistry)
                        .decode(fullSize, tagBytes);

            } else {
                extractorInput.advancePeekPosition(tagSize, false);
            }
            totalRead += fullSize;
        }
        // The peek position is rewound and then advanced past every tag, so the next peek starts
        // right after them. For example, tags of 1010 and 500 bytes leave it at 1520. With no tag
        // it stays at 0 and null is returned.
        extractorInput.peekPosition = 0;
        extractorInput.advancePeekPosition(totalRead, false);
        return metadata;
    }

    @Override
    public void g(int i, long j, String str) {
        ((ContainerHolder) this.target).reporter
                .recordFailure(i, System.currentTimeMillis() - j, null, null, str);
    }

    */
    /**
     * A blank path is rejected. Missing parent folders are created, and mode "rw" creates the file
     * if it is absent.
     */
    /* Left out (README): zip4j 1.x (ZipEngine / HeaderWriter) internals; output file open, no app caller
    public RandomAccessFile openOutputFile() throws ZipException {
        StreamSource streamSource = (StreamSource) this.target;
        String str = streamSource.path;
        if (!AppUtils.isNotBlank(str)) {
            throw new ZipException("invalid output path");
        }
        try {
            File file = new File(str);
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            return new RandomAccessFile(file, "rw");
        } catch (FileNotFoundException e) {
            throw new ZipException(e);
        }
    }

    */
    /**
     * Only kind 8 carries real options; every other kind reports the empty config.
     */
    /* Left out (README): CameraX (camera-core) (Config) internals; config getter, no app caller
    @Override
    public OptionsMap getConfig() {
        switch (this.kind) {
            case 8:
                return (OptionsMap) this.target;
            default:
                return ImmutableConfig.EMPTY;
        }
    }

    */
    /**
     * The arguments are ignored; the listener is notified only when one is set.
     */
    /* Left out (README): Play services ads internals; event logging, no app caller
    @Override
    public void h(int i, String str, String str2, boolean z) {
        ye listener = ((TaskHolder) this.target).listener;
        if (listener != null) {
            listener.d0();
        }
    }

    */
    /**
     * Passes an already-JPEG image through, keeping the Exif, size, crop rect and transform of the
     * source packet. Only the byte content may be trimmed.
     */
    /* Left out (README): CameraX (camera-core) (ImageUtil) internals; JPEG from a raw capture, no app caller
    public ProcessedImage buildJpegFromRaw(CaptureRequest captureRequest) {
        byte[] bytes;
        ProcessedImage processedImage = captureRequest.packet;
        final ImageProxy imageProxy = (ImageProxy) processedImage.image;
        // The target must be the TaggedDelegate built by the kind 15 constructor. A null
        // jpegOptions skips the marker scan.
        JpegOptions jpegOptions = (JpegOptions) ((TaggedDelegate) this.target).jpegOptions;
        int start = 0;
        if (jpegOptions != null) {
            ByteBuffer buffer = imageProxy.getPlanes()[0].getPlaneBuffer();
            int capacity = buffer.capacity();
            bytes = new byte[capacity];
            buffer.rewind();
            buffer.get(bytes);
            int searchPos = 2;
            int markerPos = 2;
            while (true) {
                byte marker;
                // Each segment starts with a 0xFF byte; the two bytes after the marker give a
                // big-endian length that counts themselves but not the marker. For example, 0x00
                // 0x10 there is 16, so markerPos moves on by 18 to the next marker.
                if (markerPos + 4 <= capacity && (marker = bytes[markerPos]) == -1) {
                    // Walk the JPEG segments until the start-of-scan marker
                    if (marker != -1 || bytes[markerPos + 1] != -38) {
                        markerPos += (((bytes[markerPos + 2] & 0xff) << 8) | (bytes[markerPos + 3] & 0xff)) + 2;
                        continue;
                    }
                } else {
                    // Look for a second start-of-image marker
                    while (true) {
                        int next = searchPos + 1;
                        if (next > capacity) {
                            start = -1;
                            break;
                        }
                        if (bytes[searchPos] == -1 && bytes[next] == -40) {
                            start = searchPos;
                            break;
                        }
                        searchPos = next;
                    }
                    // No second start-of-image marker: bytes keeps the whole buffer copy.
                    if (start == -1) {
                        break;
                    }
                }
                // If start-of-scan was reached, start is still 0 and the copy runs from the
                // beginning up to the buffer's limit; otherwise the copy drops everything before
                // the second start-of-image marker.
                bytes = Arrays.copyOfRange(bytes, start,
                        buffer.limit());
                break;
            }
        } else {
            ByteBuffer buffer = imageProxy.getPlanes()[0].getPlaneBuffer();
            bytes = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(bytes);
        }
        ExifHolder exifHolder = processedImage.exif;
        exifHolder.getClass();
        return new ProcessedImage(bytes,
                exifHolder, 256, processedImage.size, processedImage.cropRect, processedImage.rotationDegrees,
                processedImage.transform, processedImage.captureMetadata);
    }
    */
}
