// Stand-in for a filled AdColony interstitial: showing plays it to its end on the main looper.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColonyInterstitial {

    private final AdColonyInterstitialListener listener;
    private boolean expired;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isExpired() {
        return expired;
    }

    /**
     * Only posts callbacks in this stub, unlike AdColony, which shows a full-screen ad.
     */
    public boolean show() {
        if (expired)
            return false;
        expired = true;
        final AdColonyRewardListener rewardListener = AdColony.getRewardListener();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onOpened(this));
        if (rewardListener != null)
            main.post(() -> rewardListener.onReward(new AdColonyReward(true)));
        main.post(() -> listener.onClosed(this));
        return true;
    }
}
