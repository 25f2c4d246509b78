package painter;

import unit.Direction;
import unit.ScreenDensity;

/**
 * Density, size and layout direction that a draw scope exposes.
 */
public interface PainterParams {
    ScreenDensity getDensity();

    long getSize();

    Direction getLayoutDirection();
}
