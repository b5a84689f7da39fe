package app.imageactions;

import android.graphics.Bitmap;
import android.view.View;

import app.disposables.DisposableBag;
import callables.StickerRenderTask;
import errors.ErrorChecks;
import mainthread.MainThreadScheduler;
import mainthread.ObserverFactory;
import observers.CallbackObserver;
import operators.CallableSource;
import operators.FinallyObserver;
import operators.ObserveOnObserver;
import reactive.AsyncSource;
import schedulers.IoScheduler;
import subscribers.OnSubscribeObserver;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;

public final class StickerSaveClickListener implements View.OnClickListener {

    public final StickerActivity activity;

    public StickerSaveClickListener(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StickerActivity activity = this.activity;

        DisposableBag disposables = activity.disposables;
        Bitmap bitmap = activity.bitmap;
        StickerRenderTask task = new StickerRenderTask();
        task.owner = activity;
        task.bitmap = bitmap;
        // Rendering runs on the I/O scheduler and results come back on the main thread.
        AsyncSource background = new CallableSource(task, 1).subscribeOn(IoScheduler.INSTANCE);
        MainThreadScheduler mainThread = ObserverFactory.mainThread();
        // Mode selects the callback role: 0 subscribe, 1 finally, 2 success, 3 error.
        StickerSaveCallback onSubscribe = new StickerSaveCallback(this, 0);
        StickerSaveCallback onFinally = new StickerSaveCallback(this, 1);
        StickerSaveCallback onSuccess = new StickerSaveCallback(this, 2);
        StickerSaveCallback onError = new StickerSaveCallback(this, 3);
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
        // Added only once subscribe returns. Unlike the paint save, earlier entries in the bag are
        // kept.
        disposables.add(observer);
    }
}
