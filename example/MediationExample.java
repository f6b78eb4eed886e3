// The example: the mediation layer's part, with Robolectric as the Android host. For each network,
// one rewarded adapter is taken through setListener, init, loadAd, isAdAvailable and displayAd,
// and every report it hands on is printed. Run with: mvn -q test -Dtest=MediationExample

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.peltabex.mediation.ads.adapters.ALActivity;
import com.peltabex.mediation.ads.adapters.AdColonyAdAdapter;
import com.peltabex.mediation.ads.adapters.AppLovinAdAdapter;
import com.peltabex.mediation.ads.adapters.IronSourceAdAdapter;
import com.peltabex.mediation.ads.adapters.MopubAdAdapter;
import com.peltabex.mediation.ads.adapters.NetworkWrapper;
import com.peltabex.mediation.ads.adapters.UnityAdsAdAdapter;
import com.peltabex.mediation.ads.adapters.VungleAdAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MediationExample {

    /**
     * setup() takes the activity through create, start and resume, so adapters get a resumed host.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void serveEachNetwork() {
        // Keys and values alternate; each call must pass an even number of strings.
        serve(new AdColonyAdAdapter(), "adcolony_app_id", "app", "adcolony_zone_ids", "zone1,zone2");
        serve(new AppLovinAdAdapter(), "applovin_sdk_key", "key", "placement_id", "menu");
        serve(new IronSourceAdAdapter(), "supersonic_app_key", "key");
        serve(new MopubAdAdapter(), "mopub_portrait_ad_unit_id", "portrait", "mopub_landscape_ad_unit_id", "landscape");
        serve(new UnityAdsAdAdapter(), "applifier_id", "1234", "applifier_zone_id", "rewardedVideo", "fuse_sdk_version", "1.0");
        serve(new VungleAdAdapter(), "vungle_id", "app");
    }

    /**
     * An odd count of keysAndValues throws ArrayIndexOutOfBoundsException. "isRewarded" goes in
     * first, so a pair may override it.
     */
    private void serve(NetworkWrapper adapter, String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        params.put("isRewarded", "true");
        for (int i = 0; i < keysAndValues.length; i += 2)
            params.put(keysAndValues[i], keysAndValues[i + 1]);

        adapter.setListener(printing(adapter.getName()));
        adapter.init(host, params);
        adapter.loadAd(host, params);
        // With no ad available nothing is displayed, but the looper is still idled and the host
        // still resumes.
        if (adapter.isAdAvailable())
            adapter.displayAd();
        // AppLovin shows its ad in the ALActivity that it asked for, which Android would start.
        Intent started = shadowOf(host).getNextStartedActivity();
        // Null for every network that starts no activity of its own.
        if (started != null)
            Robolectric.buildActivity(ALActivity.class, started).setup();
        // The ad plays out on the main looper; then the host resumes.
        shadowOf(Looper.getMainLooper()).idle();
        // Called even when no ad was displayed.
        adapter.resumedAfterAdDisplay();
    }

    /** A listener that prints each report, by its method name, with the network's name. */
    private static NetworkWrapper.Listener printing(String network) {
        // Every Listener method returns void, so the handler's null return is fine.
        return (NetworkWrapper.Listener) Proxy.newProxyInstance(NetworkWrapper.class.getClassLoader(),
                new Class<?>[] {NetworkWrapper.Listener.class}, (proxy, method, args) -> {
                    System.out.println(network + ": " + method.getName());
                    return null;
                });
    }
}
