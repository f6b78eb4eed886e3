/*
 * Wraps the AppLovin SDK for interstitial and rewarded ads. init registers the adapter in a static
 * table keyed by its id and obtains the SDK object from the configured key. loadAd records the
 * activity and the rewarded, video and placement settings from the load parameters. It then either
 * preloads an incentivized interstitial or asks the ad service for the next interstitial, with
 * this adapter as the load listener in both cases. adReceived checks the ad's video type against
 * those settings before storing it. displayAd starts ALActivity with the instance and placement
 * ids instead of showing the ad directly. Display, click, hide and playback callbacks become
 * base-class events, while reward-rejection callbacks only log.
 */
package com.peltabex.mediation.ads.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.impl.sdk.AppLovinInternalSdkSettings;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.peltabex.mediation.ads.model.AdapterLoadError;

import java.util.HashMap;
import java.util.Map;

/**
 * The AppLovin adapter.
 */
public class AppLovinAdAdapter extends NetworkWrapper implements AppLovinAdClickListener,
        AppLovinAdDisplayListener, AppLovinAdLoadListener, AppLovinAdRewardListener,
        AppLovinAdVideoPlaybackListener {
    /**
     * The intent extra key for the placement id.
     */
    public static final String PLACEMENT_ID = "placement_id";

    /**
     * The intent extra key for the instance id.
     */
    public static final String INSTANCE_ID = "instance_id";

    public static final String name = "AppLovin";
    private static final String TAG = AppLovinAdAdapter.class.getSimpleName();
    /**
     * Filled by init under getID(); getInstance returns null for an id that was never registered,
     * and the shown code never removes entries.
     */
    private static SparseArray<AppLovinAdAdapter> instances = new SparseArray<>();
    public static boolean pluginAvailable;

    static {
        try {
            Class.forName("com.applovin.sdk.AppLovinSdk");
            pluginAvailable = true;
        } catch (ClassNotFoundException e) {
            pluginAvailable = false;
        }
    }

    protected AppLovinSdk appLovin;
    private AppLovinAd ad;
    private AppLovinIncentivizedInterstitial rewardedAd;
    /**
     * Keeps onAdLoaded to one report per ad until adHidden resets it, even if several adReceived
     * calls arrive.
     */
    private boolean hasAdAvailabilityBeenReported = false;
    private boolean hasDisplayBeenReported = false;
    /**
     * Reset on each displayAd, so at most one click is reported per display.
     */
    private boolean hasClickBeenReported;
    private String placementId;

    /**
     * Set by loadAd; displayAd starts its intent from this activity, so a load must come before
     * any display.
     */
    Activity lastActivity;
    boolean isRewarded;
    boolean isVideo;

    public static AppLovinAdAdapter getInstance(int id) {
        return instances.get(id);
    }

    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map map) {

    }

    @Override
    public void userOverQuota(AppLovinAd appLovinAd, Map map) {
        log("No Reward - Over Quota");
    }

    @Override
    public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
        log("No Reward - Rejected, possibly fraudulent");
    }

    @Override
    public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
        log("No Reward - Validation Failed");
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd appLovinAd) {
        log("No Reward - User Declined");
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd appLovinAd) {

    }

    /**
     * A fully watched ad reports completion, plus a reward only for rewarded loads; anything less,
     * e.g. 60 percent viewed, reports a skip.
     */
    @Override
    public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
        if (fullyWatched) {
            onAdCompleted();
            if (isRewarded) {
                onRewardedVideoCompleted();
            }
        } else {
            onAdSkipped();
        }
    }

    /**
     * The returned type depends on the current mode: the incentivized interstitial when rewarded,
     * otherwise the last received AppLovinAd, which may be null.
     */
    public Object getAd() {
        return isRewarded ? rewardedAd : ad;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        onAdDisplayed();
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        // Clearing the ad makes isAdAvailable false for interstitials, and resetting the flag lets
        // the next received ad report a load again.
        ad = null;
        hasAdAvailabilityBeenReported = false;
        onAdClosed();
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        if (!hasClickBeenReported) {
            hasClickBeenReported = true;
            onAdClicked();
        }
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        // Example: isVideo true and a static ad arrives, so an adapter error is reported and the
        // ad is not stored.
        if (isVideo && !appLovinAd.isVideoAd()) { // video is expected but did not get video ad
            log("Provider is video but got static ad");
            onAdFailedToLoad(new AdapterLoadError(AdapterLoadError.Type.PROVIDER_ADAPTER_ERROR, "Provider is video but got static ad"));
            return;
        }

        // Rewarded loads skip this check, so a video ad is accepted whenever isRewarded is true.
        if (!isRewarded && !isVideo && appLovinAd.isVideoAd()) { // did not expect video but got video ad
            log("Provider is not video but got video ad");
            onAdFailedToLoad(new AdapterLoadError(AdapterLoadError.Type.PROVIDER_ADAPTER_ERROR, "Provider is not video but got video ad"));
            return;
        }

        ad = appLovinAd;

        if (!hasAdAvailabilityBeenReported) {
            hasAdAvailabilityBeenReported = true;
            onAdLoaded();
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        ad = null;
        AdapterLoadError adapterLoadError;
        // Only 204 is treated as no fill, -500 and -102 are treated as timeouts, and any other
        // code is reported as undefined with the raw code in the message.
        if (errorCode == 204) {
            log("No Fill");
            adapterLoadError = new AdapterLoadError(AdapterLoadError.Type.PROVIDER_NO_FILL, "No fill");
        } else if (errorCode == -500 || errorCode == -102) {
            adapterLoadError = new AdapterLoadError(AdapterLoadError.Type.PROVIDER_TIMED_OUT, "AppLovin error " + errorCode);
            log("Error: " + errorCode);
        } else {
            adapterLoadError = new AdapterLoadError(AdapterLoadError.Type.PROVIDER_UNDEFINED, "AppLovin error " + errorCode);
            log("Error: " + errorCode);
        }

        onAdFailedToLoad(adapterLoadError);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void init(@NonNull Activity activity, @NonNull HashMap<String, String> params) {
        if(!pluginAvailable)
            return; // plugin files weren't included in the build. Do nothing here.

        // Registration happens before the key check, so even an instance whose init fails can be
        // looked up by id.
        instances.put(getID(), this);
        String appLovinKey = params.get("applovin_sdk_key");
        final HashMap<String, String> map = new HashMap<>();
        map.put("applovin_sdk_key", appLovinKey);

        if (appLovinKey == null) {
            onAdInitFailed(map, null);
            return;
        }

        // A null SDK object is reported as an init failure; loadAd relies on this field having
        // been set.
        appLovin = AppLovinSdk.getInstance(appLovinKey, new AppLovinInternalSdkSettings(activity), activity);
        if (appLovin == null) {
            onAdInitFailed(map, null);
            return;
        }
    }

    @Override
    public void loadAd(Activity activity, HashMap params) {
        if (!pluginAvailable)
            return;

        lastActivity = activity;
        // Unlike the other adapters, the mode is read at load time, so each load can switch
        // between rewarded and interstitial.
        isRewarded = Boolean.parseBoolean((String) params.get("isRewarded"));
        isVideo = Boolean.parseBoolean((String) params.get("isVideo"));
        placementId = (String) params.get(PLACEMENT_ID);
        if (isRewarded) {
            // A new incentivized interstitial is created on every rewarded load; its preload
            // reports through the same adReceived and failedToReceiveAd callbacks as
            // interstitials.
            rewardedAd = AppLovinIncentivizedInterstitial.create(appLovin);
            rewardedAd.preload(this);
        } else {
            appLovin.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
        }
    }

    @Override
    public String getSdkVersion() {
        return pluginAvailable ? "7.8.5" : null;
    }

    @Override
    public boolean isAdAvailable() {
        // Rewarded readiness comes from the SDK object, while an interstitial counts as available
        // while a received ad is held, since adHidden clears it.
        if (isRewarded)
            return rewardedAd != null && rewardedAd.isAdReadyToDisplay();
        else
            return ad != null;
    }

    @Override
    public void displayAd() {
        if (!isAdAvailable()) {
            onAdFailedToDisplay();
            return;
        }

        Intent intent = new Intent(lastActivity, ALActivity.class);
        // The instance id extra matches the key used in the static table, so getInstance can
        // resolve this adapter from the intent.
        intent.putExtra(INSTANCE_ID, getID());
        intent.putExtra(PLACEMENT_ID, placementId);
        lastActivity.startActivity(intent);
        hasClickBeenReported = false;
    }
}
