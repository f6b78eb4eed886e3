/*
 * Checks MopubAdAdapter: portrait and landscape interstitials and a portrait rewarded video play
 * through. A rewarded request with no ad unit for the current orientation fails with invalid
 * parameters. Interstitial failure codes map to load error types, and a rewarded completion
 * reaches only the adapter whose unit completed.
 */
package com.peltabex.mediation.ads.adapters;

import static org.junit.Assert.assertEquals;

import com.mopub.mobileads.MoPubErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MopubAdAdapterTest extends AdapterTestBase {

    /** The interstitial's params have no "isRewarded", with which init once threw. */
    @Test
    public void servesPortraitInterstitialAndRewardedVideo() {
        // Robolectric's default configuration is portrait, so only the portrait ad unit is given.
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdCompleted", "onAdClosed"),
                serve(new MopubAdAdapter(), params("mopub_portrait_ad_unit_id", "portrait")));
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdCompleted", "onRewardedVideoCompleted", "onAdSkipped", "onAdClosed"),
                serve(new MopubAdAdapter(), params("isRewarded", "true", "mopub_portrait_ad_unit_id", "rewarded-portrait")));
    }

    @Test
    @Config(qualifiers = "land")
    public void servesLandscapeInterstitial() {
        // The "land" qualifier makes isPortrait false, so only the landscape unit is given;
        // "false" covers isRewarded present but not rewarded.
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdCompleted", "onAdClosed"),
                serve(new MopubAdAdapter(), params("isRewarded", "false", "mopub_landscape_ad_unit_id", "landscape")));
    }

    @Test
    public void reportsRewardedWithoutAdUnitForOrientation() {
        // In portrait, a rewarded request with only a landscape unit is expected to fail at load,
        // not at init.
        assertEquals(List.of("onAdFailedToLoad PROVIDER_INVALID_PARAMETERS"),
                load(new MopubAdAdapter(), params("isRewarded", "true", "mopub_landscape_ad_unit_id", "rewarded-landscape")));
    }

    @Test
    public void mapsInterstitialFailureCodes() {
        MopubAdAdapter adapter = new MopubAdAdapter();
        // Only the listener is set, with no init or load, so the code mapping is checked alone;
        // null stands in the interstitial argument.
        List<String> heard = listen(adapter);
        adapter.onInterstitialFailed(null, MoPubErrorCode.NO_FILL);
        adapter.onInterstitialFailed(null, MoPubErrorCode.NETWORK_TIMEOUT);
        adapter.onInterstitialFailed(null, MoPubErrorCode.INTERNAL_ERROR);
        assertEquals(List.of("onAdFailedToLoad PROVIDER_NO_FILL", "onAdFailedToLoad PROVIDER_TIMED_OUT",
                "onAdFailedToLoad PROVIDER_ADAPTER_ERROR"), heard);
    }

    @Test
    public void reportsCompletionOnlyForTheAdUnitThatCompleted() {
        // Unit b is loaded and never shown; serving unit a afterwards must leave b's list at its
        // single load report.
        List<String> otherHeard = load(new MopubAdAdapter(), params("isRewarded", "true", "mopub_portrait_ad_unit_id", "unit-b"));
        serve(new MopubAdAdapter(), params("isRewarded", "true", "mopub_portrait_ad_unit_id", "unit-a"));
        assertEquals(List.of("onAdLoaded"), otherHeard);
    }
}
