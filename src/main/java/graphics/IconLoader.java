/*
 * Opens a raw resource, decodes it with BitmapFactory and hands the bitmap to IconDrawable,
 * closing the stream whether decoding succeeds or throws.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads raw image resources as icons.
 */
public final class IconLoader {

	/** Loads the raw image rawId as a sizePx square icon painted in color. */
	public static IconDrawable loadIcon(Resources res, int rawId, int color, int sizePx) {
		InputStream in = res.openRawResource(rawId);
		try {
			return new IconDrawable(res, BitmapFactory.decodeStream(in), color, sizePx);
		} finally {
			// A failed close is printed, not thrown, so it never hides the returned icon or an
			// earlier exception.
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
