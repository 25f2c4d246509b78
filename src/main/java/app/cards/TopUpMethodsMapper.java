/*
 * Collects server endpoints into a shared list through accept. apply ignores its own argument and
 * reduces that list to one top-up method.
 */
package app.cards;

import app.messages.PaymentMethod3;
import app.reactive.Observable;
import app.reactive.functions.Consumer2;
import app.reactive.functions.Function3;
import endpoints.ServerEndpoint;

import java.util.List;

public final class TopUpMethodsMapper implements Function3<List<ServerEndpoint>, Observable<PaymentMethod3>>,
    Consumer2<ServerEndpoint> {

  public final List methods;

  public TopUpMethodsMapper(List methods) {
    this.methods = methods;
  }

  @Override public void accept(ServerEndpoint method) {
    methods.add(method);
    return;
  }

  @Override public Observable<PaymentMethod3> apply(List list) {
    PaymentMethod3 fallback = null;
    List methods = this.methods;
    // No collected methods is an error: the Observable fails with IllegalArgumentException instead
    // of emitting.
    if (methods.isEmpty()) {
      Observable<?> illegalArg = Observable.error(new IllegalArgumentException("Empty topUp methods."));
      return (Observable<PaymentMethod3>) illegalArg;
    }
    // Exactly one entry is emitted as is; with two or more, the null fallback is passed to
    // Observable.just.
    if (methods.size() == 1) {
      fallback = (PaymentMethod3) methods.get(0);
    }
    return Observable.just(fallback);
  }
}
