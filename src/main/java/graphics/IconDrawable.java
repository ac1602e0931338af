/*
 * Wraps a bitmap as a drawable that reports sizePx as both its intrinsic width and height and
 * tints every non-transparent pixel with one color, so layouts size it by sizePx rather than by
 * the bitmap.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;

/**
 * An image's shape shown as a square of a fixed size, painted in one color.
 */
public class IconDrawable extends BitmapDrawable {

	private final int sizePx;

	/**
	 * Package-private, so it is built only from within graphics.
	 */
	IconDrawable(Resources res, Bitmap bitmap, int color, int sizePx) {
		super(res, bitmap);
		this.sizePx = sizePx;
		// The image's own colors give way to color wherever the image is not transparent.
		setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
		setBounds(0, 0, sizePx, sizePx);
	}

	@Override public int getIntrinsicWidth() {
		return sizePx;
	}

	@Override public int getIntrinsicHeight() {
		return sizePx;
	}
}
