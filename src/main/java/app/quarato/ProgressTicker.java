package app.quarato;

import android.os.Handler;
import android.widget.TextView;

/**
 * Ticks the percent label of a running hide / restore / delete dialog: every second it adds to
 * the shown percentage, up to 99, while the label is still on screen. kind says which dialog
 * started it.
 */
public final class ProgressTicker implements Runnable {
    public final TextView percentText;
    public final Handler handler;
    public final int kind;
    public int percent;

    public ProgressTicker(TextView percentText, Handler handler, int kind) {
        this.percentText = percentText;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (percentText == null || !percentText.isAttachedToWindow()) {
            return;
        }
        percent = Math.min(percent + 5, 99);
        percentText.setText(percent + "%");
        handler.postDelayed(this, 1000L);
    }
}
