package app.adapters;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.FilterActivity;

import app.helpers.ColorMath;
import app.imageactions.FilterResultConsumer;
import app.listeners.CallbackDispatcher;
import app.observers.ObserverFactory;
import app.observers.ResultObserver;
import app.operators.ObservableWrapper;
import app.operators.SubscribeHandler;
import app.schedulers.IoScheduler;
import app.streams.ObservableSource;
import app.subscribers.Subscription;
import app.tasks.FilterTask;

/**
 * Click handler for one filter thumbnail. It runs the filter in the background and moves the
 * selection highlight to the clicked item.
 */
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
      if (dispatcher != null) {
         FilterActivity activity = (FilterActivity)dispatcher.target;
         // Subscriptions kept from earlier clicks are cleared before the new one is added.
         activity.disposables.clear();
         // Apply the filter in the background and deliver the result back on the main thread
         FilterTask task = new FilterTask(activity, clickedPosition, 1);
         ObservableSource source = (new ObservableWrapper(task, 1)).subscribeOn(IoScheduler.instance);
         ResultObserver observer = ObserverFactory.create();
         FilterResultConsumer resultConsumer = new FilterResultConsumer(dispatcher, 0);
         FilterResultConsumer errorConsumer = new FilterResultConsumer(dispatcher, 1);
         Subscription subscription = new Subscription(0, resultConsumer, errorConsumer);

         try {
            source.subscribe(new SubscribeHandler(subscription, observer));
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable t) {
            ColorMath.throwIfFatal(t);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(t);
            throw wrapped;
         }

         // This is added only after subscribe returns, so a failed subscribe leaves nothing
         // registered.
         activity.disposables.add(subscription);
      }

      // The old and new selected rows are both refreshed so the highlight moves. This runs even
      // when host is null.
      adapter.notifyItemChanged(adapter.selectedPosition);
      adapter.selectedPosition = clickedPosition;
      adapter.notifyItemChanged(adapter.selectedPosition);
   }
}
