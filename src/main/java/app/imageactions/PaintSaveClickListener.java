package app.imageactions;

import android.graphics.Bitmap;
import android.view.View;

import app.disposables.DisposableBag;
import errors.ErrorChecks;
import mainthread.MainThreadScheduler;
import mainthread.ObserverFactory;
import mappers.BitmapMapper;
import observers.CallbackObserver;
import operators.CallableSource;
import operators.FinallyObserver;
import operators.MappedSource;
import operators.ObserveOnObserver;
import reactive.AsyncSource;
import schedulers.IoScheduler;
import subscribers.OnSubscribeObserver;
import tasks.BitmapTask;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.PaintActivity;

public final class PaintSaveClickListener implements View.OnClickListener {

    public final PaintActivity activity;

    public PaintSaveClickListener(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PaintActivity activity = this.activity;

        DisposableBag disposables = activity.disposables;
        // Earlier subscriptions in the bag are cleared before this one is added.
        disposables.clear();
        Bitmap overlay = activity.overlayBitmap;
        BitmapTask task = new BitmapTask(2, activity, overlay);
        CallableSource source = new CallableSource(task, 1);
        BitmapMapper mapper = new BitmapMapper(22);
        // The bitmap work runs on the I/O scheduler. ObserveOnObserver delivers the callbacks on
        // the main thread.
        AsyncSource background = new MappedSource(source, mapper, 0).subscribeOn(IoScheduler.INSTANCE);
        MainThreadScheduler mainThread = ObserverFactory.mainThread();
        // The int picks each consumer's role: 0 subscribe, 1 finally, 2 success, 3 error.
        PaintResultConsumer onSubscribe = new PaintResultConsumer(activity, 0);
        PaintResultConsumer onFinally = new PaintResultConsumer(activity, 1);
        PaintResultConsumer onSuccess = new PaintResultConsumer(activity, 2);
        PaintResultConsumer onError = new PaintResultConsumer(activity, 3);
        CallbackObserver observer = new CallbackObserver(0, onSuccess, onError);
        // Failures while subscribing surface as a NullPointerException that keeps the cause.
        try {
            FinallyObserver finallyObserver = new FinallyObserver(observer, onFinally);
            OnSubscribeObserver subscribeObserver = new OnSubscribeObserver(finallyObserver, onSubscribe);
            background.subscribe(new ObserveOnObserver(subscribeObserver, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorChecks.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        // The observer is added only after subscribe returns, so a throw above leaves it out of
        // the bag.
        disposables.add(observer);
    }
}
