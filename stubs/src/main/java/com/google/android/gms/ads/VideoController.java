/* Stand-in for the AdMob SDK (an ad service, not rebuilt): controls an ad's video; the stand-in's ads have none. */
package com.google.android.gms.ads;

public class VideoController {
    /**
     * Always false, where AdMob reports whether the ad really carries video.
     */
    public boolean hasVideoContent() {
        return false;
    }

    /** With no video, the callbacks are never called. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
