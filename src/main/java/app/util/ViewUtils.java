/*
 * View helpers that convert dp to pixels with the system display metrics, look up framework
 * dimension resources by name such as the status bar height, and inflate layouts against a given
 * parent.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View 相关的帮助类
 */
public class ViewUtils {

	/** 根据手机的分辨率将dp 的单位转成为px(像素) */
	public static final int dpToPx(int dp) {
		try {
			// The cast truncates: 3dp at density 2.75 gives 8.25, which becomes 8.
			return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If conversion fails, the unscaled dp value is returned as pixels.
		return dp;
	}
	
	/** 获取状态栏的高度 */
	public static final int getStatusBarHeight(Context context) {
		return getSystemDimension(context, "status_bar_height");
	}

	public static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        // Searches the framework android package; a result of 0 means the name was not found, so
        // the size stays 0.
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        int size = 0;
        if (resourceId > 0) {
            size = resources.getDimensionPixelSize(resourceId);
        }
        return size;
    }
	
	/** 加载一个布局 */
	public static final View inflateLayout(int layoutId, ViewGroup holder) {
		// Uses holder for the layout parameters but does not attach the new view to it.
		return inflateLayoutWithAttach(layoutId, holder, false);
	}
	
	/** 加载一个布局，指定 holder 为 parent 参数 */
	public static final View inflateLayoutWithAttach(int layoutId, ViewGroup holder, boolean attach) {
		// Holder must be non-null because its context supplies the inflater.
		LayoutInflater inflater = LayoutInflater.from(holder.getContext());
		return inflater.inflate(layoutId, holder, attach);
	}
}
