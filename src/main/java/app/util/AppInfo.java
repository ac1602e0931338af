/*
 * Reads the running app's own version name, version code and one string meta-data value through
 * PackageManager, returning a fallback instead of throwing on failure.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用包信息
 */
public class AppInfo {
	
	/** 获取版本名称 */
	public static final String getVersionName(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			String packName = context.getPackageName();
			PackageInfo pi = pm.getPackageInfo(packName, 0);
			// Any failure, including a package lookup error, returns null instead.
			return pi.versionName;
		} catch (Exception e) {
			return null;
		}
	}
	
	/** 获取版本号 */
	public static final int getVersionCode(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			String packName = context.getPackageName();
			PackageInfo pi = pm.getPackageInfo(packName, 0);
			return pi.versionCode;
		} catch (Exception e) {
			// Failures print the stack trace and fall through to the fallback code 0.
			e.printStackTrace();
		}
		return 0;
	}
	
	/** 获取元数据 */
	public static final String getMetaData(Context context, String key) {
		String value = null;
		try {
			// 获得包名
			String pkg = context.getPackageName();
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkg, PackageManager.GET_META_DATA);
			// When there is no meta-data bundle, the resulting exception is caught and value stays
			// null; a missing key also gives null.
			value = info.metaData.getString(key);
		} catch (Exception e) {
			e.getMessage();
		}
		return value;
	}
}
