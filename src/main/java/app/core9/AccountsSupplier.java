/*
 * Supplies, on each get(), either the store's in-flight page request or a newly started query for
 * the page at accountIndex, chained through handlers bound to the store. A query is started only
 * while the store is not loaded and the requested index lies beyond store.selectedIndex. The new
 * pending object is written to the store before the query is built, so later calls can find and
 * share it. In every other case the result is built from n90.k_2.a.
 */
package app.core9;

import adapters.DataAdapter;

import app.messages.ClientNotificationsRequest;

import app.customer2.ListenerAdapter;

import passenger.creditcard.CardStepFunctions;

public final class AccountsSupplier implements h90.l {
  public final int accountIndex;
  public final PaymentAccountsStore accountsState;

  public AccountsSupplier(PaymentAccountsStore accountsState, int accountIndex) {
    this.accountsState = accountsState;
    this.accountIndex = accountIndex;
  }

  @Override
  public Object get() {
    PaymentAccountsStore store = accountsState;
    if (!store.loaded) {
      int loadedIndex = store.selectedIndex;
      int requestedIndex = accountIndex;
      // Example: with selectedIndex at its initial -1 and accountIndex 0, 0 > -1 so page 0 is
      // requested; with selectedIndex 0 and accountIndex 0 nothing is fetched.
      if (requestedIndex > loadedIndex) {
        da0.d_2 pending = store.pendingRequest;
        if (pending != null) {
          Object observers = pending.a.get();
          da0.c_2[] terminated = da0.d_2.e;
          if (observers != terminated || pending.c != null) {
            da0.d_2 current = store.pendingRequest;
            // A request that has not terminated yet is shared with the caller.
            if (current.a.get() != terminated || current.c == null) {
              return store.pendingRequest;
            }
          }
        }
        // Assigned before the chain is built so the error forwarder below is bound to this new
        // object, and so later get() calls see it.
        store.pendingRequest = new da0.d_2();
        messaging.EventBus eventBus = store.eventBus;
        Integer page = requestedIndex;
        ClientNotificationsRequest request = new ClientNotificationsRequest();
        request.page = page;
        e90.t_2 response = eventBus.client.query(request);
        DataAdapter errorForwarder = new DataAdapter(store.pendingRequest, 18);
        e90.t_2 withErrors = xa.g_2.q(new s90.e_2(response, errorForwarder, 1));
        ListenerAdapter resultHandler = new ListenerAdapter(store, requestedIndex, 5);
        e90.t_2 handled = xa.g_2.q(new s90.e_2(withErrors, resultHandler, 3));
        CardStepFunctions completion = new CardStepFunctions(9);
        return xa.g_2.n(new n90.a_2(7, handled, completion));
      }
    }
    // Reached when the store is loaded or the requested index is not beyond the loaded one.
    return xa.g_2.n(n90.k_2.a);
  }
}
