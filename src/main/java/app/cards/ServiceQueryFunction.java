/*
 * Looks up an entity id in one of several services held by an AnalyticsRegistry, chosen by kind,
 * and returns the first element of the resulting stream.
 */
package app.cards;

import analytics.tracker.AnalyticsRegistry;
import app.address.AccountStreamFactory;
import app.address.EntryLookup;
import app.address.RecordLoader;
import app.address.SingleValueLookup;
import app.address.TripStreamFactory;
import app.payment6.EntityId;
import app.reactive.functions.Function3;

public final class ServiceQueryFunction implements Function3 {
  public final AnalyticsRegistry services;
  public final int kind;

  public ServiceQueryFunction(AnalyticsRegistry services, int kind) {
    this.kind = kind;
    this.services = services;
  }

  @Override public final Object apply(Object serviceProviderId) {
    EntityId id = (EntityId) serviceProviderId;
    // Kinds 0 to 4 each cast a different registry field to its lookup type; the cast fails if that
    // field holds another type.
    switch (this.kind) {
      case 0:
        return ((EntryLookup) services.certificatePinning)
            .lookup(id)
            .firstElement();
      case 1:
        return ((SingleValueLookup) services.hasher).findFirst(id).firstElement();
      case 2:
        return ((TripStreamFactory)services.snifferFactory).lookup(id).firstElement();
      case 3:
        return ((RecordLoader) services.sniSettings)
            .findRecord(id)
            .firstElement();
      case 4:
        return ((AccountStreamFactory)services.httpRequestData).lookup(id).firstElement();
      // Any kind outside 0 to 4 behaves like kind 2 and queries snifferFactory.
      default:
        return ((TripStreamFactory)services.snifferFactory).lookup(id).firstElement();
    }
  }
}
