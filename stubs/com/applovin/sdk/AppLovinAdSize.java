// Stand-in for the AppLovin SDK's ad sizes: the one that the adapter loads.
package com.applovin.sdk;

public class AppLovinAdSize {

    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
