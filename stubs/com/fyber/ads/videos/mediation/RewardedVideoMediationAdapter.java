// Stand-in for the ad-mediation SDK, which no registry serves here: the rewarded-video side of a
// plug-in. Every event the plug-in fires is logged and kept for the host to read.
package com.fyber.ads.videos.mediation;

import android.app.Activity;
import android.content.Context;

import com.fyber.utils.FyberLogger;

import java.util.ArrayList;
import java.util.List;

public abstract class RewardedVideoMediationAdapter<V> {
    private static final String TAG = "RewardedVideoMediation";
    private final List<String> events = new ArrayList<>();
    protected final V mAdapter;

    protected RewardedVideoMediationAdapter(V adapter) {
        mAdapter = adapter;
    }

    public abstract void videosAvailable(Context context);

    public abstract void startVideo(Activity activity);

    public abstract void startPrecaching();

    public List<String> getEvents() {
        return events;
    }

    protected void sendValidationEvent(TPNVideoValidationResult result) {
        report(result.name());
    }

    protected void notifyVideoStarted() {
        report("started");
    }

    protected void setVideoPlayed() {
        report("played");
    }

    protected void notifyCloseEngagement() {
        report("close");
    }

    protected void notifyVideoError() {
        report("error");
    }

    private void report(String event) {
        FyberLogger.i(TAG, event);
        events.add(event);
    }
}
