package graphics;

import unit.Density;
import unit.LayoutDirection;

/**
 * Stand-in for the outside UI toolkit's shape: the outline it has at a size (width and height as
 * float bits, high and low), for a layout direction and density.
 */
public interface Shape {
    ColorUtils createOutline(long size, LayoutDirection layoutDirection, Density density);
}
