// Stand-in for the Vungle SDK: no ad service is reached; init with an app id makes an ad
// playable, and playing it runs it to its end on the main looper.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {

    private static final VunglePub instance = new VunglePub();
    private static final int VIDEO_DURATION_MILLIS = 15000;

    private final List<EventListener> listeners = new ArrayList<>();
    private boolean adPlayable;

    public static VunglePub getInstance() {
        return instance;
    }

    public boolean init(Context context, String appId) {
        if (appId == null || appId.isEmpty())
            return false;
        adPlayable = true;
        for (EventListener listener : listeners)
            listener.onAdPlayableChanged(true);
        return true;
    }

    public void addEventListeners(EventListener... listeners) {
        this.listeners.addAll(Arrays.asList(listeners));
    }

    public boolean isAdPlayable() {
        return adPlayable;
    }

    public void playAd(AdConfig config) {
        // The config is ignored here, unlike the Vungle SDK, which applies its settings to the ad.
        final List<EventListener> playing = new ArrayList<>(listeners);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> playing.forEach(EventListener::onAdStart));
        main.post(() -> playing.forEach(listener -> listener.onVideoView(true, VIDEO_DURATION_MILLIS, VIDEO_DURATION_MILLIS)));
        main.post(() -> playing.forEach(listener -> listener.onAdEnd(true, false)));
    }

    /** The stand-in pauses nothing while an ad plays, so there is nothing to resume. */
    public void onResume() {
    }
}
