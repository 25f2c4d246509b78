package repository;

import app.core9.PaymentCoordinator;

/**
 * The transactions screen's data: local is the transactions state the screen filters and shows
 * (its initial value and updates), remote the payments API that loads an entity's transactions.
 * CustomerSelectionPresenter (mode 1) reaches it as the source of its CouponService.
 */
public final class TransactionsRepository {
    public final PaymentCoordinator remote;
    public final history.TransactionsState local;

    public TransactionsRepository(PaymentCoordinator remote, history.TransactionsState local) {
        this.remote = remote;
        this.local = local;
    }
}
