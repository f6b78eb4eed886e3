/*
 * Checks AppLovinAdAdapter: displayAd asks for an ALActivity, which the tests start by hand from
 * the host's next started intent. They then run the main looper and check that the activity
 * finished. Also checks which load error each failure code maps to, and init without an SDK key.
 */
package com.peltabex.mediation.ads.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppLovinAdAdapterTest extends AdapterTestBase {

    /** Serves the ad, then starts the ALActivity that displayAd asked for, as Android would. */
    private List<String> serveThroughALActivity(HashMap<String, String> params) {
        List<String> heard = serve(new AppLovinAdAdapter(), params);
        // Robolectric does not start activities itself; getNextStartedActivity returns the intent
        // displayAd recorded, from which ALActivity reads the adapter's instance id.
        ALActivity shown = Robolectric.buildActivity(ALActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        // ALActivity finishes only in adHidden, so this proves the ad was hidden.
        assertTrue(shown.isFinishing());
        return heard;
    }

    @Test
    public void servesInterstitialAndRewardedVideo() {
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdClosed"),
                serveThroughALActivity(params("applovin_sdk_key", "key", "placement_id", "menu")));
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdCompleted", "onRewardedVideoCompleted", "onAdClosed"),
                serveThroughALActivity(params("applovin_sdk_key", "key", "isRewarded", "true")));
    }

    @Test
    public void reportsStaticAdForVideoAndFailedLoadsByCode() {
        AppLovinAdAdapter adapter = new AppLovinAdAdapter();
        // The expected list begins with the PROVIDER_ADAPTER_ERROR from this isVideo load itself,
        // before the three codes below.
        List<String> heard = load(adapter, params("applovin_sdk_key", "key", "isVideo", "true"));
        // 204 is expected as no fill, -500 as timed out and -1 as undefined.
        adapter.failedToReceiveAd(204);
        adapter.failedToReceiveAd(-500);
        adapter.failedToReceiveAd(-1);
        assertEquals(List.of("onAdFailedToLoad PROVIDER_ADAPTER_ERROR", "onAdFailedToLoad PROVIDER_NO_FILL",
                "onAdFailedToLoad PROVIDER_TIMED_OUT", "onAdFailedToLoad PROVIDER_UNDEFINED"), heard);
    }

    @Test
    public void reportsInitWithoutKey() {
        assertEquals(List.of("onAdInitFailed [applovin_sdk_key]"), init(new AppLovinAdAdapter(), params()));
    }
}
