// Stand-in for the Vungle SDK's ad config.
package com.vungle.publisher;

public class AdConfig {

    private boolean incentivized;

    public void setIncentivized(boolean incentivized) {
        this.incentivized = incentivized;
    }
}
