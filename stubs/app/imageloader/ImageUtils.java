package app.imageloader;

/** Stand-in (image-loading library): the builder that main-thread callers make cache keys with. */
public final class ImageUtils {
    public static final StringBuilder keyBuilder = new StringBuilder();

    private ImageUtils() {
    }
}
