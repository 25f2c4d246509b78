/*
 * Serves two mapping jobs over a PaymentAccountsStore, chosen by the kind fixed at construction.
 */
package app.address;

import app.core9.AccountsSupplier;
import app.core9.PaymentAccountsStore;
import app.events3.RxFactory;
import mapping.ValueMapper;
import app.messages.GetNotificationResponse;
import app.messages.NotificationMessage;
import reactive.OptionalResult;
import results.EmptyResult;
import tasks.CallableTask;
import transform.MessageConverter;

public final class ValueLookup implements ValueMapper {

   public final PaymentAccountsStore source;
   public final int kind;

   @Override
   public final Object apply(final Object input) {
      int kind = this.kind ;
      // Every nonzero kind treats the input as a GetNotificationResponse and converts its message,
      // giving an empty optional when the message is null.
      if (kind != 0) {
          final GetNotificationResponse response = (GetNotificationResponse) input;

          NotificationMessage message = response.message;
          OptionalResult result;
          if (message != null) {
             result = OptionalResult.of(MessageConverter.convert(message));
          } else {
             result = RxFactory.assembleOptional(EmptyResult.INSTANCE);
          }
          return result;
      }
      // Kind 0 expects an Integer, builds an AccountsSupplier over the store with that limit, and
      // wraps it in a CallableTask assembled by RxFactory.
      final Integer limit = (Integer) input;

      final AccountsSupplier supplier = new AccountsSupplier(source, limit);
      return RxFactory.assembleTask(new CallableTask(supplier, 0));
   }

    public ValueLookup(PaymentAccountsStore source, int kind) {
	super();
	this.kind = kind;
	this.source = source;
    }

}
