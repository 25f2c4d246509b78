/*
 * Maps a list into an event stream. It launches a screen transition with the list through the
 * presenter's paymentService builder and wraps the result in a limiter operator. PaymentCallback
 * uses kind 0 in its loadPaymentMethods stage and kind 1 in its loadIfMatches stage.
 */
package app.wallet.topup;

import app.events3.RxFactory;
import app.factory2.ScreenRouteConsumer;
import app.factory2.ScreenTransitionSupplier;
import app.factory2.ValueMapper;
import builders.ObservableBuilder;
import java.util.List;
import java.util.function.Function;
import mappers.Limiter;
import operators.ObservableOperator;
import pipelines.MappedObservable;
import reactive.EventStream;

// Turns a list into a payment stream of the presenter
public final class OrderListMapper implements Function {
   public final int kind;
   public final NotEnoughFundsPresenter owner;

   public OrderListMapper(NotEnoughFundsPresenter p, int i) {
      this.kind = i;
      this.owner = p;
   }

   @Override
   public final Object apply(Object items) {
      // Kind 0 returns the limited stream directly. Every other kind uses different supplier,
      // consumer and limiter values and then maps the result through ValueMapper as an extra
      // stage.
      switch (this.kind) {
         case 0:
            var presenter = this.owner;
            return RxFactory.assemble(new ObservableOperator(((ObservableBuilder)presenter.paymentService.builder).create(presenter, new ScreenTransitionSupplier(presenter.paymentService, (List)items, 2), new ScreenRouteConsumer(presenter.paymentService, 3)), new Limiter(22), 0));
         default:
            presenter = this.owner;
            EventStream stream = ((ObservableBuilder)presenter.paymentService.builder).create(presenter, new ScreenTransitionSupplier(presenter.paymentService, (List)items, 1), new ScreenRouteConsumer(presenter.paymentService, 2));
            return RxFactory.assemble(new MappedObservable(RxFactory.assemble(new ObservableOperator(stream, new Limiter(21), 0)), new ValueMapper(9), 1));
      }
   }
}
