package dispatch;

import app.core9.PaymentAccountsPresenter;
import app.core9.PaymentAccountsStore;
import app.messages.ApiDisposeObject;

import java.util.function.Consumer;

/**
 * The disposal listener that the payment account holders register on the event bus, picked by
 * kind. Each kind passes the id of the disposed server object on to the subject that its holder's
 * readers take ids from: kind 18 the store's authorizationSubject (disposed notifications), kind 19
 * the presenter's doneSubject (disposed payment accounts).
 */
public final class DispatchRules implements Consumer {
  public final Object owner;
  public final int kind;

  public DispatchRules(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void accept(Object o) {
    ApiDisposeObject disposed = (ApiDisposeObject) o;
    switch (kind) {
      case 18:
        ((PaymentAccountsStore) owner).authorizationSubject.onNext(disposed.objectId);
        break;
      case 19:
        ((PaymentAccountsPresenter) owner).doneSubject.onNext(disposed.objectId);
        break;
      default:
        throw new IllegalStateException("No disposal rule for kind " + kind);
    }
  }
}
