/*
 * Shows the ad of an AppLovinAdAdapter: onCreate finds the adapter by the instance id in its
 * intent. It then either shows the adapter's rewarded ad or builds an interstitial dialog for the
 * adapter's ad. Display events go on to the adapter, and the activity finishes once the ad is
 * hidden.
 */
package com.peltabex.mediation.ads.adapters;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Shows the ad of the AppLovinAdAdapter named in its intent, and finishes when the ad is hidden.
 */
public class ALActivity extends Activity implements AppLovinAdDisplayListener {

    private AppLovinAdAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Id 0 is used when the intent carries no INSTANCE_ID extra.
        adapter = AppLovinAdAdapter.getInstance(getIntent().getIntExtra(AppLovinAdAdapter.INSTANCE_ID, 0));
        String placement = getIntent().getStringExtra(AppLovinAdAdapter.PLACEMENT_ID);
        if (adapter.isRewarded) {
            ((AppLovinIncentivizedInterstitial) adapter.getAd()).show(this, placement, adapter, adapter, this, adapter);
        } else {
            // The activity is the display listener, so its adHidden can finish it; the adapter
            // takes clicks and video playback.
            AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(adapter.appLovin, this);
            dialog.setAdDisplayListener(this);
            dialog.setAdClickListener(adapter);
            dialog.setAdVideoPlaybackListener(adapter);
            dialog.showAndRender((AppLovinAd) adapter.getAd(), placement);
        }
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        adapter.adDisplayed(appLovinAd);
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        adapter.adHidden(appLovinAd);
        // Finishing only after the adapter has heard adHidden returns control to the host
        // activity.
        finish();
    }
}
