/*
 * Starts or reuses a wallet-transactions request for one account, depending on kind. Kind 0
 * returns the coordinator's pending value while it is set and the coordinator is active; otherwise
 * it replaces coordinator.pending and defers to a second loader of kind 1. That loader marks the
 * coordinator active, sends a WalletTransactionsRequest whose sequence is one above the count
 * cached for the account, and chains handlers bound to the coordinator and its pending object.
 */
package app.core9;

import adapters.DataAdapter;

import app.messages.WalletTransactionsRequest;

import app.signin.TaskRunner;

import app.payment6.EntityId;

import java.util.HashMap;

public final class PaymentAccountLoader implements h90.l {
  public final EntityId accountId;

  public final PaymentCoordinator coordinator;

  public final int kind;

  public PaymentAccountLoader(PaymentCoordinator coordinator, EntityId accountId, int kind) {
    this.kind = kind;
    this.coordinator = coordinator;
    this.accountId = accountId;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        {
          e90.a_2 pending = coordinator.pending;
          if (pending == null || !coordinator.active) {
            coordinator.pending = new da0.d_2();
            pending =
                xa.g_2.n(
                    new n90.h_2(
                        new PaymentAccountLoader(coordinator, accountId, 1), 0));
          }
          return pending;
        }
      default:
        {
          coordinator.active = true;
          HashMap requestCounts = coordinator.cache;
          // Example: no entry for accountId gives 0 + 1 = 1, an entry of 4 gives 5; the map is
          // only read here.
          Long nextCount = (Long) requestCounts.getOrDefault(accountId, 0L) + 1L;
          WalletTransactionsRequest request = new WalletTransactionsRequest();
          request.accountId = accountId;
          request.sequence = nextCount;
          e90.a_2 sent = coordinator.bus.client.send(request);
          e90.a_2 handled = xa.g_2.n(new n90.j_2(sent, new TaskRunner(coordinator, 11), 0));
          e90.a_2 completed = handled.h(new TaskRunner(coordinator.pending, 12));
          return completed.i(new DataAdapter(coordinator.pending, 18));
        }
    }
  }
}
