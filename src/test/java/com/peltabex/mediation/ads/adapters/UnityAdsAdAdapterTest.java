/*
 * Checks UnityAdsAdAdapter: interstitial and rewarded placements play through. Init fails when the
 * game id is missing or not numeric, or when the zone is missing. onUnityAdsReady counts only for
 * the adapter's own placement. SDK errors and finishes that are not completions map to the reports
 * listed.
 */
package com.peltabex.mediation.ads.adapters;

import static org.junit.Assert.assertEquals;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsAdAdapterTest extends AdapterTestBase {

    @Test
    public void servesInterstitialAndRewardedVideo() {
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdCompleted", "onAdClosed"),
                serve(new UnityAdsAdAdapter(), params("applifier_id", "1234", "applifier_zone_id", "video")));
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdCompleted", "onRewardedVideoCompleted", "onAdClosed"),
                serve(new UnityAdsAdAdapter(), params("applifier_id", "1234", "applifier_zone_id", "rewardedVideo", "isRewarded", "true")));
    }

    @Test
    public void reportsInitWithMissingOrNonNumericIdOrWithoutZone() throws ReflectiveOperationException {
        // Cleared so that these inits start from an SDK that no earlier test in the process has
        // set up.
        clearStatic(UnityAdsAdAdapter.class, "initialized");
        // Each failed init is expected to report both keys, even though these params hold only
        // one; the second case fails because "game" is not numeric.
        assertEquals(List.of("onAdInitFailed [applifier_id, applifier_zone_id]"),
                init(new UnityAdsAdAdapter(), params("applifier_zone_id", "video")));
        assertEquals(List.of("onAdInitFailed [applifier_id, applifier_zone_id]"),
                init(new UnityAdsAdAdapter(), params("applifier_id", "game", "applifier_zone_id", "video")));
        assertEquals(List.of("onAdInitFailed [applifier_id, applifier_zone_id]"),
                init(new UnityAdsAdAdapter(), params("applifier_id", "1234")));
    }

    @Test
    public void reportsReadyOnlyForItsOwnPlacement() {
        UnityAdsAdAdapter adapter = new UnityAdsAdAdapter();
        List<String> heard = init(adapter, params("applifier_id", "1234", "applifier_zone_id", "video"));
        // rewardedVideo is not this adapter's zone, so only the call for "video" is expected to
        // give onAdLoaded.
        adapter.onUnityAdsReady("rewardedVideo");
        adapter.onUnityAdsReady("video");
        assertEquals(List.of("onAdLoaded"), heard);
    }

    @Test
    public void reportsErrorsByGroupAndFinishesThatAreNotCompleted() {
        UnityAdsAdAdapter adapter = new UnityAdsAdAdapter();
        // Only the listener is set; errors and finishes are fed in directly, with no init.
        List<String> heard = listen(adapter);
        // NOT_INITIALIZED and INTERNAL_ERROR are expected as adapter errors, INVALID_ARGUMENT as
        // invalid parameters, and SHOW_ERROR as a failed display rather than a failed load.
        for (UnityAds.UnityAdsError error : new UnityAds.UnityAdsError[] {UnityAds.UnityAdsError.NOT_INITIALIZED,
                UnityAds.UnityAdsError.INVALID_ARGUMENT, UnityAds.UnityAdsError.INTERNAL_ERROR, UnityAds.UnityAdsError.SHOW_ERROR})
            adapter.onUnityAdsError(error, "error");
        // SKIPPED is expected to give onAdSkipped then onAdClosed, and ERROR onAdFailedToDisplay
        // then onAdClosed; neither gives onAdCompleted.
        adapter.onUnityAdsFinish("video", UnityAds.FinishState.SKIPPED);
        adapter.onUnityAdsFinish("video", UnityAds.FinishState.ERROR);
        assertEquals(List.of("onAdFailedToLoad PROVIDER_ADAPTER_ERROR", "onAdFailedToLoad PROVIDER_INVALID_PARAMETERS",
                "onAdFailedToLoad PROVIDER_ADAPTER_ERROR", "onAdFailedToDisplay",
                "onAdSkipped", "onAdClosed", "onAdFailedToDisplay", "onAdClosed"), heard);
    }
}
