// Stand-in for the AppLovin SDK's rewarded video: it preloads a video ad, ready until shown.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial {

    private final AppLovinSdk sdk;
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(sdk);
    }

    /**
     * Fills at once in this stub, unlike AppLovin, which requests an ad from its servers and calls
     * back later.
     */
    public void preload(AppLovinAdLoadListener listener) {
        ad = new AppLovinAd(true);
        listener.adReceived(ad);
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    public void show(Activity activity, String placement, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener videoPlaybackListener,
                     AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(sdk, activity);
        dialog.setAdDisplayListener(displayListener);
        dialog.setAdClickListener(clickListener);
        dialog.setAdVideoPlaybackListener(videoPlaybackListener);
        dialog.rewardListener = rewardListener;
        dialog.showAndRender(ad, placement);
        ad = null;
    }
}
