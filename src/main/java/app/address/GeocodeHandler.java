/*
 * Serves as both mapping function and consumer in geocoding chains, reading its collaborators from
 * a shared AddressContext. apply_2 kind 0 loads a Point2 through the TileLookup held by the
 * dispatcher and maps each result through a new handler of kind 2. Any other kind, 2 included,
 * runs a DispatchRunnable on the geocoder for an Address2 and then yields that address. accept
 * logs a dev event for each value it gets.
 */
package app.address;

import app.core9.TaggedDispatcher;
import analytics.EventBase;
import app.payment6.Address2;
import app.payment6.Point2;
import holders.ConfigHolder;
import app.queue.DispatchRunnable;
import map.tiles.TileLookup;
import app.ui6.ActionAdapter;

public final class GeocodeHandler
        implements h90.j_2, h90.f_2 {
    public final int kind;
    public final AddressContext owner;

    @Override
    public void accept(final Object o) {
        // The cast throws ClassCastException for any value that is not an f90.c_2.
        final f90.c_2 disposable = (f90.c_2)o;
        // The switch reads the resolver's kind, not this handler's kind.
        switch (this.owner.resolver.kind) {
            case 0: {
                EventBase.log("DEV_Geo_Geocode_For_Default_Address");
            } break;
            default: {
                EventBase.log("DEV_Geo_Geocode_For_Default_Address");
            } break;
        }
    }

    @Override
    public Object apply_2(final Object o) {
        switch (this.kind) {
            case 0: {
                final Point2 point = (Point2) o;
                final TaggedDispatcher associate = this.owner.service;
                // The cast needs the dispatcher's secondary to be a TileLookup; each loaded value
                // then passes through an ActionAdapter built with code 17 on the dispatcher.
                final e90.g_2 withSuffix = ((TileLookup) associate.secondary).load(point).e(new ActionAdapter(associate, 17));
                final i80.c_2 function3 = j90.f_2.f;
                final p90.q_2 completable = new p90.q_2(withSuffix,function3,1);
                // Kind 2 takes the default branch of apply_2, so each geocoded Address2 is handed
                // to the geocoder step.
                Object obs = xa.g_2.o(completable).f(new GeocodeHandler(this.owner,2));
                return obs;
            }
            default: {
                final Address2 address = (Address2) o;
                final ConfigHolder address2 = this.owner.geocoder;
                // getClass() throws NullPointerException if geocoder is null, before the runnable
                // is built.
                address2.getClass();
                DispatchRunnable completable = new DispatchRunnable(20,address2,address);
                // The address goes both into the runnable and into e90.g_2.j, which is chained
                // after the runnable through d.
                return xa.g_2.n(new n90.g_2(completable,2)).d(e90.g_2.j(address));
            }
        }
    }

    public GeocodeHandler(final AddressContext owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
