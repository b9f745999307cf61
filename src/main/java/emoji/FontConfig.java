/*
 * Holds the FontRequestLoader used to load the emoji font.
 */
package emoji;

public class FontConfig {
    public final FontRequestLoader loader;

    public FontConfig(FontRequestLoader loader) {
        this.loader = loader;
    }
}
