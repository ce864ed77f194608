/*
 * Wraps a Tapjoy placement as a Fyber interstitial. The constructor starts a content request, and
 * Tapjoy's placement callbacks are turned into Fyber availability, impression, close and
 * validation-error events. show() then displays whatever the placement loaded. The placement is
 * created and requested inside a task posted to the main looper, so tjPlacement stays null until
 * that task has run. Purchase and reward callbacks are accepted but do nothing.
 */
package com.fyber.mediation.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.utils.FyberLogger;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import java.util.Map;

public class TapjoyInterstitialMediationAdapter extends InterstitialMediationAdapter<TapjoyMediationAdapter>
                                                implements TJPlacementListener  {
    private static final String TAG = TapjoyInterstitialMediationAdapter.class.getSimpleName();
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread constructs
     * the adapter.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> configs;

    /**
     * Assigned only inside the posted task in checkForAds, and each call replaces it with a fresh
     * placement.
     */
    private TJPlacement tjPlacement;
    private Activity mActivity = null;


    public TapjoyInterstitialMediationAdapter(TapjoyMediationAdapter adapter,
                                               Activity activity,
                                               final Map<String, Object> configs) {
        super(adapter);
        mActivity = activity;
        this.configs = configs;
        // Loading begins at construction, and the outcome arrives later through the listener
        // callbacks rather than as a return value.
        checkForAds(activity);
    }

    @Override
    protected boolean show(final Activity activity) {
        FyberLogger.i(TAG, "show()");
        // Relies on the posted task having created the placement and on onContentReady having
        // reported it. It returns true without waiting for Tapjoy, and the impression is fired
        // later from onContentShow.
        tjPlacement.showContent();
        return true;
    }

    @Override
    protected void checkForAds(Context context) {
        FyberLogger.i(TAG, "checkForAds()");
        // The Tapjoy placement is created and requested on the main thread
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The adapter itself is passed as the listener, so the callbacks below receive
                // this placement's request and display outcomes.
                tjPlacement = new TJPlacement(context, mAdapter.getInterstitialPlacementName(), TapjoyInterstitialMediationAdapter.this);
                tjPlacement.setMediationSource("fyber");
                tjPlacement.setAdapterVersion("1.0");
                tjPlacement.requestContent();

            }
        });
    }

    @Override
    public void onRequestSuccess(TJPlacement tjPlacement) {
        // A successful request with nothing to show counts as a validation error. When content
        // exists nothing is signalled here, because availability is set in onContentReady.
        if (!tjPlacement.isContentAvailable()){
            fireValidationErrorEvent("No Tapjoy interstitials available");
        }
    }

    @Override
    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
        // The TJError detail is not passed on, so every failure produces the same message.
        fireValidationErrorEvent("Tapjoy interstitial request failed");
    }

    @Override
    public void onContentReady(TJPlacement tjPlacement) {
        setAdAvailable();
    }

    @Override
    public void onContentShow(TJPlacement tjPlacement) {
        fireImpressionEvent();
    }

    @Override
    public void onContentDismiss(TJPlacement tjPlacement) {
        fireCloseEvent();
    }

    @Override
    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {}

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {}
}
