/*
 * Stand-in for the analytics SDK's page tracking, which can't be had here. It keeps the page that
 * is showing and logs each pause and resume; nothing is sent anywhere.
 */
package stats.agent.core;

import android.content.Context;
import android.util.Log;

public class DebugConfig {

	static String resumed;

	public static void onResume(Context context) {
		resumed = context.getClass().getSimpleName();
		Log.i("AnalyticsSdk", "onResume " + resumed);
	}

	public static void onPause(Context context) {
		resumed = null;
		Log.i("AnalyticsSdk", "onPause " + context.getClass().getSimpleName());
	}
}
