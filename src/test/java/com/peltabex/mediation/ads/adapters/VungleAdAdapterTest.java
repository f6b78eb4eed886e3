/*
 * Checks VungleAdAdapter: interstitial and rewarded ads play through, and init without an id
 * fails. An end reported as clicked without completion, and an ad that turns unavailable during
 * display, give the reports listed. A playable ad after an expired one is reported as loaded
 * again.
 */
package com.peltabex.mediation.ads.adapters;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VungleAdAdapterTest extends AdapterTestBase {

    @Test
    public void servesInterstitialAndRewardedVideo() {
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdCompleted", "onAdClosed"),
                serve(new VungleAdAdapter(), params("vungle_id", "app")));
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdCompleted", "onRewardedVideoCompleted", "onAdClosed"),
                serve(new VungleAdAdapter(), params("vungle_id", "app", "isRewarded", "true")));
    }

    @Test
    public void reportsInitWithoutId() {
        assertEquals(List.of("onAdInitFailed [vungle_id]"), init(new VungleAdAdapter(), params()));
    }

    /** Each end comes from the SDK before the played ad's own events, which are then ignored. */
    @Test
    public void reportsClickedEndWithoutCompletionAndAdUnavailableWhileDisplaying() {
        VungleAdAdapter clicked = new VungleAdAdapter();
        List<String> clickedHeard = load(clicked, params("vungle_id", "app"));
        clicked.displayAd();
        // Fed before idle, so this end arrives ahead of the displayed ad's queued events; only
        // onAdClicked and onAdClosed are expected, with no onAdDisplayed.
        clicked.onAdEnd(false, true);
        idle();
        assertEquals(List.of("onAdLoaded", "onAdClicked", "onAdClosed"), clickedHeard);

        VungleAdAdapter unavailable = new VungleAdAdapter();
        List<String> unavailableHeard = load(unavailable, params("vungle_id", "app"));
        unavailable.displayAd();
        // Expected to report a failed display; the later playable change then reports a fresh
        // onAdLoaded.
        unavailable.onAdUnavailable("no ad");
        idle();
        unavailable.onAdPlayableChanged(true);
        idle();
        assertEquals(List.of("onAdLoaded", "onAdFailedToDisplay", "onAdLoaded"), unavailableHeard);
    }

    @Test
    public void reportsTheNextPlayableAdAfterOneExpired() {
        VungleAdAdapter adapter = new VungleAdAdapter();
        List<String> heard = load(adapter, params("vungle_id", "app"));
        // The expiry itself reports nothing; the next playable ad is reported as a second
        // onAdLoaded.
        adapter.onAdPlayableChanged(false);
        adapter.onAdPlayableChanged(true);
        idle();
        assertEquals(List.of("onAdLoaded", "onAdLoaded"), heard);
    }
}
