package decorations;

/**
 * Draws a route line dashed, in the line style of the line it decorates.
 */
public final class DashDecoration implements RouteDecoration {
    public final Object lineStyle;

    public DashDecoration(Object lineStyle) {
        this.lineStyle = lineStyle;
    }
}
