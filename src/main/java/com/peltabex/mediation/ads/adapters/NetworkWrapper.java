/*
 * Abstract base for network adapters: the mediation layer sets a Listener, then drives init,
 * loadAd, isAdAvailable and displayAd, and calls resumedAfterAdDisplay when its host resumes.
 * Subclasses report outcomes through the protected on* methods, each of which forwards to
 * whichever listener was set last. They log through Android's Log, tagged with their network name.
 * Each instance also gets a numeric id unique within the process.
 */
package com.peltabex.mediation.ads.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.peltabex.mediation.ads.model.AdapterLoadError;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The base of every network adapter: the mediation layer drives it through init, loadAd,
 * isAdAvailable and displayAd, and hears its reports through the Listener it sets.
 */
public abstract class NetworkWrapper {

    /**
     * The mediation layer's side of an adapter: one method per report.
     */
    public interface Listener {
        void onAdLoaded();

        void onAdFailedToLoad(AdapterLoadError error);

        void onAdInitFailed(HashMap<String, String> params, Throwable cause);

        void onAdDisplayed();

        void onAdFailedToDisplay();

        void onAdClicked();

        void onAdCompleted();

        void onAdSkipped();

        void onRewardedVideoCompleted();

        void onAdClosed();
    }

    /**
     * Shared by every adapter class; incrementAndGet gives the first instance id 1 and keeps ids
     * distinct even when adapters are built on several threads.
     */
    private static final AtomicInteger lastID = new AtomicInteger();

    private final int id = lastID.incrementAndGet();
    /**
     * Null until setListener; every report method below dereferences it, so a report made before
     * setListener throws NullPointerException, and a later setListener replaces the earlier
     * listener.
     */
    private Listener listener;

    public abstract String getName();

    public abstract String getSdkVersion();

    public abstract void init(Activity activity, HashMap<String, String> params);

    public abstract void loadAd(Activity activity, HashMap params);

    public abstract boolean isAdAvailable();

    public abstract void displayAd();

    /**
     * Called when the host activity resumes after an ad; networks that need to know override it.
     */
    public void resumedAfterAdDisplay() {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getID() {
        return id;
    }

    /**
     * True only for ORIENTATION_PORTRAIT; landscape and undefined orientations give false.
     */
    protected boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Tags each entry with getName(), so one network's entries can be filtered by its name.
     */
    protected void log(String message) {
        Log.d(getName(), message);
    }

    protected void logError(String message) {
        Log.e(getName(), message);
    }

    protected void logError(String message, Throwable error) {
        Log.e(getName(), message, error);
    }

    protected void onAdLoaded() {
        listener.onAdLoaded();
    }

    protected void onAdFailedToLoad(AdapterLoadError error) {
        listener.onAdFailedToLoad(error);
    }

    protected void onAdInitFailed(HashMap<String, String> params, Throwable cause) {
        listener.onAdInitFailed(params, cause);
    }

    protected void onAdDisplayed() {
        listener.onAdDisplayed();
    }

    protected void onAdFailedToDisplay() {
        listener.onAdFailedToDisplay();
    }

    protected void onAdClicked() {
        listener.onAdClicked();
    }

    protected void onAdCompleted() {
        listener.onAdCompleted();
    }

    protected void onAdSkipped() {
        listener.onAdSkipped();
    }

    protected void onRewardedVideoCompleted() {
        listener.onRewardedVideoCompleted();
    }

    protected void onAdClosed() {
        listener.onAdClosed();
    }
}
