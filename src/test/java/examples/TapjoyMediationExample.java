package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fyber.mediation.tapjoy.TapjoyInterstitialMediationAdapter;
import com.fyber.mediation.tapjoy.TapjoyMediationAdapter;
import com.fyber.mediation.tapjoy.TapjoyRewardedVideoMediationAdapter;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Example, with Robolectric as the mediation host: starts the Tapjoy plug-in and plays its ads. */
@RunWith(RobolectricTestRunner.class)
public class TapjoyMediationExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> configs = new HashMap<>();
        configs.put(TapjoyMediationAdapter.INTERSTITIAL_PLACEMENT_KEY, "level_end");
        configs.put(TapjoyMediationAdapter.VIDEO_PLACEMENT_KEY, "bonus_video");
        System.out.println("-- configs naming both placements: " + configs);
        // The adapters request ads as they are built; their first events print here, before any ad
        // plays.
        TapjoyMediationAdapter adapter = start(activity, configs);

        TapjoyRewardedVideoMediationAdapter video = adapter.getVideoMediationAdapter();
        TapjoyInterstitialMediationAdapter interstitial = adapter.getInterstitialMediationAdapter();
        video.startVideo(activity);
        // Tapjoy has one video listener for all placements: the interstitial's content reports
        // "played" to the video adapter too.
        interstitial.showAd(activity);
        // The shown content is used up: the host asks both adapters for the next ads.
        interstitial.requestAds(activity);
        video.videosAvailable(activity);
        // Runs whatever the re-requests posted, so the print below sees their results.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("video played, interstitial shown, both asked again:");
        print(adapter);

        System.out.println("-- configs without placement names");
        // An empty map gives null placement names, so both first requests fail and print as
        // errors.
        start(activity, new HashMap<String, Object>());
    }

    // Does the host's part: starts the plug-in, whose adapters ask for ads as they are built.
    private static TapjoyMediationAdapter start(Activity activity, Map<String, Object> configs) {
        TapjoyMediationAdapter adapter = new TapjoyMediationAdapter();
        adapter.startAdapter(activity, configs);
        // Idling the main looper lets posted requests finish before events are printed.
        shadowOf(Looper.getMainLooper()).idle();
        print(adapter);
        return adapter;
    }

    private static void print(TapjoyMediationAdapter adapter) {
        // Event lists are never cleared, so each print repeats earlier events.
        System.out.println("interstitial: " + adapter.getInterstitialMediationAdapter().getEvents());
        System.out.println("video: " + adapter.getVideoMediationAdapter().getEvents());
    }
}
