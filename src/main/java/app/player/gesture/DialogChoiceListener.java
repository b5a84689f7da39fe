package app.player.gesture;

import com.google.android.exoplayer2.PlaybackParameters;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

/* Imports of left-out library code (README):
import app.container.ServiceContainer;
*/
import app.ui.clicklisteners.ShowSortOptionsClick;

/* Imports of left-out library code (README):
import util.Callback;
import util.IntentUtils;

import biometric.BiometricViewModel;
import biometric.ServiceHolder;
*/

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

// Shared dialog click handler; kind selects what the target object is and how the choice is applied.
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Sets the type that target must have for each kind: 0 SpeedDialogListener, 1 AtomicInteger, 2
     * Callback, 3 Context, 4 ShowSortOptionsClick, 5 WeakReference to a BiometricViewModel, any
     * other value ServiceHolder. If target does not match kind, the click fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DialogChoiceListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SpeedDialogListener speedDialogListener = (SpeedDialogListener) obj;
                // The clicked item index maps to a speed: 0 to 0.5, 1 to 1.0, 2 to 1.25, 3 to 1.5,
                // 4 to 2.0. Any other index returns without changing the player.
                if (i == 0) {
                    speedDialogListener.activity.seekFraction = 0.5f;
                    speedDialogListener.activity.playbackParameters = new PlaybackParameters(speedDialogListener.activity.seekFraction);
                } else if (i == 1) {
                    speedDialogListener.activity.seekFraction = 1.0f;
                    speedDialogListener.activity.playbackParameters = new PlaybackParameters(speedDialogListener.activity.seekFraction);
                } else if (i == 2) {
                    speedDialogListener.activity.seekFraction = 1.25f;
                    speedDialogListener.activity.playbackParameters = new PlaybackParameters(speedDialogListener.activity.seekFraction);
                } else if (i == 3) {
                    speedDialogListener.activity.seekFraction = 1.5f;
                    speedDialogListener.activity.playbackParameters = new PlaybackParameters(speedDialogListener.activity.seekFraction);
                } else if (i == 4) {
                    speedDialogListener.activity.seekFraction = 2.0f;
                    speedDialogListener.activity.playbackParameters = new PlaybackParameters(speedDialogListener.activity.seekFraction);
                } else {
                    return;
                }
                // This is reached only after one of the five indexes matched. The player must be
                // non-null here.
                SpeedDialogListener speedDialogListener2 = (SpeedDialogListener) obj;
                speedDialogListener2.activity.player.setPlaybackParameters(speedDialogListener2.activity.playbackParameters);
                break;
            case 1:
                ((AtomicInteger) obj).set(i);
                break;
            /* Left out (README): Play services ads / unidentified library internals; kinds 2-3: internal callback run and an ads help link through ServiceContainer internals; no app caller
            case 2:
                ((Callback) obj).run();
                break;
            case 3:
                IntentUtils intentUtils = ServiceContainer.INSTANCE.intentUtils;
                // The clicked index plays no part; every click opens the same fixed address.
                IntentUtils.openUri((Context) obj, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
            */
            case 4:
                ShowSortOptionsClick showSortOptionsClick = (ShowSortOptionsClick) obj;
                // Uses the same index-to-speed mapping as kind 0, applied to the speed and
                // playbackParameters fields of this activity.
                if (i == 0) {
                    showSortOptionsClick.activity.speed = 0.5f;
                    showSortOptionsClick.activity.playbackParameters = new PlaybackParameters(showSortOptionsClick.activity.speed);
                } else if (i == 1) {
                    showSortOptionsClick.activity.speed = 1.0f;
                    showSortOptionsClick.activity.playbackParameters = new PlaybackParameters(showSortOptionsClick.activity.speed);
                } else if (i == 2) {
                    showSortOptionsClick.activity.speed = 1.25f;
                    showSortOptionsClick.activity.playbackParameters = new PlaybackParameters(showSortOptionsClick.activity.speed);
                } else if (i == 3) {
                    showSortOptionsClick.activity.speed = 1.5f;
                    showSortOptionsClick.activity.playbackParameters = new PlaybackParameters(showSortOptionsClick.activity.speed);
                } else if (i == 4) {
                    showSortOptionsClick.activity.speed = 2.0f;
                    showSortOptionsClick.activity.playbackParameters = new PlaybackParameters(showSortOptionsClick.activity.speed);
                } else {
                    return;
                }
                ShowSortOptionsClick showSortOptionsClick2 = (ShowSortOptionsClick) obj;
                showSortOptionsClick2.activity.player.setPlaybackParameters(showSortOptionsClick2.activity.playbackParameters);
                break;
            /* Left out (README): AndroidX Biometric (BiometricViewModel) internals; kind 5 and default: negative-button press on the package-private view model, no app caller
            case 5:
                // If the view model has already been collected, the click is dropped.
                WeakReference weakReference = (WeakReference) obj;
                if (weakReference.get() != null) {
                    ((BiometricViewModel) weakReference.get()).setButtonPressed(true);
                }
                break;
            // Covers every kind outside 0 to 5, not only 6.
            default:
                ((ServiceHolder) obj).viewModel.setButtonPressed(true);
                break;
            */
        }
    }

    /**
     * Builds a kind 5 listener. The view model is wrapped in a WeakReference so that the cast in
     * case 5 matches.
     */
    /* Left out (README): AndroidX Biometric (BiometricViewModel) internals; constructor of kind 5, no app caller
    public DialogChoiceListener(BiometricViewModel biometricViewModel) {
        this.kind = 5;
        this.target = new WeakReference<>(biometricViewModel);
    }
    */
}
