/*
 * Function over a network client and a region info response whose branch is picked by kind, which
 * the constructor fixes: the two-argument constructor sets kind 0 and the one taking a Money sets
 * kind 1.
 */
package app.dispatch5;

import app.core2.CollectionUtils;
import app.payment6.Money;
import app.payment.form.MappingFunction;
import functions.Function3;
import app.list.ItemListState;
import app.messages.RegionInfoResponse;
import network.NetworkClient;

public final class StatusFunction implements Function3 {
    public final NetworkClient store;
    public final RegionInfoResponse config;
    public final int kind;

    public StatusFunction(NetworkClient client, Money price, RegionInfoResponse response) {
        kind = 1;
        this.store = client;
        this.config = response;
    }

    public StatusFunction(NetworkClient client, RegionInfoResponse response) {
        kind = 0;
        this.store = client;
        this.config = response;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: {
                String code = config.applePayInfo.id;
                throw null;
            }
            // Kind 1 expects an ItemListState input and maps its items before reading the Apple
            // Pay id; kind 0 ignores the input.
            default: {
                ItemListState state = (ItemListState) o;
                CollectionUtils.map(state.items, new MappingFunction(28));
                String code = config.applePayInfo.id;
                throw null;
            }
        }
    }
}
