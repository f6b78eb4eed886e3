// Stand-in for the IronSource SDK: no ad service is reached; after init with an app key a rewarded
// video is available, and the next one once it has closed, and every interstitial load is ready.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {

    private static String appKey;
    private static String userId;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    /** The stand-in has no advertising id service to ask. */
    public static String getAdvertiserId(Context context) {
        return null;
    }

    public static void setUserId(String userId) {
        IronSource.userId = userId;
    }

    public static void init(Activity activity, String appKey) {
        if (appKey == null || appKey.isEmpty())
            return;
        IronSource.appKey = appKey;
        rewardedVideoAvailable = true;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /** The stand-in pauses nothing while an ad shows, so there is nothing to resume. */
    public static void onResume(Activity activity) {
    }

    public static void loadInterstitial() {
        if (appKey == null)
            return;
        interstitialReady = true;
        // The listener hears of readiness before this returns, unlike the IronSource SDK, which
        // loads in the background.
        interstitialListener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showInterstitial(String placementName) {
        interstitialReady = false;
        final InterstitialListener listener = interstitialListener;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onInterstitialAdOpened);
        main.post(listener::onInterstitialAdShowSucceeded);
        main.post(listener::onInterstitialAdClosed);
    }

    public static void showRewardedVideo(String placementName) {
        rewardedVideoAvailable = false;
        final RewardedVideoListener listener = rewardedVideoListener;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onRewardedVideoAdOpened);
        main.post(listener::onRewardedVideoAdStarted);
        main.post(listener::onRewardedVideoAdEnded);
        main.post(() -> listener.onRewardedVideoAdRewarded(new Placement()));
        main.post(listener::onRewardedVideoAdClosed);
        // The SDK loads rewarded videos by itself: the next one is ready once this one has closed.
        main.post(() -> rewardedVideoAvailable = true);
    }
}
