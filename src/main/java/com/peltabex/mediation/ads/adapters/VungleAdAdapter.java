/*
 * Wraps Vungle as a NetworkWrapper around the shared VunglePub singleton. init builds an ad config
 * that is incentivized when "isRewarded" is true, initializes the SDK once per class load, and
 * registers this adapter for SDK events. Availability is both polled through isAdPlayable and
 * pushed by onAdPlayableChanged, and each path reports onAdLoaded once per availability period.
 * SDK events are posted to the main thread, and all except playable changes are dropped unless
 * this adapter's own playAd is in progress.
 */
package com.peltabex.mediation.ads.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.util.HashMap;

public class VungleAdAdapter extends NetworkWrapper implements EventListener
{
	public static final String name = "Vungle";

	public static boolean pluginAvailable;
	private static boolean initialized;

	private VunglePub vungle = null;
	private Handler mainThread = null;
	private boolean currentlyDisplaying = false;
	/**
	 * Ensures onAdLoaded fires once per availability period; it is cleared when an ad ends, fails
	 * to display or stops being playable, so the next playable ad is reported again.
	 */
	private boolean hasAdAvailabilityBeenReported = false;
	private AdConfig vungleAdConfig = null;
	private boolean isRewarded;

	static
	{
		try
		{
			Class.forName("com.vungle.publisher.VunglePub");
			pluginAvailable = true;
		}
		catch (final ClassNotFoundException e)
		{
			pluginAvailable = false;
		}
	}

	public VungleAdAdapter() { }

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getSdkVersion()
	{
		return pluginAvailable ? "VungleDroid/4.0.3" : null;
	}

	// ------------------- VUNGLE IMPLEMENTATION ------------------- //

	@Override
	public void init(@NonNull final Activity activity, @NonNull final HashMap<String, String> pluginConfiguration)
	{
		if (!pluginAvailable)
			return;

		// SDK callbacks are posted through this handler, so the flag updates and base-class events
		// they trigger run on the main thread.
		mainThread = new Handler(Looper.getMainLooper());
		vungleAdConfig = new AdConfig();

		isRewarded = Boolean.parseBoolean(pluginConfiguration.get("isRewarded"));
		vungleAdConfig.setIncentivized(isRewarded);

		final String apiKey = pluginConfiguration.get("vungle_id");
		final HashMap<String, String> idParams = new HashMap<>();
		idParams.put("vungle_id", apiKey);

		// Only a missing key fails here; an empty key is passed on to the SDK's own init.
		if (apiKey == null)
		{
			onAdInitFailed(idParams, null);
			return;
		}

		vungle = VunglePub.getInstance();
		// Only the first adapter runs SDK init; later ones reuse the singleton and just register
		// their listener below.
		synchronized(getClass())
		{
			if (!initialized)
			{
				try
				{
					if (!vungle.init(activity, apiKey))
					{
						onAdInitFailed(idParams, null);
						return;
					}
				}
				catch (Exception e)
				{
					logError("Exception thrown while trying to initialize Vungle.", e);
					onAdInitFailed(idParams, e);
					return;
				}
				catch (Throwable e)
				{
					pluginAvailable = false;
					logError("Critical error while trying to initialize Vungle. Disabling VungleAdAdapter.", e);
					onAdInitFailed(idParams, e);
					return;
				}

				initialized = true;
			}
		}

		// Registered even when another adapter did the initialization, so every adapter receives
		// every SDK event.
		vungle.addEventListeners(this);
	}

	@Override
	public void loadAd(final Activity activity, final HashMap options)
	{
		// An ad that was playable before this adapter registered is reported by the availability
		// check; a later one through onAdPlayableChanged.
		isAdAvailable();
	}

	@Override
	public void displayAd()
	{
		if (!pluginAvailable)
			return;

		if (!isAdAvailable())
		{
			onAdFailedToDisplay();
			return;
		}

		try
		{
			vungle.playAd(vungleAdConfig);
		}
		catch (Exception e)
		{
			logError("Exception thrown while trying to play Vungle Ad.", e);
			onAdFailedToDisplay();
			return;
		}

		// Set only after playAd returns without throwing, so callbacks for a play this adapter did
		// not start are ignored.
		currentlyDisplaying = true;
	}

	@Override
	public boolean isAdAvailable()
	{
		if (!pluginAvailable)
			return false;

		final boolean isAvailable = vungle != null && vungle.isAdPlayable();
		if (isAvailable && !hasAdAvailabilityBeenReported)
		{
			hasAdAvailabilityBeenReported = true;
			onAdLoaded();
		}
		return isAvailable;
	}

	@Override
	public void onVideoView(final boolean isCompletedView, final int watchedMillis, final int videoDurationMillis) { }

	@Override
	public void onAdEnd(final boolean wasSuccessfulView, final boolean wasClicked)
	{
		mainThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				// Events arriving while this adapter is not displaying belong to another play and
				// are dropped.
				if (!currentlyDisplaying)
					return;

				hasAdAvailabilityBeenReported = false;
				currentlyDisplaying = false;
				// Events are reported in the order clicked, completed, rewarded, then closed;
				// clearing the flag first lets the next playable ad be reported again.
				if (wasClicked)
					onAdClicked();

				if (wasSuccessfulView)
				{
					onAdCompleted();
					if (isRewarded)
						onRewardedVideoCompleted();
				}
				onAdClosed();
			}
		});
	}

	@Override
	public void resumedAfterAdDisplay()
	{
		if (vungle != null)
			vungle.onResume();
	}

	@Override
	public void onAdStart()
	{
		mainThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (!currentlyDisplaying)
					return;

				onAdDisplayed();
			}
		});
	}

	@Override
	public void onAdUnavailable(String reason)
	{
		mainThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (!currentlyDisplaying)
					return;

				// Clearing both flags ends this display attempt, so a later playable ad is
				// reported and a later play's events are accepted.
				onAdFailedToDisplay();
				hasAdAvailabilityBeenReported = false;
				currentlyDisplaying = false;
			}
		});
	}

	@Override
	public void onAdPlayableChanged(final boolean isAdPlayable)
	{
		mainThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				// A change to unplayable re-arms the flag, so the next change to playable reports
				// onAdLoaded again.
				if (isAdPlayable && !hasAdAvailabilityBeenReported)
				{
					hasAdAvailabilityBeenReported = true;
					onAdLoaded();
				}
				else if (!isAdPlayable)
					hasAdAvailabilityBeenReported = false;
			}
		});
	}
}
