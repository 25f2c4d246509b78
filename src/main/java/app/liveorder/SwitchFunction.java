/*
 * One Function whose selector picks a case, with the two stored objects, first and second, cast to
 * whatever that case needs. The cases cover wallet transaction bookkeeping, order task and
 * transaction item factories, a type-checked function call, a cached lookup, brand config and
 * location forwarding, favourite address resolution, fee and fare calculation, and progress bars
 * built on RangeState. The two progress cases rely on RepeatAddFunction and ViewValueFunction to
 * fill the RangeState's entries before the value is set and build is called.
 */
package app.liveorder;

import app.messages.Tariff;
import app.messages.BrandConfigUpdatedEvent;
import app.messages.UpdateWalletTransactions;
import app.messages.AddressType;
import app.messages.TripFee;
import app.messages.Fee;
import app.messages.RecentPlace;
import app.messages.FeeValue;
import app.messages.PassengerProfileExtra;
import app.messages.WalletTransactionInfo;

import app.core3.MultiPurposeDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import app.core7.CompositionLocalKey;

import app.payment6.Money;
import app.payment6.Route;
import app.payment6.Currency2;
import app.payment6.PaymentMethod;
import app.payment6.CancelledCompanion;
import app.payment6.Location2;
import app.payment6.EntityId;

import app.core2.CollectionUtils;
import app.ride.FareCalculator;
import app.ride.SwitchComparator;
import app.dispatch.ViewFilters;
import app.data.DefaultEntries;
import app.data.Flags;
import app.progress.RangeState;
import app.fare.FareResult;
import app.address.AddressProvider;
import app.session2.TrackingProcessor;
import app.callbacks3.MultiTypeHolder;
import app.callbacks3.TypeMatcher;
import app.glue.TaggedDelegate;
import events.EventBus;
import app.events.ErrorReporter;
import app.di.providers.MenuCallbackWrapper;
import app.reactive.ValueStream;
import app.util.CallbackList;
import app.lookup.LookupStore;
import app.format.DateFormats;
import app.format.AmountFormatter;
import app.payment.filter.AccountKey;
import listing.TransactionItem;
import app.source.OrderSource;
import app.orders.OrderRef;
import app.callback2.DeferredTask;
import app.task.FlaggedRunnable;
import app.core9.PaymentCoordinator;
import app.tuple.Pair2;

public final class SwitchFunction implements Function {
    /**
     * Values 0 to 9 select a case, and any other value runs the wallet update branch; the meaning
     * of first and second changes with it.
     */
    public final int selector;
    public final Object first;
    public final Object second;

    @Override
    public final Object apply(Object input) {
        Object result = null;
        switch (this.selector) {
            default: {
                PaymentCoordinator coordinator = (PaymentCoordinator) this.first;
                CompositionLocalKey localKey = (CompositionLocalKey) this.second;
                UpdateWalletTransactions update = (UpdateWalletTransactions) input;
                HashMap latestTimestamps = coordinator.latestTimestamps;

                // remember the newest transaction timestamp seen per wallet
                if (update.transactions != null) {
                    EntityId walletId = update.walletId;
                    // Starting from the stored maximum, or 0, means the stored timestamp never
                    // moves backwards; e.g. stored 100 and transactions at 90, 150 and 120 leave
                    // 150.
                    long latest = (Long) latestTimestamps.getOrDefault(walletId, 0L);
                    List transactions = update.transactions;
                    for (Iterator iterator = (transactions == null ? Collections.EMPTY_LIST : transactions).iterator(); iterator.hasNext();) {
                        WalletTransactionInfo transaction = (WalletTransactionInfo) iterator.next();
                        if (transaction.timestamp > latest) {
                            latest = transaction.timestamp;
                        }
                    }
                    latestTimestamps.put(walletId, latest);
                }

                CallbackList updates = coordinator.updates;
                EntityId updatedWalletId = update.walletId;
                // The mapped list is emitted with the wallet id whether or not the timestamp step
                // above ran.
                ArrayList list = CollectionUtils.map(update.transactions, new TypeMatcher(localKey, 5));
                updates.onNext(new Pair2(updatedWalletId, list));
                return Boolean.TRUE;
            }
            case 9: {
                OrderSource orderSource = (OrderSource) this.first;
                OrderRef orderRef = (OrderRef) this.second;
                OrderRef updatedRef = (OrderRef) input;

                // The task is only built and wrapped here; running it is up to whoever receives
                // the FlaggedRunnable.
                final DeferredTask deferredTask = new DeferredTask(3, orderSource, orderRef);
                return new FlaggedRunnable((Runnable)deferredTask);
            }
            case 8: {
                DateFormats dateFormats = (DateFormats) this.first;
                AmountFormatter formatter = (AmountFormatter) this.second;
                AccountKey accountKeyArg = (AccountKey) input;
                return new TransactionItem(accountKeyArg, dateFormats, formatter);
            }
            case 7: {
                Function<Object, Object> function = (Function) this.first;
                Class<?> classType = (Class<?>) this.second;

                // Class.cast throws ClassCastException when input is not an instance of classType
                // and lets null through, so function only sees that type or null.
                final Object castValue = classType.cast(input);
                return function.apply(castValue);
            }
            case 6: {
                LookupStore lookupStore = (LookupStore) this.first;
                String mccMnc = (String) this.second;
                String param = (String) input;
                // The key is the stored mccMnc string; a missing cache entry becomes an empty
                // Optional before it is turned into a ValueStream.
                Optional<Object> optional = Optional.ofNullable(lookupStore.cache.getCached(mccMnc));
                return ValueStream.ofOptional(optional);
            }
            case 5: {
                TaggedDelegate firstArg = (TaggedDelegate) this.first;
                EventBus secondArg = (EventBus)this.second;
                BrandConfigUpdatedEvent brandConfigUpdatedArg = (BrandConfigUpdatedEvent) input;

                ((ValueStream)(firstArg).target).onNext((Object)brandConfigUpdatedArg);

                // The event has already been forwarded to the delegate's stream, whatever happens
                // with the location below.
                ErrorReporter errorReporter = secondArg.errorReporter;
                Location2 location = ((PassengerProfileExtra) errorReporter.extra).lastLocation;
                MenuCallbackWrapper wrapper = errorReporter.wrapper;

                // Only the first known location is stored and emitted: once wrapperMap is set,
                // later events leave it and the callback alone, and a null lastLocation waits for
                // a later event.
                if (wrapper.wrapperMap == null && location != null) {
                    wrapper.wrapperMap = location;
                    ((ValueStream) wrapper.callback).onNext((Object)location);
                }

                return true;
            }
            case 4: {
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.first;
                TrackingProcessor trackingProcessor = (TrackingProcessor)this.second;
                RecentPlace recentPlace = (RecentPlace) input;
                Object arg = (Object) multiTypeHolder.secondary;

                // A place with a favourite type is resolved once: HOME takes the home address and
                // any other type the other address, and clearing favouriteType stops a later call
                // from resolving it again. The same object is changed and returned.
                if (recentPlace.favouriteType != null) {
                    final AddressProvider addressProvider = trackingProcessor.locationState.getCurrent(null);
                    String address = null;

                    if (recentPlace.favouriteType.equals(AddressType.HOME)) {
                        address = addressProvider.homeAddress();
                    } else {
                        address = addressProvider.otherAddress();
                    }

                    recentPlace.customFavouriteType = address;
                    recentPlace.favouriteType = null;
                }

                return recentPlace;
            }
            case 3: {
                Fee fee = (Fee) this.first;
                Money money = (Money) this.second;
                FeeValue feeValue = (FeeValue) input;

                long lNum = ((FeeValue)feeValue).amount;
                double dNum = ((FeeValue)feeValue).percent;
                // The percent is clamped to 0..100 and turned into a fraction, e.g. 150 becomes
                // 1.0 and -5 becomes 0.0.
                dNum = Math.max(0.0, Math.min(100.0, dNum)) / 100.;

                if (dNum >= 0.) {
                    // The fee is the fixed amount plus the rounded share of the base, e.g. amount
                    // 50, percent 10 and base 2000 give 50 + 200 = 250.
                    lNum += Math.round(money.amount.longValue() * dNum);
                }

                // A negative total returns result, which is null, instead of a TripFee.
                if (lNum >= 0.) {
                    CancelledCompanion feeType = fee.type;

                    final Long amount = lNum;
                    final Currency2 currency = money.currency;
                    // The fee is priced in the base money's currency and keeps the original
                    // FeeValue along with the Fee's type and name.
                    final Money feeAmount = new Money(amount, currency);

                    TripFee tripFee = new TripFee();
                    tripFee.type = feeType;
                    tripFee.amount = feeAmount;
                    tripFee.value = feeValue;
                    tripFee.name = fee.name;

                    return tripFee;
                }

                return result;
            }
            case 2: {
                Tariff tariff = (Tariff) this.first;
                List methodList = (List) this.second;
                Object feeValue = (FareResult) input;
                Money total = ((FareResult)feeValue).total;

                // A null total is passed through unchanged.
                if (total != null) {
                    if (CollectionUtils.isEmpty(methodList)) {
                        // Without payment methods the tariff is applied once with no method.
                        Money adjusted = FareCalculator.applyFares(tariff, total, (PaymentMethod)null);
                        total = adjusted;
                    } else {
                        List arrayList = new ArrayList();

                        // Each method gets its own adjusted price and null prices are dropped; the
                        // rest are sorted with SwitchComparator(1), and the first after sorting is
                        // kept.
                        for (PaymentMethod paymentMethod : (List<PaymentMethod>) methodList) {
                            Money money = FareCalculator.applyFares(tariff, total, paymentMethod);
                            if (money != null) {
                                arrayList.add(money);
                            }
                        }

                        Collections.sort((List)arrayList, new SwitchComparator(1));
                        Money adjusted = (Money) CollectionUtils.pickFirst((List)arrayList);
                        total = adjusted;
                    }
                }

                Route route = ((FareResult)feeValue).route;
                boolean hasAutoApply = ((FareResult)feeValue).flag;
                List detailsList = ((FareResult)feeValue).details;
                // The new FareResult carries the adjusted total with the original route, flag and
                // details.
                FareResult fareResult = new FareResult(total, route, hasAutoApply, detailsList);
                return fareResult;
            }
            case 1: {
                MultiPurposeDelegate delegate = (MultiPurposeDelegate) this.first;
                List methodList = (List) this.second;
                DefaultEntries defaultEntries = (DefaultEntries) input;

                long currentTime = System.currentTimeMillis();
                List filters = Collections.singletonList(new ViewFilters(4));

                // A null or empty list returns null, as does any entry that fails the
                // ViewFilters(4) predicate.
                if (methodList != null && !methodList.isEmpty()) {
                    // every entry has to pass all filters
                    for (Object next : methodList) {
                        Iterator filterIterator = filters.iterator();
                        while (filterIterator.hasNext()) {
                            if (!((Predicate)filterIterator.next()).test(next)) {
                                return result;
                            }
                        }
                    }

                    final RangeState rangeState = DefaultEntries.newDefault();
                    final int size = methodList.size();
                    // The 2520 range is split evenly by account count using integer division, e.g.
                    // 3 accounts give segments of 840, while 11 give 229 and leave 1 unused.
                    final int segmentLength = 2520 / size;
                    // RepeatAddFunction adds one entry of segmentLength per account, e.g. three
                    // entries of 840.
                    rangeState.configure(new RepeatAddFunction(size, segmentLength));

                    // Markers sit at the inner segment boundaries, size minus one of them: 3
                    // accounts give 840 and 1680, and a single account gets none.
                    if (size > 1) {
                        final ArrayList<Flags> list = new ArrayList<Flags>();
                        for (int index = 0; index < size - 1; ++index) {
                            list.add(new Flags(segmentLength * (index + 1)));
                        }
                        rangeState.flags = list;
                    }

                    final Iterator accountIterator = methodList.iterator();

                    int progress = 0;
                    // Excluded accounts count as fully done, and the first account that is not
                    // excluded adds its partial share and ends the walk, so later accounts add
                    // nothing. E.g. with 3 accounts, the first excluded and the second at fraction
                    // 0.25: 840 + 210 = 1050.
                    while (accountIterator.hasNext()) {
                        final Account account = (Account)accountIterator.next();
                        if (account.excluded) {
                            progress += segmentLength;
                        } else {
                            if (account.details != null) {
                                progress += (int)(segmentLength * delegate.computeFraction(account.details, currentTime));
                            } else {
                                // An account without details is shown half done.
                                progress += segmentLength / 2;
                            }

                            break;
                        }
                    }

                    // If every account is excluded the value reaches size times segmentLength,
                    // e.g. 2520 for 3 accounts.
                    rangeState.value = progress;

                    return rangeState.build();
                }

                return result;
            }
            case 0: {
                MultiPurposeDelegate delegate = (MultiPurposeDelegate) this.first;
                AccountDetails accountDetails = (AccountDetails) this.second;
                DefaultEntries defaultEntries = (DefaultEntries) input;

                long currentTime = System.currentTimeMillis();
                // The fraction is scaled by 1000 and truncated toward zero, e.g. 0.3756 gives 375,
                // to match the single 1000 entry added by ViewValueFunction(2).
                final int progress = (int)(delegate.computeFraction(accountDetails, currentTime) * 1000.);

                final RangeState rangeState = DefaultEntries.newDefault();
                rangeState.configure(new ViewValueFunction(2));
                rangeState.value = progress;

                return rangeState.build();
            }
        }
    }

    /**
     * Arguments are stored as given; their types are checked only when apply casts them for the
     * selected case.
     */
    public SwitchFunction(final int selector, final Object o, final Object o2) {
        this.selector = selector;
        this.first = o;
        this.second = o2;
    }
}
