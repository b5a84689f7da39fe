package app.task;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

/* Imports of left-out library code (README):
import com.onesignal.core.activities.PermissionsActivity;
*/

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/* Imports of left-out library code (README):
import app.ads.AdCallbackSink;
import app.ads.AdResponse;
import app.ads.AdUnit;
import app.config.AdContext;
import app.container.AdData;
import app.model.AdItemList;
import app.model.AdItemSource;
import app.model.AdItemUtils;
import app.error.AdError;
*/
import app.adapter.FileAdapter;
import app.adapter.FileAdapter2;
import app.adapter.ItemViewHolder;
import app.adapter.SizeUpdateTask;
import app.adapters.AudioViewHolder;
import app.adapters.DocumentAdapter;
import app.audiolist.ArtworkTargetB;
import app.audiolist.ArtworkTargetA;
import app.grid.ArtworkTargetC;
import holders.VideoHolder;
import audio.AudioItem;
/* Imports of left-out library code (README):
import app.playback.MediaRouter;
*/
import video.VideoItem;
/* Imports of left-out library code (README):
import app.media.codec.MediaEventSink;
import app.media.codec.PairKey;
*/
import androidx.camera.core.ImageCapture;
/* Imports of left-out library code (README):
import app.security.SurfaceRequest;
*/
import app.holder.SwitchHolder;
/* Imports of left-out library code (README):
import app.filter.ListFilter;
import app.captions.CaptionDefaults;
import app.prefs.PrefsHelper;
import app.lifecycle.ExecutorListener;
import app.lifecycle.LiveDataObserver;
import app.callbacks.FailureCallback;
import app.callbacks.ResultHolder;
import app.callbacks.ResultListener;
import app.emoji.FontCallback;
import app.emoji.FontLoader;
import app.emoji.FontProvider;
import app.emoji.FontProviderImpl;
import app.fonts.FontProviderFactory;
import app.util.ActionRunner;
import app.util.MediaKey;
import app.util.SurfaceCallback;
import app.surface.ListenerRegistry;
import app.surface.SurfaceHolderOwner;
import app.surface.SurfaceState;
import app.context.CaptureController;
import app.camera.CameraSessionHelper;
import app.camera.CaptureSessionHolder;
import app.completion.Completion;
import app.intent.IntentHandler;
import tags.ContextHolder;
import tags.EventDispatcher;
*/

/**
 * Runnable that performs one of several small tasks, chosen by {@code type},
 * on the objects it was created with.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Which objects target, first and second must be depends on type; a mismatch throws
     * ClassCastException when run() casts them.
     */
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int type, Object target, Object first, Object second) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            /* Left out (README): Play services ads internals; kind 0: ad loader item handling, not served
            case 0:
                // The getClass() calls in this method only force a NullPointerException when the
                // reference is null, before any state is changed.
                AdLoader adLoader = (AdLoader) this.target;
                adLoader.getClass();
                AdItemList adItemList = ((AdItemSource) this.first).getItems();
                AdContext adContext = adLoader.context;
                AdSession adSession = adContext.session;
                adSession.getClass();
                AdData adData = adContext.data;
                adData.getClass();
                // The list is stored through AdItemUtils.copyOf, and firstUnit and unit change
                // only for a non-empty list, so an empty list keeps the previous units.
                adData.itemList = AdItemUtils.copyOf(adItemList);
                if (!adItemList.isEmpty()) {
                    adData.firstUnit = (AdUnit) adItemList.get(0);
                    AdUnit adUnit = (AdUnit) this.second;
                    adUnit.getClass();
                    adData.unit = adUnit;
                }
                // A cached ad is resolved only when none is set, so an earlier one is kept until
                // cleared elsewhere.
                if (((AdUnit) adData.cachedAd) == null) {
                    adData.cachedAd = AdData.resolveCachedAd(adSession, (AdItemUtils) adData.itemList, (AdUnit) adData.firstUnit, (AdRequest) adData.settings);
                }
                // Runs after the list, units and cached ad are set, so the update sees all of
                // them.
                adData.update(adSession.getState());
                break;
            */
            case 1:
                VideoItem videoItem = (VideoItem) this.first;
                FileAdapter fileAdapter = (FileAdapter) this.target;
                fileAdapter.getClass();
                // Runs off the UI thread. The result is always posted to the UI thread, even when
                // reading fails.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                int duration = 0;
                try {
                    // Any failure here, including a non-numeric value in Integer.parseInt, leaves
                    // duration at 0 and the item's duration unchanged.
                    mediaMetadataRetriever.setDataSource(videoItem.path);
                    String durationText = mediaMetadataRetriever.extractMetadata(9);
                    if (durationText != null) {
                        duration = Integer.parseInt(durationText);
                        videoItem.duration = duration;
                    }
                } catch (Exception unused) {
                    // the duration stays 0 when it cannot be read
                } finally {
                    try {
                        // release() is in finally so the retriever is freed on every path; its
                        // IOException is only printed.
                        mediaMetadataRetriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Widens the int to a double through its text, for example 5000 becomes 5000.0.
                double durationValue = Double.parseDouble(String.valueOf(duration));
                fileAdapter.activity.runOnUiThread(new SizeUpdateTask(fileAdapter, durationValue, (ItemViewHolder) this.second, 0));
                break;
            case 2:
                ImageCapture imageCapture = (ImageCapture) this.target;
                imageCapture.getClass();
                Looper mainLooper = Looper.getMainLooper();
                Looper currentLooper = Looper.myLooper();
                Executor executor = (Executor) this.first;
                SwitchHolder switchHolder = (SwitchHolder) this.second;
                // takePicture is only called on the main looper's thread; from any other thread
                // this task is re-posted to the main thread with the same executor and holder.
                if (mainLooper != currentLooper) {
                    // run this task again from the main thread
                    new Handler(Looper.getMainLooper()).post(new TaskDispatcher(2, imageCapture, executor, switchHolder));
                } else {
                    imageCapture.takePicture(executor, switchHolder);
                }
                break;
            /* Left out (README): ExoPlayer / Lifecycle (LiveData) / Play services ads / AndroidX Core (FontsContractCompat) internals; kinds 3-6: event dispatch, observer swap, ad result, font load; no app caller
            case 3:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                eventDispatcher.getClass();
                int defaultValue = CaptionDefaults.DEFAULT_VALUE;
                MediaEventSink mediaEventSink = (MediaEventSink) eventDispatcher.mediaSink;
                mediaEventSink.getClass();
                Object ownerObject = this.first;
                PairKey pairKey = (PairKey) this.second;
                mediaEventSink.onEvent((LifecycleOwnerHolder) ownerObject, pairKey);
                break;
            case 4:
                androidx.lifecycle.z_2 liveData = (androidx.lifecycle.B_2) ((ContextHolder) this.target).source;
                LiveDataObserver liveDataObserver = (LiveDataObserver) this.first;
                // The first observer is passed to i only when non-null; the second is always
                // passed to f afterwards.
                if (liveDataObserver != null) {
                    liveData.i(liveDataObserver);
                }
                liveData.f((LiveDataObserver) this.second);
                break;
            case 5:
                ResultHolder resultHolder = (ResultHolder) this.target;
                int resultCode = resultHolder.code;
                AdUnit adUnit2 = resultHolder.unit;
                ((ResultListener) this.first).onResult(resultCode, adUnit2, (Exception) this.second);
                break;
            case 6:
                FontLoader fontLoader = (FontLoader) this.target;
                FailureCallback failureCallback = (FailureCallback) this.first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.second;
                fontLoader.getClass();
                // Any Throwable, including a missing provider, goes to the failure callback and
                // shuts the executor down, so no tasks run on it after a failure.
                try {
                    FontProvider fontProvider = FontProviderFactory.create(fontLoader.context);
                    if (fontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontProviderImpl fontProviderImpl = (FontProviderImpl) fontProvider.impl;
                    // The executor is set under the provider's lock before load is called, so the
                    // load does not start without it.
                    synchronized (fontProviderImpl.lock) {
                        fontProviderImpl.executor = threadPoolExecutor;
                    }
                    fontProvider.impl.load(new FontCallback(failureCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    failureCallback.onFailure(th);
                    threadPoolExecutor.shutdown();
                }
                break;
            */
            case 7:
                String artworkPath = (String) this.first;
                ArtworkTargetA artworkHolder = (ArtworkTargetA) this.second;
                FileAdapter2 mediaFileAdapter = (FileAdapter2) this.target;
                mediaFileAdapter.getClass();
                try {
                    // Reads and decodes the embedded picture off the UI thread; only the decoded
                    // bitmap is handed to type 8 on the UI thread.
                    byte[] embeddedPicture = AudioThumbnailLoader.embeddedPicture(artworkPath);
                    // With no embedded picture nothing is posted and the holder's view keeps
                    // whatever it showed.
                    if (embeddedPicture != null) {
                        mediaFileAdapter.activity.runOnUiThread(new TaskDispatcher(8, mediaFileAdapter, BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length), artworkHolder));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                // Runs on the UI thread, posted by type 7.
                com.bumptech.glide.Glide.with(((FileAdapter2) this.target).activity).load((Bitmap) this.first).into(((ArtworkTargetA) this.second).artwork);
                break;
            case 9:
                String cardArtworkPath = (String) this.first;
                ArtworkTargetB artworkCardHolder = (ArtworkTargetB) this.second;
                FileAdapter2 mediaFileAdapter2 = (FileAdapter2) this.target;
                mediaFileAdapter2.getClass();
                try {
                    // Same steps as type 7, but the result goes to type 10 for a card holder.
                    byte[] embeddedPicture2 = AudioThumbnailLoader.embeddedPicture(cardArtworkPath);
                    if (embeddedPicture2 != null) {
                        mediaFileAdapter2.activity.runOnUiThread(new TaskDispatcher(10, mediaFileAdapter2, BitmapFactory.decodeByteArray(embeddedPicture2, 0, embeddedPicture2.length), artworkCardHolder));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10:
                // Runs on the UI thread, posted by type 9.
                com.bumptech.glide.Glide.with(((FileAdapter2) this.target).activity).load((Bitmap) this.first).into(((ArtworkTargetB) this.second).artwork);
                break;
            /* Left out (README): unidentified library / androidx.media / CameraX / OneSignal / Play services ads internals; kinds 11-16: action runner, media session key, surface request, OneSignal PermissionsActivity result, ad response, application service; no app caller
            case 11:
                ActionRunner actionRunner = (ActionRunner) this.target;
                ((Runnable) (actionRunner.active ? this.first : this.second)).run();
                break;
            case 12:
                ((android.support.v4.media.session.y_2) this.target).B((MediaKey) this.first, (Map.Entry) this.second);
                break;
            case 13:
                SurfaceState surfaceState = ((SurfaceHolderOwner) this.target).surfaceState;
                // The pending request is cleared before the new one is looked at, so an old
                // request never stays next to a new one.
                surfaceState.clearRequest();
                Object requestObject = this.first;
                Object callbackObject = this.second;
                boolean released = surfaceState.released;
                SurfaceRequest surfaceRequest = (SurfaceRequest) requestObject;
                // When the surface was released, the flag is reset and this request is cancelled
                // and completed with null instead of being stored.
                if (released) {
                    surfaceState.released = false;
                    surfaceRequest.cancel();
                    surfaceRequest.completer.set(null);
                } else {
                    surfaceState.request = surfaceRequest;
                    surfaceState.callback = (SurfaceCallback) callbackObject;
                    Size size = surfaceRequest.resolution;
                    surfaceState.surfaceSize = size;
                    // ready is reset so tryComplete waits for a surface of the new size rather
                    // than reusing an older one.
                    surfaceState.ready = false;
                    if (!surfaceState.tryComplete()) {
                        PrefsHelper.log("SurfaceViewImpl", "Wait for new Surface creation.");
                        // When no matching surface exists yet, fixing the holder size to the
                        // request's resolution makes a new surface of that size get created.
                        surfaceState.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                break;
            case 14:
                PermissionsActivity.a((PermissionsActivity) this.target, (String[]) this.first, (int[]) this.second);
                break;
            case 15:
                AdResponse adResponse = (AdResponse) this.target;
                int responseCode = adResponse.code;
                AdUnit adUnit3 = (AdUnit) adResponse.unit;
                ((AdCallbackSink) this.first).onResponse(responseCode, adUnit3, (AdError) this.second);
                break;
            case 16:
                Runnable runnable = (Runnable) this.first;
                com.onesignal.core.internal.application.impl.n_2 service = (com.onesignal.core.internal.application.impl.n_2) this.second;
                com.onesignal.core.internal.application.impl.n_2.a((com.onesignal.core.internal.application.impl.n_2) this.target, runnable, service);
                break;
            */
            case 17:
                String documentPath = (String) this.first;
                AudioViewHolder audioViewHolder = (AudioViewHolder) this.second;
                DocumentAdapter documentAdapter = (DocumentAdapter) this.target;
                documentAdapter.getClass();
                try {
                    // Same retrieval as type 7, but the picture is downsampled before decoding.
                    byte[] embeddedPicture3 = AudioThumbnailLoader.embeddedPicture(documentPath);
                    if (embeddedPicture3 != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // This first pass reads only the bounds into options; no pixels are
                        // decoded.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(embeddedPicture3, 0, embeddedPicture3.length, options);
                        int height = options.outHeight;
                        int width = options.outWidth;
                        int sampleSize = 1;
                        // Pictures at most 150 px on both sides keep a sample size of 1.
                        if (height > 150 || width > 150) {
                            int halfHeight = height / 2;
                            int halfWidth = width / 2;
                            // double the sample size while both halved sides stay at least 150 px
                            while (halfHeight / sampleSize >= 150 && halfWidth / sampleSize >= 150) {
                                sampleSize *= 2;
                            }
                        }
                        options.inSampleSize = sampleSize;
                        // The second pass must decode pixels, so the bounds-only flag is turned
                        // off first.
                        options.inJustDecodeBounds = false;
                        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(embeddedPicture3, 0, embeddedPicture3.length, options);
                        documentAdapter.activity.runOnUiThread(new TaskDispatcher(18, documentAdapter, bitmapDecodeByteArray, audioViewHolder));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 18:
                // Runs on the UI thread, posted by type 17.
                com.bumptech.glide.Glide.with(((DocumentAdapter) this.target).activity).load((Bitmap) this.first).into(((AudioViewHolder) this.second).playIcon);
                break;
            case 19:
                AudioItem audioItem = (AudioItem) this.first;
                ArtworkTargetC audioArtworkHolder = (ArtworkTargetC) this.second;
                FileAdapter2 mediaFileAdapter3 = (FileAdapter2) this.target;
                mediaFileAdapter3.getClass();
                try {
                    // Same steps as type 7, reading from the audio item's path, with the result
                    // going to type 20.
                    byte[] embeddedPicture4 = AudioThumbnailLoader.embeddedPicture(audioItem.path);
                    if (embeddedPicture4 != null) {
                        mediaFileAdapter3.activity.runOnUiThread(new TaskDispatcher(20, mediaFileAdapter3, BitmapFactory.decodeByteArray(embeddedPicture4, 0, embeddedPicture4.length), audioArtworkHolder));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 20:
                // Runs on the UI thread, posted by type 19.
                com.bumptech.glide.Glide.with(((FileAdapter2) this.target).activity).load((Bitmap) this.first).into(((ArtworkTargetC) this.second).artwork);
                break;
            case 21:
                VideoItem videoItem2 = (VideoItem) this.first;
                FileAdapter fileAdapter3 = (FileAdapter) this.target;
                fileAdapter3.getClass();
                // Same steps as type 1, but the source is the item's uri, failures are logged, and
                // 1 is passed to SizeUpdateTask instead of 0.
                MediaMetadataRetriever mediaMetadataRetriever6 = new MediaMetadataRetriever();
                int videoDuration = 0;
                try {
                    mediaMetadataRetriever6.setDataSource(videoItem2.uri);
                    String videoDurationText = mediaMetadataRetriever6.extractMetadata(9);
                    if (videoDurationText != null) {
                        videoDuration = Integer.parseInt(videoDurationText);
                        videoItem2.duration = videoDuration;
                    }
                } catch (Exception e) {
                    Log.e("MediaMetadataRetriever", "Error: " + e.getMessage());
                } finally {
                    try {
                        mediaMetadataRetriever6.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                double videoDurationValue = Double.parseDouble(String.valueOf(videoDuration));
                fileAdapter3.activity.runOnUiThread(new SizeUpdateTask(fileAdapter3, videoDurationValue, (VideoHolder) this.second, 1));
                break;
            /* Left out (README): ExoPlayer / CameraX (camera2) / unidentified library internals; kinds 22-24 and default: route event, capture listener registry, surface prepared, intent handler; no app caller
            case 22:
                EventDispatcher eventDispatcher2 = (EventDispatcher) this.target;
                eventDispatcher2.getClass();
                int routeDefaultValue = CaptionDefaults.DEFAULT_VALUE;
                MediaRouter mediaRouter = (MediaRouter) eventDispatcher2.mediaSink;
                mediaRouter.getClass();
                Object routeOwnerObject = this.first;
                PairKey pairKey2 = (PairKey) this.second;
                mediaRouter.dispatch((LifecycleOwnerHolder) routeOwnerObject, pairKey2);
                break;
            case 23:
                ListenerRegistry listenerRegistry = ((CaptureController) this.target).listenerRegistry;
                Object executorObject = this.first;
                Object listenerObject = this.second;
                ((HashSet) listenerRegistry.listeners).add((ExecutorListener) listenerObject);
                ((ArrayMap) listenerRegistry.executors).put((ExecutorListener) listenerObject, (Executor) executorObject);
                break;
            case 24:
                CameraSessionHelper.onSurfacePrepared(((CaptureSessionHolder) this.target).callback, (CameraCaptureSession) this.first, (Surface) this.second);
                break;
            default:
                // Every type not handled above, including negative values, ends here.
                Intent intent = (Intent) this.first;
                Completion completion = (Completion) this.second;
                IntentHandler intentHandler = (IntentHandler) this.target;
                intentHandler.getClass();
                try {
                    intentHandler.handle(intent);
                } finally {
                    // The completion is always completed with null, even when handle throws; that
                    // exception still leaves run().
                    completion.complete(null);
                }
                break;
            */
        }
    }
}
