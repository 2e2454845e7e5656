package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK (an ad service, not rebuilt): video options for native ads; the stand-in's ads have no video. */
public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
