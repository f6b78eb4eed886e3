/*
 * Adapts the IronSource SDK, which is driven entirely through static calls, to the base adapter
 * callbacks for interstitial and rewarded video. init creates a main-looper Handler, sets the
 * advertiser id as user id and initializes the SDK with the app key. Under a class lock, it makes
 * only the first instance of each ad kind the SDK listener for that kind. Every SDK callback is
 * reposted through the handler so base-class events run on the main thread. Rewarded availability
 * is cached from availability callbacks and cleared on close. init must run before loads, displays
 * or callbacks, since it creates the handler.
 */
package com.peltabex.mediation.ads.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.peltabex.mediation.ads.model.AdapterLoadError;

import java.util.HashMap;
import java.util.Locale;

public class IronSourceAdAdapter extends NetworkWrapper implements InterstitialListener,
        RewardedVideoListener {

    public static final String name = "IronSource";
    public static boolean pluginAvailable;

    private static final String TAG = IronSourceAdAdapter.class.getSimpleName();
    /**
     * Both flags are static: once any instance registers as listener for a kind, later instances
     * of that kind are not registered and receive no SDK callbacks.
     */
    private static boolean initialized;
    private static boolean rewardedInitialized;
    /**
     * Filled either by availability callbacks or lazily by isAdAvailable, and cleared when a
     * rewarded video closes.
     */
    private boolean cachedIsRewardedVideoAvailable;
    private boolean isRewarded;
    private boolean isShowing;
    private Activity lastActivity;
    private String placementName;
    private Handler handler;

    static {
        try {
            Class.forName("com.ironsource.mediationsdk.IronSource");
            pluginAvailable = true;
        } catch (ClassNotFoundException e) {
            pluginAvailable = false;
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void init(@NonNull Activity activity, @NonNull HashMap<String, String> params) {
        if (!pluginAvailable)
            return;

        // Callbacks may come from other threads; posting through this main-looper handler
        // serializes the base-class events on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        lastActivity = activity;
        isRewarded = Boolean.parseBoolean(params.get("isRewarded"));
        String appKey = params.get("supersonic_app_key");

        // The failure map carries the key under its parameter name with a null value.
        if (appKey == null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("supersonic_app_key", appKey);
            onAdInitFailed(map, null);
            return;
        }

        IronSource.setUserId(IronSource.getAdvertiserId(activity));
        IronSource.init(activity, appKey);

        // Next we check if listeners needs to be set
        synchronized (getClass()) {
            // The class-object lock keeps two instances from both seeing a static flag as unset
            // and both registering.
            if (isRewarded && !rewardedInitialized) {
                rewardedInitialized = true;
                IronSource.setRewardedVideoListener(this);
            } else if (!isRewarded && !initialized) {
                initialized = true;
                IronSource.setInterstitialListener(this);
            }
        }
    }

    @Override
    public void loadAd(Activity activity, HashMap params) {
        if (!pluginAvailable)
            return;

        // The SDK loads rewarded videos by itself after init: one already available is reported
        // here, a later one through onRewardedVideoAvailabilityChanged.
        if (!isRewarded)
            IronSource.loadInterstitial();
        else if (isAdAvailable())
            onAdLoaded();
    }

    @Override
    public void resumedAfterAdDisplay() {
        // Uses the activity captured at init, not the one passed to loadAd.
        IronSource.onResume(lastActivity);
    }

    @Override
    public String getSdkVersion() {
        return pluginAvailable ? IronSourceUtils.getSDKVersion() : null;
    }

    @Override
    public boolean isAdAvailable() {
        // The cache short-circuits the SDK query: when it is false, the SDK is asked and a true
        // answer is cached until the next rewarded close. A kind whose listener was never
        // registered reports false.
        if (isRewarded && rewardedInitialized)
            return cachedIsRewardedVideoAvailable || (cachedIsRewardedVideoAvailable = IronSource.isRewardedVideoAvailable());
        else if (!isRewarded && initialized)
            return IronSource.isInterstitialReady();
        else
            return false;
    }

    @Override
    public void displayAd() {
        if (!isAdAvailable()) {
            onAdFailedToDisplay();
            return;
        }
        isShowing = true;
        if (isRewarded)
            IronSource.showRewardedVideo(placementName);
        else
            IronSource.showInterstitial(placementName);
    }

    @Override
    public void onInterstitialAdReady() {
        // Each interstitial callback only hops to the main thread; this one reports the load.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAdLoaded();
            }
        });
    }

    @Override
    public void onInterstitialAdLoadFailed(final IronSourceError ironSourceError) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Other error codes are not reported
                switch (ironSourceError.getErrorCode()) {
                    // Example: code 509 with message m reports no fill with the text
                    // "onInterstitialAdLoadFailed. IronSourceError (509) m".
                    case 509:
                    case 524:
                    case 526:
                        onAdFailedToLoad(new AdapterLoadError(AdapterLoadError.Type.PROVIDER_NO_FILL,
                                String.format(Locale.US, "%s. IronSourceError (%d) %s",
                                        "onInterstitialAdLoadFailed", ironSourceError.getErrorCode(), ironSourceError.getErrorMessage())));
                        break;
                    case 508:
                    case 510:
                    case 520:
                        onAdFailedToLoad(new AdapterLoadError(AdapterLoadError.Type.PROVIDER_ADAPTER_ERROR,
                                String.format(Locale.US, "%s. IronSourceError (%d) %s",
                                        "onInterstitialAdLoadFailed", ironSourceError.getErrorCode(), ironSourceError.getErrorMessage())));
                        break;
                    case 501:
                    case 505:
                    case 506:
                        onAdFailedToLoad(new AdapterLoadError(AdapterLoadError.Type.PROVIDER_INVALID_PARAMETERS,
                                String.format(Locale.US, "%s. IronSourceError (%d) %s",
                                        "onInterstitialAdLoadFailed", ironSourceError.getErrorCode(), ironSourceError.getErrorMessage())));
                        break;
                }
            }
        });
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        // Interstitials report completion and close together on close, in that order, because no
        // separate end callback is handled for them.
        isShowing = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAdCompleted();
                onAdClosed();
            }
        });
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAdDisplayed();
            }
        });
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        isShowing = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAdFailedToDisplay();
            }
        });
    }

    @Override
    public void onInterstitialAdClicked() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAdClicked();
            }
        });
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        isShowing = false;
        // Forces the next availability check to ask the SDK again, since the shown video is no
        // longer available.
        cachedIsRewardedVideoAvailable = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAdClosed();
            }
        });
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
        cachedIsRewardedVideoAvailable = available;
        // Only a change to available reports a load; a change to unavailable just updates the
        // cache.
        if (available)
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onAdLoaded();
                }
            });
    }

    @Override
    public void onRewardedVideoAdStarted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAdDisplayed();
            }
        });
    }

    @Override
    public void onRewardedVideoAdEnded() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAdCompleted();
            }
        });
    }

    /**
     * The placement argument is ignored; any reward callback reports completion.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onRewardedVideoCompleted();
            }
        });
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        isShowing = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAdFailedToDisplay();
            }
        });
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAdClicked();
            }
        });
    }

}
