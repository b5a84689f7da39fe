/*
 * Builds one video player page per MediaItem path and keeps a single set of view fields that all
 * playback listeners read and write. instantiateItem inflates a page, wires its buttons and seek
 * bar, resets the controls and sets the prepare and completion listeners; setPrimaryItem re-points
 * the fields at the visible page. One Handler and one hideControlsTask instance are shared across
 * pages, so destroyItem and release cancel that task for all of them.
 */
package app.adapters;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.myfilemanagers.R;

import app.listeners.TaskRunnable;
import app.ui.dialogs.SeekBarListener;
import model.MediaItem;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Pager adapter for the full-screen video player — handles playback, seekbar, and orientation. */
public final class VideoPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final List items;
    public final LayoutInflater inflater;
    
    /**
     * Every instantiateItem call overwrites these view fields, and setPrimaryItem points them back
     * at the visible page. All listeners act through them.
     */
    public VideoView videoView;
    public ImageView playButton;
    public ImageView orientationButton;
    public SeekBar seekBar;
    public TextView timeView;
    
    public final Handler handler;
    public boolean seekingFlag;
    public final TaskRunnable hideControlsTask;

    /**
     * Minutes are not wrapped into hours: 125000 ms gives 125 s, then 2 min 5 s, then "02:05";
     * 3725000 ms gives "62:05".
     */
    public static String formatTime(int ms) {
        int seconds = ms / 1000;
        int minutes = seconds / 60;
        seconds %= 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public VideoPagerAdapter(Activity context, List mediaList) {
        // The no-argument Handler binds to the Looper of the thread that constructs the adapter.
        handler = new Handler();
        seekingFlag = false;
        // Kept as one instance so removeCallbacks in destroyItem, release and the pause branch can
        // cancel what post and postDelayed queued.
        hideControlsTask = new TaskRunnable(this, 4);
        new ArrayList();
        activity = context;
        items = mediaList;
        inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override public final void destroyItem(ViewGroup container, int pos, Object obj) {
        container.removeView((RelativeLayout) obj);
        // Cancels the shared task even when the destroyed page is off screen, which also affects
        // the visible page.
        handler.removeCallbacks(hideControlsTask);
    }

    @Override public final int getCount() { return items.size(); }

    @Override public final Object instantiateItem(ViewGroup container, int pos) {
        View view = inflater.inflate(2131558601, container, false);
        videoView = (VideoView) view.findViewById(R.id.videoView);
        playButton = (ImageView) view.findViewById(R.id.playPause);
        orientationButton = (ImageView) view.findViewById(R.id.orientation);
        seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        timeView = (TextView) view.findViewById(R.id.time);

        orientationButton.setOnClickListener(new ControlClickListener(this, 0));

        // An out-of-range position still gets an inflated page with wired buttons, but no video
        // source or playback listeners.
        if (pos >= 0 && pos < items.size()) {
            Uri uri = Uri.parse(((MediaItem) items.get(pos)).path);
            activity.runOnUiThread(new PlaybackRunnable(this, 0));
            videoView.setVideoURI(uri);
            final MediaPlayer.OnPreparedListener seekListener = new SeekPreparedListener(this, pos);
            final MediaPlayer.OnPreparedListener delayedListener = new DelayedPreparedListener(this);
            // VideoView keeps only one prepared listener, so a wrapper calls the seek-and-start
            // listener first and then the one that schedules a second start 200 ms later.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override public void onPrepared(MediaPlayer mp) {
                    seekListener.onPrepared(mp);
                    delayedListener.onPrepared(mp);
                }
            });
            videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
        }

        playButton.setOnClickListener(new ControlClickListener(this, 1));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 4));

        container.addView(view);
        return view;
    }

    /**
     * instantiateItem returns the page view itself as its key, so an identity comparison is
     * enough.
     */
    @Override public final boolean isViewFromObject(View view, Object obj) { return view == obj; }

    @Override public final void setPrimaryItem(ViewGroup container, int pos, Object obj) {
        if (obj == null) return;
        View view = (View) obj;
        videoView = (VideoView) view.findViewById(R.id.videoView);
        playButton = (ImageView) view.findViewById(R.id.playPause);
        orientationButton = (ImageView) view.findViewById(R.id.orientation);
        seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        timeView = (TextView) view.findViewById(R.id.time);
    }

    /**
     * ControlClickListener passes 1 after requesting landscape and 0 after requesting portrait;
     * any other value leaves the icon unchanged.
     */
    public final void updateOrientationIcon(int iconType) {
        if (iconType == 0) {
            try {
                orientationButton.setImageResource(2131231171);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (iconType == 1) {
            orientationButton.setImageResource(2131231281);
        }
    }

    /** Stops the current page's video and drops the pending hide-controls run (the adapter is being replaced). */
    public final void release() {
        handler.removeCallbacks(hideControlsTask);
        // Only the page the fields currently point at is stopped; other instantiated pages'
        // VideoViews are not touched here.
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
