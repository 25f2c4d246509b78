package app.image;

/**
 * Stand-in for an outside image library's fallback value, handed out where no image loader is
 * provided.
 */
public final class ImageFallback {
    public static final ImageFallback INSTANCE = new ImageFallback();

    private ImageFallback() {
    }
}
