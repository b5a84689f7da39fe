package app.player.gesture;

import app.task.PlaybackError;
import app.task.PlaybackSpeed;
import app.task.PlayerListener;
import app.task.PositionInfo;
import app.task.Timeline;
import app.task.TrackInfo;

import app.holder.SwitchHolder;

import tracks.TrackGroups;

import selection.TrackSelections;

import app.quarato.VaultFolder;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;
import com.example.myfilemanagers.R;

import java.util.List;

// Only playback errors are handled; kind 0 is the vault player, anything else the file player.
public final class PlayerEventListener implements PlayerListener {
    /**
     * In onPlayerError this is cast to VaultVideoPlayerActivity for kind 0 and to
     * AllFileVideoPlayerActivity for any other kind. The activity must match kind, or the cast
     * throws.
     */
    public final BaseThemedActivity activity;
    /**
     * Value 0 selects the vault player branch. Every other value takes the default branch.
     */
    public final int kind;

    public PlayerEventListener(BaseThemedActivity baseThemedActivity, int i) {
        this.kind = i;
        this.activity = baseThemedActivity;
    }

    private final void skipLevelChange(int value, boolean flag) {}

    private final void skipSpeedChange(PlaybackSpeed playbackSpeed) {}

    private final void skipSpeedUpdate(PlaybackSpeed playbackSpeed) {}

    private final void skipStateChange(int value) {}

    private final void skipModeChange(int value) {}

    private final void skipReason(int value) {}

    private final void skipIndexChange(int value) {}

    private final void skipVolumeChange(int value, boolean flag) {}

    private final void skipMuteChange(int value, boolean flag) {}

    private final void skipPositionChange(int value, PositionInfo oldPosition, PositionInfo newPosition) {}

    private final void skipPositionUpdate(int value, PositionInfo oldPosition, PositionInfo newPosition) {}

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

    private final void skipTracksChange(TrackGroups trackGroups, TrackSelections trackSelections) {}

    private final void skipTracksUpdate(TrackGroups trackGroups, TrackSelections trackSelections) {}

    private final void skipSilenceChange(boolean flag) {}

    private final void skipAvailabilityChange(boolean flag) {}

    private final void skipReadyChange(boolean flag) {}

    private final void skipTimelineChange(Timeline timeline, int value) {}

    private final void skipTimelineUpdate(Timeline timeline, int value) {}

    private final void skipTrackInfoChange(TrackInfo trackInfo) {}

    private final void skipTrackInfoUpdate(TrackInfo trackInfo) {}

    private final void skipStateFlagChange(int value, boolean flag) {}

    @Override // app.task.PlayerListener
    public final void onStateChanged(int value) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onModeChanged(int value) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onLevelChanged(int value, boolean flag) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onTrackInfoChanged(TrackInfo trackInfo) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onSwitchHolderChanged(SwitchHolder switchHolder) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onLoadingChanged(boolean flag) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onReasonReported(int value) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onPlayerError(PlaybackError playbackError) {
        switch (this.kind) {
            case 0:
                VaultFolder.getVideoFolder().showToast((VaultVideoPlayerActivity) this.activity, ((VaultVideoPlayerActivity) this.activity).getResources().getString(R.string.somethingWentWrong));
                break;
            default:
                VaultFolder.getVideoFolder().showToast((AllFileVideoPlayerActivity) this.activity, ((AllFileVideoPlayerActivity) this.activity).getResources().getString(R.string.somethingWentWrong));
                break;
        }
    }

    @Override // app.task.PlayerListener
    public final void onPositionChanged(int value, PositionInfo oldPosition, PositionInfo newPosition) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onListChanged(List list) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onTimelineChanged(Timeline timeline, int value) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onPlayingChanged(boolean flag) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onUpdated() {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onPlaybackSpeedChanged(PlaybackSpeed playbackSpeed) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onStateFlagChanged(int value, boolean flag) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onIndexChanged(int value) {
        int current = this.kind;
    }

    @Override // app.task.PlayerListener
    public final void onEnabledChanged(boolean flag) {
        int current = this.kind;
    }
}
