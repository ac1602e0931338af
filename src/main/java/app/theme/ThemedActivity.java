/*
 * Base activity that colors the action bar, stretches content under the status bar and tints that
 * bar, using separate routes for Lollipop and newer and for KitKat. The shared static colors are
 * read by the instance methods and by the static helpers, which other activities can also call.
 * Titles are always redrawn in titleColor, and the home button closes the activity.
 */
package app.theme;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import app.util.ViewUtils;

/**
 * 默认的 Activity 基类
 */
public class ThemedActivity extends Activity {

	public static int whiteColor = 0xFFFFFFFF;
	public static int actionBarColor = 0xFF0091EA;
	/**
	 * Copies whiteColor when the class loads, so later changes to whiteColor do not change it.
	 */
	public static int titleColor = whiteColor;

	public static void setStatusBarColor(Activity act, int color) {
		if(act == null) {
			return;
		}
		// Without a visible action bar the status bar becomes transparent, so content laid out
		// underneath shows through.
		if(act.getActionBar() == null || !act.getActionBar().isShowing()) {
			color = Color.TRANSPARENT;
		}
		/*
		 * Android 5.0 以上系统, 支持修改状态栏的颜色
		 */
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = act.getWindow();
			window.setStatusBarColor(color);
		}
		/*
		 * Android 4.4 以上系统, 支持透明状态栏, 需要另外绘制状态栏背景
		 */
		else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Context context = act.getApplicationContext();
			// KitKat cannot tint the bar itself, so a pre-draw listener on the content root adds a
			// colored strip once the layout has been measured.
			ViewGroup rootView = act.findViewById(android.R.id.content);
			ViewTreeObserver observer = rootView.getViewTreeObserver();
			observer.addOnPreDrawListener(new StatusBarColorApplier(rootView, context, color));
		}
	}
	
	public static void setLayoutFullscreen(Activity act) {
		Window window = act.getWindow();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Android 5.x+ 使用 setStatusBarColor 来设置状态栏颜色
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
			// Android 4.4 使用透明状态栏效果
			window.addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
					// 导航栏同样透明
					| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
			);
		}
		// Both KitKat and newer lay content out beneath the status bar; the stable flag keeps
		// insets fixed while system bars show or hide.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// 全屏布局，内容延伸到状态栏下方
			View decorView = act.getWindow().getDecorView();
			decorView.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
	}
	
	/**
	 * Colors the bar only when it exists and is showing, so a hidden or missing bar is left alone.
	 */
	public void applyActionBarColor(Activity act) {
		ActionBar actionBar = act.getActionBar();
		if(actionBar != null && actionBar.isShowing()) {
			// 设置标题 ActionBar 的背景颜色
			ColorDrawable actionColor = new ColorDrawable(actionBarColor);
			actionBar.setBackgroundDrawable(actionColor);
		}
	}
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		applyActionBarColor(this);
		super.onCreate(savedInstanceState);
		/* 全屏布局，内容延伸到状态栏下方 */
		setLayoutFullscreen(this);
		/* 设置状态栏颜色 */
		setStatusBarColor(this, actionBarColor);
		/* 标题 ActionBar 的阴影，并隐藏图标 */
		ActionBar actionBar = getActionBar();
		if(actionBar != null) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// Elevation takes pixels, so 4dp is scaled by the system display density first.
				actionBar.setElevation(ViewUtils.dpToPx(4));
			}
			actionBar.setLogo(new ColorDrawable());
		}
	}
	
	/**
	 * The color argument is ignored and titleColor is always passed, so every title follows the
	 * shared static color.
	 */
	@Override protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, titleColor);
	}
	
	@Override protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		/* 更改默认 ActionBar 标题 */
		onTitleChanged(getTitle(), titleColor);
	}
	
	@Override protected void onStart() {
		super.onStart();
	}
	
	@Override public void onResume() {
		super.onResume();
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		/* 左上角的图标动作 */
		if (item.getItemId() == android.R.id.home) {
			// The up button finishes this activity instead of navigating to a parent activity.
			finish(); return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override public void onPause() {
		super.onPause();
	}
}
