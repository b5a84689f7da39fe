package app.zip;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Error end of a background subscription: the error is logged, tagged with the caller's code. */
public final class ErrorHandler implements Consumer<Throwable> {
    public final int code;

    public ErrorHandler(int code) {
        this.code = code;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("ErrorHandler", "task " + code + " failed", throwable);
    }
}
