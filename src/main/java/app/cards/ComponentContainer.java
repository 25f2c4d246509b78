/*
 * One class with seven untyped slots, which each constructor fills with different objects. Its
 * methods cast these slots, so each method works only on an instance from the matching
 * constructor. Built from a component and a delegate, it acts as a bh.b_2 gate: the dependencies
 * are split into five sets, and each lookup refuses a type outside its set before forwarding to
 * the delegate. Built from the wallet set and the store, it observes merchant updates and merges
 * sources. Built from HttpRequest, InterceptorChain and an Encryptor, it encrypts card data, sends
 * it as a new payment account and loads items.
 */
package app.cards;

import android.content.Context;
import android.os.Handler;

import analytics.tracker.ExecutorFactory;
import analytics.tracker.ExecutorHolder;
import animation.ItemSpacingDecoration;
import app.accounts.PaymentAccountsRepository;
import app.address.CollectionLoader;
import app.address.FileTransfer;
import app.address.ServiceBinder;
import app.config.CommonCallbacks;
import app.core2.CollectionUtils;
import app.crypto.Encryptor;
import app.crypto2.RsaEncryptor;
import app.dispatch.ViewFilters;
import app.dispatch9.TaggedDispatcher;
import app.imaging.DispatchAdapter;
import logging.Logger2;
import app.messages.ApiAddPaymentAccountRequest;
import app.network.InterceptorChain;
import app.payment.form.MappingFunction;
import app.payment6.CardAccountRequestData;
import app.payment6.EntityId;
import app.queue.ChatState;
import app.services.ServiceClient;
import app.services.ServiceOptions;
import app.setup.ContextWorker;
import app.ui6.ActionAdapter;
import passenger.creditcard.CardStepFunctions;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.stream.Collectors;

public final class ComponentContainer implements bh.b_2 {
    /**
     * parentContainer holds the delegate in the gate layout, a FileTransfer in the wallet-set
     * layout, and the client or the secondary c80.e_2 in the others. The slots below are reused
     * the same way.
     */
    public Object parentContainer;
    public final Object appContext;
    public final Object declaredSets;
    public Object dependencyProvider;
    public Object executorService;
    public Object scheduler;
    /**
     * Set only by the component constructor. a() passes it to bh.s_2 when yh.b_2 is requested.
     */
    public Set publishedEvents;

    public ComponentContainer(Context context, ServiceOptions options, ServiceClient client) {
        ContextWorker NULL_COMPUTED = new ContextWorker(context, 11);
        ExecutorService ex = ExecutorFactory.create(context);
        ScheduledExecutorService sch = ExecutorHolder.scheduledExecutor;
        appContext = context.getApplicationContext();
        ad.d0.i(options);
        dependencyProvider = options;
        ad.d0.i(client);
        parentContainer = client;
        declaredSets = NULL_COMPUTED;
        ad.d0.i(ex);
        executorService = ex;
        ad.d0.i(sch);
        scheduler = sch;
    }

    /**
     * Only types in the direct set (appContext) may be requested. A request for yh.b_2 returns a
     * new bh.s_2 over the delegate's instance, limited to the events the component publishes.
     */
    @Override
    public Object a(Class r) {
        Object instantiated;
        if (!((Set) appContext).contains(bh.r_2.a(r))) {
            throw new androidx.fragment.app.w_2("Attempting to request an undeclared dependency " + r + ".", 1, '\0');
        }
        Object atom;
        atom = ((bh.b_2) parentContainer).a(r);
        if (!r.equals(yh.b_2.class)) {
            return atom;
        }
        yh.b_2 publisher = (yh.b_2) atom;
        bh.s_2 res = new bh.s_2(publishedEvents, publisher);
        instantiated = res;
        return instantiated;
    }

    @Override
    public qi.b_2 b(bh.r_2 r) {
        // b and c both check the provider set. c first converts its class with bh.r_2.a.
        if (!((Set) declaredSets).contains(r)) {
            throw new androidx.fragment.app.w_2("Attempting to request an undeclared dependency Provider<" + r + ">.", 1, '\0');
        }
        return ((bh.b_2) parentContainer).b(r);
    }

    @Override
    public qi.b_2 c(Class cls) {
        return b(bh.r_2.a(cls));
    }

    @Override
    public Object d(bh.r_2 r) {
        // Same direct-set check as a, but without the yh.b_2 wrapping.
        if (!((Set) appContext).contains(r)) {
            throw new androidx.fragment.app.w_2("Attempting to request an undeclared dependency " + r + ".", 1, '\0');
        }
        return ((bh.b_2) parentContainer).d(r);
    }

    @Override
    public Set e(bh.r_2 r) {
        if (!((Set) scheduler).contains(r)) {
            throw new androidx.fragment.app.w_2("Attempting to request an undeclared dependency Set<" + r + ">.", 1, '\0');
        }
        return ((bh.b_2) parentContainer).e(r);
    }

    @Override
    public qi.b_2 f(bh.r_2 r) {
        if (!((Set) dependencyProvider).contains(r)) {
            throw new androidx.fragment.app.w_2("Attempting to request an undeclared dependency Provider<Set<" + r + ">>.", 1, '\0');
        }
        return ((bh.b_2) parentContainer).f(r);
    }

    @Override
    public bh.p_2 g(bh.r_2 r) {
        if (!((Set) executorService).contains(r)) {
            throw new androidx.fragment.app.w_2("Attempting to request an undeclared dependency Deferred<" + r + ">.", 1, '\0');
        }
        return ((bh.b_2) parentContainer).g(r);
    }

    @Override
    public bh.p_2 h(Class cls) {
        return g(bh.r_2.a(cls));
    }

    /**
     * Each element passes through r90.x_2 with CardInfoHandler mode 0. It then goes through
     * CommonCallbacks 12 and 13, DispatchAdapter 17 bound to cardInfo, and ChargeMapper mode 1,
     * and K yields the returned e90.t_2.
     */
    public e90.t_2 loadAllProviders(Collection collection, BaseCardInfo cardInfo) {
        e90.l single = e90.l.v(collection);
        CardInfoHandler dispatchTask = new CardInfoHandler(this, 0);
        e90.l ob = xa.g_2.p(new r90.x_2(single, dispatchTask, j90.f_2.d, j90.f_2.c));

        CommonCallbacks accountIdFunc = new CommonCallbacks(12);
        e90.l single2 = xa.g_2.p(new r90.d_2(ob, accountIdFunc, 5));
        CommonCallbacks sourceEntityIdFunc = new CommonCallbacks(13);
        e90.l single3 = xa.g_2.p(new r90.i0_2(single2, sourceEntityIdFunc, 3));
        DispatchAdapter dispatchAdapter = new DispatchAdapter(cardInfo, 17);
        e90.l single4 = xa.g_2.p(new r90.d_2(single3, dispatchAdapter, 5));
        ChargeMapper logger = new ChargeMapper(this, cardInfo, 1);
        e90.t_2 obs = xa.g_2.p(new r90.i0_2(single4, logger, 2)).K();
        return obs;
    }

    /**
     * Every card field goes through tokenizeField with publicKey, so a null value stays null and
     * is not encrypted.
     */
    public e90.t_2 buildRequestBody(EntityId entityId, String publicKey, BaseCardInfo paymentData) {
        CardAccountRequestData cardAccountRequestData = new CardAccountRequestData();
        cardAccountRequestData.cardNumber = this.tokenizeField(paymentData.cardNumber, publicKey);
        Integer expireMonth = paymentData.expireMonth;
        String encryptedExpireMonth =  null;
        if (expireMonth != null) {
            // The month is padded to two digits: 7 becomes "07" and 11 stays "11". The year is
            // only turned into text.
            String formattedMonth = expireMonth < 10 ? "0" + expireMonth : String.valueOf(expireMonth);
            encryptedExpireMonth = this.tokenizeField(formattedMonth, publicKey);
        }
        cardAccountRequestData.expireMonth = encryptedExpireMonth;
        Integer expireYear = paymentData.expireYear;
        cardAccountRequestData.expireYear = expireYear != null ? this.tokenizeField(String.valueOf(expireYear), publicKey) : null;
        cardAccountRequestData.cvv = this.tokenizeField(paymentData.cvv, publicKey);
        cardAccountRequestData.postalCode = this.tokenizeField(paymentData.postalCode, publicKey);
        cardAccountRequestData.holderName = this.tokenizeField(paymentData.holderName, publicKey);
        cardAccountRequestData.email = this.tokenizeField(paymentData.email, publicKey);
        cardAccountRequestData.identityNumber = this.tokenizeField(paymentData.identityNumber, publicKey);
        String uppercaseCountry = paymentData.country;
        // Upper-cased with Locale.ROOT before encryption, so "de" is sent encrypted as "DE"
        // whatever the device locale.
        cardAccountRequestData.country = this.tokenizeField(uppercaseCountry != null ? uppercaseCountry.toUpperCase(Locale.ROOT) : null, publicKey);
        cardAccountRequestData.city = this.tokenizeField(paymentData.city, publicKey);
        cardAccountRequestData.streetAddress = this.tokenizeField(paymentData.streetAddress, publicKey);
        cardAccountRequestData.payerName = this.tokenizeField(paymentData.payerName, publicKey);
        cardAccountRequestData.phoneNumber = this.tokenizeField(paymentData.phoneNumber, publicKey);

        // Requires the four-argument layout: dependencyProvider must be an RsaEncryptor and
        // scheduler an InterceptorChain, whose accounts holds the repository.
        RsaEncryptor rsaEncryptor = (RsaEncryptor) dependencyProvider;
        // The encryptor's base64 secret key is itself encrypted with publicKey and sent as
        // encryptionKey.
        String sharedKey = rsaEncryptor.getSecretKeyBase64();
        String encryptedKey = rsaEncryptor.encrypt(sharedKey, publicKey);

        PaymentAccountsRepository repository = (PaymentAccountsRepository) ((InterceptorChain) scheduler).accounts;
        ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(entityId);
        request.encryptionKey = encryptedKey;

        e90.t_2 secondMaybe;
        // A JSON serialization failure becomes an error result and skips the API call. The
        // response path maps through CardStepFunctions 16 and then the repository's errorMapper.
        // Both outcomes reach ChargeMapper mode 2 with the original payment data.
        send: {
            try {
                request.requestData = CollectionUtils.toJson(cardAccountRequestData);
            } catch (IOException serializationError) {
                secondMaybe = e90.t_2.d(serializationError);
                break send;
            }

            e90.t_2 response = repository.client.api.addPaymentAccount(request);
            e90.t_2 mapped = xa.g_2.q(new s90.i_2(response, new CardStepFunctions(16), 1));
            ActionAdapter errorHandler = new ActionAdapter(repository.errorMapper, 24);
            secondMaybe = xa.g_2.q(new s90.i_2(mapped, errorHandler, 1));
        }

        ChargeMapper dispatchAdapter = new ChargeMapper(this, paymentData, 2);
        return xa.g_2.q(new s90.i_2(secondMaybe, dispatchAdapter, 0));
    }

    /**
     * The first argument is the value and the second is the public key handed to encrypt. The
     * value is normalized first and encrypted only when that result is non-null.
     */
    public String tokenizeField(String encryptedKey, String field) {
        String str = CollectionUtils.normalize(encryptedKey);
        return str != null ? (String)((RsaEncryptor) dependencyProvider).encrypt(str, field) : str;
    }

    public e90.l combinedSources() {
        // Needs the wallet-set layout, where scheduler is a CollectionLoader. e90.l.f receives the
        // reduced source stream, loadAll's stream and CommonCallbacks 29.
        e90.l preplanned = this.observeAllSources().y(new CommonCallbacks(25));
        return e90.l.f(preplanned, ((CollectionLoader) scheduler).loadAll(), new CommonCallbacks(29));
    }

    public e90.l observeAllSources() {
        // Starts from the store's changes, with E given the current entriesByChat values. Each
        // collection goes to ChainMapper mode 2, which stores every merchant update in it.
        ChatState store = ((ServiceBinder) executorService).store;
        return store.changes
                .E(store.entriesByChat.values())
                .t(new ChainMapper(this, 2), Integer.MAX_VALUE);
    }

    public e90.g_2 fetchAllItems(List addressDataProviders) {
        // declaredSets must be the HttpRequest from the four-argument constructor. Its load result
        // goes on through CardInfoHandler mode 1.
        CardInfoHandler dispatchTask = new CardInfoHandler(this, 1);
        return ((HttpRequest) declaredSets).load(addressDataProviders).g(dispatchTask);
    }

    /**
     * The remaining slots stay null.
     */
    public ComponentContainer() {
        this.appContext = new HashMap();
        this.declaredSets = new HashMap();
        this.executorService = Collections.EMPTY_LIST;
    }

    public ComponentContainer(bh.a_2 component, bh.b_2 delegate) {
        Set<bh.r_2> directDeps = new HashSet<>();
        HashSet<bh.r_2> providerDeps = new HashSet<>();
        HashSet<bh.r_2> deferredDeps = new HashSet<>();
        HashSet<bh.r_2> setDeps = new HashSet<>();
        HashSet<bh.r_2> setProviderDeps = new HashSet<>();
        Set<bh.j_2> dependencies = component.c;
        Set<?> publishedEvents = component.g;
        // Examples: c 0 with b 2 goes to setDeps, and other c 0 goes to directDeps. c 2 goes to
        // deferredDeps whatever b is. Any other c goes to setProviderDeps when b is 2, otherwise
        // to providerDeps.
        for (bh.j_2 dependency : dependencies) {
            boolean direct = dependency.c == 0;
            int kind = dependency.b;
            bh.r_2 interfaceType = dependency.a;
            if (direct) {
                if (kind == 2) {
                    setDeps.add(interfaceType);
                } else {
                    directDeps.add(interfaceType);
                }
            } else if (dependency.c == 2) {
                deferredDeps.add(interfaceType);
            } else if (kind == 2) {
                setProviderDeps.add(interfaceType);
            } else {
                providerDeps.add(interfaceType);
            }
        }
        // A component that publishes any event is allowed yh.b_2 without declaring it, so a() can
        // hand it a publisher.
        if (!publishedEvents.isEmpty()) {
            directDeps.add(bh.r_2.a(yh.b_2.class));
        }
        // The sets are unmodifiable, so the rules are fixed after construction. a and d check
        // appContext, b and c check declaredSets, g and h check executorService, e checks
        // scheduler, and f checks dependencyProvider.
        this.appContext = Collections.unmodifiableSet(directDeps);
        this.declaredSets = Collections.unmodifiableSet(providerDeps);
        this.executorService = Collections.unmodifiableSet(deferredDeps);
        this.scheduler = Collections.unmodifiableSet(setDeps);
        this.dependencyProvider = Collections.unmodifiableSet(setProviderDeps);
        this.publishedEvents = publishedEvents;
        this.parentContainer = delegate;
    }

    public ComponentContainer(HttpRequest messenger2, ItemSpacingDecoration defaultItemDivider, InterceptorChain taskRunner, Encryptor encryptor) {
        this.appContext = Logger2.forClass(ComponentContainer.class);
        this.declaredSets = messenger2;
        this.executorService = defaultItemDivider;
        this.scheduler = taskRunner;
        this.dependencyProvider = encryptor;
    }

    /**
     * Each element of walletImpl is mapped by MappingFunction 20, kept if ViewFilters 12 accepts
     * it, and collected into a set, so duplicates collapse. ApplePayFilter reads this set.
     */
    public ComponentContainer(Set walletImpl, ServiceBinder store, CollectionLoader messenger, TaggedDispatcher dispatch, FileTransfer pay) {
        this.appContext = walletImpl;

        Set paymentMethodTypes = (Set)((Set) appContext).stream()
                .map(new MappingFunction(20))
                .filter(new ViewFilters(12))
                .collect(Collectors.toSet());
        this.declaredSets = paymentMethodTypes;

        this.executorService = store;
        this.scheduler = messenger;

        this.dependencyProvider = dispatch;
        this.parentContainer = pay;
    }

    public ComponentContainer(Handler handler, c80.e_2 primary, c80.e_2 secondary, j0.c_2 executor, j0.g_2 sequentialExecutor, y.q0_2 config) {
        this.appContext = sequentialExecutor;
        this.declaredSets = executor;
        this.executorService = handler;
        this.scheduler = config;
        this.dependencyProvider = primary;
        this.parentContainer = secondary;
    }
}
