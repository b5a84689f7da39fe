/*
 * Bundles several small jobs into one object that can run as a Callable or act as a
 * ResultSupplier. The int type, fixed at construction, picks how call() reads the shared value
 * field. Most branches cast value to one class and return something built from it. Type 2 and
 * apply() both hand value straight back, and apply() ignores its argument. Each type therefore
 * needs a value of the class its case casts to.
 */
package app.container;

import app.disk.DiskCache;
import app.delegate.TrackingWebClient;

import app.intent.IntentUtils;

import app.function.ResultSupplier;

import android.net.Uri;

import com.google.android.gms.internal.ads.v4;
import com.google.android.gms.internal.ads.x4_2;
import com.google.android.gms.internal.measurement.n2_2;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import app.measurement.ClientGuard;
import app.measurement.ClientSession;
import app.measurement.ResultHolder;
import app.measurement.AppMeasurementContext;
import app.measurement.ClientCall;
import app.measurement.CallContext;

import app.image.ImageReaderHolder;

import app.webkit.ReplyProxy;

public final class TaskCallable implements Callable, ResultSupplier {

    /**
     * Chosen once per instance. Any number other than 0 to 7 falls to the default branch of
     * call().
     */
    public final int type;

    public Object value;

    /**
     * Gives type 6 but leaves value null, and call() reads value as a ResultHolder.
     */
    public TaskCallable() {
        type = 6;
    }

    public TaskCallable(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Only clientCall is kept. callContext and str are not stored.
     */
    public TaskCallable(ClientCall clientCall, CallContext callContext, String str) {
        this.type = 7;
        this.value = clientCall;
    }

    @Override
    public final Object call() throws IOException {
        switch (type) {
            case 0:
                AdLoader adLoader = (AdLoader) this.value;
                String version = adLoader.versionInfo.version;
                ImageReaderHolder imageReaderHolder = new ImageReaderHolder(version);
                v4 signals = v4.v(adLoader.context, imageReaderHolder);
                return new x4_2(signals);
            case 1:
                Uri uri = (Uri) this.value;
                return IntentUtils.handleUri(uri);
            case 2:
                return this.value;
            case 3:
                ((Runnable) value).run();
                return null;
            case 4:
                return ((TrackingWebClient) this.value).getViewSignals();
            case 5:
                DiskCache cache;
                // Holding the cache's monitor keeps the trim, the rebuild check and the counter
                // reset together against other code that locks the same cache.
                synchronized (cache = (DiskCache) this.value) {
                    DiskCache lockedCache = (DiskCache) value;
                    // With a null journalWriter nothing is trimmed or rebuilt.
                    if (lockedCache.journalWriter != null) {
                        lockedCache.trimToSize();
                        if (((DiskCache) this.value).needsRebuild()) {
                            ((DiskCache) this.value).rebuildJournal();
                            ((DiskCache) this.value).redundantOpCount = 0;
                        }
                    }
                }
                return null;
            case 6:
                return new n2_2(((ResultHolder) this.value).value);
            // Prepares and checks the session, then always throws, so this branch never returns.
            case 7:
                ((ClientCall) value).host.prepare();
                ClientSession clientSession = ((ClientCall) value).host.session;
                ClientGuard.ensureInitialized(clientSession);
                clientSession.verifyState();
                ((AppMeasurementContext) clientSession.owner).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            // Each call wraps the boundary in a new ReplyProxy.
            default:
                ReplyProxy replyProxy = new ReplyProxy();
                replyProxy.boundary = (JsReplyProxyBoundaryInterface) this.value;
                return replyProxy;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return this.value;
    }
}
