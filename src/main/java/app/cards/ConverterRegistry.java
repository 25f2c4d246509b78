package app.cards;

import app.callback2.ConnectionManager2;
import app.grpc.BaseHolder;

import h90.j_2;
import h90.k_2;

import java.util.List;
import java.util.Optional;

/**
 * Function or predicate over payment account values, picked by kind, in the way of CardRuleMapper.
 * Kind 11 maps a payment account holder to its balance (the account's ApiMoney, which the holder's
 * ConnectionManager2 keeps in connectivityGate), as an Optional that is empty when there is none:
 * the top-up screen shows it as the wallet balance, like the connectionStatus kinds of
 * CardRuleMapper for the other providers. Kind 27 turns a list (an order's accepted payment
 * gateways) into a stream of its items, in order.
 * Not derivable from their callers, so they throw: kind 12 (SourceFetcher's other value of the
 * account, the counterpart of CardRuleMapper's poller kinds), kind 0 (the wallet WalletLookup
 * found by id, mapped for DispatchAdapter 28), kind 4 (the test on WalletLookup's fee-adjusted
 * amount) and kind 25 (the payment types of a completed trip turned into TripOptionsRepository's
 * referral code source).
 */
public final class ConverterRegistry implements j_2, k_2 {
    public final int kind;

    public ConverterRegistry(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object obj) {
        switch (kind) {
            case 11:
                return Optional.ofNullable(((ConnectionManager2) ((BaseHolder) obj).value).connectivityGate);
            case 27:
                return e90.l.v((List) obj);
            default:
                throw new UnsupportedOperationException("ConverterRegistry kind " + kind);
        }
    }

    @Override
    public boolean test(Object obj) {
        throw new UnsupportedOperationException("ConverterRegistry kind " + kind);
    }
}
