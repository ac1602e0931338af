/*
 * Wraps one string and forwards it with a key, an optional command and an optional map to
 * StringTransformer.transform; the shorter overloads pass null for omitted arguments.
 */
package app.text;

import java.util.Map;

public class StringProcessor {

	String text;

	public StringProcessor(String str) {
		this.text = str;
	}
	
	public String process(String key) {
		return processWith(key, null);
	}
	
	public String processWith(String key, String command) {
		return processWithOptions(key, command, null);
	}
	
	public String processWithOptions(String key, String command, Map extra) {
		return StringTransformer.transform(text, key, command, extra);
	}
}
