/*
 * Stand-in for Google Mobile Ads' VideoController (not served by the registry).
 */
package com.google.android.gms.ads;

import android.util.Log;

/**
 * Video state of a native ad's media. The stand-in has no video.
 */
public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    /**
     * Whether the ad has video content: never, in the stand-in.
     */
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Kept for the ad's video; with no video they are never called.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        /**
         * Video playback has ended. The default only logs.
         */
        public void onVideoEnd() {
            // Logs, whereas the library's default for this callback does nothing.
            Log.d("MobileAdsStandIn", "video ended");
        }
    }
}
