// Stand-in for the MoPub SDK's rewarded videos: no ad server is reached; every ad unit's load is
// filled, and showing plays the video to its end on the main looper.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {

    private static final Set<String> loadedAdUnitIds = new HashSet<>();
    private static MoPubRewardedVideoListener listener;

    public static void initializeRewardedVideo(Activity activity) {
    }

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        MoPubRewardedVideos.listener = listener;
    }

    public static void loadRewardedVideo(String adUnitId) {
        loadedAdUnitIds.add(adUnitId);
        // The listener is called before this returns, unlike MoPub, which loads from the network.
        listener.onRewardedVideoLoadSuccess(adUnitId);
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return loadedAdUnitIds.contains(adUnitId);
    }

    public static void showRewardedVideo(final String adUnitId) {
        if (!loadedAdUnitIds.remove(adUnitId))
            return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onRewardedVideoStarted(adUnitId));
        main.post(() -> listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward()));
        main.post(() -> listener.onRewardedVideoClosed(adUnitId));
    }
}
