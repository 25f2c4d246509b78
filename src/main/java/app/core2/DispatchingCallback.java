package app.core2;

import holders.MapperList;
import holders.ValueHolder;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import protocol.AccountOptions;
import protocol.CustomerInfo;
import protocol.GatewayInfo;
import protocol.LinkAccountRequest;
import protocol.PaymentMethodDetails;
import app.messages.PaymentMethodType;
import protocol.PlaceQuery;
import protocol.PlaceSearchRequest;
import app.messages.ResultCode;
import protocol.UserProfile;
import protocol.WalletType;

import camerasurfaces.CancelTask;
import camerasurfaces.CompleteCallback;

import paymentflow.WalletCreator;
import paymentflow.ZainCashStep;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.regex.Pattern;

import firebaseglue.AnalyticsRegistrar;
import firebaseglue.MetricsReporter;

import model.AccountDetails;
import model.CardData;
import model.CustomerProfile;
import model.DisplayOptions;
import app.payment6.EntityId;
import model.GeoPoint;
import model.LocationInfo;
import model.OrderContext;

/**
 * Shared callback object; {@code type} selects which behaviour each callback method runs.
 */
public final class DispatchingCallback implements rxfunctions.ValueConsumer, rxfunctions.ValueFunction, SuccessContinuation,
        futures.CompleterResolver, guard.GuardedBlock, Continuation, rxfunctions.ValueBiFunction,
        eventstore.DatabaseFunction, OnSuccessListener, deferred.DeferredCallback, rules.Condition {
    /**
     * Dispatch code read by the switch in accept, apply, onSuccess and then(Task); the methods
     * that ignore it run the same code for every instance.
     */
    public final int type;
    /**
     * First captured object; its real type depends on the branch, for example the time-sync delta
     * for accept code 0 or the event store for apply codes 17 to 19.
     */
    public final Object first;
    /**
     * Second captured object, cast per branch; for code 17 it is the event to persist, for code 18
     * the list that read-back events are appended to.
     */
    public final Object second;
    /**
     * Third captured object, cast per branch; for code 17 it is the destination that decides which
     * transport context row the event is filed under.
     */
    public final Object third;

    /**
     * Builds the code-14 instance used as the two-argument apply that turns a delivery config into
     * a request; the handler argument is not stored.
     */
    public DispatchingCallback(paymentflow.RedirectHandler handler, delivery.DeliveryConfig config,
            protocol.OrderInfo order, identity.DeviceIdentity deviceIdentity) {
        // Code 14 is handled by no switch, so only the type-independent methods reach these
        // captures.
        type = 14;
        first = config;
        second = order;
        third = deviceIdentity;
    }

    /**
     * Consumer entry point; codes 0, 3 and 4 have their own branches and every other code runs the
     * support-email branch.
     */
    @Override
    public void accept(Object value) {
        switch (type) {
            case 0:
                {
                    // Code 0 keeps delta.value set to the gap between the synced server clock and
                    // the supplied timestamp whenever the incoming flag is true.
                    ServerTimeDelta delta = (ServerTimeDelta) first;
                    timing.TimestampSupplier timestampSupplier = (timing.TimestampSupplier) second;
                    timesync.TimeSyncer timeSyncer = (timesync.TimeSyncer) third;
                    // A false value leaves the previous delta untouched.
                    if ((Boolean) value) {
                        long longValue = (Long) timestampSupplier.get();
                        long currentTimeMillis = System.currentTimeMillis();
                        long serverTime;
                        // The lock is held while reading both sync timestamps and the offset, so
                        // the check and the offset come from one consistent state of the syncer.
                        synchronized (timeSyncer) {
                            // Refuses to compute a server time when the last request time is later
                            // than the last sync time.
                            if (timeSyncer.lastRequestTime > timeSyncer.lastSyncTime) {
                                throw new RuntimeException("TimeSyncer is not initialized");
                            }
                            // Example: local time 10000 ms and an offset of 500 give a server time
                            // of 10500.
                            serverTime = currentTimeMillis + timeSyncer.offsetMillis();
                        }
                        // Continuing the example with a supplied timestamp of 9000, the stored
                        // delta becomes 10500 - 9000 = 1500.
                        delta.value = serverTime - longValue;
                    }
                    return;
                }
            case 3:
                {
                    // Code 3 logs the failure at error level together with the request it belongs
                    // to, then runs the finish action.
                    logging.Logger logger = (logging.DefaultLogger) first;
                    requests.RequestInfo request = (requests.RequestInfo) second;
                    actions.FinishAction onFinish = (actions.FinishAction) third;
                    Throwable error = (Throwable) value;
                    logmessages.ErrorMessage message = new logmessages.ErrorMessage(request);
                    logger.log(app.version.LogLevel.ERROR, error, message);
                    // Runs after the log call, so the finish action is reached even though the
                    // error itself is not rethrown.
                    onFinish.run();
                    return;
                }
            case 4:
                {
                    // Code 4 persists a freshly received list of nearby places for the point and
                    // radius the request used.
                    repositories.NearbyPlacesRepository repository = (repositories.NearbyPlacesRepository) first;
                    GeoPoint point = (GeoPoint) second;
                    Float radius = (Float) third;
                    List places = (List) value;
                    rxdisposables.DisposableSet disposables = repository.disposables;
                    storage.PlacesStore placesStore = repository.placesStore;
                    // The save is wrapped in a completable and subscribed at once; its disposable
                    // goes into the repository's set, so disposing that set cancels any save still
                    // running.
                    storage.SavePlacesTask saveTask = new storage.SavePlacesTask(placesStore, point, radius, places, 0);
                    disposables.add(hooks.AssemblyHooks.onCompletableAssembly(
                            new rxcompletable.ActionCompletable(saveTask, 2)).subscribe());
                    return;
                }
            default:
                {
                    // The default branch opens an email screen for support, with the current
                    // user's email as sender when a profile exists and null otherwise.
                    support.SupportPresenter presenter = (support.SupportPresenter) first;
                    protocol.OrderInfo order = (protocol.OrderInfo) second;
                    StringPair details = (StringPair) value;
                    UserProfile profile = presenter.profileStore.current();
                    String email = profile == null ? null : profile.email;
                    texts.TextResources textResources = presenter.resources.texts();
                    Pattern pattern = emailbody.SupportEmailFormatter.pattern;
                    // With an order the subject carries the order id and number; without one a
                    // generic support subject is used.
                    String subject = order != null
                            ? textResources.orderSupportSubject(order.id, order.number)
                            : textResources.supportSubject();
                    // The body combines the order, the app's version name, the device OS version
                    // and both strings of the incoming pair, in that order.
                    String body = emailbody.SupportEmailFormatter.buildBody(order,
                            ((repositories.AppConfigRepository) presenter.appConfigLazy.value).config.app.build.versionName,
                            ((deviceinfo.DeviceInfoSource) ((di.Holder) presenter.deviceInfoLazy.value).value).info.device.osVersion,
                            (String) details.first, (String) details.second);
                    models.EmailParams params = new models.EmailParams(email, subject, body);
                    // Navigation gets the address, subject and body together as one parameter
                    // object.
                    presenter.navigate(navigation.Destination.SEND_EMAIL, params);
                    return;
                }
        }
    }

    /**
     * Single-argument function entry point; each listed code has its own branch, and any other
     * code, such as 29 from the price constructor, reaches the price estimate at the end.
     */
    @Override
    public Object apply(Object value) {
        int kind = type;
        // Fetched up front because both code 17 (when dropping an event) and code 19 (for drop
        // reason code 2) use it.
        metrics.DropReason cacheFull = metrics.DropReason.CACHE_FULL;
        switch (kind) {
            case 1:
                {
                    // Code 1 wraps a tariff into a display row with the captured title, subtitle
                    // and formatter.
                    String title = (String) first;
                    String subtitle = (String) second;
                    format.Formatter formatter = (format.Formatter) third;
                    tariffs.TariffInfo tariff = (tariffs.TariffInfo) value;
                    return new rows.ItemRow(title, subtitle, formatter, tariff);
                }
            case 5:
                {
                    // Code 5 sends a place search for the captured query and location, adding the
                    // incoming entity id when the Optional holds one.
                    repositories.PlaceSearchRepository repository = (repositories.PlaceSearchRepository) first;
                    PlaceQuery query = (PlaceQuery) second;
                    LocationInfo location = (LocationInfo) third;
                    Optional optional = (Optional) value;
                    placesapi.PlacesApi placesApi = repository.api;
                    // An empty Optional leaves the request's entity id null rather than failing.
                    EntityId entityId = (EntityId) optional.orElse(null);
                    PlaceSearchRequest request = new PlaceSearchRequest();
                    request.query = query;
                    request.location = location;
                    request.entityId = entityId;
                    // The request is sent right away; the response is then mapped by the
                    // repository-bound function and converted to a Maybe.
                    reactive.AsyncSingle sent = placesApi.client.transport.send(request);
                    util.IndexedFunction handler = new util.IndexedFunction(21, repository, query);
                    return hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(sent, handler, 1));
                }
            case 9:
                {
                    // Code 9 runs after a previous payment account was removed; only an OK result
                    // goes on to add the new card account for the captured entity.
                    paymentflow.PaymentAccountManager manager = (paymentflow.PaymentAccountManager) first;
                    EntityId entityId = (EntityId) second;
                    String cardData = (String) third;
                    ResultCode resultCode = (ResultCode) value;
                    reactive.AsyncSingle result;
                    if (resultCode == ResultCode.OK) {
                        // The gateway's public key is looked up by entity id in the gateway cache;
                        // an entity with no cached gateway fails here with a NullPointerException.
                        String publicKey = ((GatewayInfo) ((models.GatewayCache) manager.gateways).byEntity.get(entityId)).publicKey;
                        crypto.CardEncryptor encryptor = (crypto.CardEncryptor) (security.KeyService) manager.keyService;
                        // The encryptor's current key and the gateway public key go into encrypt,
                        // and its output fills the request's encryptedData.
                        String encrypted = encryptor.encrypt(encryptor.currentKey(), publicKey);
                        di.Holder apiHolder = (di.Holder) manager.apiHolder;
                        // The card data is processed by the manager with the same public key and
                        // becomes the CardData value encoded into the payload.
                        String payload = manager.encryptCardData(cardData, publicKey);
                        paymentapi.PaymentAccountsApi accountsApi =
                                (paymentapi.PaymentAccountsApi) (gateway.AccountsService) apiHolder.value;
                        protocol.AddAccountRequest request = new protocol.AddAccountRequest(entityId);
                        request.encryptedData = encrypted;
                        CardData data = new CardData();
                        data.value = payload;
                        // Encoding the card message can throw IOException, which becomes an error
                        // Single instead of a thrown exception.
                        try {
                            request.payload = ProtoCodec.encode(data);
                        } catch (IOException e) {
                            return reactive.AsyncSingle.error(e);
                        }
                        // The send is followed by a response check and then a store update, so the
                        // local account store changes only after a response passes the check.
                        reactive.AsyncSingle sent = accountsApi.client.transport.send(request);
                        responses.ResponseCheck check = new responses.ResponseCheck(14);
                        reactive.AsyncSingle checked = hooks.AssemblyHooks.onSingleAssembly(
                                new singleops.MappedSingle(sent, check, 1));
                        accountstore.AccountStore accountStore = accountsApi.accountStore;
                        updaters.StoreUpdater updater = new updaters.StoreUpdater(accountStore, 21);
                        result = hooks.AssemblyHooks.onSingleAssembly(new singleops.MappedSingle(checked, updater, 1));
                    } else {
                        // Any non-OK result stops the flow with an error Single whose message
                        // includes the result code.
                        String message = org.conscrypt.a_2.h("Can't delete previous payment account with ",
                                String.valueOf(resultCode), " result");
                        result = reactive.AsyncSingle.error(new Throwable(message));
                    }
                    return result;
                }
            case 10:
                {
                    // Code 10 finds the merchant whose id equals the captured entity id and maps
                    // it with the captured order context.
                    EntityId entityId = (EntityId) second;
                    OrderContext context = (OrderContext) third;
                    Collection collection = (Collection) value;
                    Optional optional;
                    search: {
                        // A null entity id skips the search and gives an empty result.
                        if (entityId != null) {
                            Iterator iterator = collection.iterator();
                            merchants.Merchant merchant;
                            EntityId merchantId;
                            // Linear scan in iteration order; the first merchant with an equal id
                            // wins, and running out of merchants yields empty.
                            do {
                                if (!iterator.hasNext()) {
                                    optional = Optional.empty();
                                    break search;
                                }
                                merchant = (merchants.Merchant) iterator.next();
                                merchantId = merchant.id;
                                EntityId empty = EntityId.EMPTY;
                            } while (!entityId.equals(merchantId));
                            optional = Optional.of(merchant);
                        } else {
                            optional = Optional.empty();
                        }
                    }
                    // The mapper itself returns an Optional, so orElse flattens a missing merchant
                    // into the same empty Optional a mapper miss would give.
                    return (Optional) optional.map(new paymentflow.AccountMapper(context, 0)).orElse(Optional.empty());
                }
            case 11:
                {
                    // Code 11 has the same shape as code 10, but the lookup is delegated to the
                    // merchant finder and the mapper is built with variant 1.
                    EntityId entityId = (EntityId) second;
                    OrderContext context = (OrderContext) third;
                    Collection collection = (Collection) value;
                    return (Optional) lookup.MerchantFinder.find(entityId, collection)
                            .map(new paymentflow.AccountMapper(context, 1)).orElse(Optional.empty());
                }
            case 12:
                {
                    // Code 12 chooses how to obtain payment method details from the payment method
                    // type's ordinal.
                    WalletCreator creator = (WalletCreator) first;
                    ValueHolder selected = (selection.SelectedMethod) second;
                    merchants.WalletRequest request = (merchants.WalletRequest) third;
                    // The switch below reads the enum's ordinal, so reordering the enum constants
                    // changes which branch each type reaches.
                    PaymentMethodType methodType = (PaymentMethodType) value;
                    walletlinks.WalletLinker mobileMoney = creator.mobileMoney;
                    int ordinal = methodType.ordinal();
                    maybeops.EmptyMaybe empty = maybeops.EmptyMaybe.INSTANCE;
                    reactive.AsyncMaybe result;
                    switch (ordinal) {
                        // Ordinal 1 reuses the already selected method's details without
                        // contacting a merchant; with no selection the result is an empty Maybe.
                        case 1:
                            result = selected != null
                                    ? reactive.AsyncMaybe.of((PaymentMethodDetails) ((records.MethodRecord) selected.value).details)
                                    : hooks.AssemblyHooks.onMaybeAssembly(empty);
                            break;
                        // Ordinals 2 and 6 share this branch; the native constant picks the native
                        // wallet type and the other ordinal gets the other variant.
                        case 2:
                        case 6:
                            {
                                walletlinks.WalletLinker applePay = creator.applePay;
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                WalletType walletType;
                                if (methodType == PaymentMethodType.BY_NATIVE_APPLE_PAY) {
                                    walletType = WalletType.BY_NATIVE_APPLE_PAY;
                                } else {
                                    walletType = WalletType.BY_STRIPE_APPLE_PAY;
                                }
                                // The wallet is created on the request's merchant, and the created
                                // result then runs through the linker step built for that same
                                // wallet type.
                                reactive.AsyncSingle created = merchant.createWallet(walletType, customer);
                                paymentflow.ApplePayStep step = new paymentflow.ApplePayStep(applePay, walletType, 0);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        case 3:
                            {
                                // Each wallet branch below repeats one pattern: create a wallet of
                                // its own type on the request's merchant, then convert that Single
                                // to a Maybe through its own flow step.
                                walletflows.WalletFlow pix = creator.pix;
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                reactive.AsyncSingle created = merchant.createWallet(WalletType.BY_PIX, customer);
                                paymentflow.PixStep step = new paymentflow.PixStep(pix, 1);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        case 4:
                            {
                                walletflows.WalletFlow gopay = creator.gopay;
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                reactive.AsyncSingle created = merchant.createWallet(WalletType.BY_GOPAY, customer);
                                paymentflow.GopayStep step = new paymentflow.GopayStep(gopay, 0);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        case 5:
                            {
                                // Ordinals 5, 7 and 12 all finish through the shared mobile money
                                // linker and differ only in the wallet type sent to the merchant.
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                reactive.AsyncSingle created = merchant.createWallet(WalletType.BY_MTN, customer);
                                paymentflow.MobileMoneyStep step = new paymentflow.MobileMoneyStep(mobileMoney, 1);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        case 7:
                            {
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                reactive.AsyncSingle created = merchant.createWallet(WalletType.BY_MPESA, customer);
                                paymentflow.MobileMoneyStep step = new paymentflow.MobileMoneyStep(mobileMoney, 1);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        case 8:
                            {
                                walletflows.WalletFlow zainCash = creator.zainCash;
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                reactive.AsyncSingle created = merchant.createWallet(WalletType.BY_ZAIN_CASH, customer);
                                ZainCashStep step = new ZainCashStep(zainCash, 0);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        case 9:
                            {
                                walletlinks.WalletLinker zaltevex = creator.zaltevex;
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                reactive.AsyncSingle created = merchant.createWallet(WalletType.BY_ZALTEVEX, customer);
                                paymentflow.ZaltevexStep step = new paymentflow.ZaltevexStep(zaltevex, 1);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        case 10:
                            {
                                walletflows.WalletFlow dana = creator.dana;
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                reactive.AsyncSingle created = merchant.createWallet(WalletType.BY_DANA_E_WALLET, customer);
                                paymentflow.DanaStep step = new paymentflow.DanaStep(dana, 0);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        case 11:
                            {
                                walletlinks.WalletLinker rahal = creator.rahal;
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                reactive.AsyncSingle created = merchant.createWallet(WalletType.BY_RAHAL, customer);
                                paymentflow.RahalStep step = new paymentflow.RahalStep(rahal, 0);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        case 12:
                            {
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                reactive.AsyncSingle created = merchant.createWallet(WalletType.BY_ORANGE_MONEY, customer);
                                paymentflow.MobileMoneyStep step = new paymentflow.MobileMoneyStep(mobileMoney, 1);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        case 13:
                            {
                                walletlinks.WalletLinker ideal = creator.ideal;
                                merchants.Merchant merchant = request.merchant;
                                CustomerInfo customer = request.customer;
                                reactive.AsyncSingle created = merchant.createWallet(WalletType.BY_IDEAL, customer);
                                paymentflow.IdealStep step = new paymentflow.IdealStep(ideal, 0);
                                result = hooks.AssemblyHooks.onMaybeAssembly(new conversions.SingleToMaybe(created, step, 1));
                                break;
                            }
                        // Ordinal 0 and any ordinal above 13 give an empty Maybe, so unsupported
                        // methods complete without a value instead of failing.
                        default:
                            result = hooks.AssemblyHooks.onMaybeAssembly(empty);
                            break;
                    }
                    return result;
                }
            case 13:
                {
                    // Code 13 settles which merchant the wallet request uses, based on how many
                    // merchants were received.
                    WalletCreator creator = (WalletCreator) first;
                    merchants.WalletRequest request = (merchants.WalletRequest) second;
                    dialogs.MerchantSelector selector = (dialogs.MerchantSelector) third;
                    Collection collection = (Collection) value;
                    int size = collection.size();
                    reactive.AsyncMaybe result;
                    if (size == 1) {
                        // With exactly one merchant the request is changed in place: both merchant
                        // and merchantId are set before it is emitted.
                        request.merchantId = (request.merchant = (merchants.Merchant) collection.iterator().next()).id;
                        result = reactive.AsyncMaybe.just(request);
                    } else if (size > 1) {
                        paymentflow.PaymentAccountManager accountManager = creator.accountManager;
                        reactive.AsyncStream accounts = accountManager.observeAccounts();
                        reactive.AsyncStream keyStream = ((keys.KeysRepository) accountManager.keyService).observeKeys();
                        filters.KeyFilter filter = new filters.KeyFilter(21);
                        reactive.AsyncMaybe firstPair = reactive.AsyncStream.combine(accounts,
                                hooks.AssemblyHooks.onObservableAssembly(new observableops.MappedObservable(keyStream, filter, 3)),
                                new combiners.PairCombiner(16)).firstItem();
                        // The picker receives the selector dialog and the full merchant
                        // collection, so the choice happens after accounts and keys are known.
                        combiners.MerchantPicker picker = new combiners.MerchantPicker(13, selector, collection);
                        result = hooks.AssemblyHooks.onMaybeAssembly(new maybeops.FlatMappedMaybe(firstPair, picker, 0));
                    } else {
                        // An empty collection is an error, so callers must supply at least one
                        // merchant.
                        result = reactive.AsyncMaybe.error(new IllegalArgumentException("Empty merchants for create wallet."));
                    }
                    return result;
                }
            case 15:
                {
                    // Code 15 creates a payment account from the incoming details and then links
                    // it, returning a Completable for the whole chain.
                    accountcreation.PaymentAccountCreator creator = (accountcreation.PaymentAccountCreator) first;
                    EntityId entityId = (EntityId) second;
                    AccountOptions options = (AccountOptions) third;
                    AccountDetails details = (AccountDetails) value;
                    // The account for the captured entity is loaded first; creation runs on that
                    // loaded value, and linking runs only after creation emits.
                    reactive.AsyncSingle loaded = ((accountdata.AccountRepository) creator.accountRepository).load(entityId, true);
                    accountsteps.CreateAccountStep createStep = new accountsteps.CreateAccountStep(creator, details, options);
                    reactive.AsyncSingle created = hooks.AssemblyHooks.onSingleAssembly(
                            new singleops.MappedSingle(loaded, createStep, 0));
                    repositories.AccountLinkRepository linkRepository = (repositories.AccountLinkRepository) creator.linkRepository;
                    accountsteps.LinkAccountStep linkStep = new accountsteps.LinkAccountStep(linkRepository, 0);
                    return hooks.AssemblyHooks.onCompletableAssembly(new rxcompletable.SingleToCompletable(7, created, linkStep));
                }
            case 16:
                {
                    // Code 16 sends a link request from the account id in the incoming Optional to
                    // the captured target id.
                    accountcreation.PaymentAccountCreator creator = (accountcreation.PaymentAccountCreator) first;
                    EntityId targetId = (EntityId) second;
                    AccountDetails details = (AccountDetails) third;
                    Optional optional = (Optional) value;
                    repositories.AccountLinkRepository linkRepository = (repositories.AccountLinkRepository) creator.linkRepository;
                    // get() throws NoSuchElementException on an empty Optional, so this branch
                    // needs a present source id.
                    EntityId sourceId = (EntityId) optional.get();
                    linkapi.AccountLinkApi linkApi = linkRepository.api;
                    LinkAccountRequest request = new LinkAccountRequest();
                    request.sourceId = sourceId;
                    request.targetId = targetId;
                    request.details = details;
                    reactive.AsyncSingle sent = linkApi.client.transport.send(request);
                    responses.ResponseCheck check = new responses.ResponseCheck(10);
                    // The response goes through a check before it is emitted, so a response that
                    // fails the check reaches the subscriber as an error.
                    return hooks.AssemblyHooks.onSingleAssembly(new singleops.MappedSingle(sent, check, 1));
                }
            case 17:
                {
                    // Code 17 writes one event inside the store's transaction; the incoming value
                    // is that transaction's database handle.
                    eventstore.EventDatabase store = (eventstore.EventDatabase) first;
                    events.Event event = (events.Event) second;
                    events.Payload payload = event.payload;
                    String transportName = event.transportName;
                    events.Destination destination = (events.Destination) third;
                    SQLiteDatabase database = (SQLiteDatabase) value;
                    Integer integer = 0;
                    // The database size is page_size times page_count; for example 4096-byte pages
                    // times 250 pages is 1024000 bytes.
                    long pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long databaseSize = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    eventstore.StoreConfig config = store.config;
                    Long result;
                    // At or above the configured limit the event is not written; one drop is
                    // recorded as cache full and -1 is returned in place of a row id.
                    if (databaseSize >= config.maxStorageBytes) {
                        store.recordDropped(1L, cacheFull, transportName);
                        result = -1L;
                    } else {
                        // Events for the same destination share one transport context row, so a
                        // new row is inserted only when none is found.
                        Long existingContextId = eventstore.EventDatabase.findContextId(database, destination);
                        long contextId;
                        if (existingContextId != null) {
                            contextId = existingContextId;
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("backend_name", destination.backendName);
                            // Priority is stored as its numeric code, and a new context starts
                            // with next_request_ms 0.
                            values.put("priority", Integer.valueOf(priorities.PriorityCodes.toValue(destination.priority)));
                            values.put("next_request_ms", integer);
                            byte[] extras = destination.extras;
                            if (extras != null) {
                                // When extras is null the column is left
                                // unset.
                                values.put("extras", Base64.encodeToString(extras, Base64.DEFAULT));
                            }
                            contextId = database.insert("transport_contexts", null, values);
                        }
                        int maxBlobBytes = config.maxBlobBytes;
                        byte[] bytes = payload.bytes;
                        boolean inline;
                        // A payload of exactly maxBlobBytes still counts as inline; only longer
                        // ones are split into chunk rows.
                        if (bytes.length <= maxBlobBytes) {
                            inline = true;
                        } else {
                            inline = false;
                        }
                        ContentValues values = new ContentValues();
                        values.put("context_id", Long.valueOf(contextId));
                        values.put("transport_name", transportName);
                        values.put("timestamp_ms", Long.valueOf(event.timestampMs));
                        values.put("uptime_ms", Long.valueOf(event.uptimeMs));
                        values.put("payload_encoding", payload.encoding.name);
                        values.put("code", event.code);
                        values.put("num_attempts", integer);
                        values.put("inline", Boolean.valueOf(inline));
                        // A chunked event keeps an empty payload column, and code 18 rebuilds it
                        // from event_payloads.
                        values.put("payload", inline ? bytes : new byte[0]);
                        values.put("product_id", event.productId);
                        values.put("pseudonymous_id", event.pseudonymousId);
                        values.put("experiment_ids_clear_blob", event.experimentIdsClear);
                        values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted);
                        // The new row id links the chunk and metadata rows to this event and is
                        // returned as the branch result.
                        long insert = database.insert("events", null, values);
                        if (!inline) {
                            // Large payloads are stored in chunks of at most maxBlobBytes.
                            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobBytes);
                            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                                // Continuing the example, sequences 1, 2 and 3 copy bytes 0-1000,
                                // 1000-2000 and 2000-2500; min keeps the last chunk from running
                                // past the end.
                                byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobBytes,
                                        Math.min(sequence * maxBlobBytes, bytes.length));
                                ContentValues chunkValues = new ContentValues();
                                chunkValues.put("event_id", Long.valueOf(insert));
                                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                                chunkValues.put("bytes", chunk);
                                // Sequence numbers start at 1 and are what code 18 orders by when
                                // it rebuilds the payload.
                                database.insert("event_payloads", null, chunkValues);
                            }
                        }
                        // Each metadata entry becomes its own row keyed by the event id; an empty
                        // map adds no rows.
                        for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            ContentValues metadataValues = new ContentValues();
                            metadataValues.put("event_id", Long.valueOf(insert));
                            metadataValues.put("name", (String) entry.getKey());
                            metadataValues.put("value", (String) entry.getValue());
                            database.insert("event_metadata", null, metadataValues);
                        }
                        result = insert;
                    }
                    return result;
                }
            case 18:
                {
                    // Code 18 turns every row of the incoming cursor into a stored event and
                    // appends it to the captured list; the return value is always null.
                    eventstore.EventDatabase store = (eventstore.EventDatabase) first;
                    ArrayList list = (ArrayList) second;
                    events.Destination destination = (events.Destination) third;
                    Cursor cursor = (Cursor) value;
                    // Column positions are fixed: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4
                    // encoding, 5 payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id,
                    // 10 and 11 experiment id blobs.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // Any non-zero value in the inline column counts as inline.
                        int inline = cursor.getInt(7) != 0 ? 1 : 0;
                        events.EventBuilder builder = new events.EventBuilder();
                        builder.metadata = new HashMap<>();
                        String transportName = cursor.getString(1);
                        // A null transport name aborts the whole read with an exception instead of
                        // skipping the row.
                        if (transportName == null) {
                            throw new NullPointerException("Null transportName");
                        }
                        builder.transportName = transportName;
                        builder.timestampMs = cursor.getLong(2);
                        builder.uptimeMs = cursor.getLong(3);
                        // A null encoding column falls back to the store's default encoding, both
                        // for inline and for chunked payloads.
                        if (inline != 0) {
                            String encodingName = cursor.getString(4);
                            encodings.PayloadEncoding encoding = encodingName == null
                                    ? eventstore.EventDatabase.DEFAULT_ENCODING
                                    : new encodings.PayloadEncoding(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            builder.payload = new events.Payload(encoding, blob);
                        } else {
                            String encodingName = cursor.getString(4);
                            encodings.PayloadEncoding encoding = encodingName == null
                                    ? eventstore.EventDatabase.DEFAULT_ENCODING
                                    : new encodings.PayloadEncoding(encodingName);
                            // Chunked payloads are read back from event_payloads ordered by
                            // sequence_num, matching the order code 17 wrote them in.
                            Cursor chunkCursor = store.database()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(id)}, null, null, "sequence_num");
                            byte[] bytes;
                            try {
                                ArrayList chunks = new ArrayList<>();
                                int totalLength = 0;
                                // A first pass sums the chunk lengths so the result array can be
                                // allocated once; for chunks of 1000, 1000 and 500 bytes it gets
                                // 2500.
                                while (chunkCursor.moveToNext()) {
                                    byte[] blob = chunkCursor.getBlob(0);
                                    chunks.add(blob);
                                    totalLength += blob.length;
                                }
                                // The second pass copies each chunk at a running offset, giving
                                // offsets 0, 1000 and 2000 in the example.
                                bytes = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] chunk = (byte[]) chunks.get(index);
                                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            } finally {
                                // The chunk cursor is closed even when reading or copying throws;
                                // the main cursor is left to the caller.
                                chunkCursor.close();
                            }
                            builder.payload = new events.Payload(encoding, bytes);
                        }
                        // Optional columns are copied only when not NULL, so absent values keep
                        // whatever default the builder has.
                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6);
                        }
                        if (!cursor.isNull(8)) {
                            builder.productId = cursor.getInt(8);
                        }
                        if (!cursor.isNull(9)) {
                            builder.pseudonymousId = cursor.getString(9);
                        }
                        if (!cursor.isNull(10)) {
                            builder.experimentIdsClear = cursor.getBlob(10);
                        }
                        if (!cursor.isNull(11)) {
                            builder.experimentIdsEncrypted = cursor.getBlob(11);
                        }
                        events.Event event = builder.build();
                        // Each event is paired with its row id and the captured destination, which
                        // this method does not read from the cursor.
                        list.add(new eventstore.StoredEvent(id, destination, event));
                    }
                    return null;
                }
            case 19:
                {
                    // Code 19 builds the client metrics report: drop counts grouped per log
                    // source, the time window since the last upload, storage usage and the app
                    // namespace.
                    eventstore.EventDatabase store = (eventstore.EventDatabase) first;
                    HashMap map = (HashMap) second;
                    storage.MetricsDraft draft = (storage.MetricsDraft) third;
                    ArrayList logSources = (ArrayList) draft.logSources;
                    Cursor cursor = (Cursor) value;
                    // Each cursor row supplies a log source name, a numeric drop reason and a
                    // count.
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(0);
                        int reasonCode = cursor.getInt(1);
                        // Code 0 stays REASON_UNKNOWN; codes 1 to 6 map to their reasons, and any
                        // other code is logged at debug level and treated as unknown.
                        metrics.DropReason reason = metrics.DropReason.REASON_UNKNOWN;
                        if (reasonCode != 0) {
                            if (reasonCode == 1) {
                                reason = metrics.DropReason.MESSAGE_TOO_OLD;
                            } else if (reasonCode == 2) {
                                reason = cacheFull;
                            } else if (reasonCode == 3) {
                                reason = metrics.DropReason.PAYLOAD_TOO_BIG;
                            } else if (reasonCode == 4) {
                                reason = metrics.DropReason.MAX_RETRIES_REACHED;
                            } else if (reasonCode == 5) {
                                reason = metrics.DropReason.INVALID_PAYLOD;
                            } else if (reasonCode == 6) {
                                reason = metrics.DropReason.SERVER_ERROR;
                            } else {
                                util.LogHelper.debug("SQLiteEventStore",
                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                        reasonCode);
                            }
                        }
                        long count = cursor.getLong(2);
                        // Rows are grouped by source name in the captured map, so two rows for one
                        // source end up in one list.
                        if (!map.containsKey(name)) {
                            map.put(name, new ArrayList<>());
                        }
                        ((List) map.get(name)).add(new metrics.DropCount(count, reason));
                    }
                    // Each source becomes one entry in the draft's log source list, carrying a
                    // read-only view of its drop counts.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        int defaultCount = metrics.SourceMetrics.defaultCount;
                        new ArrayList<>();
                        String key = (String) entry.getKey();
                        List list = Collections.unmodifiableList((List) entry.getValue());
                        logSources.add(new metrics.SourceMetrics(key, list));
                    }
                    // The clock is read before the transaction, so the window ends at the moment
                    // this branch started collecting state.
                    long now = store.clock.now();
                    SQLiteDatabase database = store.database();
                    database.beginTransaction();
                    metrics.TimeWindow window;
                    try {
                        // Only the first row of the global state table is read; its last upload
                        // time starts the window.
                        Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                new String[0]);
                        try {
                            stateCursor.moveToNext();
                            long lastUpload = stateCursor.getLong(0);
                            window = new metrics.TimeWindow(lastUpload, now);
                        } finally {
                            stateCursor.close();
                        }
                        // Marks the read-only transaction successful before endTransaction runs in
                        // the finally block.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    draft.window = window;
                    long pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long databaseSize = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    // Storage stats use the default config's byte limit, not this store's config,
                    // with the same page_size times page_count size as code 17.
                    long maxStorageBytes = eventstore.StoreConfig.DEFAULT.maxStorageBytes;
                    metrics.StorageStats stats = new metrics.StorageStats(databaseSize, maxStorageBytes);
                    draft.storageMetrics = new metrics.GlobalMetrics(stats);
                    draft.appNamespace = (String) store.appNamespaceSupplier.get();
                    // The report is assembled from the draft fields filled above, with the log
                    // source list wrapped as read-only.
                    return new metrics.ClientMetrics((metrics.TimeWindow) draft.window, Collections.unmodifiableList(logSources),
                            (metrics.GlobalMetrics) draft.storageMetrics, (String) draft.appNamespace);
                }
            case 25:
                {
                    // Code 25 handles a failed remote nearby-places request by logging it with the
                    // point and radius and falling back to the loader's places source.
                    nearby.NearbyPlacesLoader loader = (nearby.NearbyPlacesLoader) first;
                    GeoPoint point = (GeoPoint) second;
                    Float radius = (Float) third;
                    Throwable error = (Throwable) value;
                    loader.log.error("Error on receive nearby places (" + point + ", " + radius + ")", error);
                    // The fallback result is mapped by a handler bound to the loader, so the
                    // caller gets a result even though the remote call failed.
                    return loader.placesSource().findNearby(point, radius).map(new nearby.PlacesResultHandler(loader, 2));
                }
            // Reached by code 29 among others; an empty customer Optional becomes null before the
            // estimate is requested.
            default:
                return ((orders.OrderPriceService) first).estimate((EntityId) second, (pricing.TariffOption) third,
                        (CustomerProfile) ((Optional) value).orElse(null));
        }
    }

    /**
     * Ignores type: maps the value with the first registered mapper whose class accepts it, then
     * compares the captured second object with the mapped result.
     */
    @Override
    public boolean matches(Object value) {
        rules.ValueComparator comparator = (rules.ValueComparator) first;
        rules.ValueSource source = (rules.ValueSource) third;
        Object mapped;
        // A null value skips the mapper lookup and is compared as null.
        if (value != null) {
            // Mappers are tried in list order, so for an Integer with mappers for String then
            // Number the Number mapper is chosen.
            Iterator iterator = ((MapperList) ((records.MappingSource) source).mappers).entries.iterator();
            mapping.TypeMapper mapper;
            do {
                // When no mapper's type accepts the value, a mapping exception naming the value's
                // class is thrown instead of returning false.
                if (!iterator.hasNext()) {
                    throw new errors.MappingException(org.conscrypt.a_2.h("Unknown type for mapping provided: ",
                            String.valueOf(value.getClass()), "."), 0);
                }
                mapper = (mapping.TypeMapper) iterator.next();
            } while (!((Class) mapper.type).isInstance(value));
            mapped = ((Function) mapper.mapper).apply(value);
        } else {
            mapped = null;
        }
        // The captured second object is the comparator's first argument and the mapped value its
        // second.
        return comparator.test(second, mapped);
    }

    /**
     * Ignores type: persists one event for a destination and then asks the scheduler to process
     * that destination.
     */
    @Override
    public Object execute() {
        scheduling.EventPersister persister = (scheduling.EventPersister) first;
        events.Destination destination = (events.Destination) second;
        events.Event event = (events.Event) third;
        // The event store is read from the persister's field, so the persister must already have
        // one.
        eventstore.EventDatabase store = (eventstore.EventDatabase) persister.eventStore;
        encodings.Priority priority = destination.priority;
        String transportName = event.transportName;
        String backendName = destination.backendName;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        // The message is built only when that level is enabled for the tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
        }
        // The write runs inside the store's transaction through a code-17 instance built with
        // store, event and destination.
        store.runInTransaction(new DispatchingCallback(store, event, destination, 17));
        // Scheduling comes after the write, so a scheduled run can already see the stored event.
        persister.scheduler.schedule(destination, 1, false);
        return null;
    }

    /**
     * Ignores type: once the analytics bridge is available, registers the listener for the
     * captured origin and passes on any event names collected so far.
     */
    @Override
    public void handleDeferred(deferred.ValueProvider provider) {
        AnalyticsRegistrar registrar = (AnalyticsRegistrar) first;
        String origin = (String) second;
        analytics.AnalyticsListener listener = (analytics.AnalyticsListener) third;
        // A registrar already marked as discarded is left alone, so no listener gets registered.
        if (registrar.handle == AnalyticsRegistrar.DISCARDED) {
            return;
        }
        // The new handle is kept on the registrar, so later calls can find it there.
        analytics.ListenerHandle handle = registrar.handle =
                ((analytics.AnalyticsBridge) provider.get()).registerListener(origin, listener);
        // The name set is read and replaced under the registrar's lock, so names added
        // concurrently are not lost between setting and clearing.
        synchronized (registrar) {
            if (!registrar.eventNames.isEmpty()) {
                handle.setEventNames(registrar.eventNames);
                // Names already handed to the handle are dropped by swapping in a fresh empty set.
                registrar.eventNames = new HashSet<>();
            }
        }
    }

    /**
     * Ignores type: links a camera task with a completer in both directions and returns a text
     * label naming the surfaces.
     */
    @Override
    public Object attachCompleter(futures.ResultCompleter completer) {
        futures.ListenableTask task = (futures.ListenableTask) first;
        cameraexecutors.CameraExecutor executor = (cameraexecutors.CameraExecutor) second;
        Collection surfaces = (Collection) third;
        // Cancelling the completer runs the cancel task for the captured task on the camera
        // executor.
        completer.addCancellationListener(new CancelTask(task, 1), executor);
        CompleteCallback callback = new CompleteCallback(completer, 0);
        // When the task finishes, its outcome is passed to the completer through the callback,
        // also on the camera executor.
        task.addListener(new camerafutures.CallbackRunner(0, task, callback), executor);
        // The returned string only serves as a label built from the surface collection's toString.
        return "surfaceList[" + surfaces + "]";
    }

    /**
     * Success listener; codes 20 and 21 report campaign metrics, and every other code publishes
     * rollout state from a config task.
     */
    @Override
    public void onSuccess(Object value) {
        switch (type) {
            case 20:
                {
                    // Code 20 reports that an in-app message was dismissed, once the installation
                    // id arrives as the value.
                    MetricsReporter reporter = (MetricsReporter) first;
                    campaigns.InAppMessage message = (campaigns.InAppMessage) second;
                    campaignmetrics.DismissKind dismissKind = (campaignmetrics.DismissKind) third;
                    String installationId = (String) value;
                    transportglue.EventSender sender = reporter.transport;
                    // The dismiss kind is translated through the reporter's static table; a kind
                    // missing from the table gives a null type.
                    campaignmetrics.DismissType dismissType =
                            (campaignmetrics.DismissType) MetricsReporter.DISMISS_TYPES.get(dismissKind);
                    com.google.protobuf.t_2 builder = reporter.newEventBuilder(message, installationId);
                    builder.l();
                    campaignmetrics.CampaignEvent.setDismissType((campaignmetrics.CampaignEvent) builder.b, dismissType);
                    // The finished event is serialized to bytes and handed to the reporter's
                    // transport.
                    sender.send(((campaignmetrics.CampaignEvent) builder.j()).toByteArray());
                    return;
                }
            case 21:
                {
                    // Code 21 works like code 20 but records a render error type from the error
                    // table instead of a dismiss type.
                    MetricsReporter reporter = (MetricsReporter) first;
                    campaigns.InAppMessage message = (campaigns.InAppMessage) second;
                    campaignmetrics.ErrorKind errorKind = (campaignmetrics.ErrorKind) third;
                    String installationId = (String) value;
                    transportglue.EventSender sender = reporter.transport;
                    campaignmetrics.RenderErrorType errorType =
                            (campaignmetrics.RenderErrorType) MetricsReporter.ERROR_TYPES.get(errorKind);
                    com.google.protobuf.t_2 builder = reporter.newEventBuilder(message, installationId);
                    builder.l();
                    campaignmetrics.CampaignEvent.setRenderErrorReason((campaignmetrics.CampaignEvent) builder.b, errorType);
                    sender.send(((campaignmetrics.CampaignEvent) builder.j()).toByteArray());
                    return;
                }
            default:
                {
                    // Here the value is not read; the active config task captured at construction
                    // supplies the data.
                    com.google.firebase.messaging.t_2 handler = (com.google.firebase.messaging.t_2) first;
                    Task activeTask = (Task) second;
                    rollouts.RolloutsSubscriber subscriber = (rollouts.RolloutsSubscriber) third;
                    try {
                        // getResult throws when the captured task did not succeed.
                        configstorage.ConfigContainer result = (configstorage.ConfigContainer) activeTask.getResult();
                        // A null container publishes nothing; otherwise it is turned into rollout
                        // state and handed to a publish task run on an executor.
                        if (result != null) {
                            rolloutstate.RolloutsState state = ((rolloutmappers.RolloutsMapper) handler.b).toRolloutsState(result);
                            ((Executor) handler.c).execute(new publishing.PublishTask(subscriber, state, 1));
                        }
                    } catch (remoteconfig.ConfigException e) {
                        // Config exceptions are only logged, so the subscriber keeps listening
                        // after a failed publish.
                        Log.w("FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                                e);
                    }
                    return;
                }
        }
    }

    /**
     * Task continuation; codes 8 and 23 have their own branches and every other code opens the
     * realtime config connection.
     */
    @Override
    public Object then(Task task) {
        switch (type) {
            case 8:
                {
                    // Code 8 copies a finished task into a shared completion source, with the
                    // first outcome winning because the try methods ignore later ones.
                    TaskCompletionSource completionSource = (TaskCompletionSource) first;
                    AtomicBoolean otherDone = (AtomicBoolean) second;
                    CancellationTokenSource cancellationSource = (CancellationTokenSource) third;
                    // Success passes the result on; failure passes the exception on.
                    if (task.isSuccessful()) {
                        completionSource.trySetResult(task.getResult());
                    } else if (task.getException() != null) {
                        completionSource.trySetException(task.getException());
                    } else if (otherDone.getAndSet(true)) {
                        cancellationSource.cancel();
                    }
                    // Returns a completed task with null whatever the outcome, so this
                    // continuation itself never fails.
                    return Tasks.forResult(null);
                }
            case 23:
                {
                    // Code 23 decides whether a fetched config should be activated, giving a task
                    // whose Boolean result is FALSE when nothing is activated.
                    remoteconfig.ConfigActivator activator = (remoteconfig.ConfigActivator) first;
                    Task fetchedTask = (Task) second;
                    Task activeTask = (Task) third;
                    Task result;
                    // A failed fetch or a null fetched container activates nothing.
                    if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                        configstorage.ConfigContainer fetched = (configstorage.ConfigContainer) fetchedTask.getResult();
                        if (activeTask.isSuccessful()) {
                            configstorage.ConfigContainer active = (configstorage.ConfigContainer) activeTask.getResult();
                            // When the active config has equal contents the fetch changes nothing,
                            // so activation is skipped; a failed or empty active task does not
                            // block activation.
                            if (active != null && fetched.contents.equals(active.contents)) {
                                return Tasks.forResult(Boolean.FALSE);
                            }
                        }
                        // Storing the fetched container and its follow-up step run on the storage
                        // executor, and the final continuation runs on the activator's executor.
                        configstorage.ConfigStorage configStorage = activator.storage;
                        Executor executor = configStorage.executor;
                        result = Tasks.call(executor, new com.google.firebase.messaging.i_2(8, configStorage, fetched))
                                .onSuccessTask(executor, new firebaseglue.TaskStep(12, configStorage, fetched))
                                .continueWith(activator.executor, new remoteconfig.ActivationContinuation(activator));
                    } else {
                        result = Tasks.forResult(Boolean.FALSE);
                    }
                    return result;
                }
            default:
                {
                    // Default branch: opens the realtime config HTTP connection once both
                    // installation tasks have finished.
                    configstorage.RealtimeConnection realtime = (configstorage.RealtimeConnection) first;
                    Task tokenTask = (Task) second;
                    Task idTask = (Task) third;
                    Task result;
                    // The token task is checked first, so when both failed the error reports the
                    // auth token failure.
                    if (!tokenTask.isSuccessful()) {
                        result = Tasks.forException(new remoteconfig.ConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.",
                                tokenTask.getException()));
                    } else if (!idTask.isSuccessful()) {
                        result = Tasks.forException(new remoteconfig.ConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.",
                                idTask.getException()));
                    } else {
                        HttpURLConnection connection;
                        try {
                            URL url;
                            try {
                                // A malformed URL is logged and url is set to null instead of
                                // throwing MalformedURLException.
                                url = new URL(realtime.buildUrl(realtime.namespace));
                            } catch (MalformedURLException e) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed");
                                url = null;
                            }
                            // Opening the connection does not connect yet; headers still have to
                            // be set on it.
                            connection = (HttpURLConnection) url.openConnection();
                            String token = ((installations.AuthToken) tokenTask.getResult()).token;
                            // Headers are filled from the installation id and the auth token taken
                            // from the two captured tasks.
                            realtime.setHeaders(connection, (String) idTask.getResult(), token);
                        } catch (IOException e) {
                            // IOException from opening the connection becomes a failed task
                            // wrapped in a client exception.
                            return Tasks.forException(new remoteconfig.ConfigClientException("Failed to open HTTP stream connection", e));
                        }
                        result = Tasks.forResult(connection);
                    }
                    return result;
                }
        }
    }

    /**
     * General constructor: stores the code and the three captures exactly as given; the caller
     * must pass objects whose types match what the chosen code's branch casts to.
     */
    public DispatchingCallback(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the code-29 instance whose apply requests a price estimate for the entity and tariff;
     * the display options are not stored.
     */
    public DispatchingCallback(orders.OrderPriceService priceService, EntityId entityId, DisplayOptions options,
            pricing.TariffOption tariff) {
        type = 29;
        first = priceService;
        second = entityId;
        third = tariff;
    }

    /**
     * Ignores type: saves a new messaging token for the captured scope and notifies the app when
     * the token differs from the cached one.
     */
    @Override
    public Task then(Object value) {
        FirebaseMessaging messaging = (FirebaseMessaging) first;
        String scope = (String) second;
        com.google.firebase.messaging.u_2 cachedToken = (com.google.firebase.messaging.u_2) third;
        String token = (String) value;
        // Store access goes through the messaging instance; the write below is synchronized on the
        // returned store object.
        com.google.firebase.messaging.g_2 store = FirebaseMessaging.c(messaging.b);
        firebaseapp.AppInstance app = messaging.a;
        app.ensureNotDeleted();
        // The default app uses an empty subtype; any other app uses its persistence key, which
        // keeps apps' entries apart.
        String subtype = "[DEFAULT]".equals(app.name) ? "" : app.persistenceKey();
        String appVersion = messaging.h.b();
        // Encoding the entry and committing it both happen under the store's lock, so concurrent
        // saves for one store do not interleave.
        synchronized (store) {
            String encoded = com.google.firebase.messaging.u_2.a(System.currentTimeMillis(), token, appVersion);
            // When the encoding returns null the token is not saved, but the notification check
            // below still runs.
            if (encoded != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.a).edit();
                // The key is the subtype, then |T|, the scope, then |*.
                editor.putString(subtype + "|T|" + scope + "|*", encoded);
                // commit writes synchronously, so the token is on disk before this method returns.
                editor.commit();
            }
        }
        // A missing cached token counts as a change, so the first token always takes the
        // notification path.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            firebaseapp.AppInstance currentApp = messaging.a;
            currentApp.ensureNotDeleted();
            // Only the default app gets the new-token intent; other apps just have the token
            // saved.
            if ("[DEFAULT]".equals(currentApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    currentApp.ensureNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + currentApp.name);
                }
                // The intent carries the token under the extra named token.
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new com.google.firebase.messaging.j_2(messaging.b).b(intent);
            }
        }
        // The result is the same token that came in, now saved.
        return Tasks.forResult(token);
    }

    /**
     * Ignores type: turns the captured delivery config, order and device identity into a delivery
     * request, using the customer profile if present and the source text.
     */
    @Override
    public Object apply(Object optionalValue, Object source) {
        delivery.DeliveryConfig config = (delivery.DeliveryConfig) first;
        protocol.OrderInfo order = (protocol.OrderInfo) second;
        identity.DeviceIdentity deviceIdentity = (identity.DeviceIdentity) third;
        Optional optional = (Optional) optionalValue;
        String sourceText = (String) source;
        CustomerProfile profile = (CustomerProfile) optional.orElse(null);
        // Ordinal 1 builds a URL with a query string, ordinal 0 builds a request body, and any
        // other ordinal is rejected.
        int method = enums.EnumOrdinals.ordinal(config.method);
        if (method != 0) {
            if (method != 1) {
                throw new IllegalArgumentException("Unsupported delivery config");
            }
            // The query branch keeps the config's openExternally flag and sends no body.
            String url = (String) config.url;
            payloads.EncodedData data = customerdata.CustomerDataBuilder.build(order, profile, deviceIdentity, sourceText);
            String key;
            try {
                // UTF-8 is always available, so the fallback exception here should never be
                // reached.
                key = URLEncoder.encode("customerData", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Error on encode: customerData");
            }
            // Example: config url u gives u?customerData= followed by the encoded customer token;
            // no separator check is made, so a url that already has a query still gets another ?.
            String fullUrl = text.Joiner.join(url, "?", text.Joiner.join(key, "=", String.valueOf((tokens.CustomerToken) data.value)));
            return new delivery.DeliveryRequest(config.openExternally, fullUrl, null);
        }
        // A body request cannot be opened in an external browser, so that pairing is rejected
        // before any data is built.
        if (config.openExternally) {
            throw new IllegalArgumentException("Unsupported delivery config: POST in external browser");
        }
        // The body branch builds the same customer data and key as the query branch.
        payloads.EncodedData data = customerdata.CustomerDataBuilder.build(order, profile, deviceIdentity, sourceText);
        String key;
        try {
            key = URLEncoder.encode("customerData", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error on encode: customerData");
        }
        // The body is the text customerData=token turned into bytes with the platform default
        // charset.
        byte[] bytes = (key + "=" + (tokens.CustomerToken) data.value).getBytes();
        // Body requests always set openExternally to false and leave the configured url without a
        // query string.
        return new delivery.DeliveryRequest(false, (String) config.url, bytes);
    }
}
