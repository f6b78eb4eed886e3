// Stand-in for the IronSource SDK's utilities.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {

    public static String getSDKVersion() {
        // This is fixed text, unlike the IronSource SDK, which gives its version.
        return "stand-in";
    }
}
