/*
 * Does text substitution: one key is swapped for a command, then each entry of an optional map is
 * applied in the map's iteration order, with later entries working on the already replaced text.
 */
package app.text;

import java.util.Map;

public class StringTransformer {

	/**
	 * Replaces each occurrence of key with command, or removes it where command is null; then does
	 * the same for each key-to-value entry of extra, where extra is given.
	 */
	public static String transform(String text, String key, String command, Map extra) {
		// text and key must not be null.
		String result = text.replace(key, command == null ? "" : command);
		if (extra != null) {
			for (Object entry : extra.entrySet()) {
				Map.Entry pair = (Map.Entry) entry;
				Object value = pair.getValue();
				// Each entry reuses the key step with no map; a null key becomes the text "null".
				result = transform(result, String.valueOf(pair.getKey()), value == null ? null : String.valueOf(value), null);
			}
		}
		return result;
	}
}
