/*
 * Wraps Unity Ads as a NetworkWrapper for a single placement. init reads the game id and placement
 * id from the configuration. The first adapter with a numeric game id then commits mediation
 * metadata and initializes the SDK, and a static flag keeps that to once per class load.
 * Availability is the SDK's readiness for this placement and is reported as loaded either at
 * loadAd or by onUnityAdsReady. displayAd registers this adapter as the SDK listener and tags the
 * show with a running count. The SDK's start, finish and error callbacks then become display,
 * completion, skip, close and failure events.
 */
package com.peltabex.mediation.ads.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MediationMetaData;
import com.peltabex.mediation.ads.model.AdapterLoadError;

import java.util.HashMap;
import java.util.Locale;

public class UnityAdsAdAdapter extends NetworkWrapper implements IUnityAdsListener
{
	public static final String name = "UnityAds";

	public static boolean pluginAvailable;
	private String unityAdsAppId = null;
	/**
	 * Counts ad starts since init and is committed as the mediation ordinal before each show; for
	 * example, after two starts the next show commits ordinal 2.
	 */
	private int adsShown;
	private Activity currentActivity = null;
	private String placementId;
	/**
	 * Shared by all instances; once true, later adapters skip SDK initialization but still keep
	 * their own placement.
	 */
	private static boolean initialized;
	private boolean isRewarded;

	static
	{
		try
		{
			Class.forName("com.unity3d.ads.UnityAds");
			pluginAvailable = true;
		}
		catch (final ClassNotFoundException e)
		{
			pluginAvailable = false;
		}
	}

	public UnityAdsAdAdapter() { }

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getSdkVersion()
	{
		return pluginAvailable ? UnityAds.getVersion() : null;
	}

	// ------------------- UNITY ADS IMPLEMENTATION ------------------- //

	@Override
	public void init(@NonNull final Activity activity, @NonNull final HashMap<String, String> pluginConfiguration)
	{
		if (!pluginAvailable)
			return;

		adsShown = 0;
		currentActivity = activity;
		final String id = pluginConfiguration.get("applifier_id");
		placementId = pluginConfiguration.get("applifier_zone_id");

		final HashMap<String, String> idParams = new HashMap<>();
		idParams.put("applifier_id", id);
		idParams.put("applifier_zone_id", placementId);

		// The id must parse as an int and is stored normalized, so "0123" is stored as "123" and a
		// non-numeric id fails init; a null or empty id is left unparsed and only fails below if
		// the SDK is not yet initialized.
		if (id != null && id.length() > 0)
		{
			try
			{
				unityAdsAppId = Integer.toString(Integer.parseInt(id));
			}
			catch (final Exception e)
			{
				logError("Could not parse id: " + id);
				onAdInitFailed(idParams, e);
				return;
			}
		}

		if (placementId == null || placementId.length() == 0)
		{
			logError("Could not parse zone id: " + placementId);
			onAdInitFailed(idParams, null);
			return;
		}

		// A missing entry parses as false, and the comparison ignores case, so "TRUE" also selects
		// rewarded.
		isRewarded = Boolean.parseBoolean(pluginConfiguration.get("isRewarded"));

		// Only the first adapter initializes the SDK, so the mediation metadata and the listener
		// passed here come from that first instance; without a game id it reports init failed and
		// leaves the SDK to a later adapter.
		synchronized(getClass())
		{
			if (!initialized)
			{
				if (unityAdsAppId == null)
				{
					logError("Could not parse id: " + id);
					onAdInitFailed(idParams, null);
					return;
				}
				initialized = true;

				final String fuseSdkVersion = pluginConfiguration.get("fuse_sdk_version");
				final MediationMetaData mediationMetaData = new MediationMetaData(activity);
				mediationMetaData.setName("PeltabexMediation");
				mediationMetaData.setVersion(fuseSdkVersion);
				mediationMetaData.commit();

				// This adapter is the listener passed at initialization, with test mode off.
				UnityAds.initialize(currentActivity, unityAdsAppId, this, false);
				UnityAds.setDebugMode(false);
			}
		}
	}

	@Override
	public void loadAd(final Activity activity, final HashMap options)
	{
		// A placement that was ready before this adapter asked is reported here; a later one
		// through onUnityAdsReady.
		if (isAdAvailable())
			onAdLoaded();
	}

	@Override
    public void displayAd()
	{
        if (!isAdAvailable())
		{
            onAdFailedToDisplay();
            return;
        }

		final MediationMetaData mediationMetaData = new MediationMetaData(currentActivity);
		mediationMetaData.setOrdinal(adsShown);
		mediationMetaData.commit();

		// Setting the listener right before showing routes this show's finish and start callbacks
		// to this adapter, not to whichever adapter registered last.
		UnityAds.setListener(this);
		UnityAds.show(currentActivity, placementId);
    }

    @Override
    public boolean isAdAvailable()
    {
		// No SDK readiness check is made until some adapter has initialized the SDK.
		return initialized && UnityAds.isReady(placementId);
    }

    @Override
    public void onUnityAdsError(final UnityAds.UnityAdsError error, final String message)
	{
		final String errorMessage = String.format(Locale.US, "onUnityAdsError: UnityAdsError (%d) %s. Message: %s", error.ordinal(), error.name(), message);

        // Init, argument and internal errors become load failures with a matching error type; only
        // video player and show errors become display failures.
        switch (error)
		{
        case NOT_INITIALIZED:
        case INITIALIZE_FAILED:
		case INIT_SANITY_CHECK_FAIL:
			logError("Init error: " + message);
			onAdFailedToLoad(new AdapterLoadError(AdapterLoadError.Type.PROVIDER_ADAPTER_ERROR, errorMessage));
			break;

        case INVALID_ARGUMENT:
			logError("Invalid arguments: " + message);
			onAdFailedToLoad(new AdapterLoadError(AdapterLoadError.Type.PROVIDER_INVALID_PARAMETERS, errorMessage));
			break;

        case AD_BLOCKER_DETECTED:
        case FILE_IO_ERROR:
        case DEVICE_ID_ERROR:
		case INTERNAL_ERROR:
			logError("Error: " + message);
			onAdFailedToLoad(new AdapterLoadError(AdapterLoadError.Type.PROVIDER_ADAPTER_ERROR, errorMessage));
			break;

        case VIDEO_PLAYER_ERROR:
		case SHOW_ERROR:
			logError("Display error: " + message);
			onAdFailedToDisplay();
			break;

        default:
			logError("Unknown error: " + message);
			onAdFailedToLoad(new AdapterLoadError(AdapterLoadError.Type.PROVIDER_UNDEFINED, errorMessage));
			break;
		}
	}

    @Override
    public void onUnityAdsFinish(final String zoneId, final UnityAds.FinishState result)
	{
		// Any finish state other than skipped or completed counts as a display failure, and a
		// close follows in every case.
		switch (result)
		{
        case SKIPPED:
			onAdSkipped();
			break;
        case COMPLETED:
			onAdCompleted();
			if (isRewarded)
				onRewardedVideoCompleted();
			break;
		default:
			onAdFailedToDisplay();
			break;
		}
		onAdClosed();
	}

	@Override
	public void onUnityAdsReady(final String zoneId) { if (zoneId.equals(placementId)) onAdLoaded(); }

    @Override
    public void onUnityAdsStart(final String zoneId)
	{
        ++adsShown;
        onAdDisplayed();
    }
}
