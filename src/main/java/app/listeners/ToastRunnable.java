/*
 * Shows a short toast on the PreviewImageActivity held as the task's target and picks the message
 * by kind: kind 0 uses one string resource and every other kind uses a second one.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import app.ui.listeners.MultiPurposeAsyncTask;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;

public final class ToastRunnable implements Runnable {
    public final MultiPurposeAsyncTask holder;
    public final int kind;

    public ToastRunnable(MultiPurposeAsyncTask holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // holder.target must be a PreviewImageActivity, because the cast throws
                // ClassCastException for any other type. A duration of 0 is Toast.LENGTH_SHORT.
                Context context = (PreviewImageActivity) this.holder.target;
                Toast.makeText(context, context.getResources().getString(2131952516), 0).show();
                return;
            case 1:
                Context context2 = (PreviewImageActivity) this.holder.target;
                Toast.makeText(context2, context2.getResources().getString(2131951839), 0).show();
                return;
            // Kind 1 and the default show the same string, so any kind other than 0 gives the same
            // message.
            default:
                Context context3 = (PreviewImageActivity) this.holder.target;
                Toast.makeText(context3, context3.getResources().getString(2131951839), 0).show();
                return;
        }
    }
}
