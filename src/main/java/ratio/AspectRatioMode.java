package ratio;

import com.example.myfilemanagers.R;

/** The crop screen's ratio tabs, in tab order: free, then the fixed ratios. */
public enum AspectRatioMode {
    FREE(null, R.string.crop_ratio_free),
    SQUARE(new AspectRatio(1, 1), R.string.crop_ratio_1_1),
    RATIO_3_4(new AspectRatio(3, 4), R.string.crop_ratio_3_4),
    RATIO_4_3(new AspectRatio(4, 3), R.string.crop_ratio_4_3),
    RATIO_9_16(new AspectRatio(9, 16), R.string.crop_ratio_9_16),
    RATIO_16_9(new AspectRatio(16, 9), R.string.crop_ratio_16_9);

    public final AspectRatio ratio;
    public final int labelResId;

    AspectRatioMode(AspectRatio ratio, int labelResId) {
        this.ratio = ratio;
        this.labelResId = labelResId;
    }
}
