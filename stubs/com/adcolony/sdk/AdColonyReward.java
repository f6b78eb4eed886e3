// Stand-in for the AdColony SDK's reward, handed to the reward listener when a shown ad ends.
package com.adcolony.sdk;

public class AdColonyReward {

    private final boolean success;

    AdColonyReward(boolean success) {
        this.success = success;
    }

    public boolean success() {
        return success;
    }
}
