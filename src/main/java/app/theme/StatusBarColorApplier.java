/*
 * Paints a status-bar-high strip in one color inside a container on its next pre-draw pass,
 * reusing the container's first child when that child already has exactly that height.
 */
package app.theme;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.util.ViewUtils;

final class StatusBarColorApplier implements ViewTreeObserver.OnPreDrawListener {
	
	final ViewGroup parent;
	final Context context;
	final int color;
	
	StatusBarColorApplier(ViewGroup parent, Context context, int color) {
		this.parent = parent;
		this.context = context;
		this.color = color;
	}
	
	@Override public boolean onPreDraw() {
		// Removing itself first makes it run once; returning false skips this frame so the next
		// one draws the strip.
		parent.getViewTreeObserver().removeOnPreDrawListener(this);
		/* add a holder view */
		View holder = parent.getChildAt(0);
		int systemHeight = ViewUtils.getStatusBarHeight(context);
		int holderHeight = (holder == null ? 0 : holder.getMeasuredHeight());
		// Example: a 24px bar and a 24px first child reuse the child; a missing bar height of 0
		// never reuses and adds a zero-high view.
		boolean reuseHolder = holderHeight == systemHeight && systemHeight > 0;
		if(reuseHolder) {
			holder.setBackgroundColor(color);
		} else {
			holder = new View(context);
			holder.setBackgroundColor(color);
			parent.addView(holder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, systemHeight));
		}
		return false;
	}
}
