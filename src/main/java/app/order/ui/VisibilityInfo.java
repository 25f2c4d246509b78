/*
 * Immutable visible and focused flags, printed in a form such as "visible = true; focused =
 * false".
 */
package app.order.ui;

public final class VisibilityInfo {
    public final boolean visible;
    public final boolean focused;

    public VisibilityInfo(boolean visible, boolean focused) {
        this.visible = visible;
        this.focused = focused;
    }

    @Override
    public final String toString() {
        return "visible = " + visible + "; focused = " + focused;
    }
}
