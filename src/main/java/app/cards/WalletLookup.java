/*
 * Resolves wallets and payment methods for a payment through chains of e90 results, built from the
 * stores and flows passed in. findWalletById searches every entry of walletStore for the id.
 * ensureCardLoaded fills in a missing gateway, which loadPaymentMethods reads when the status is
 * unset. loadIfMatches and loadWithOptional work from the info's status.
 */
package app.cards;

import analytics.tracker.AnalyticsRegistry;
import app.address.CollectionLoader;
import app.config.DispatchTask;
import app.core.DeferredTask;
import app.core2.DispatchingCallback;
import app.flow.Delegate;
import app.glue.TaggedDelegate;
import app.imaging.DispatchAdapter;
import logging.Logger2;
import app.messages.PaymentMethod3;
import app.messages.PaymentMethodType;
import app.payment.PaymentMethodInfo;
import app.payment4.PaymentCard;
import app.payment6.EntityId;
import app.payment6.Money;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

public final class WalletLookup {
    public final Logger2 logger;
    public final Set walletSet;
    public final ComponentContainer componentContainer;
    public final AnalyticsRegistry walletStore;
    public final CollectionLoader repository;
    public final Delegate walletFlow;
    public final TaggedDelegate cardCache;
    public final TaggedDelegate bankCache;
    public final TaggedDelegate sourceCache;
    public final Delegate sourceFlow;
    public final TaggedDelegate cardFlow;
    public final Delegate shippingFlow;
    public final Delegate cardSelectFlow;
    public final Delegate defaultFlow;

    public WalletLookup(Set walletSet, ComponentContainer componentContainer, AnalyticsRegistry walletStore, CollectionLoader repository, Delegate walletFlow, TaggedDelegate cardCache, TaggedDelegate bankCache, TaggedDelegate sourceCache, Delegate sourceFlow, TaggedDelegate cardFlow, Delegate shippingFlow, Delegate cardSelectFlow, Delegate defaultFlow) {
        this.logger = Logger2.forClass(WalletLookup.class);
        this.walletSet = walletSet;
        this.componentContainer = componentContainer;
        this.walletStore = walletStore;
        this.repository = repository;
        this.walletFlow = walletFlow;
        this.cardCache = cardCache;
        this.bankCache = bankCache;
        this.sourceCache = sourceCache;
        this.sourceFlow = sourceFlow;
        this.cardFlow = cardFlow;
        this.shippingFlow = shippingFlow;
        this.cardSelectFlow = cardSelectFlow;
        this.defaultFlow = defaultFlow;
    }

    /**
     * Only a BY_CARD status is checked: the gateway's card methods for the info's payment type are
     * tested. Only when the predicate rejects them does fallbackFunc run, with its result going to
     * SelectedAccountHandler mode 1. Any other status, or an accepted list, returns the info
     * unchanged.
     */
    public static e90.g_2 loadIfMatches(PaymentMethodInfo methodInfo, Predicate predicate, Function fallbackFunc) {
        if (methodInfo.status == PaymentMethod3.BY_CARD) {
            ArrayList paymentMethods = methodInfo.gateway.methodsOfType(PaymentMethodType.BY_CARD, methodInfo.paymentType);
            if (!predicate.test(paymentMethods)) {
                e90.g_2 fallbackResult = (e90.g_2)fallbackFunc.apply(paymentMethods);
                SelectedAccountHandler selectedDispatch = new SelectedAccountHandler(methodInfo, 1);
                e90.g_2 result = xa.g_2.o(new p90.v_2(fallbackResult, selectedDispatch, 1));
                return result;
            }
        }

        return e90.g_2.j(methodInfo);
    }

    public final e90.g_2 findWalletById(EntityId entityId) {
        AnalyticsRegistry registry = this.walletStore;
        // All stored entries are loaded and narrowed by DispatchTask 12 to the requested id. They
        // are then converted by ConverterRegistry 0 and resolved by DispatchAdapter 28 with this
        // lookup.
        e90.g_2 result = ((CollectionLoader) registry.entries).loadAll().r();

        DispatchTask predicateDispatch = new DispatchTask(12, registry, entityId);
        e90.g_2 matching = xa.g_2.o(new p90.v_2(result, predicateDispatch, 1));
        ConverterRegistry converter = new ConverterRegistry(0);
        e90.g_2 list = xa.g_2.o(new p90.v_2(matching, converter, 0));
        DispatchAdapter setAdapter = new DispatchAdapter(this, 28);
        e90.g_2 paymentMethod = xa.g_2.o(new p90.v_2(list, setAdapter, 0));
        // r is given a result that fails with a RuntimeException carrying the message "Can't find
        // wallet by Id.".
        return paymentMethod.r(e90.g_2.h(new RuntimeException("Can't find wallet by Id.")));
    }

    public final e90.t_2 loadWithOptional(PaymentMethodInfo paymentMethodInfo, Money money, PaymentCard paymentMethod) {
        // The status goes through DispatchingCallback 12, which holds this lookup, the card and
        // the info, then DispatchAdapter 29 bound to money, then ConverterRegistry 4.
        // Optional.empty is passed to c for the returned e90.t_2.
        e90.g_2 dispatch = e90.g_2.j(paymentMethodInfo.status);
        DispatchingCallback filterTask = new DispatchingCallback(this, paymentMethod, paymentMethodInfo, 12);
        DispatchAdapter paymentMethodExtractor = new DispatchAdapter(money, 29);

        e90.g_2 items = xa.g_2.o(new p90.v_2(dispatch, filterTask, 0));
        e90.g_2 items2 = xa.g_2.o(new l90.b_2(items, paymentMethodExtractor, 0));

        ConverterRegistry dispatchTask = new ConverterRegistry(4);
        e90.g_2 filtered = xa.g_2.o(new p90.v_2(items2, dispatchTask, 1));
        return filtered.c(Optional.empty());
    }

    public final e90.g_2 ensureCardLoaded(PaymentMethodInfo paymentMethodInfo) {
        // An info that already has a gateway is returned as is. Otherwise DeferredTask 26, holding
        // this lookup and the info, runs through p90.f_2, and its result goes to
        // SelectedAccountHandler mode 0.
        if (paymentMethodInfo.gateway != null) {
            return e90.g_2.j(paymentMethodInfo);
        }
        DeferredTask dispatchTask = new DeferredTask(26, this, paymentMethodInfo);
        e90.g_2 deferredLoad = xa.g_2.o(new p90.f_2(dispatchTask, 1));
        SelectedAccountHandler gatewayDispatch = new SelectedAccountHandler(paymentMethodInfo, 0);
        e90.g_2 result = xa.g_2.o(new p90.v_2(deferredLoad, gatewayDispatch, 1));
        return result;
    }

    public final e90.g_2 loadPaymentMethods(PaymentMethodInfo paymentMethod, Function fallbackPage) {
        // A non-null status returns the info as is. Past this point gateway must be non-null,
        // since its methods list is read.
        if (paymentMethod.status != null) {
            return e90.g_2.j(paymentMethod);
        }

        List paymentMethods = paymentMethod.gateway.methods;
        e90.g_2 paymentMethodObservable = e90.g_2.j(paymentMethods);

        // TopUpMethodsMapper maps the methods list. DeferredTask 27 runs fallbackPage on the same
        // list and is handed to r. DispatchTask 14 with this lookup and the info gets the outcome.
        e90.g_2 mapped = xa.g_2.o(new p90.v_2(paymentMethodObservable, new TopUpMethodsMapper(paymentMethods), 0));

        DeferredTask fallbackTask = new DeferredTask(27, fallbackPage, paymentMethods);
        e90.g_2 withFallback = mapped.r(xa.g_2.o(new p90.f_2(fallbackTask, 1)));

        DispatchTask updateTask = new DispatchTask(14, this, paymentMethod);

        return xa.g_2.o(new p90.v_2(withFallback, updateTask, 0));
    }
}
