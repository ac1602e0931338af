/*
 * Creates AlertDialog builders that use the light device-default theme for a given context.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * AlertDialog 工厂
 */
public final class AlertDialogFactory {
	
	public static final AlertDialog.Builder createDialogBuilder(Context context) {
		return new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
	}
}
