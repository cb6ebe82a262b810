/*
 * Builds one PreferenceStore when this class first initializes.
 */
package app.mjpeg;

public abstract class PrefsHolder {
    public static final PreferenceStore store = new PreferenceStore();
}
