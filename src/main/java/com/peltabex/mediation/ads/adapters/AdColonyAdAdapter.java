/*
 * Wraps the AdColony SDK as an ad network adapter. A static check records whether the SDK classes
 * are on the classpath, and the lifecycle methods return early when they are not. init configures
 * the SDK once per process from an app id and comma-separated zone ids. loadAd then requests an
 * interstitial for the first zone, and the anonymous listener stores the filled ad and turns SDK
 * events into base-class callbacks. displayAd shows the stored ad, registering this adapter for
 * rewards when it is rewarded.
 */
package com.peltabex.mediation.ads.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.peltabex.mediation.ads.model.AdapterLoadError;

import java.util.HashMap;
import java.util.Locale;

public class AdColonyAdAdapter extends NetworkWrapper implements AdColonyRewardListener {

    private static final String TAG = AdColonyAdAdapter.class.getSimpleName();
    public static final String name = "AdColony";

    /**
     * Static, so the SDK is configured by whichever adapter instance calls init first; later
     * instances skip configuration.
     */
    private static boolean networkInitialized;
    private static AdColonyAdAdapter rewardedInstance;
    public static boolean pluginAvailable;

    private AdColonyInterstitial ad;
    private String adColonyZone;
    private boolean isRewarded;

    static {
        // A missing SDK class is caught here, so the adapter can load in builds without the SDK
        // and simply reports itself unavailable.
        try {
            Class.forName("com.adcolony.sdk.AdColony");
            pluginAvailable = true;
        } catch (ClassNotFoundException e) {
            pluginAvailable = false;
        }
    }

    /**
     * A single listener per adapter instance; a fill replaces any earlier stored ad, and each SDK
     * event maps one-to-one to a base-class callback.
     */
    private AdColonyInterstitialListener adColonyInterstitialListener = new AdColonyInterstitialListener() {
        @Override
        public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
            ad = adColonyInterstitial;
            onAdLoaded();
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            // No fill
            onAdFailedToLoad(
                    new AdapterLoadError(
                            AdapterLoadError.Type.PROVIDER_NO_FILL,
                            String.format(Locale.US, "AdColony request not filled. ZoneID %s, Rewarded: %s, Type: %d, Valid: %s",
                                    zone.getZoneID(), zone.isRewarded(), zone.getZoneType(), zone.isValid())
                    ));
        }

        @Override
        public void onClosed(AdColonyInterstitial adInterstitial) {
            onAdClosed();

        }

        @Override
        public void onOpened(AdColonyInterstitial adColonyInterstitial) {
            onAdDisplayed();
        }

        @Override
        public void onClicked(AdColonyInterstitial adColonyInterstitial) {
            onAdClicked();
        }
    };

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void init(@NonNull Activity activity, @NonNull HashMap<String, String> params) {
        if (!pluginAvailable)
            return; // plugin files weren't included in the build. Do nothing here.

        // Parsed before the initialized check so every instance keeps its own rewarded flag even
        // when the SDK is already configured; a missing value parses as false.
        isRewarded = Boolean.parseBoolean(params.get("isRewarded"));

        if (networkInitialized)
            return;
        // The flag is set before configuring, so a failed configure is not attempted again by
        // later instances.
        networkInitialized = true;

        boolean success = false;
        String zoneIds = params.get("adcolony_zone_ids");
        String appId = params.get("adcolony_app_id");
        AdColonyAppOptions adColonyAppOptions = new AdColonyAppOptions();
        adColonyAppOptions.setOriginStore("google");

        if (zoneIds != null && appId != null) {
            // Zone ids are split on commas without trimming, so "z1,z2" yields ["z1","z2"] but
            // "z1, z2" yields a second id with a leading space.
            success = AdColony.configure(activity, adColonyAppOptions, appId, zoneIds.split(","));
        }

        if (!success) {
            // Either value may be null here (HashMap accepts nulls), which lets the failure report
            // show which parameter was missing.
            HashMap<String, String> debugParams = new HashMap<>();
            debugParams.put("adcolony_zone_ids", zoneIds);
            debugParams.put("adcolony_app_id", appId);
            onAdInitFailed(debugParams, null);
        }
    }

    @Override
    public void loadAd(Activity activity, HashMap params) {
        if (!pluginAvailable)
            return;

        // Only the first of the comma-separated zones is loaded.
        String zoneIds = (String) params.get("adcolony_zone_ids");
        // With null ids the zone stays null and is passed to the SDK as is.
        adColonyZone = zoneIds == null ? null : zoneIds.split(",")[0];
        AdColony.requestInterstitial(adColonyZone, adColonyInterstitialListener);
    }

    @Override
    public String getSdkVersion() {
        return pluginAvailable ? AdColony.getSDKVersion(): null;
    }

    @Override
    public boolean isAdAvailable() {
        // The field is only replaced by a new fill, so after a show, availability depends on the
        // SDK's expiry flag.
        return ad != null && !ad.isExpired();
    }

    @Override
    public void displayAd() {
        if (!isAdAvailable()) {
            onAdFailedToDisplay();
            return;
        }

        if (isRewarded) {
            // Registered just before showing so onReward reaches the instance being shown;
            // non-rewarded shows register nothing.
            AdColony.setRewardListener(this);
        }

        // The SDK can still refuse to show an ad that passed the availability check, which is
        // reported the same way.
        if (!ad.show())
            onAdFailedToDisplay();
    }

    @Override
    public void onReward(AdColonyReward adColonyReward) {
        // Unsuccessful rewards are dropped without any callback.
        if (adColonyReward.success())
            onRewardedVideoCompleted();
    }
}
