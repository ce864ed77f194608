// Stand-in for the ad-mediation SDK (the host of the plug-in), which no registry serves here:
// the base type through which the host starts a mediation plug-in and takes its adapters.
package com.fyber.mediation;

import android.app.Activity;

import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;

import java.util.Map;

public abstract class MediationAdapter {

    public abstract boolean startAdapter(Activity activity, Map<String, Object> configs);

    public abstract InterstitialMediationAdapter<? extends MediationAdapter> getInterstitialMediationAdapter();

    public abstract RewardedVideoMediationAdapter<? extends MediationAdapter> getVideoMediationAdapter();
}
