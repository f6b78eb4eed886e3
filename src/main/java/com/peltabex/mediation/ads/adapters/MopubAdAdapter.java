/*
 * Wraps the MoPub SDK as a NetworkWrapper that serves either interstitials or rewarded videos,
 * chosen in init from the "isRewarded" entry. loadAd reads a portrait and a landscape ad unit id
 * from its options, and the current orientation picks which one is loaded, checked and shown.
 * Interstitials are per-adapter objects built through InterstitialFactory, with this adapter as
 * their listener. Rewarded videos go through static SDK calls, so one static router is the SDK's
 * rewarded listener and forwards every callback to all registered adapters, each filtering by its
 * own ad unit id. loadAd must run before isAdAvailable or displayAd can succeed, because it stores
 * the activity they use.
 */
package com.peltabex.mediation.ads.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.peltabex.mediation.ads.model.AdapterLoadError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class MopubAdAdapter extends NetworkWrapper
		implements MoPubInterstitial.InterstitialAdListener, MoPubRewardedVideoListener
{
	public static final String name = "Mopub";

	private static final String TAG = MopubAdAdapter.class.getSimpleName();
	private final InterstitialFactory interstitialFactory = new InterstitialFactory();
	private Activity activity;
	private String portraitAdUnitId;
	private String landscapeAdUnitId;
	private MoPubInterstitial portraitInterstitial;
	private MoPubInterstitial landscapeInterstitial;
	private MoPubInterstitial lastDisplayedInterstitial;
	private boolean isRewarded;
	private String rewardedAdUnitId;

	/**
	 * Shared by all adapters and set under the class lock, so the SDK's rewarded video setup and
	 * listener registration happen once per class load.
	 */
	private static boolean rewardedInitialized;
	/**
	 * Becomes the SDK's rewarded listener on the first rewarded load; each adapter that loads a
	 * rewarded ad adds itself here to receive the forwarded callbacks.
	 */
	static final MoPubRewardedVideoListenerRouter rewardedListenerRouter = new MoPubRewardedVideoListenerRouter();
	private static boolean pluginAvailable;

	/**
	 * Probes for the SDK class so the adapter still loads without the SDK; when it is absent, init
	 * and loadAd do nothing and getSdkVersion returns null.
	 */
	static
	{
		try
		{
			Class.forName("com.mopub.mobileads.MoPubInterstitial");
			pluginAvailable = true;
		}
		catch (final ClassNotFoundException e)
		{
			pluginAvailable = false;
		}
	}

	public MopubAdAdapter() { }

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getSdkVersion()
	{
		return pluginAvailable ? "4.20.0" : null;
	}

	// ------------------- MOPUB IMPLEMENTATION ------------------- //

	@Override
	public void init(@NonNull final Activity activity, @NonNull final HashMap<String, String> pluginConfiguration)
	{
		if (!pluginAvailable)
			return;

		// A missing "isRewarded" entry, or any value other than exactly "true", means non-rewarded.
		isRewarded = "true".equals(pluginConfiguration.get("isRewarded"));
	}

	@Override
	public void loadAd(final Activity activity, final HashMap options)
	{
		if (!pluginAvailable)
			return;

		this.activity = activity;
		// The options map is raw, so a value that is not a String here throws ClassCastException;
		// a missing key yields null, which the load paths below handle.
		final String portraitAdUnitId = (String) options.get("mopub_portrait_ad_unit_id");
		final String landscapeAdUnitId = (String) options.get("mopub_landscape_ad_unit_id");
		if (isRewarded)
			loadRewarded(portraitAdUnitId, landscapeAdUnitId);
		else
			loadNonRewarded(portraitAdUnitId, landscapeAdUnitId);
	}

	private void loadRewarded(final String portraitAdUnitId, final String landscapeAdUnitId)
	{
		// The check and the set happen together under the lock, so two adapters loading at once
		// cannot both initialize the SDK or register the router twice.
		synchronized(getClass())
		{
			if (!rewardedInitialized)
			{
				rewardedInitialized = true;
				MoPubRewardedVideos.initializeRewardedVideo(activity);
				MoPubRewardedVideos.setRewardedVideoListener(rewardedListenerRouter);
			}
		}
		// Added on every rewarded load so the router forwards rewarded events to this adapter.
		rewardedListenerRouter.addListener(this);

		// The id is picked by orientation at load time; for example, a portrait device whose
		// options only carry a landscape id gets null and reports an invalid-parameters load
		// failure instead of loading.
		rewardedAdUnitId = isPortrait(activity) ? portraitAdUnitId : landscapeAdUnitId;
		if (rewardedAdUnitId == null)
			onAdFailedToLoad(new AdapterLoadError(AdapterLoadError.Type.PROVIDER_INVALID_PARAMETERS, "rewardedAdUnitId not found"));
		else
			MoPubRewardedVideos.loadRewardedVideo(rewardedAdUnitId);
	}

	private void loadNonRewarded(final String portraitAdUnitId, final String landscapeAdUnitId)
	{
		// Only a non-null id that differs from the current one rebuilds the interstitial; a
		// missing option keeps whatever id an earlier load set.
		if (portraitAdUnitId != null && !portraitAdUnitId.equals(this.portraitAdUnitId))
			setPortraitAdUnitId(portraitAdUnitId, activity);
		if (landscapeAdUnitId != null && !landscapeAdUnitId.equals(this.landscapeAdUnitId))
			setLandscapeAdUnitId(landscapeAdUnitId, activity);

		// If the current orientation's interstitial was never created, nothing is loaded and no
		// load callback follows.
		final boolean isPortrait = isPortrait(activity);
		if (isPortrait && portraitInterstitial != null)
			portraitInterstitial.load();
		else if (!isPortrait && landscapeInterstitial != null)
			landscapeInterstitial.load();
	}

	private void setPortraitAdUnitId(final String adUnitId, final Activity activity) throws IllegalArgumentException
	{
		// An empty id or a null activity is ignored, leaving the previous id and interstitial in
		// place.
		if (adUnitId == null || adUnitId.equals("") || activity == null)
			return;

		if (!adUnitId.equals(portraitAdUnitId))
		{
			log("Setting portrait adunit id: " + adUnitId + "; Previous adunit id: " + portraitAdUnitId);
			portraitAdUnitId = adUnitId;
			// The old interstitial is destroyed before its reference is overwritten; otherwise it
			// would stay alive with this adapter still set as its listener.
			if (portraitInterstitial != null)
				portraitInterstitial.destroy();

			portraitInterstitial = interstitialFactory.createInterstitial(adUnitId, activity);
			portraitInterstitial.setInterstitialAdListener(this);

			log("Created new portrait interstitial with adunit: " + portraitAdUnitId + " | " + portraitInterstitial.hashCode());
		}
	}

	/**
	 * Same steps as setPortraitAdUnitId, applied to the landscape id and interstitial.
	 */
	private void setLandscapeAdUnitId(final String adUnitId, final Activity activity) throws IllegalArgumentException
	{
		if (adUnitId == null || adUnitId.equals("") || activity == null)
			return;
		if (!adUnitId.equals(landscapeAdUnitId))
		{
			log("Setting landscape adunit id: " + adUnitId + "; Previous adunit id: " + landscapeAdUnitId);
			landscapeAdUnitId = adUnitId;
			if (landscapeInterstitial != null)
				landscapeInterstitial.destroy();

			landscapeInterstitial = interstitialFactory.createInterstitial(adUnitId, activity);
			landscapeInterstitial.setInterstitialAdListener(this);

			log("Created new landscape interstitial with adunit: " + landscapeAdUnitId + " | " + landscapeInterstitial.hashCode());
		}
	}

	@Override
	public boolean isAdAvailable()
	{
		// activity is only set by loadAd, so nothing counts as available before the first load.
		if (activity == null)
			return false;

		boolean isReady;
		// Rewarded readiness is asked of the SDK by ad unit id, so it also needs the SDK set up
		// and an id chosen by loadRewarded.
		if (isRewarded)
			isReady = rewardedInitialized
				&& rewardedAdUnitId != null
				&& MoPubRewardedVideos.hasRewardedVideo(rewardedAdUnitId);
		else
		{
			final boolean isPortrait = isPortrait(this.activity);
			// Orientation is read again at check time, so a rotation after loading checks the
			// other orientation's interstitial, which may not be loaded.
			isReady = isPortrait ?
				portraitInterstitial != null && portraitInterstitial.isReady() :
				landscapeInterstitial != null && landscapeInterstitial.isReady();
			log("Checking ready status for " + (isPortrait ? "Portrait" : "Landscape") + ": " + (isReady ? "Ready" : "Not Ready"));
		}

		return isReady;
	}

	@Override
	public void displayAd()
	{
		if (!isAdAvailable())
		{
			onAdFailedToDisplay();
			return;
		}
		if (isRewarded)
			MoPubRewardedVideos.showRewardedVideo(rewardedAdUnitId);
		else
		{
			// isAdAvailable has just confirmed the interstitial for this orientation exists and is
			// ready.
			final MoPubInterstitial interstitial = isPortrait(activity) ? portraitInterstitial : landscapeInterstitial;
			// A successful show is remembered so the shown, clicked and dismissed callbacks below
			// ignore any other interstitial, such as one replaced after an id change.
			if (interstitial.show())
				lastDisplayedInterstitial = interstitial;
			else
				onAdFailedToDisplay();
		}
	}

	// MoPubInterstitial.InterstitialAdListener
	@Override
	public void onInterstitialLoaded(final MoPubInterstitial interstitial)
	{
		// In rewarded mode, load success comes only from the rewarded callbacks.
		if (!isRewarded)
			onAdLoaded();
	}

	@Override
	public void onInterstitialFailed(final MoPubInterstitial interstitial, final MoPubErrorCode errorCode)
	{
		AdapterLoadError.Type errorType;
		String message    = String.format(Locale.US, "onInterstitialFailed MoPubErrorCode (%d) %s",errorCode.ordinal(), errorCode.name());
		// Five no-fill-like codes map to PROVIDER_NO_FILL and a network timeout to
		// PROVIDER_TIMED_OUT; every other code becomes a generic adapter error. Rewarded load
		// failures reuse this mapping too.
		switch (errorCode)
		{
		case NETWORK_NO_FILL:
		case NO_FILL:
		case EXPIRED:
		case WARMUP:
		case VIDEO_NOT_AVAILABLE:
			errorType = AdapterLoadError.Type.PROVIDER_NO_FILL;
			break;
		case NETWORK_TIMEOUT:
			errorType = AdapterLoadError.Type.PROVIDER_TIMED_OUT;
			break;
		default:
			errorType = AdapterLoadError.Type.PROVIDER_ADAPTER_ERROR;
			break;
		}

		onAdFailedToLoad(new AdapterLoadError(errorType, message));
	}

	@Override
	public void onInterstitialShown(final MoPubInterstitial interstitial)
	{
		if (!isRewarded && interstitial == lastDisplayedInterstitial)
			onAdDisplayed();
	}

	@Override
	public void onInterstitialClicked(final MoPubInterstitial interstitial)
	{
		if (!isRewarded && interstitial == lastDisplayedInterstitial)
			onAdClicked();
	}

	@Override
	public void onInterstitialDismissed(final MoPubInterstitial interstitial)
	{
		if (!isRewarded && interstitial == lastDisplayedInterstitial)
		{
			// Interstitials have no skip state, so a dismissal is reported as completed and then
			// closed.
			onAdCompleted();
			onAdClosed();
		}
	}

	// MoPubRewardedVideoListener
	@Override
	public void onRewardedVideoLoadSuccess(@NonNull final String adUnitId)
	{
		// The SDK is also asked whether the video is really available, so success is reported only
		// when a later show can succeed.
		if (isRewarded && adUnitId.equals(rewardedAdUnitId) && MoPubRewardedVideos.hasRewardedVideo(adUnitId))
			onAdLoaded();
	}

	@Override
	public void onRewardedVideoLoadFailure(@NonNull final String adUnitId, @NonNull final MoPubErrorCode errorCode)
	{
		// Passing null is accepted because onInterstitialFailed never reads its interstitial
		// argument.
		if (isRewarded && adUnitId.equals(rewardedAdUnitId))
			onInterstitialFailed(null, errorCode);
	}

	@Override
	public void onRewardedVideoStarted(@NonNull final String adUnitId)
	{
		if (isRewarded && adUnitId.equals(rewardedAdUnitId))
			onAdDisplayed();
	}

	@Override
	public void onRewardedVideoPlaybackError(@NonNull final String adUnitId, @NonNull final MoPubErrorCode errorCode)
	{
		if (isRewarded && adUnitId.equals(rewardedAdUnitId))
			onAdFailedToDisplay();
	}

	@Override
	public void onRewardedVideoClicked(@NonNull final String adUnitId)
	{
		if (isRewarded && adUnitId.equals(rewardedAdUnitId))
			onAdClicked();
	}

	@Override
	public void onRewardedVideoClosed(@NonNull final String adUnitId)
	{
		if (isRewarded && adUnitId.equals(rewardedAdUnitId))
		{
			// Closing is reported as skipped then closed; a full view is reported separately by
			// onRewardedVideoCompleted.
			onAdSkipped();
			onAdClosed();
		}
	}

	@Override
	public void onRewardedVideoCompleted(@NonNull final Set<String> adUnitIds, @NonNull final MoPubReward reward)
	{
		// The router delivers every completion to every adapter; only the one whose ad unit
		// completed reports it.
		if (isRewarded && adUnitIds.contains(rewardedAdUnitId))
		{
			onAdCompleted();
			// The no-argument onRewardedVideoCompleted is a distinct overload from this SDK
			// callback.
			onRewardedVideoCompleted();
		}
	}

	// ------------------- FACTORY AND ROUTING OF LISTENER CALLBACKS FOR REWARDED ------------------- //

	private static class MoPubRewardedVideoListenerRouter
			implements MoPubRewardedVideoListener
	{
		/**
		 * Each callback below loops over this set, so every registered adapter sees every rewarded
		 * event, in the set's unspecified iteration order.
		 */
		@NonNull
		HashSet<MoPubRewardedVideoListener> listeners = new HashSet<>();

		public MoPubRewardedVideoListenerRouter()
		{
		}

		@Override
		public void onRewardedVideoLoadSuccess(@NonNull final String adUnitId)
		{
			for (final MoPubRewardedVideoListener listener : listeners)
				listener.onRewardedVideoLoadSuccess(adUnitId);
		}

		@Override
		public void onRewardedVideoLoadFailure(@NonNull final String adUnitId, @NonNull final MoPubErrorCode errorCode)
		{
			for (final MoPubRewardedVideoListener listener : listeners)
				listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
		}

		@Override
		public void onRewardedVideoStarted(@NonNull final String adUnitId)
		{
			for (final MoPubRewardedVideoListener listener : listeners)
				listener.onRewardedVideoStarted(adUnitId);
		}

		@Override
		public void onRewardedVideoPlaybackError(@NonNull final String adUnitId, @NonNull final MoPubErrorCode errorCode)
		{
			for (final MoPubRewardedVideoListener listener : listeners)
				listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
		}

		@Override
		public void onRewardedVideoClicked(@NonNull final String adUnitId)
		{
			for (final MoPubRewardedVideoListener listener : listeners)
				listener.onRewardedVideoClicked(adUnitId);
		}

		@Override
		public void onRewardedVideoClosed(@NonNull final String adUnitId)
		{
			for (final MoPubRewardedVideoListener listener : listeners)
				listener.onRewardedVideoClosed(adUnitId);
		}

		@Override
		public void onRewardedVideoCompleted(@NonNull final Set<String> adUnitIds, @NonNull final MoPubReward reward)
		{
			for (final MoPubRewardedVideoListener listener : listeners)
				listener.onRewardedVideoCompleted(adUnitIds, reward);
		}

		public void addListener(final MopubAdAdapter listener)
		{
			listeners.add(listener);
		}
	}

	/**
	 * The interstitialFactory field uses this to create every interstitial the portrait and
	 * landscape setters install.
	 */
	public static class InterstitialFactory
	{
		public MoPubInterstitial createInterstitial(final String adUnitId, final Activity activity)
		{
			return new MoPubInterstitial(activity, adUnitId);
		}
	}
}
