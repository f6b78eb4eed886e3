// Stand-in for the AppLovin SDK's interstitial dialog: it plays an ad to its end on the main
// looper.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

public class AppLovinInterstitialAdDialog {

    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdVideoPlaybackListener videoPlaybackListener;
    AppLovinAdRewardListener rewardListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        videoPlaybackListener = listener;
    }

    /**
     * Unlike the AppLovin SDK, which puts the ad on screen, this stub shows nothing, never calls
     * the click listener and ignores the placement.
     */
    public void showAndRender(final AppLovinAd ad, String placement) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> displayListener.adDisplayed(ad));
        if (ad.isVideoAd()) {
            main.post(() -> videoPlaybackListener.videoPlaybackBegan(ad));
            main.post(() -> videoPlaybackListener.videoPlaybackEnded(ad, 100, true));
        }
        if (rewardListener != null)
            main.post(() -> rewardListener.userRewardVerified(ad, new HashMap<>()));
        main.post(() -> displayListener.adHidden(ad));
    }
}
