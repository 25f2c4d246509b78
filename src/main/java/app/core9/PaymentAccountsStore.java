package app.core9;

import app.messages.ReferenceKind;

import dispatch.DispatchRules;

import app.core7.CompositionLocalKey;

public final class PaymentAccountsStore {
  public final da0.h_2 fineSubject;
  public final da0.h_2 accountsSubject;
  public final messaging.EventBus eventBus;
  public final app.analytics.mapping.UserScreenEventMapper accountsCache;
  public da0.d_2 pendingRequest;
  public final da0.h_2 authorizationSubject;
  public boolean loaded = false;
  /**
   * -1 means no page loaded yet; AccountsSupplier requests only indexes above it.
   */
  public int selectedIndex = -1;
  public final CompositionLocalKey eventDispatcher;
  public final da0.h_2 topUpSubject;
  public final da0.h_2 paymentSubject;

  public PaymentAccountsStore(messaging.EventBus eventBus) {
    fineSubject = new da0.h_2();
    accountsSubject = new da0.h_2();
    authorizationSubject = new da0.h_2();
    paymentSubject = new da0.h_2();
    topUpSubject = new da0.h_2();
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
