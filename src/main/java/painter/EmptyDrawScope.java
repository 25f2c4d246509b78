/*
 * Fallback painter parameters: a shared instance reporting a fixed density with both values 1,
 * left-to-right layout and the unspecified-size marker, used as the initial scopeSource of
 * LayoutScope.
 */
package painter;

import unit.LayoutDirection;
import unit.FixedDensity;
import unit.ScreenDensity;

public final class EmptyDrawScope implements PainterParams {
    public static final EmptyDrawScope INSTANCE = new EmptyDrawScope();
    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
    public static final FixedDensity DEFAULT_DENSITY = new FixedDensity(1.0f, 1.0f);

    @Override
    public final ScreenDensity getDensity() {
        return DEFAULT_DENSITY;
    }

    @Override
    public final long getSize() {
        // sentinel value for an unspecified size
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }
}
