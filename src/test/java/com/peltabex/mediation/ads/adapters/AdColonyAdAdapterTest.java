/*
 * Checks AdColonyAdAdapter: an interstitial and a rewarded ad play through, a zone outside the
 * configured list is reported as no fill with nothing to display, and init without app id or zones
 * fails, naming both keys.
 */
package com.peltabex.mediation.ads.adapters;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdColonyAdAdapterTest extends AdapterTestBase {

    @Before
    public void configureAnew() throws ReflectiveOperationException {
        // Cleared before each test so that its first init configures the SDK again instead of
        // keeping the zones of an earlier test.
        clearStatic(AdColonyAdAdapter.class, "networkInitialized");
    }

    @Test
    public void servesInterstitialAndRewardedVideo() {
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdClosed"),
                serve(new AdColonyAdAdapter(), params("adcolony_app_id", "app", "adcolony_zone_ids", "z1,z2")));
        // Only the rewarded run expects onRewardedVideoCompleted, between display and close.
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onRewardedVideoCompleted", "onAdClosed"),
                serve(new AdColonyAdAdapter(), params("adcolony_app_id", "app", "adcolony_zone_ids", "z2", "isRewarded", "true")));
    }

    @Test
    public void reportsZoneThatWasNotConfiguredAsNoFillAndHasNothingToDisplay() {
        // This first init configures only z1; the second adapter's z3 is expected to stay
        // unconfigured, so its request goes unfilled.
        new AdColonyAdAdapter().init(activity, params("adcolony_app_id", "app", "adcolony_zone_ids", "z1"));
        AdColonyAdAdapter adapter = new AdColonyAdAdapter();
        List<String> heard = load(adapter, params("adcolony_app_id", "app", "adcolony_zone_ids", "z3"));
        // With no ad loaded, displayAd is expected to report a failed display.
        adapter.displayAd();
        assertEquals(List.of("onAdFailedToLoad PROVIDER_NO_FILL", "onAdFailedToDisplay"), heard);
    }

    @Test
    public void reportsInitWithoutAppIdOrZones() {
        assertEquals(List.of("onAdInitFailed [adcolony_app_id, adcolony_zone_ids]"), init(new AdColonyAdAdapter(), params()));
    }
}
