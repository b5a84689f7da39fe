package model;

/** How ImageViewTouch fits its bitmap. */
public enum ImageDisplayType {
    NONE,
    FIT_TO_SCREEN,
    FIT_IF_BIGGER
}
