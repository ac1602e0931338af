/*
 * Starts an activity for a URI string carried as intent data only; null or empty strings do
 * nothing, and launch errors are printed rather than thrown.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Intent 工具类
 */
public final class IntentUtils {

	public static final void openUri(Context context, String uri) {
		if(!TextUtils.isEmpty(uri)) {
			try {
				Intent intent = new Intent();
				intent.setData(Uri.parse(uri));
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
