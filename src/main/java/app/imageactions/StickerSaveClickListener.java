/*
 * Saves the sticker edit when the user clicks. A StickerRenderTask made from the activity's bitmap
 * runs on the io scheduler, and its result is delivered on the main thread to four
 * StickerSaveCallback instances, coded 0 for subscribe, 1 for finally, 2 for success and 3 for
 * error. Earlier subscriptions are not cleared first, so each click starts another save and adds
 * it to the activity's disposables.
 */
package app.imageactions;

import android.graphics.Bitmap;
import android.view.View;

import callables.StickerRenderTask;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;

public final class StickerSaveClickListener implements View.OnClickListener {

    public final StickerActivity activity;

    public StickerSaveClickListener(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StickerActivity activity = this.activity;

        CompositeDisposable disposables = activity.disposables;
        Bitmap bitmap = activity.bitmap;
        StickerRenderTask task = new StickerRenderTask();
        // Both fields must be set before subscribing, because fromCallable reads the task only
        // once subscribed.
        task.owner = activity;
        task.bitmap = bitmap;
        Single<Bitmap> background = Single.fromCallable(task).subscribeOn(Schedulers.io());
        // The callbacks receive this listener and reach the activity through owner.activity.
        StickerSaveCallback onSubscribe = new StickerSaveCallback(this, 0);
        StickerSaveCallback onFinally = new StickerSaveCallback(this, 1);
        StickerSaveCallback onSuccess = new StickerSaveCallback(this, 2);
        StickerSaveCallback onError = new StickerSaveCallback(this, 3);
        Disposable observer = background.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(onSubscribe).doFinally(onFinally).subscribe(onSuccess, onError);
        disposables.add(observer);
    }
}
