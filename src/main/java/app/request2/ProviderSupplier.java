/*
 * Produces a place-lookup stream for one location, and kind chooses the route. Kind 0 fetches from
 * the owner's primary source and maps the results with ValueMapper(22). Kind 1 returns that same
 * fetch unmapped. Any other kind loads through the owner's timeout loader and maps with a
 * LocationMapper that holds the same location.
 */
package app.request2;

import app.customer2.LocationMapper;
import app.dispatch9.TaggedDispatcher;
import app.factory2.ValueMapper;
import app.payment6.Location2;
import app.places.PlaceSource;
import app.placesdata.DefaultPlaceSource;
import e90.t_2;
import h90.l;
import s90.i_2;

public final class ProviderSupplier implements l {
   public final Location2 input;
   public final int kind;
   public final TaggedDispatcher owner;


   public ProviderSupplier(TaggedDispatcher owner, Location2 input, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.input = input;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         // primary is cast to DefaultPlaceSource, so any other source type fails here with
         // ClassCastException.
         t_2 places = ((DefaultPlaceSource)(PlaceSource)this.owner.primary).fetch(this.input);
         ValueMapper valueMapper = new ValueMapper(22);
         return xa.g_2.q(new i_2(places, valueMapper, 1));
      case 1:
         return ((DefaultPlaceSource)(PlaceSource)this.owner.primary).fetch(this.input);
      default:
         TaggedDispatcher dispatcher = this.owner;
         Location2 location = this.input;
         t_2 loaded = dispatcher.loadWithTimeout(location);
         LocationMapper locationMapper = new LocationMapper(location, 2);
         return xa.g_2.q(new i_2(loaded, locationMapper, 1));
      }
   }
}
