package app.customer2;

import java.util.Objects;
import java.util.function.Predicate;

import wallet.WalletRecord;

/**
 * A test picked by kind. Kind 0 finds, among a wallet list, the wallet the wallet screen was opened
 * for: a WalletRecord passes when its walletId equals the presenter's selectedPayment, the id still
 * waiting to be applied. No other kind is explained by its callers, so any other kind throws.
 */
public final class PresenterFilter implements Predicate {
    public final CustomerWalletPresenter presenter;
    public final int kind;

    public PresenterFilter(CustomerWalletPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                return Objects.equals(((WalletRecord) value).walletId, this.presenter.selectedPayment);
            default:
                throw new UnsupportedOperationException("PresenterFilter kind " + this.kind);
        }
    }
}
