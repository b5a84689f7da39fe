package storage;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error handler of StorageActivity's event-bus subscriptions: logs the error.
 */
public final class ErrorLogConsumer implements Consumer {
    public final int kind;

    public ErrorLogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        Log.e("StorageActivity", "error: " + error);
    }
}
