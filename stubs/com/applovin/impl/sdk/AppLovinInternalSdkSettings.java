// Stand-in for the AppLovin SDK's settings: the stand-in SDK has none to read.
package com.applovin.impl.sdk;

import android.content.Context;

public class AppLovinInternalSdkSettings {

    public AppLovinInternalSdkSettings(Context context) {
    }
}
