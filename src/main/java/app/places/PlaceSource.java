package app.places;

import app.payment6.Location2;
import e90.t_2;

/**
 * A source of the places around a location. Callers subscribe to the single that fetch returns to
 * get the places once; the source decides where they come from.
 */
public interface PlaceSource {
    t_2 fetch(Location2 location);
}
