/*
 * Bundles many small callbacks into one class, and the id given at construction picks which branch
 * each interface method runs. accept reports app-update analytics events or logs errors. apply
 * either filters a collection against another or removes matching items from a copied list. test
 * checks a flag or a payment gateway. map does most of the work, from plain field reads and casts
 * to Optional wrapping and string cleanup. Map case 18 builds a reactive chain from new instances
 * with ids 21 to 24, so the map cases for those ids serve as steps of that chain.
 */
package app.config;

import app.analytics.EventBase;

import app.analytics.EventParams;

import app.cards.ItemMatcher;

import app.cards.ResultWrapper;

import app.callback2.ConnectionManager2;

import checkout.PaymentMethodFlags;

import app.core2.CollectionUtils;

import app.core2.KeyValueEntry;

import app.core2.MatchPredicate;

import app.dispatch.ViewFilters;

import app.dispatch7.TaggedHolder;

import app.events3.RxFactory;

import app.gateway.Gateway;

import app.list.ItemListState;

import app.list.item.ItemBinder;

import app.list.item.ItemContract;

import logging.Logger2;

import app.messages.AddPaymentAccountInfoRequest;

import app.messages.ApiFee;

import app.messages.ApiMoney;

import app.messages.ApiPayGateAddPaymentAccountInfo;

import app.messages.Company;

import app.messages.Currency2;

import app.messages.GenerateFollowLinkResponse;

import app.messages.PaymentMethodType;

import app.messages.PaymentProvider;

import app.payment.PaymentRoute;

import app.payment.MerchantGateways;

import app.payment.form.CardFormatter;

import app.payment.form.MappingFunction;

import app.replay.Address3;

import app.replay.DeferredSubscribe;

import app.replay.MapOperator;

import app.replay.SwitchMapOperator;

import app.rx.core.BufferDefaults;

import app.rx.core.Maybe2;

import app.rx.core.Observable2;

import app.rx.disposable.Disposable;

import app.rx.functions.BiFunction2;

import functions.Consumer2;

import functions.Function3;

import app.functions.Predicate2;

import app.rx.source.MapSource;

import app.rx.util.Functions;

import app.update.UpdateStatus;

import remoteconfig.RemoteConfigRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class CommonCallbacks implements Function3, ItemBinder, Predicate2, Consumer2, BiFunction2 {
    /**
     * Fixed for the object's life; an id that no case names falls through to the default branch,
     * which then casts the input to that branch's type.
     */
    public final int id;

    public CommonCallbacks(final int id) {
        this.id = id;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.id) {
            case 6: {
                final Throwable t2 = (Throwable)o;
                Gateway.logger.error("Error on get region info.", t2);
                return;
            }
            // Case 8 reports Update_Fail with EventParams(0, false) and does not use the
            // throwable.
            case 8: {
                final Throwable t = (Throwable)o;
                EventBase.report("Update_Fail", new EventParams(0, false));
                return;
            }
            case 9: {
                final Disposable disposable = (Disposable)o;
                EventBase.report("Update_Click");
                return;
            }
            // The default branch treats the input as an UpdateStatus. Ordinals 0 and 1 both report
            // Update_Start with (1, true), 3 reports it with (1, false), 2 reports Update_Cancel,
            // and any other ordinal reports nothing.
            default: {
                switch (((UpdateStatus)o).ordinal()) {
                    case 0:
                    case 1: {
                        EventBase.report("Update_Start", new EventParams(1, true));
                        break;
                    }
                    case 2: {
                        EventBase.report("Update_Cancel");
                        break;
                    }
                    case 3: {
                        EventBase.report("Update_Start", new EventParams(1, false));
                        break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        switch (this.id) {
            case 16: {
                return CollectionUtils.filter((Collection)o, new ItemMatcher(0, (Collection)o2));
            }
            // Returns a copy of the list without each element whose key under MappingFunction 21
            // matches a key that MappingFunction 22 produces from the collection. The copy leaves
            // the caller's list unchanged. A null list gives null, and a collection that isEmpty
            // reports as empty gives an unchanged copy.
            default: {
                final List list = (List)o;
                final Collection collection = (Collection)o2;
                final MappingFunction mappingFunction = new MappingFunction(21);
                final MappingFunction mappingFunction2 = new MappingFunction(22);
                ArrayList result;
                if (list == null) {
                    result = null;
                }
                else {
                    result = new ArrayList<>(list);
                    if (!CollectionUtils.isEmpty(collection)) {
                        final ArrayList list2 = CollectionUtils.mapToList(collection, mappingFunction2);
                        result.removeIf(new MatchPredicate(list2, mappingFunction));
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final void bind(final Object o, final ItemContract itemContract) {
        final Company company = (Company)o;
        throw new ClassCastException();
    }
    
    @Override
    public final boolean test(final Object o) {
        switch (this.id) {
            // Case 5 unboxes the input, so it passes Boolean values through as the test result.
            case 5: {
                return (boolean)o;
            }
            default: {
                // True only for a request whose paymentGateway is PAY_GATE, compared by identity.
                return ((AddPaymentAccountInfoRequest)o).paymentGateway == PaymentProvider.PAY_GATE;
            }
        }
    }
    
    @Override
    public Object map(final Object o) {
        switch (this.id) {
            case 0: {
                return ((RemoteConfigRepository)o).fetchSignal.value();
            }
            case 1: {
                // An empty Optional gives null here, and emptyToNull also turns an empty string
                // into null, so both end as Optional.empty().
                final String s2 = (String)((Optional)o).orElse(null);
                final Logger2 logger = CardFormatter.logger;
                String s = CollectionUtils.emptyToNull(s2);
                if (s != null) {
                    // Only plain spaces are removed, and the result is cut to at most 19
                    // characters. For example, "1234 5678 9012 3456 7890" becomes 20 digits and
                    // then the first 19.
                    s = s.replaceAll(" ", "");
                    if (s.length() > 19) {
                        s = s.substring(0, 19);
                    }
                }
                return Optional.ofNullable(s);
            }
            case 2: {
                return ((Optional)o).map(new MappingFunction(10));
            }
            case 7: {
                return ((GenerateFollowLinkResponse)o).link;
            }
            case 11: {
                return new PaymentMethodFlags((List)o);
            }
            case 13: {
                // This cast throws ClassCastException for any request that is not an
                // ApiPayGateAddPaymentAccountInfo.
                return (ApiPayGateAddPaymentAccountInfo)(AddPaymentAccountInfoRequest)o;
            }
            case 14: {
                // The Optional wrapping turns a null field on the payload into an empty Optional
                // instead of a null result.
                return Optional.ofNullable((ApiMoney)((ConnectionManager2)((ItemListState)o).payload).connectivityGate);
            }
            case 15: {
                return Optional.ofNullable((ApiFee)((ConnectionManager2)((ItemListState)o).payload).retryTimer);
            }
            case 17: {
                return ((PaymentRoute)o).method;
            }
            case 18: {
                // Chains four stages: Address3 with callback 21 and the default buffer size, then
                // MapOperator with callback 22, then SwitchMapOperator with a TaggedHolder of
                // callbacks 24 and 23, and finally a MapSource that wraps each result with the
                // original source in ResultWrapper mode 0.
                final DeferredSubscribe source = (DeferredSubscribe)o;
                final CommonCallbacks commonCallbacks = new CommonCallbacks(21);
                source.getClass();
                final int bufferSize = BufferDefaults.bufferSize;
                // The buffer size must be positive before the chain is built.
                Functions.requirePositive(bufferSize, "bufferSize");
                final Observable2 l = RxFactory.createObservable(new Address3(source, commonCallbacks, bufferSize, 0));
                final CommonCallbacks commonCallbacks2 = new CommonCallbacks(22);
                l.getClass();
                final Observable2 l2 = RxFactory.createObservable(new MapOperator(l, commonCallbacks2, 2));
                final CommonCallbacks commonCallbacks3 = new CommonCallbacks(23);
                final CommonCallbacks commonCallbacks4 = new CommonCallbacks(24);
                l2.getClass();
                final TaggedHolder holder = new TaggedHolder(8, commonCallbacks4, commonCallbacks3);
                final Maybe2 maybe = RxFactory.createMaybe(new SwitchMapOperator(l2, holder, 0));
                final ResultWrapper wrapper = new ResultWrapper(source, 0);
                maybe.getClass();
                return RxFactory.createMaybe(new MapSource(maybe, wrapper, 1));
            }
            case 19: {
                return (PaymentMethodType)((KeyValueEntry)o).key;
            }
            case 20: {
                return (Map)((KeyValueEntry)o).value;
            }
            case 21: {
                return ((PaymentRoute)o).paymentType;
            }
            case 22: {
                // Turns the source into a Maybe and maps its value through ResultWrapper mode 1
                // together with the same source.
                final DeferredSubscribe source2 = (DeferredSubscribe)o;
                final Maybe2 maybe = source2.toMaybe();
                final ResultWrapper wrapper = new ResultWrapper(source2, 1);
                maybe.getClass();
                return RxFactory.createMaybe(new MapSource(maybe, wrapper, 1));
            }
            case 23: {
                return (Currency2)((KeyValueEntry)o).key;
            }
            case 24: {
                return (List)((KeyValueEntry)o).value;
            }
            case 25: {
                return CollectionUtils.filter((Collection)o, new ViewFilters(13));
            }
            case 26: {
                // Cases 26 and 27 do the same thing: true for a collection with at least one
                // element.
                return !((Collection)o).isEmpty();
            }
            case 27: {
                return !((Collection)o).isEmpty();
            }
            default: {
                // Collects the merchant of each entry that has at least one route. The HashSet
                // merges duplicate merchants, and empty input gives an empty set.
                final Collection<MerchantGateways> collection = (Collection<MerchantGateways>)o;
                final HashSet<Object> set = new HashSet<>();
                for (final MerchantGateways merchantGateways : collection) {
                    if (!merchantGateways.routes.isEmpty()) {
                        set.add(merchantGateways.merchant);
                    }
                }
                return set;
            }
        }
    }
}
