// Stand-in for an AppLovin ad: static or video.
package com.applovin.sdk;

public class AppLovinAd {

    private final boolean videoAd;

    public AppLovinAd(boolean videoAd) {
        this.videoAd = videoAd;
    }

    public boolean isVideoAd() {
        return videoAd;
    }
}
