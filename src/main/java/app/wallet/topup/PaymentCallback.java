/*
 * The kind selects which step this callback plays in the presenter's top-up chain. Kinds 0 to 3
 * are the mapping stages, run in that order on the pending payment. Kind 4 receives the result and
 * kind 5 receives failures. The presenter must be initialized first, since each step reads its
 * gateway, paymentService or logger.
 */
package app.wallet.topup;

import app.cards.WalletLookup;
import app.core2.MatchPredicate;
import app.events3.RxFactory;
import app.factory2.ScreenRouteConsumer;
import app.factory2.ToBottomTransitionSupplier;
import app.messages.PaymentMethod3;
import app.payment.PaymentMethodInfo;
import builders.ObservableBuilder;
import functions.Consumer2;
import functions.Function3;
import mappers.Limiter;
import operators.ObservableOperator;
import reactive.EventStream;

// Presenter callbacks for top-up and payment
public final class PaymentCallback implements Function3, Consumer2 {
   public final int kind;
   public final NotEnoughFundsPresenter owner;

   public PaymentCallback(NotEnoughFundsPresenter p, int index) {
      this.kind = index;
      this.owner = p;
   }

   @Override
   public void accept(Object error) {
      // Kind 4 gets the chain's Boolean result, stores it on the presenter and closes the screen
      // only on true; a null result would fail when unboxed.
      switch (this.kind) {
         case 4:
            Boolean succeeded = (Boolean)error;
            this.owner.topUpSucceeded = succeeded;
            if (succeeded)
               this.owner.finish2();
            break;
         // Any other kind, which onAction passes as 5 for errors, logs the throwable.
         default:
            Throwable failure = (Throwable)error;
            this.owner.logger.logError("Error on topUp wallet.", failure);
      }
   }

   @Override
   public Object apply(Object arg) {
      switch (this.kind) {
         case 0:
            return this.owner.gateway.ensureCardLoaded((PaymentMethodInfo)arg);
         case 1:
            return this.owner.gateway.loadPaymentMethods((PaymentMethodInfo)arg, new OrderListMapper(this.owner, 0));
         // Kind 2 hands the payment to WalletLookup.loadIfMatches with a presenter predicate and
         // the kind 1 list mapper.
         case 2: {
            MatchPredicate predicate = new MatchPredicate(this.owner, 15);
            OrderListMapper mapper = new OrderListMapper(this.owner, 1);
            return WalletLookup.loadIfMatches((PaymentMethodInfo)arg, predicate, mapper);
         }
         // The last stage takes the coupon route when the status equals BY_COUPON and the regular
         // route otherwise. The two routes differ only in their supplier and consumer kinds and
         // their limiter value.
         default:
            EventStream result;
            if (((PaymentMethodInfo)arg).status.equals(PaymentMethod3.BY_COUPON)) {
               result = RxFactory.assemble(new ObservableOperator(((ObservableBuilder)this.owner.paymentService.builder).create(this.owner, new ToBottomTransitionSupplier(this.owner.paymentService, (PaymentMethodInfo)arg, 1), new ScreenRouteConsumer(this.owner.paymentService, 1)), new Limiter(20), 0));
            } else {
               result = RxFactory.assemble(new ObservableOperator(((ObservableBuilder)this.owner.paymentService.builder).create(this.owner, new ToBottomTransitionSupplier(this.owner.paymentService, (PaymentMethodInfo)arg, 0), new ScreenRouteConsumer(this.owner.paymentService, 0)), new Limiter(19), 0));
            }

            return result;
      }
   }
}
