package popup;

import layout.PlacedCoordinates;

/**
 * Works out the bounds a context menu is anchored to, in the given coordinates.
 */
public interface PositionCalculator {
    Object invoke(PlacedCoordinates coordinates);
}
