package com.fyber.mediation.tapjoy;

import android.app.Activity;

import com.fyber.mediation.MediationAdapter;

import java.util.Map;

/**
 * The Tapjoy plug-in's entry: started by the mediation SDK with an Activity and the configs, it
 * builds the interstitial and rewarded-video adapters and names their placements from the configs.
 */
public class TapjoyMediationAdapter extends MediationAdapter {
    public static final String INTERSTITIAL_PLACEMENT_KEY = "interstitial.placement";
    public static final String VIDEO_PLACEMENT_KEY = "video.placement";

    private Map<String, Object> configs;
    private TapjoyInterstitialMediationAdapter interstitialAdapter;
    private TapjoyRewardedVideoMediationAdapter videoAdapter;

    @Override
    public boolean startAdapter(Activity activity, Map<String, Object> configs) {
        // Kept so placement names are read on each call; both adapters get this same map.
        this.configs = configs;
        interstitialAdapter = new TapjoyInterstitialMediationAdapter(this, activity, configs);
        videoAdapter = new TapjoyRewardedVideoMediationAdapter(this, activity, configs);
        // Always reports success; missing placement names show up later, as request failures in
        // the adapters.
        return true;
    }

    @Override
    public TapjoyInterstitialMediationAdapter getInterstitialMediationAdapter() {
        return interstitialAdapter;
    }

    @Override
    public TapjoyRewardedVideoMediationAdapter getVideoMediationAdapter() {
        return videoAdapter;
    }

    /**
     * Null when the key is absent; throws NullPointerException before startAdapter and
     * ClassCastException for a non-String value.
     */
    public String getInterstitialPlacementName() {
        return (String) configs.get(INTERSTITIAL_PLACEMENT_KEY);
    }

    public String getVideoPlacementName() {
        return (String) configs.get(VIDEO_PLACEMENT_KEY);
    }
}
