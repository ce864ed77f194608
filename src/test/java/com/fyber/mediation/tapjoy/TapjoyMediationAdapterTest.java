/*
 * Robolectric tests that start the Tapjoy plug-in as its host would, then compare in order the
 * events each adapter reported through the stub host bases. They cover full interstitial and video
 * runs, and failures from unnamed placements or from placements with empty content.
 */
package com.fyber.mediation.tapjoy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tapjoy.TJPlacement;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapjoyMediationAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // Starts the plug-in as the host does and lets the adapters' first requests run.
    private TapjoyMediationAdapter start(String interstitialPlacement, String videoPlacement) {
        Map<String, Object> configs = new HashMap<>();
        configs.put(TapjoyMediationAdapter.INTERSTITIAL_PLACEMENT_KEY, interstitialPlacement);
        configs.put(TapjoyMediationAdapter.VIDEO_PLACEMENT_KEY, videoPlacement);
        TapjoyMediationAdapter adapter = new TapjoyMediationAdapter();
        adapter.startAdapter(activity, configs);
        // The events are read only after the main looper has run the work that starting the
        // adapter posted.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    @Test
    public void interstitialIsAvailableThenShownAndClosed() {
        TapjoyInterstitialMediationAdapter interstitial = start("inter", "video").getInterstitialMediationAdapter();
        interstitial.showAd(activity);
        // Expected order: available from the request made at start, then impression and close as
        // the stub's showContent fires the content's show and then its dismiss.
        assertEquals(Arrays.asList("available", "impression", "close"), interstitial.getEvents());
    }

    @Test
    public void rewardedVideoIsValidatedThenStartedPlayedAndClosed() {
        TapjoyRewardedVideoMediationAdapter video = start("inter", "video").getVideoMediationAdapter();
        video.startVideo(activity);
        // Success is expected from the start-time request, started and played from the shared
        // video listener during showContent, and close from the content's dismissal.
        assertEquals(Arrays.asList("Success", "started", "played", "close"), video.getEvents());
    }

    @Test
    public void errorPaths() {
        // Null names make the stub's requestContent fail with ERROR_NO_PLACEMENT_NAME, so each
        // adapter is expected to report only its failure event.
        TapjoyMediationAdapter unnamed = start(null, null);
        assertEquals(Arrays.asList("validation error: Tapjoy interstitial request failed"),
                unnamed.getInterstitialMediationAdapter().getEvents());
        assertEquals(Arrays.asList("NetworkError"), unnamed.getVideoMediationAdapter().getEvents());

        // Tapjoy's part played by hand: a request that succeeds for a placement holding no content.
        TapjoyMediationAdapter named = start("inter", "video");
        // This placement is never requested, so its content stays unloaded and isContentAvailable
        // returns false; its null listener is not reached unless requestContent is called on it.
        TJPlacement empty = new TJPlacement(activity, "empty", null);
        named.getInterstitialMediationAdapter().onRequestSuccess(empty);
        named.getVideoMediationAdapter().onRequestSuccess(empty);
        named.getVideoMediationAdapter().onVideoError(1);
        assertEquals(Arrays.asList("available", "validation error: No Tapjoy interstitials available"),
                named.getInterstitialMediationAdapter().getEvents());
        assertEquals(Arrays.asList("Success", "NoVideoAvailable", "error"), named.getVideoMediationAdapter().getEvents());
    }
}
