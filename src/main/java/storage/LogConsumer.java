package storage;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Logs what StorageActivity's event-bus subscriptions receive and have no other use for.
 */
public final class LogConsumer implements Consumer {
    public final int kind;

    public LogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Log.e("StorageActivity", "event: " + value);
    }
}
