/*
 * Checks IronSourceAdAdapter: an interstitial and a rewarded ad play through. The rewarded adapter
 * then serves a second video after resumedAfterAdDisplay and a new loadAd. Interstitial load
 * failures map by code, and init without an app key fails.
 */
package com.peltabex.mediation.ads.adapters;

import static org.junit.Assert.assertEquals;

import com.ironsource.mediationsdk.logger.IronSourceError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IronSourceAdAdapterTest extends AdapterTestBase {

    @Before
    public void registerAnew() throws ReflectiveOperationException {
        // Both static flags are cleared so that each test's first adapter registers with the SDK
        // again; the rewarded case relies on being the first rewarded adapter.
        clearStatic(IronSourceAdAdapter.class, "initialized", "rewardedInitialized");
    }

    @Test
    public void servesInterstitialAndRewardedVideo() {
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdCompleted", "onAdClosed"),
                serve(new IronSourceAdAdapter(), params("supersonic_app_key", "key")));
        // The SDK calls back only the first rewarded adapter, so that one serves video after video.
        IronSourceAdAdapter rewarded = new IronSourceAdAdapter();
        HashMap<String, String> params = params("supersonic_app_key", "key", "isRewarded", "true");
        List<String> played = List.of("onAdLoaded", "onAdDisplayed", "onAdCompleted", "onRewardedVideoCompleted", "onAdClosed");
        List<String> heard = serve(rewarded, params);
        assertEquals(played, heard);
        // Empties the same list the listener appends to, so the second assertion sees only the
        // second video's reports.
        heard.clear();
        // Called before the reload, in the order the mediation layer uses when the host resumes
        // after an ad.
        rewarded.resumedAfterAdDisplay();
        rewarded.loadAd(activity, params);
        rewarded.displayAd();
        idle();
        assertEquals(played, heard);
    }

    @Test
    public void reportsInterstitialLoadFailuresOfItsThreeGroupsOnly() {
        IronSourceAdAdapter adapter = new IronSourceAdAdapter();
        List<String> heard = init(adapter, params("supersonic_app_key", "key"));
        // 509, 508 and 501 are expected as no fill, adapter error and invalid parameters; 999
        // falls in none of these groups and must add nothing.
        for (int code : new int[] {509, 508, 501, 999})
            adapter.onInterstitialAdLoadFailed(new IronSourceError(code, "error"));
        // Runs whatever was posted to the main looper before the list is checked.
        idle();
        assertEquals(List.of("onAdFailedToLoad PROVIDER_NO_FILL", "onAdFailedToLoad PROVIDER_ADAPTER_ERROR",
                "onAdFailedToLoad PROVIDER_INVALID_PARAMETERS"), heard);
    }

    @Test
    public void reportsInitWithoutAppKey() {
        assertEquals(List.of("onAdInitFailed [supersonic_app_key]"), init(new IronSourceAdAdapter(), params()));
    }
}
