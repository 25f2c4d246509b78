package app.selection;

import java.util.function.Function;

import wallet.WalletRecord;

/**
 * A function picked by kind. Kind 10 gives a wallet's id: the wallet screen, having found among
 * the wallet list the wallet it was opened for, maps it to its walletId to select it
 * (CheckoutFunctions). No other kind is explained by its callers, so any other kind throws.
 */
public final class WalletIdMapper implements Function<Object, Object> {
    public final int kind;

    public WalletIdMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 10:
                return ((WalletRecord) value).walletId;
            default:
                throw new UnsupportedOperationException("WalletIdMapper kind " + this.kind);
        }
    }
}
