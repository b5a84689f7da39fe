package app.quarato;

import app.adapter.FileAdapter2;
import app.callbacks.ActionCallback;
/* import app.control.Controller; (used only by the left-out Material case) */
import app.delegate.MediaCallbackAdapter;
import dialogs.DialogHelper;
import app.fileviewer.FileListAdapter;
import app.holder.SwitchHolder;
import app.notes.CompletionListener;
import app.player.gesture.SharedHelpers;
/* import app.task.AudioFocusHolder; (used only by the left-out ExoPlayer case) */
/* import app.task.AudioFocusManager; (used only by the left-out ExoPlayer case) */
/* import app.task.ExoPlayerWrapper; (used only by the left-out ExoPlayer case) */
/* import app.task.PlayerRef; (used only by the left-out ExoPlayer case) */
import app.tasks2.PendingAction;
import app.vault.listeners.ViewHelper;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

/* import com.google.android.material.sidesheet.SideSheetBehavior; (used only by the left-out Material case) */

/**
 * Runs one queued UI step chosen by kind. The runtime type of payload must match what that kind
 * casts it to, or run() throws ClassCastException.
 */
public final class UiDispatchTask implements Runnable {

    public final int kind;
    public final Object payload;
    public final int argument;

    /**
     * The parameter order (posIndex, handlerCode, hostRef) differs from the field order, so
     * callers must pass the index first and the kind second.
     */
    public UiDispatchTask(int posIndex, int handlerCode, Object hostRef) {
        this.kind = handlerCode;
        this.payload = hostRef;
        this.argument = posIndex;
    }

    @Override
    public final void run() {
        // For most kinds this is a progress index. Kind 4 reads it as an AudioManager focus-change
        // code, and kinds 15 and 22 pass it through as a state value.
        int posIndex = this.argument;
        Object hostRef = this.payload;

        // Each kind decides both the payload type and the helper type expected on it. A kind not
        // listed here falls to default and must carry a FileOperationTask.
        switch (this.kind) {
            case 21:
            case 25:
                FileOperationTask fileOpHide = (FileOperationTask) hostRef;
                // Progress text is written only while the activity is alive and the label exists,
                // so a late callback after the screen closes does nothing.
                if (!fileOpHide.activity.isFinishing() &&
                        !fileOpHide.activity.isDestroyed() &&
                        fileOpHide.label != null) {
                    StringBuilder sbHide = new StringBuilder();
                    DialogHelper.appendIndex(sbHide, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpHide.items, sbHide, fileOpHide.label);
                }
                return;
            case 11:
            case 20:
            case 18:
                FileOperationTask fileOpRestore1 = (FileOperationTask) hostRef;
                if (!fileOpRestore1.activity.isFinishing() &&
                        !fileOpRestore1.activity.isDestroyed() &&
                        fileOpRestore1.label != null) {
                    StringBuilder sbRestore1 = new StringBuilder();
                    DialogHelper.appendIndex(sbRestore1, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpRestore1.items, sbRestore1, fileOpRestore1.label);
                }
                return;
            case 5:
                FileOperationTask fileOpRestore2 = (FileOperationTask) hostRef;
                // This kind checks only the label, not the activity lifecycle, so it still updates
                // while the activity is finishing.
                if (fileOpRestore2.label != null) {
                    StringBuilder sbRestore2 = new StringBuilder();
                    DialogHelper.appendIndex(sbRestore2, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpRestore2.items, sbRestore2, fileOpRestore2.label);
                }
                return;
            case 6:
                FileMoveTask fileMove1 = (FileMoveTask) hostRef;
                if (!fileMove1.activity.isFinishing() &&
                        !fileMove1.activity.isDestroyed() &&
                        fileMove1.statusView != null) {
                    StringBuilder sb6 = new StringBuilder();
                    DialogHelper.appendIndex(sb6, "/", posIndex, 1);
                    sb6.append(fileMove1.items.size());
                    fileMove1.statusView.setText(sb6.toString());
                    // The completion step runs only on the last index. With 5 items it fires when
                    // posIndex is 4. With no items it needs posIndex -1, so it never fires for a
                    // normal index.
                    if (posIndex == fileMove1.items.size() - 1) {
                        // In this kind, doneCallback must hold a PendingAction. Each completing kind
                        // below expects a different doneCallback type in the same field.
                        PendingAction pa = (PendingAction) fileMove1.doneCallback;
                        if (pa != null) {
                            pa.perform();
                        }
                    }
                }
                return;
            case 19:
                FileMoveTask fileMove2 = (FileMoveTask) hostRef;
                if (!fileMove2.activity.isFinishing() &&
                        !fileMove2.activity.isDestroyed()) {
                    StringBuilder sb19 = new StringBuilder();
                    DialogHelper.appendIndex(sb19, "/", posIndex, 1);
                    sb19.append(fileMove2.items.size());
                    fileMove2.statusView.setText(sb19.toString());
                    if (posIndex == fileMove2.items.size() - 1) {
                        // In this kind, doneCallback must be a CompletionListener. A null doneCallback skips
                        // completion but still leaves the progress text updated.
                        CompletionListener cl = (CompletionListener) fileMove2.doneCallback;
                        if (cl != null) {
                            cl.onFinished();
                        }
                    }
                }
                return;
            case 10:
                FileMoveTask fileMove3 = (FileMoveTask) hostRef;
                if (!fileMove3.activity.isFinishing() &&
                        !fileMove3.activity.isDestroyed()) {
                    StringBuilder sb10 = new StringBuilder();
                    DialogHelper.appendIndex(sb10, "/", posIndex, 1);
                    sb10.append(fileMove3.items.size());
                    fileMove3.statusView.setText(sb10.toString());
                    if (posIndex == fileMove3.items.size() - 1) {
                        MediaCallbackAdapter mca = (MediaCallbackAdapter) fileMove3.doneCallback;
                        if (mca != null) {
                            // The adapter is reached through the callback's target, so target must
                            // hold a FileListAdapter for this kind.
                            FileListAdapter fla = (FileListAdapter) mca.target;
                            String pkg = fla.activity.getPackageName();
                            // The package name is joined to the suffix with no separator, so a
                            // receiver must register exactly that combined action string.
                            String filter = pkg + "HIDE_FILES";
                            Intent i = new Intent(filter);
                            fla.activity.sendBroadcast(i);
                        }
                    }
                }
                return;
            case 0:
                FileMoveTask fileMove4 = (FileMoveTask) hostRef;
                if (!fileMove4.activity.isFinishing() &&
                        !fileMove4.activity.isDestroyed()) {
                    StringBuilder sb0 = new StringBuilder();
                    DialogHelper.appendIndex(sb0, "/", posIndex, 1);
                    sb0.append(fileMove4.items.size());
                    fileMove4.statusView.setText(sb0.toString());
                    if (posIndex == fileMove4.items.size() - 1) {
                        SwitchHolder sh = (SwitchHolder) fileMove4.doneCallback;
                        if (sh != null) {
                            FileAdapter2 fa = (FileAdapter2) sh.target;
                            // The audio selection is cleared before the broadcast goes out, so
                            // listeners see the adapter with nothing selected.
                            fa.clearAudioSelection();
                            String pkg = fa.activity.getPackageName();
                            String filter = pkg + "HIDE_VIDEOS"; // kind 0 is posted by FileMoveTask's video branch; VideosGalleryActivity listens for it
                            Intent intent = new Intent(filter);
                            fa.activity.sendBroadcast(intent);
                        }
                    }
                }
                return;
            case 24:
                FileMoveTask fileMove5 = (FileMoveTask) hostRef;
                if (!fileMove5.activity.isFinishing() && !fileMove5.activity.isDestroyed() && fileMove5.statusView != null) {
                    StringBuilder sb24 = new StringBuilder();
                    DialogHelper.appendIndex(sb24, "/", posIndex, 1);
                    sb24.append(fileMove5.items.size());
                    fileMove5.statusView.setText(sb24.toString());
                    if (posIndex == fileMove5.items.size() - 1) {
                        ActionCallback ac = (ActionCallback) fileMove5.doneCallback;
                        if (ac != null) {
                            FileAdapter2 fa = (FileAdapter2) ac.adapter;
                            // This is the video counterpart of kind 0. It clears the video
                            // selection but sends the same HIDE_PHOTOS action.
                            fa.clearVideoSelection();
                            String pkg = fa.activity.getPackageName();
                            String reFilter = pkg + "HIDE_PHOTOS";
                            Intent reIntent = new Intent(reFilter);
                            fa.activity.sendBroadcast(reIntent);
                        }
                    }
                }
                return;
            /* ExoPlayer AudioFocusManager internal (not an app case; it cannot compile against the served library):
            case 4:
                AudioFocusHolder afh = (AudioFocusHolder) hostRef;
                AudioFocusManager m = afh.manager;

                // On permanent loss the player is acted on first and focus is abandoned
                // afterwards. A missing player still leads to focus being abandoned.
                if (posIndex == AudioManager.AUDIOFOCUS_LOSS) {
                    PlayerRef p = m.player;
                    if (p != null) {
                        ExoPlayerWrapper w = p.wrapper;
                        boolean playing = w.isPlayingNow();
                        int vol = 1;
                        // The second argument is 2 while playing and 1 otherwise. The current
                        // playing flag is also passed along.
                        if (playing) vol = 2;

                        w.applyFocusAction(-1, vol, playing);
                    }
                    m.abandonFocus();
                } else if (posIndex == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    PlayerRef p = m.player;
                    if (p != null) {
                        ExoPlayerWrapper w = p.wrapper;
                        boolean playing = w.isPlayingNow();
                        int vol = 1;
                        if (playing) vol = 2;

                        // On transient loss focus is kept, not abandoned. It only moves to state
                        // 2.
                        w.applyFocusAction(0, vol, playing);
                    }
                    m.setFocusState(2);
                } else if (posIndex == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    // Ducking changes only the recorded state. The player is left untouched.
                    m.setFocusState(3);
                } else if (posIndex == AudioManager.AUDIOFOCUS_GAIN) {
                    // The state is set to 1 before the player is told, so the player acts with the
                    // focus state already updated.
                    m.setFocusState(1);
                    PlayerRef p = m.player;
                    if (p != null) {
                        ExoPlayerWrapper w = p.wrapper;
                        boolean playing = w.isPlayingNow();

                        w.applyFocusAction(1, 1, playing);
                    }
                } else {
                    // Focus codes not handled above are logged with this posIndex and otherwise
                    // ignored.
                    SharedHelpers.logWarning(38, posIndex, "Unknown focus change type: ", "AudioFocusManager");
                }
                return;
            */
            case 1:
                FileOperationTask fileOpMove1 = (FileOperationTask) hostRef;
                if (!fileOpMove1.activity.isFinishing() &&
                        !fileOpMove1.activity.isDestroyed() &&
                        fileOpMove1.label != null) {
                    StringBuilder sbMove1 = new StringBuilder();
                    DialogHelper.appendIndex(sbMove1, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpMove1.items, sbMove1, fileOpMove1.label);
                }
                return;
            /* Material BottomSheetBehavior state-settling internal (not an app case; it cannot compile against the served library):
            case 22:
                Controller controller = (Controller) hostRef;
                // The index is passed on unchanged as the new state.
                controller.onStateChanged(posIndex);
                return;
            */
            case 7:
                FileOperationTask fileOpMove3 = (FileOperationTask) hostRef;
                if (!fileOpMove3.activity.isFinishing() &&
                        !fileOpMove3.activity.isDestroyed() &&
                        fileOpMove3.label != null) {
                    StringBuilder sbMove3 = new StringBuilder();
                    DialogHelper.appendIndex(sbMove3, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpMove3.items, sbMove3, fileOpMove3.label);
                    return;
                }
                return;
            /* Material SideSheetBehavior internal (not an app case; it cannot compile against the served library):
            case 15:
                SideSheetBehavior<?> sb = (SideSheetBehavior<?>) hostRef;
                View view = (View) sb.p0.get();
                // Nothing happens when the held reference yields null.
                if (view != null) {
                    sb.z(view, posIndex, false);
                }
                return;
            */
            case 9:
                FileOperationTask fileOpDelete1 = (FileOperationTask) hostRef;
                if (!fileOpDelete1.activity.isFinishing() &&
                        !fileOpDelete1.activity.isDestroyed() &&
                        fileOpDelete1.label != null) {
                    StringBuilder sbDel1 = new StringBuilder();
                    DialogHelper.appendIndex(sbDel1, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpDelete1.items, sbDel1, fileOpDelete1.label);
                }
                return;
            case 2:
                FileMoveTask2 fileMove21 = (FileMoveTask2) hostRef;
                if (!fileMove21.activity.isFinishing() &&
                        !fileMove21.activity.isDestroyed() &&
                        fileMove21.statusView != null) {
                    StringBuilder sb2 = new StringBuilder();
                    DialogHelper.appendIndex(sb2, "/", posIndex, 1);
                    // FileMoveTask2 kinds write progress into statusView and have no completion
                    // step.
                    ViewHelper.setCountText(fileMove21.items, sb2, fileMove21.statusView);
                }
                return;
            case 8:
                FileMoveTask2 fileMove22 = (FileMoveTask2) hostRef;
                if (!fileMove22.activity.isFinishing() &&
                        !fileMove22.activity.isDestroyed() &&
                        fileMove22.statusView != null) {
                    StringBuilder sb8 = new StringBuilder();
                    DialogHelper.appendIndex(sb8, "/", posIndex, 1);
                    ViewHelper.setCountText(fileMove22.items, sb8, fileMove22.statusView);
                }
                return;
            case 12:
                FileMoveTask2 fileMove23 = (FileMoveTask2) hostRef;
                if (!fileMove23.activity.isFinishing() &&
                        !fileMove23.activity.isDestroyed() &&
                        fileMove23.statusView != null) {
                    StringBuilder sb12 = new StringBuilder();
                    DialogHelper.appendIndex(sb12, "/", posIndex, 1);
                    ViewHelper.setCountText(fileMove23.items, sb12, fileMove23.statusView);
                }
                return;
            case 26:
                FileMoveTask2 fileMove24 = (FileMoveTask2) hostRef;
                if (!fileMove24.activity.isFinishing() &&
                        !fileMove24.activity.isDestroyed() &&
                        fileMove24.statusView != null) {
                    StringBuilder sb26 = new StringBuilder();
                    DialogHelper.appendIndex(sb26, "/", posIndex, 1);
                    ViewHelper.setCountText(fileMove24.items, sb26, fileMove24.statusView);
                }
                return;
            case 17:
                FileMoveTask2 fileMove25 = (FileMoveTask2) hostRef;
                if (!fileMove25.activity.isFinishing() &&
                        !fileMove25.activity.isDestroyed() &&
                        fileMove25.statusView != null) {
                    StringBuilder sb17 = new StringBuilder();
                    DialogHelper.appendIndex(sb17, "/", posIndex, 1);
                    ViewHelper.setCountText(fileMove25.items, sb17, fileMove25.statusView);
                }
                return;
            case 3:
                FileOperationTask fileOpDelete2 = (FileOperationTask) hostRef;
                if (!fileOpDelete2.activity.isFinishing() &&
                        !fileOpDelete2.activity.isDestroyed() &&
                        fileOpDelete2.label != null) {
                    StringBuilder sbDel2 = new StringBuilder();
                    DialogHelper.appendIndex(sbDel2, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpDelete2.items, sbDel2, fileOpDelete2.label);
                }
                return;
            case 16:
                FileOperationTask fileOpDelete3 = (FileOperationTask) hostRef;
                if (!fileOpDelete3.activity.isFinishing() &&
                        !fileOpDelete3.activity.isDestroyed() &&
                        fileOpDelete3.label != null) {
                    StringBuilder sbDel3 = new StringBuilder();
                    DialogHelper.appendIndex(sbDel3, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpDelete3.items, sbDel3, fileOpDelete3.label);
                }
                return;
            case 13:
                FileOperationTask fileOpDelete4 = (FileOperationTask) hostRef;
                if (!fileOpDelete4.activity.isFinishing() &&
                        !fileOpDelete4.activity.isDestroyed() &&
                        fileOpDelete4.label != null) {
                    StringBuilder sbDel4 = new StringBuilder();
                    DialogHelper.appendIndex(sbDel4, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpDelete4.items, sbDel4, fileOpDelete4.label);
                }
                return;
            case 23:
                FileOperationTask fileOpTrans = (FileOperationTask) hostRef;
                // Kinds 23 and 14 check only the label, so they update regardless of the activity
                // lifecycle.
                if (fileOpTrans.label != null) {
                    StringBuilder st = new StringBuilder();
                    DialogHelper.appendIndex(st, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpTrans.items, st, fileOpTrans.label);
                }
                return;
            case 14:
                FileOperationTask fileOpStatus = (FileOperationTask) hostRef;
                if (fileOpStatus.label != null) {
                    StringBuilder sbStatus = new StringBuilder();
                    DialogHelper.appendIndex(sbStatus, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpStatus.items, sbStatus, fileOpStatus.label);
                }
                return;
            default:
                // Kinds not matched above are all treated as FileOperationTask progress updates
                // with the full lifecycle guard.
                FileOperationTask fileOpFinal = (FileOperationTask) hostRef;
                if (!fileOpFinal.activity.isFinishing() &&
                        !fileOpFinal.activity.isDestroyed() &&
                        fileOpFinal.label != null) {
                    StringBuilder sbFinal = new StringBuilder();
                    DialogHelper.appendIndex(sbFinal, "/", posIndex, 1);
                    ViewHelper.setCountText(fileOpFinal.items, sbFinal, fileOpFinal.label);
                }
                return;
        }
    }
}
