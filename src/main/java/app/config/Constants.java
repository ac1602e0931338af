/*
 * Holds two mutable static settings, set once in a static initialiser.
 */
package app.config;

public abstract class Constants {

	public static String label;
	public static boolean enabled;
	static {
		label = "2";
		enabled = false;
	}
}
