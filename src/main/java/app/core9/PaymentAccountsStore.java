/*
 * Holds notification state and streams and registers itself on the event bus at construction:
 * events 1979, 1980 and 1976 go to PaymentEventHandler kinds 0, 1 and 2, and a NOTIFICATION
 * reference listener goes through DispatchRules. AccountsSupplier reads loaded, selectedIndex and
 * pendingRequest here to decide whether to start a page query, and writes pendingRequest when it
 * does.
 */
package app.core9;

import app.messages.ReferenceKind;

import dispatch.DispatchRules;

import keys.CompositionLocalKey;

public final class PaymentAccountsStore {
  public final subjects.CallbackList fineSubject;
  public final subjects.CallbackList accountsSubject;
  public final messaging.EventBus eventBus;
  public final app.analytics.mapping.UserScreenEventMapper accountsCache;
  public da0.d_2 pendingRequest;
  public final subjects.CallbackList authorizationSubject;
  public boolean loaded = false;
  /**
   * Starting at -1 lets index 0 count as beyond the loaded index in AccountsSupplier.
   */
  public int selectedIndex = -1;
  public final CompositionLocalKey eventDispatcher;
  public final subjects.CallbackList topUpSubject;
  public final subjects.CallbackList paymentSubject;

  public PaymentAccountsStore(messaging.EventBus eventBus) {
    fineSubject = new subjects.CallbackList();
    accountsSubject = new subjects.CallbackList();
    authorizationSubject = new subjects.CallbackList();
    paymentSubject = new subjects.CallbackList();
    topUpSubject = new subjects.CallbackList();
    accountsCache = new app.analytics.mapping.UserScreenEventMapper(2);
    eventDispatcher = new CompositionLocalKey(4);
    (this.eventBus = eventBus)
    .addHandler(
    1979,
    new PaymentEventHandler(this, 0));
    eventBus
    .addHandler(
    1980,
    new PaymentEventHandler(this, 1));
    eventBus
    .addHandler(1976, new PaymentEventHandler(this, 2));
    eventBus
    .addReferenceListener(
    ReferenceKind.NOTIFICATION,
    new DispatchRules(this, 18));
  }
}
