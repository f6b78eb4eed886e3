// Stand-in for the AdColony SDK: no ad service is reached; configured zones fill every request.
package com.adcolony.sdk;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdColony {

    private static final Set<String> zoneIds = new HashSet<>();
    private static AdColonyRewardListener rewardListener;

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        if (appId == null || appId.isEmpty() || zoneIds.length == 0)
            return false;
        AdColony.zoneIds.clear();
        AdColony.zoneIds.addAll(Arrays.asList(zoneIds));
        return true;
    }

    /**
     * Returns a fixed string in this stub, unlike AdColony, whose getSDKVersion returns the SDK's
     * version.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    static boolean isConfigured(String zoneId) {
        return zoneIds.contains(zoneId);
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        if (isConfigured(zoneId))
            listener.onRequestFilled(new AdColonyInterstitial(listener));
        else
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
    }
}
