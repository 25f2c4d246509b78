/*
 * Maps one bus message to a store stream according to eventType: 0 publishes the unread flag of a
 * NotificationCenterUpdateMessage to accountsSubject, 1 maps the messages of a
 * PrioNotificationsMessage to topUpSubject, and any other value wraps a single NotificationMessage
 * in a one-element list and maps it to fineSubject. Both mappings use the key held in
 * accountsCache.dependency, and apply returns true after publishing.
 */
package app.core9;

import app.messages.NotificationCenterUpdateMessage;
import app.messages.NotificationMessage;
import app.messages.PrioNotificationsMessage;

import java.util.Collections;
import java.util.function.Function;

import keys.CompositionLocalKey;

public final class PaymentEventHandler implements Function {
  public final int eventType;
  public final PaymentAccountsStore state;

  public PaymentEventHandler(PaymentAccountsStore state, int eventType) {
    this.eventType = eventType;
    this.state = state;
  }

  @Override
  public Object apply(Object o) {
    switch (eventType) {
    case 0:
      state.accountsSubject.onNext(((NotificationCenterUpdateMessage) o).hasUnreadMessages);
      break;
    case 1:
      state.topUpSubject.onNext(
      app.core2.CollectionUtils.mapMessages(
      ((PrioNotificationsMessage) o).messages, (CompositionLocalKey) state.accountsCache.dependency));
      break;
    default:
      state.fineSubject.onNext(
      app.core2.CollectionUtils.mapMessages(
      Collections.singletonList((NotificationMessage) o), (CompositionLocalKey) state.accountsCache.dependency));
      break;
    }
    return true;
  }
}
