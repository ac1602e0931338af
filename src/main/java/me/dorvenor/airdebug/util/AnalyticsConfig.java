package me.dorvenor.airdebug.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import analytics.sdk.core.AnalyticsSdk;
import analytics.sdk.core.DebugConfig;
import app.util.AppInfo;

public class AnalyticsConfig {

	public static final String getChannelName(Context paramContext) {
		return AppInfo.getMetaData(paramContext, "APP_CHANNEL_NAME");
	}

	public static final void logInfo(String paramString) {
		Log.i(AnalyticsConfig.class.getSimpleName(), paramString);
	}

	public static final void configureAnalytics(Context paramContext) {
		// Keep only the application context so nothing shorter-lived is handed to the SDK.
		paramContext = paramContext.getApplicationContext();

		// Null when the telephony lookup fails; that null is passed to setDeviceId unchanged.
		String str = getDeviceId2(paramContext);
		String channel = getChannelName(paramContext);

		logInfo("configAnalytics    chanel=" + channel + " id=" + str
				+ "   version=" + AppInfo.getVersionName(paramContext));

		DebugConfig.setEncryptEnabled(false);
		DebugConfig.setDebugMode(true);

		AnalyticsSdk.start(paramContext, "YOUR_ANALYTICS_APP_KEY");
		// A missing APP_CHANNEL_NAME entry is reported as "UnknowChannel" instead of null.
		AnalyticsSdk.setChannel(channel == null ? "UnknowChannel" : channel);

		DebugConfig.setLocalLogEnabled(false);

		DebugConfig.setSendInterval(5000L);

		DebugConfig.setDeviceId(str);
	}

	public static String getDeviceId2(Context paramContext) {
		String str = null;
		try {
			TelephonyManager localTelephonyManager = (TelephonyManager) paramContext
					.getSystemService("phone");
			str = localTelephonyManager.getDeviceId();
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return str;
	}

}
