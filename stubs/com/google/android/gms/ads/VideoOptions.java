/*
 * Stand-in for Google Mobile Ads (play-services-ads), which is not served to this build.
 * Only the members the app calls; no ad ever loads: a load reports "no fill" to the app's
 * failure callback on the main looper, so the app goes on to its next step.
 */
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;

    VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public static final class Builder {
        boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
