package com.google.android.gms.ads;

/** Part of the ad service stand-in: a native ad's video controller; the stand-in's ads have no video. */
public class VideoController {
    public VideoLifecycleCallbacks callbacks;

    /**
     * Always false; the library's reports whether the ad has video.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
