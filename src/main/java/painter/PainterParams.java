/*
 * Density, packed size and layout direction a painter draws with.
 */
package painter;

import unit.LayoutDirection;
import unit.ScreenDensity;

public interface PainterParams {
    ScreenDensity getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
