/*
 * Logs through AdsUtil when a native ad's video finishes, then lets the default handler run.
 */
package com.obbetix.fat.burn.workout.ads;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        AdsUtil.logMessage("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}
