// Stand-in for the AdColony SDK's app options: it keeps what is set.
package com.adcolony.sdk;

public class AdColonyAppOptions {

    private String originStore;

    public AdColonyAppOptions setOriginStore(String originStore) {
        this.originStore = originStore;
        return this;
    }
}
