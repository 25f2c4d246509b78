package providers;

import app.payment6.Location2;
import app.sync.Observable;

/**
 * The device's location as the screens read it: the last fix it knows, and a stream of the fixes
 * that follow. lastLocation is null until a first fix arrives; the waypoint picker and the wallet
 * balance call fall back to no location then.
 */
public interface LocationProvider {
    Location2 lastLocation();

    /** Emits each new fix as a Location2, from the moment of subscribing. */
    Observable locationUpdates();
}
