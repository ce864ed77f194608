// Stand-in for the ad-mediation SDK, which no registry serves here: the interstitial side of a
// plug-in. Every event the plug-in fires is logged and kept for the host to read.
package com.fyber.ads.interstitials.mediation;

import android.app.Activity;
import android.content.Context;

import com.fyber.utils.FyberLogger;

import java.util.ArrayList;
import java.util.List;

public abstract class InterstitialMediationAdapter<V> {
    private static final String TAG = "InterstitialMediation";
    private final List<String> events = new ArrayList<>();
    protected final V mAdapter;

    protected InterstitialMediationAdapter(V adapter) {
        mAdapter = adapter;
    }

    protected abstract boolean show(Activity activity);

    protected abstract void checkForAds(Context context);

    // The host's way in to the protected calls above.
    public void requestAds(Context context) {
        checkForAds(context);
    }

    public boolean showAd(Activity activity) {
        return show(activity);
    }

    public List<String> getEvents() {
        return events;
    }

    protected void setAdAvailable() {
        report("available");
    }

    protected void fireValidationErrorEvent(String message) {
        report("validation error: " + message);
    }

    protected void fireImpressionEvent() {
        report("impression");
    }

    protected void fireCloseEvent() {
        report("close");
    }

    private void report(String event) {
        FyberLogger.i(TAG, event);
        events.add(event);
    }
}
