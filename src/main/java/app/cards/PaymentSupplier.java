/*
 * Lazily assembles a Maybe pipeline for a payment card when get is called. With a token, it
 * fetches the card's account by id, picks its add-account info with AccountLookup and passes it,
 * together with the token, to a DispatchTask. Without a token it starts from an empty Optional.
 * Either way the result then goes through a TaskRunner and a ConnectionsAccount built from the
 * same services, user, card and money values.
 */
package app.cards;

import analytics.tracker.AnalyticsRegistry;
import app.callback2.ConnectionManager2;
import app.config.DispatchTask;
import app.dispatch2.TaskRunner;
import app.events3.RxFactory;
import app.grpc.ToolbarRightButton;
import app.payment4.PaymentCard;
import app.payment6.EntityId;
import app.payment6.Money;
import app.reactive.MaybeSource;
import app.reactive.operators.MapSource;

import java.util.Collections;
import java.util.Optional;
import java.util.function.Supplier;

public final class PaymentSupplier implements Supplier {
  public final AnalyticsRegistry services;
  public final EntityId userId;
  public final PaymentCard request;
  public final String token;
  public final Money settings;

  public PaymentSupplier(AnalyticsRegistry services, EntityId userId, PaymentCard request,
      Money settings, String token) {
    this.services = services;
    this.userId = userId;
    this.request = request;
    this.settings = settings;
    this.token = token;
  }

  @Override public final Object get() {
    HttpRequest connectionManager = (HttpRequest) this.services.analyticsService;
    ToolbarRightButton card = this.request;
    ConnectionManager2 connection = (ConnectionManager2) card.value;
    // The account id comes from the endpointCache of the card's value.
    EntityId id = (EntityId) connection.endpointCache;
    String token = this.token;
    MaybeSource background;

    // A null token skips the fetch entirely, so the later stages receive Optional.empty.
    if (token == null) {
      background = MaybeSource.just(Optional.empty());
    } else {
      // fetchByIds is given a one-element list, and only its first emission is kept.
      background =
          connectionManager.fetchByIds(Collections.singletonList(id)).firstElement();

      background =
          RxFactory.wrap(new MapSource(background, new AccountLookup(id), 1));

      background =
          RxFactory.wrap(new MapSource(background, new DispatchTask(6, connectionManager, token), 1));
    }

    MaybeSource result =
        RxFactory.wrap(new MapSource(background, new TaskRunner(this.services, this.userId, card, this.settings, 2), 0));

    result =
        RxFactory.wrap(new MapSource(result, new ConnectionsAccount(this.services, this.userId, card, this.settings, token, 0), 0));

    return result;
  }
}
