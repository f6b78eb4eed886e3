// Stand-in for the AppLovin SDK's ad service: no ad server is reached; every load is filled.
package com.applovin.sdk;

public class AppLovinAdService {

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // The listener is called before this returns, unlike the AppLovin SDK, which loads
        // asynchronously.
        listener.adReceived(new AppLovinAd(false));
    }
}
