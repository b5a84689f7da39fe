/*
 * Player listener shared by the vault and file video players. Each instance is built with its host
 * activity and a kind number, and the only event with an effect is a playback error, which becomes
 * a toast built from the somethingWentWrong string. Every other overridden event has an empty
 * body, so state, timeline, track, speed and position changes reach this listener but change
 * nothing.
 */
package app.player.gesture;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import app.holder.SwitchHolder;



import app.quarato.VaultFolder;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;
import com.example.myfilemanagers.R;

import java.util.List;

// Only playback errors are handled; kind 0 is the vault player, anything else the file player.
public final class PlayerEventListener implements Player.Listener {
    /**
     * Host activity; its runtime type must match kind, because onPlayerError casts it without a
     * check.
     */
    public final BaseThemedActivity activity;
    /**
     * 0 selects the VaultVideoPlayerActivity cast; every other value selects the
     * AllFileVideoPlayerActivity cast.
     */
    public final int kind;

    /**
     * Nothing is checked here, so a wrong pairing of activity and kind shows up only as a
     * ClassCastException on the first error.
     */
    public PlayerEventListener(BaseThemedActivity baseThemedActivity, int i) {
        this.kind = i;
        this.activity = baseThemedActivity;
    }

    private final void skipLevelChange(int value, boolean flag) {}

    private final void skipSpeedChange(PlaybackParameters playbackSpeed) {}

    private final void skipSpeedUpdate(PlaybackParameters playbackSpeed) {}

    private final void skipStateChange(int value) {}

    private final void skipModeChange(int value) {}

    private final void skipReason(int value) {}

    private final void skipIndexChange(int value) {}

    private final void skipVolumeChange(int value, boolean flag) {}

    private final void skipMuteChange(int value, boolean flag) {}

    private final void skipPositionChange(int value, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}

    private final void skipPositionUpdate(int value, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}

    private final void skipSessionChange(int value) {}

    private final void skipRepeatChange(int value) {}

    private final void skipUpdate() {}

    private final void skipRender() {}

    private final void skipLoadingChange(boolean flag) {}

    private final void skipPlayingChange(boolean flag) {}

    private final void skipListChange(List list) {}

    private final void skipCuesChange(List list) {}

    private final void skipShuffleChange(int value) {}

    private final void skipSwitchChange(SwitchHolder switchHolder) {}

    private final void skipSwitchUpdate(SwitchHolder switchHolder) {}

    private final void skipSuppressionChange(int value) {}

    private final void skipEnabledChange(boolean flag) {}

    private final void skipTracksChange(Tracks trackGroups) {}

    private final void skipTracksUpdate(Tracks trackGroups) {}

    private final void skipSilenceChange(boolean flag) {}

    private final void skipAvailabilityChange(boolean flag) {}

    private final void skipReadyChange(boolean flag) {}

    private final void skipTimelineChange(Timeline timeline, int value) {}

    private final void skipTimelineUpdate(Timeline timeline, int value) {}

    private final void skipTrackInfoChange(MediaMetadata trackInfo) {}

    private final void skipTrackInfoUpdate(MediaMetadata trackInfo) {}

    private final void skipStateFlagChange(int value, boolean flag) {}

    /**
     * Empty, so buffering, ready and ended transitions cause no action; nothing in this listener
     * reacts when a video ends.
     */
    @Override // Player.Listener
    public final void onPlaybackStateChanged(int value) {
    }

    @Override // Player.Listener
    public final void onRepeatModeChanged(int value) {
    }

    @Override // Player.Listener
    public final void onDeviceVolumeChanged(int value, boolean flag) {
    }

    @Override // Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata trackInfo) {
    }

    @Override // Player.Listener
    public final void onAvailableCommandsChanged(Player.Commands switchHolder) {
    }

    @Override // Player.Listener
    public final void onIsLoadingChanged(boolean flag) {
    }

    @Override // Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    /**
     * The playbackError argument is not read, so every error gives the same message. The toast
     * goes through the object from VaultFolder.getVideoFolder(), with the activity as context. For
     * example, kind 1 with a VaultVideoPlayerActivity host fails the cast and throws instead of
     * showing the toast.
     */
    @Override // Player.Listener
    public final void onPlayerError(PlaybackException playbackError) {
        switch (this.kind) {
            case 0:
                VaultFolder.getVideoFolder().showToast((VaultVideoPlayerActivity) this.activity, ((VaultVideoPlayerActivity) this.activity).getResources().getString(R.string.somethingWentWrong));
                break;
            default:
                VaultFolder.getVideoFolder().showToast((AllFileVideoPlayerActivity) this.activity, ((AllFileVideoPlayerActivity) this.activity).getResources().getString(R.string.somethingWentWrong));
                break;
        }
    }

    /**
     * Both position-discontinuity overloads are empty, so seeks and automatic transitions are not
     * tracked here.
     */
    @Override // Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int value) {
    }

    @Override // Player.Listener
    public final void onCues(List list) {
    }

    /**
     * Empty, so playlist or duration changes reported through the timeline are not copied into the
     * activity.
     */
    @Override // Player.Listener
    public final void onTimelineChanged(Timeline timeline, int value) {
    }

    /**
     * Empty, so play and pause changes update no button from here.
     */
    @Override // Player.Listener
    public final void onIsPlayingChanged(boolean flag) {
    }

    @Override // Player.Listener
    public final void onRenderedFirstFrame() {
    }

    /**
     * Empty, so speeds applied through setPlaybackParameters are not echoed back into any activity
     * field.
     */
    @Override // Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackSpeed) {
    }

    /**
     * Empty, so changes to the available audio, video or text tracks are ignored.
     */
    @Override // Player.Listener
    public final void onTracksChanged(Tracks trackGroups) {
    }

    @Override // Player.Listener
    public final void onPlayWhenReadyChanged(boolean flag, int value) {
    }

    @Override // Player.Listener
    public final void onPositionDiscontinuity(int value) {
    }

    @Override // Player.Listener
    public final void onShuffleModeEnabledChanged(boolean flag) {
    }
}
