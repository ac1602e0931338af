/*
 * Stand-in for the analytics SDK's settings, which can't be had here. It keeps what it is given and
 * logs it; nothing is sent anywhere.
 */
package analytics.sdk.core;

import android.util.Log;

public class DebugConfig {

	static boolean encryptEnabled;
	static boolean debugMode;
	static boolean localLogEnabled;
	static long sendInterval;
	static String deviceId;

	public static void setEncryptEnabled(boolean enabled) {
		encryptEnabled = enabled;
		Log.i("AnalyticsSdk", "encryptEnabled=" + enabled);
	}

	public static void setDebugMode(boolean enabled) {
		debugMode = enabled;
		Log.i("AnalyticsSdk", "debugMode=" + enabled);
	}

	public static void setLocalLogEnabled(boolean enabled) {
		localLogEnabled = enabled;
		Log.i("AnalyticsSdk", "localLogEnabled=" + enabled);
	}

	public static void setSendInterval(long millis) {
		sendInterval = millis;
		Log.i("AnalyticsSdk", "sendInterval=" + millis);
	}

	public static void setDeviceId(String id) {
		deviceId = id;
		Log.i("AnalyticsSdk", "deviceId=" + id);
	}
}
