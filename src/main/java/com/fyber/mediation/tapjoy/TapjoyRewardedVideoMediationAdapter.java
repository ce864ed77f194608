/*
 * Wraps a Tapjoy placement as a Fyber rewarded video. Construction registers a Tapjoy video
 * listener and requests content, and startVideo shows the loaded placement. Placement callbacks
 * become Fyber validation results and engagement notifications. Validation has three outcomes:
 * content ready gives Success, a successful request with nothing to show gives NoVideoAvailable,
 * and a failed request gives NetworkError. The placement is created in a task posted to the main
 * looper, so tjPlacement is set asynchronously, and playback completion reported by the video
 * listener marks the video as played.
 */
package com.fyber.mediation.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.utils.FyberLogger;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.Tapjoy;

import java.util.Map;

public class TapjoyRewardedVideoMediationAdapter extends RewardedVideoMediationAdapter<TapjoyMediationAdapter>
                                                implements TJPlacementListener, TJVideoListener {
    private static final String TAG = TapjoyRewardedVideoMediationAdapter.class.getSimpleName();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Activity mActivity;
    private final Map<String, Object> configs;

    private TJPlacement tjPlacement;

    public TapjoyRewardedVideoMediationAdapter(TapjoyMediationAdapter adapter, Activity activity,
                                               final Map<String, Object> configs) {
        super(adapter);
        mActivity = activity;
        this.configs = configs;
        // The video listener is set on the Tapjoy class rather than on the placement. It is
        // registered before the request so that error and completion events for this video can
        // reach onVideoError and onVideoComplete.
        Tapjoy.setVideoListener(this);
        videosAvailable(mActivity);
    }

    @Override
    public void videosAvailable(Context context) {
        FyberLogger.i(TAG, "videosAvailable()");
        // The Tapjoy placement is created and requested on the main thread
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Uses the video placement name, and the adapter doubles as the listener for the
                // request callbacks below.
                tjPlacement = new TJPlacement(context, mAdapter.getVideoPlacementName(), TapjoyRewardedVideoMediationAdapter.this);
                tjPlacement.setMediationSource("fyber");
                tjPlacement.setAdapterVersion("1.0");
                tjPlacement.requestContent();
            }
        });
    }

    @Override
    public void startVideo(Activity activity) {
        FyberLogger.i(TAG, "startVideo()");
        // Requires the posted task in videosAvailable to have run and content to be ready, as
        // signalled by a Success validation.
        tjPlacement.showContent();

    }

    @Override
    public void startPrecaching() {
        // Only logs, because the request already happens in videosAvailable at construction.
        FyberLogger.i(TAG, "startPrecaching()");
    }

    @Override
    public void onRequestSuccess(TJPlacement tjPlacement) {
        if (!tjPlacement.isContentAvailable()){
            sendValidationEvent(TPNVideoValidationResult.NoVideoAvailable);
        }
    }

    @Override
    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
        sendValidationEvent(TPNVideoValidationResult.NetworkError);
    }

    @Override
    public void onContentReady(TJPlacement tjPlacement) {
        sendValidationEvent(TPNVideoValidationResult.Success);
    }

    @Override
    public void onContentShow(TJPlacement tjPlacement) {
        // Playback start is reported from the placement's show callback, while onVideoStart below
        // adds nothing.
        notifyVideoStarted();
    }

    @Override
    public void onContentDismiss(TJPlacement tjPlacement) {
        notifyCloseEngagement();
    }

    @Override
    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {}

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {}

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoError(int statusCode) {
            // The status code is dropped, so every error status yields the same notification.
            notifyVideoError();
    }

    @Override
    public void onVideoComplete() {
        // Completion is what marks the video as played. onRewardRequest is left empty, so reward
        // requests play no part in it.
        setVideoPlayed();
    }
}
