package com.peltabex.mediation.ads.adapters;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.peltabex.mediation.ads.model.AdapterLoadError;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Takes adapters through the mediation layer's steps in a host activity, and records what their
 * listeners hear: each report's name, with a load error's type or the keys of a failed init.
 */
abstract class AdapterTestBase {

    /**
     * Each test instance gets its own resumed host.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * An odd number of strings throws ArrayIndexOutOfBoundsException.
     */
    static HashMap<String, String> params(String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        return params;
    }

    static List<String> listen(NetworkWrapper adapter) {
        List<String> heard = new ArrayList<>();
        adapter.setListener((NetworkWrapper.Listener) Proxy.newProxyInstance(NetworkWrapper.class.getClassLoader(),
                new Class<?>[] {NetworkWrapper.Listener.class}, (proxy, method, args) -> {
                    // args is null for methods without parameters.
                    Object first = args == null ? null : args[0];
                    // For example, "onAdFailedToLoad PROVIDER_NO_FILL" or "onAdInitFailed
                    // [adcolony_app_id, adcolony_zone_ids]". The TreeSet keeps the keys sorted.
                    heard.add(method.getName()
                            + (first instanceof AdapterLoadError ? " " + ((AdapterLoadError) first).getType() : "")
                            + (first instanceof Map ? " " + new TreeSet<>(((Map<?, ?>) first).keySet()) : ""));
                    return null;
                }));
        // The list keeps filling after it is returned, so callers may clear it between rounds.
        return heard;
    }

    /** setListener and init. */
    List<String> init(NetworkWrapper adapter, HashMap<String, String> params) {
        List<String> heard = listen(adapter);
        adapter.init(activity, params);
        return heard;
    }

    /** setListener, init and loadAd, with the same params. */
    List<String> load(NetworkWrapper adapter, HashMap<String, String> params) {
        List<String> heard = init(adapter, params);
        adapter.loadAd(activity, params);
        return heard;
    }

    /** setListener, init, loadAd, isAdAvailable and displayAd; then the ad plays out. */
    List<String> serve(NetworkWrapper adapter, HashMap<String, String> params) {
        List<String> heard = load(adapter, params);
        // A serve fails the test outright if no ad is available.
        assertTrue(adapter.isAdAvailable());
        adapter.displayAd();
        // Playback events are posted to the main looper. Without idling, only the load reports
        // would be heard.
        idle();
        return heard;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clears the static flags with which an adapter sets its SDK up once per process. */
    static void clearStatic(Class<?> type, String... names) throws ReflectiveOperationException {
        for (String name : names) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // Named fields must be static booleans; the null receiver works only for static
            // fields.
            field.setBoolean(null, false);
        }
    }
}
