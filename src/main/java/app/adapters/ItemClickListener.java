/*
 * Reacts to a tap on a filter thumbnail. It clears the activity's earlier subscriptions, then runs
 * a FilterTask on the io scheduler and delivers success or error to FilterResultConsumer on the
 * main thread. It then moves ImageAdapter's highlight to the tapped position.
 */
package app.adapters;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.FilterActivity;

import app.imageactions.FilterResultConsumer;
import app.listeners.CallbackDispatcher;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.tasks.FilterTask;

public final class ItemClickListener implements View.OnClickListener {
   public final ImageAdapter owner;
   public final int position;

   public ItemClickListener(ImageAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   public void onClick(View view) {
      ImageAdapter adapter = this.owner;
      int clickedPosition = this.position;
      CallbackDispatcher dispatcher = adapter.host;
      // With no host the filter is skipped, but the highlight below still moves.
      if (dispatcher != null) {
         FilterActivity activity = (FilterActivity)dispatcher.target;
         // Clearing activity.disposables first drops subscriptions from earlier taps before the
         // new one is added, which keeps the collection from growing with each tap.
         activity.disposables.clear();
         // Apply the filter in the background and deliver the result back on the main thread
         FilterTask task = new FilterTask(activity, clickedPosition, 1);
         Single source = Single.fromCallable(task).subscribeOn(Schedulers.io());
         Scheduler observer = AndroidSchedulers.mainThread();
         // The same consumer class serves both callbacks; code 0 marks the result path and 1 the
         // error path.
         FilterResultConsumer resultConsumer = new FilterResultConsumer(dispatcher, 0);
         FilterResultConsumer errorConsumer = new FilterResultConsumer(dispatcher, 1);
         Disposable subscription = source.observeOn(observer).subscribe(resultConsumer, errorConsumer);

         activity.disposables.add(subscription);
      }

      // The old row is redrawn before selectedPosition changes so it loses its highlight. With 2
      // selected and a tap on 5, rows 2 and 5 are both refreshed.
      adapter.notifyItemChanged(adapter.selectedPosition);
      adapter.selectedPosition = clickedPosition;
      adapter.notifyItemChanged(adapter.selectedPosition);
   }
}
