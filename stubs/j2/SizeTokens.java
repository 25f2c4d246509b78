package j2;

/**
 * Stand-in for the shrunk Compose size tokens (outside code): DEFAULT is the size, in dp, an icon
 * takes when its painter gives no usable size of its own, the same 24 the app's Dimens.iconSize
 * holds.
 */
public final class SizeTokens {
    public static final float DEFAULT = 24.0f;

    private SizeTokens() {
    }
}
