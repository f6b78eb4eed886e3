// Stand-in for the AdColony SDK's zone: valid once configured.
package com.adcolony.sdk;

public class AdColonyZone {

    public static final int INTERSTITIAL = 0;

    private final String zoneID;

    AdColonyZone(String zoneID) {
        this.zoneID = zoneID;
    }

    public String getZoneID() {
        return zoneID;
    }

    /** The stand-in has no server to say which zones reward, so none does. */
    public boolean isRewarded() {
        return false;
    }

    public int getZoneType() {
        return INTERSTITIAL;
    }

    public boolean isValid() {
        return AdColony.isConfigured(zoneID);
    }
}
