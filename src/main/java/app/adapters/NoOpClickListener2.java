package app.adapters;

import android.view.View;

/**
 * Does nothing except throw NullPointerException if ControllerRegistry.completionCallback is null.
 */
public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CompletionCallback completionCallback = ControllerRegistry.completionCallback;
        completionCallback.getClass();
    }
}
