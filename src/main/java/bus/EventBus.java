package bus;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The app's event bus: posted events go to every subscriber of their type (subject.ofType).
 * A subscription is kept under its owner until the owner removes its subscriptions.
 */
public class EventBus {
    private static EventBus instance;

    public final PublishSubject<Object> subject = PublishSubject.create();
    public final HashMap<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public synchronized void addSubscription(Object owner, Disposable disposable) {
        CompositeDisposable disposables = subscriptions.get(owner);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            subscriptions.put(owner, disposables);
        }
        disposables.add(disposable);
    }

    public synchronized void removeSubscriptions(Object owner) {
        CompositeDisposable disposables = subscriptions.remove(owner);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
