/* Stand-in for the AdMob SDK (an ad service, not rebuilt): video options for native ads; the stand-in's ads have no video. */
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * The flag is dropped; AdMob keeps it for the ad's video.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
