// Stand-in for the Unity Ads SDK: no ad service is reached; once initialized with a game id, every
// placement asked for is ready, and showing plays the ad to its end on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    public enum UnityAdsError {
        NOT_INITIALIZED,
        INITIALIZE_FAILED,
        INVALID_ARGUMENT,
        VIDEO_PLAYER_ERROR,
        INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED,
        FILE_IO_ERROR,
        DEVICE_ID_ERROR,
        SHOW_ERROR,
        INTERNAL_ERROR
    }

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    private static String gameId;
    private static IUnityAdsListener listener;
    private static boolean debugMode;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.listener = listener;
        if (gameId == null || gameId.isEmpty()) {
            listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "no game id");
            return;
        }
        UnityAds.gameId = gameId;
    }

    public static void setDebugMode(boolean debugMode) {
        UnityAds.debugMode = debugMode;
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static boolean isReady(String placementId) {
        return gameId != null && placementId != null;
    }

    /**
     * Unlike Unity Ads, which shows the ad over the given activity, this stub shows nothing and
     * only posts a start and a completed finish to the listener.
     */
    public static void show(Activity activity, final String placementId) {
        final IUnityAdsListener listener = UnityAds.listener;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onUnityAdsStart(placementId));
        main.post(() -> listener.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    }

    public static String getVersion() {
        return "stand-in";
    }
}
