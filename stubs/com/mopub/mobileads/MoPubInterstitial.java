// Stand-in for the MoPub SDK's interstitial: no ad server is reached; every load is filled, and
// showing plays the ad to its end on the main looper.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike MoPub, which fetches the ad over the network and reports later, this stub reports a
     * fill at once, inside this call.
     */
    public void load() {
        ready = true;
        listener.onInterstitialLoaded(this);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        if (!ready)
            return false;
        ready = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onInterstitialShown(this));
        main.post(() -> listener.onInterstitialDismissed(this));
        return true;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
