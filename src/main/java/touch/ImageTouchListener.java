package touch;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener of the sticker screen's photo: mode 1 keeps touches on the photo from going further. */
public final class ImageTouchListener implements View.OnTouchListener {
    public final int mode;

    public ImageTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return mode == 1;
    }
}
