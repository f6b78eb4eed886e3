// Stand-in for the AppLovin SDK: an SDK for any non-empty key, serving ads without a network.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinInternalSdkSettings;

public class AppLovinSdk {

    private final AppLovinAdService adService = new AppLovinAdService();

    public static AppLovinSdk getInstance(String sdkKey, AppLovinInternalSdkSettings settings, Context context) {
        return sdkKey == null || sdkKey.isEmpty() ? null : new AppLovinSdk();
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
