package player;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Round outline for the player's play button. */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
