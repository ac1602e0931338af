/*
 * Stand-in for the analytics SDK, which can't be had here. It keeps what it is given and logs it;
 * nothing is sent anywhere.
 */
package analytics.sdk.core;

import android.content.Context;
import android.util.Log;

public class AnalyticsSdk {

	static Context context;
	static String appKey;
	static String channel;

	public static void start(Context context, String appKey) {
		AnalyticsSdk.context = context;
		AnalyticsSdk.appKey = appKey;
		Log.i("AnalyticsSdk", "start appKey=" + appKey);
	}

	public static void setChannel(String channel) {
		AnalyticsSdk.channel = channel;
		Log.i("AnalyticsSdk", "channel=" + channel);
	}
}
