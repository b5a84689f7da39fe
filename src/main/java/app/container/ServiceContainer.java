/*
 * Builds one shared set of service objects that other code reads through the public final fields
 * of a single eagerly created instance. The constructor creates each object in a fixed order, sets
 * some public fields on a few of them right after construction, and chooses the jobScheduler class
 * from the running Android API level. Nothing is created lazily, so every field is ready once
 * INSTANCE exists.
 */
package app.container;

import core.DisplayConfig;
import core.IntentUtils;
import core.LinkHandler;
import core.ReceiverRegistry;
import core.ScratchPoolApi24;
import core.ScratchPoolApi26;
import core.ScratchPoolApi28;
import core.ScratchPoolApi30;

import android.os.Build;

import app.holder.SwitchHolder;

import com.google.android.gms.internal.ads.C9_2;
import com.google.android.gms.internal.ads.Hm;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.ads.Tc;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.Yi;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.u7_2;

import pool.ScratchPool;

import threads.ThreadPool;

import imaging.ImageReaderHolder;

import clock.TimeProvider;

import tracking.EventTracker;

public final class ServiceContainer {

    /**
     * Created when the class is initialised; the constructor stays public, so separate containers
     * with their own objects can still be built.
     */
    public static final ServiceContainer INSTANCE = new ServiceContainer();

    public final ScratchPool ioExecutor;
    public final ThreadPool computeExecutor;

    public final IntentUtils requestQueue;
    /**
     * One of four separate C9_2 objects, each built with its own int argument; they are distinct
     * instances, not one shared object.
     */
    public final C9_2 retryPolicy;

    public final ScratchPool jobScheduler;
    public final ImageReaderHolder storage;
    public final ld cacheStore;

    public final DisplayConfig displayConfig;
    public final U5_2 logger;

    public final n1_2 tracker;
    public final EventTracker sessionConfig;
    public final u7_2 preferences;

    public final TimeProvider clockSource;
    public final FileComparator timeoutConfig;
    public final ThreadPool workerPool;

    public final C9_2 configStore;
    public final SwitchHolder resultHandler;
    public final Yi mediaCache;

    public final Tc timer;
    public final ReceiverRegistry retryHandler;
    public final Xd transport;
    public final Kv eventBus;
    public final Qc dispatcher;
    public final LinkHandler networkClient;
    public final Hm fileStore;
    public final C9_2 analytics;
    public final C9_2 lifecycleObserver;

    public ServiceContainer() {
        ioExecutor = new ScratchPool(5);
        computeExecutor = new ThreadPool(7);
        requestQueue = new IntentUtils();
        retryPolicy = new C9_2(23);
        // SDK_INT is read once here. For example, on level 29 the chain below fails the 30 test,
        // passes the 28 test and builds ScratchPoolApi28(11), while any level under 24 gets the
        // plain ScratchPool(11).
        int level = Build.VERSION.SDK_INT;
        // Pick the variant matching the running API level.
        jobScheduler = level >= 30 ? new ScratchPoolApi30(11)
                : level >= 28 ? new ScratchPoolApi28(11)
                : level >= 26 ? new ScratchPoolApi26(11)
                : level >= 24 ? new ScratchPoolApi24(11)
                : new ScratchPool(11);
        storage = new ImageReaderHolder(8);
        cacheStore = new ld();
        displayConfig = new DisplayConfig();
        // These two fields are set after construction, so the values here replace whatever
        // DisplayConfig's constructor left in them.
        displayConfig.screen = false;
        displayConfig.hideNumber = 1.0f;
        logger = new U5_2(0);
        // Reuses the TimeProvider singleton instead of creating a new object, so this container
        // shares its clock with every other user of TimeProvider.INSTANCE.
        clockSource = TimeProvider.INSTANCE;
        timeoutConfig = new FileComparator(0, false);
        // lastTask is set to zero after construction rather than passed to the constructor.
        timeoutConfig.lastTask = 0L;
        tracker = new n1_2(27);
        preferences = new u7_2();
        networkClient = new LinkHandler();
        eventBus = new Kv(12);
        analytics = new C9_2(16);
        dispatcher = new Qc(4);
        sessionConfig = new EventTracker();
        // All five session fields are cleared explicitly, which leaves the tracker inactive and
        // empty until other code fills them.
        sessionConfig.source = null;
        sessionConfig.active = false;
        sessionConfig.value = null;
        sessionConfig.result = null;
        sessionConfig.target = null;
        fileStore = new Hm();
        workerPool = new ThreadPool(6);
        configStore = new C9_2(8);
        resultHandler = new SwitchHolder(12);
        mediaCache = new Yi(20);
        timer = new Tc();
        retryHandler = new ReceiverRegistry();
        transport = new Xd();
        lifecycleObserver = new C9_2(18);
    }
}
