/*
 * Four theme colors, each with an integer code from 1 to 4.
 */
package app.payment6;

public enum ThemeColor {
    BLACK(1),
    WHITE(2),
    RED(3),
    YELLOW(4);

    private ThemeColor(int code) {
        this.code = code;
    }

    public final int code;
}
