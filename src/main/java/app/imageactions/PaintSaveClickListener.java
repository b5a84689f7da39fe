/*
 * Saves the paint result when the user clicks. A BitmapTask built from the overlay bitmap runs on
 * the io scheduler, and its output passes through a BitmapMapper. The result is then delivered on
 * the main thread to four PaintResultConsumer instances, coded 0 for subscribe, 1 for finally, 2
 * for success and 3 for error. The subscription is kept in the activity's CompositeDisposable.
 */
package app.imageactions;

import android.graphics.Bitmap;
import android.view.View;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import mappers.BitmapMapper;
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

        CompositeDisposable disposables = activity.disposables;
        // clear() disposes every earlier subscription but leaves the container usable, so a
        // repeated click cancels the save still running and only the newest one can finish.
        disposables.clear();
        Bitmap overlay = activity.overlayBitmap;
        BitmapTask task = new BitmapTask(2, activity, overlay);
        BitmapMapper mapper = new BitmapMapper(22);
        // fromCallable runs the task only when subscribed, so it begins on an io thread at the
        // subscribe call below, not when the Single is built.
        Single<Bitmap> background = Single.fromCallable(task).map(mapper).subscribeOn(Schedulers.io());
        PaintResultConsumer onSubscribe = new PaintResultConsumer(activity, 0);
        PaintResultConsumer onFinally = new PaintResultConsumer(activity, 1);
        PaintResultConsumer onSuccess = new PaintResultConsumer(activity, 2);
        PaintResultConsumer onError = new PaintResultConsumer(activity, 3);
        Disposable observer = background.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(onSubscribe).doFinally(onFinally).subscribe(onSuccess, onError);
        disposables.add(observer);
    }
}
