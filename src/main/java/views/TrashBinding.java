package views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

/** View binding of the vault recycle bin screen (TrashActivity). */
public final class TrashBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout frameLayout;
    public final ImageView deleteForeverButton;
    public final ImageView selectAllIcon;
    public final ImageView backButton;
    public final LinearLayout selectionBar;
    public final LinearLayout photosTabLayout;
    public final LinearLayout videosTabLayout;
    public final LinearLayout audioTabLayout;
    public final LinearLayout filesTabLayout;
    public final LinearLayout cameraTabLayout;
    public final LinearLayout intruderTabLayout;
    public final LinearLayout notesTabLayout;
    public final View photosTabIcon;
    public final View videosTabIcon;
    public final View audioTabIcon;
    public final View filesTabIcon;
    public final View cameraTabIcon;
    public final View intruderTabIcon;
    public final View notesTabIcon;
    public final TextView titleText;
    public final TextView photosTabLabel;
    public final TextView videosTabLabel;
    public final TextView audioTabLabel;
    public final TextView filesTabLabel;
    public final TextView cameraTabLabel;
    public final TextView intruderTabLabel;
    public final TextView notesTabLabel;
    public final TextView selectionCountText;
    public final ViewPager viewPager;

    public TrashBinding(LinearLayout rootLayout,
            FrameLayout frameLayout,
            ImageView deleteForeverButton,
            ImageView selectAllIcon,
            ImageView backButton,
            LinearLayout selectionBar,
            LinearLayout photosTabLayout,
            LinearLayout videosTabLayout,
            LinearLayout audioTabLayout,
            LinearLayout filesTabLayout,
            LinearLayout cameraTabLayout,
            LinearLayout intruderTabLayout,
            LinearLayout notesTabLayout,
            View photosTabIcon,
            View videosTabIcon,
            View audioTabIcon,
            View filesTabIcon,
            View cameraTabIcon,
            View intruderTabIcon,
            View notesTabIcon,
            TextView titleText,
            TextView photosTabLabel,
            TextView videosTabLabel,
            TextView audioTabLabel,
            TextView filesTabLabel,
            TextView cameraTabLabel,
            TextView intruderTabLabel,
            TextView notesTabLabel,
            TextView selectionCountText,
            ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.deleteForeverButton = deleteForeverButton;
        this.selectAllIcon = selectAllIcon;
        this.backButton = backButton;
        this.selectionBar = selectionBar;
        this.photosTabLayout = photosTabLayout;
        this.videosTabLayout = videosTabLayout;
        this.audioTabLayout = audioTabLayout;
        this.filesTabLayout = filesTabLayout;
        this.cameraTabLayout = cameraTabLayout;
        this.intruderTabLayout = intruderTabLayout;
        this.notesTabLayout = notesTabLayout;
        this.photosTabIcon = photosTabIcon;
        this.videosTabIcon = videosTabIcon;
        this.audioTabIcon = audioTabIcon;
        this.filesTabIcon = filesTabIcon;
        this.cameraTabIcon = cameraTabIcon;
        this.intruderTabIcon = intruderTabIcon;
        this.notesTabIcon = notesTabIcon;
        this.titleText = titleText;
        this.photosTabLabel = photosTabLabel;
        this.videosTabLabel = videosTabLabel;
        this.audioTabLabel = audioTabLabel;
        this.filesTabLabel = filesTabLabel;
        this.cameraTabLabel = cameraTabLabel;
        this.intruderTabLabel = intruderTabLabel;
        this.notesTabLabel = notesTabLabel;
        this.selectionCountText = selectionCountText;
        this.viewPager = viewPager;
    }
}
