package app.image;

/**
 * Stand-in for an outside image library's default preview handler, the value ImageLocals.LOCAL
 * gives when nothing is provided.
 */
public final class ImageDefault {
    public static final ImageDefault INSTANCE = new ImageDefault();

    private ImageDefault() {
    }
}
