package s6;

/**
 * Plain stand-in for the emoji library's shrunk configuration (outside code): the emoji set up
 * with the font its loader fetches.
 */
public class FontEmojiConfig {
    public final FontRequestLoader loader;

    public FontEmojiConfig(FontRequestLoader loader) {
        this.loader = loader;
    }
}
