package app.dispatch5;

import callbacks.LogAction;
import cards.ValueCombiner;
import app.cards.WalletLookup;
import chains.ChainOperator;
import checks.Condition;
import app.payment6.EntityId;
import factory.ValueMapper;
import filters.ValueOperator;
import helpers.FunctionConstants;
import logging.Logger2;
import mappers.PassThrough;
import mappings.MapOperator;
import operators.FallbackOperator;
import reactive.Outcome;
import reactive.Result;
import reactive.Stream;
import relay.StateRelay;
import app.events3.RxFactory;
import app.dispatch9.TaggedDispatcher;
import wallet.TripContext;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Loads information about the active trip
 */
public final class ActiveTripLoader {

    /** Logger instance */
    public static final Logger2 LOG = Logger2.forClass(ActiveTripLoader.class);

    /** The wallet repository */
    public final TripContext repository;
    /** The order service */
    public final TaggedDispatcher orderService;
    /** The wallet lookup */
    public final WalletLookup tripService;

    /** Create a new trip loader instance */
    public ActiveTripLoader(TripContext walletRepository,
                            TaggedDispatcher order, WalletLookup service) {
        repository = walletRepository;
        orderService = order;
        tripService = service;
    }

    /**
     * Load the current trip
     * @return the combined wallet and order result
     */
    public final Result loadDefault() {
        // Wallet info gets an empty Optional default and orders an empty list, so each side of the
        // zip has a value to combine.
        StateRelay source = (StateRelay) repository.store.relay;
        PassThrough walletMapper = new PassThrough(16);
        Result walletInfo = RxFactory.wrapResult(new MapOperator(source, walletMapper, 3)).orDefault(Optional.empty());
        Result activeOrders = orderService.fetchResult();
        ValueMapper ordersMapper = new ValueMapper(23);
        // The two inputs are zipped by the combiner, then mapped by the identity function.
        return Result.zip(walletInfo,
                RxFactory.wrapResult(new MapOperator(activeOrders, ordersMapper, 3)).orDefaults(new List[]{Collections.EMPTY_LIST}),
                new ValueCombiner(23)).map(FunctionConstants.IDENTITY);
    }

    /**
     * Load trip with specified id
     * @param id the id of the trip wallet
     * @return mapped trip instance
     */
    public final Result loadTrip(EntityId id) {
        // A null id means no specific trip, so the default wallet and active orders are loaded
        // instead.
        if (id == null) {
            // Proxy execution to the basic loader
            return loadDefault();
        }
        Stream walletInfo = tripService.findWalletById(id);
        ValueCombiner tripResult = new ValueCombiner(3);
        Stream mapped = RxFactory.wrap(new ValueOperator(walletInfo, tripResult, 0));
        // Logging sits before the fallback step, so it sees the error from the wallet lookup
        // itself.
        Stream logged = mapped.doOnError(new LogAction(LOG, 18));
        Condition defaultValue = FunctionConstants.ALWAYS;
        Outcome outcome = RxFactory.wrap(new FallbackOperator(logged, defaultValue, 1)).orElse(Collections.EMPTY_LIST);
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 1);
        // The chain continues in a CallbackDispatcher constructed with this loader.
        return RxFactory.wrapResult(new ChainOperator(2, outcome, dispatcher));
    }
}
