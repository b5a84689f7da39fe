package ratio;

/** A crop ratio, width to height. */
public final class AspectRatio {
    public final float aspectX;
    public final float aspectY;

    public AspectRatio(float aspectX, float aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }
}
