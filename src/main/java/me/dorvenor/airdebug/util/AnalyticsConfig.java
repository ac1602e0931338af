/*
 * Configures and starts the analytics SDK: reads the device ID and channel meta-data, logs them
 * with the app version, then applies debug settings around the SDK start call.
 */
package me.dorvenor.airdebug.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import analytics.sdk.core.AnalyticsSdk;
import analytics.sdk.core.DebugConfig;
import app.util.AppInfo;

public class AnalyticsConfig {

	public static final String getChannelName(Context context) {
		return AppInfo.getMetaData(context, "APP_CHANNEL_NAME");
	}

	public static final void logInfo(String message) {
		Log.i(AnalyticsConfig.class.getSimpleName(), message);
	}

	public static final void configureAnalytics(Context context) {
		// Replaces the argument with the application context, so every lookup and the SDK start
		// below use it rather than the caller's context.
		context = context.getApplicationContext();

		String deviceId = getDeviceId(context);
		String channel = getChannelName(context);

		logInfo("configAnalytics    chanel=" + channel + " id=" + deviceId
				+ "   version=" + AppInfo.getVersionName(context));

		DebugConfig.setEncryptEnabled(false);
		DebugConfig.setDebugMode(true);

		AnalyticsSdk.start(context, "YOUR_ANALYTICS_APP_KEY");
		// A missing channel meta-data entry falls back to the literal "UnknowChannel".
		AnalyticsSdk.setChannel(channel == null ? "UnknowChannel" : channel);

		DebugConfig.setLocalLogEnabled(false);

		DebugConfig.setSendInterval(5000L);

		DebugConfig.setDeviceId(deviceId);
	}

	/**
	 * Returns null if the telephony lookup throws, for example when the phone-state permission is
	 * missing.
	 */
	public static String getDeviceId(Context context) {
		String deviceId = null;
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = telephonyManager.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return deviceId;
	}

}
