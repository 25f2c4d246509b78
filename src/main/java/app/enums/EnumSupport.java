package app.enums;

/**
 * Maps a redaction level to the branch a message printer takes: 0 prints the value, 1 prints the
 * placeholder. Any other level gives -1, which printers treat as a broken enum switch.
 */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(int level) {
        return level == 0 || level == 1 ? level : -1;
    }
}
