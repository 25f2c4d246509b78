package components;

import app.sync2.PreferenceStore;
import core.CoreServices;
import enumvalue.wrapper.ResultBundle;
import map.tiles.TileLookup;
import app.sync.Scheduler;

/**
 * The part of the app component (AppComponent.zkComponent) that hands screens their shared
 * services: the waypoint picker takes the core services, the tile lookup it geocodes with and the
 * scheduler for location updates; the wallet screen takes the core services, the result bundle and
 * the preference store its payment preferences read. Callers check each result for null.
 */
public interface ZooKeeperFacade {
    CoreServices coreServices();

    TileLookup tileLookup();

    Scheduler scheduler();

    ResultBundle resultBundle();

    PreferenceStore preferenceStore();
}
