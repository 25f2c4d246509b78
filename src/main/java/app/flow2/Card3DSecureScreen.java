/*
 * Decides at construction what the screen shows. A non-null iv is decrypted into a page body for
 * the view. Otherwise data is parsed as a URL: a host under the allowed domain starts a payment
 * lookup, and any other URL is passed to the view unchanged. observePayment runs that lookup on
 * the background scheduler and delivers its results on the main scheduler. handleEvent reacts to
 * three event ordinals: it subscribes to the injected observable, reruns the lookup, or asks for a
 * cancel dialog. While pendingSubscription is live, ordinals 2 and 0 do nothing.
 */
package app.flow2;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import app.permission.ExtendedScreenController;
import app.request3.RequestHandler;
import app.ids.IdGenerator;
import app.crypto2.AesCryptoProvider;
import app.ui.events.ThreeDsAction;
import app.ui.events.ThreeDsEvent;
import app.events.PaymentMethodEvent;
import app.events.ThreeDsEventType;
import reactive.Scheduler;
import app.rx.Observable;
import app.rx.MaybeSource;
import observers.Subscriber;
import app.rx.disposables.Disposable;
import coroutines.CoroutineUtils;
import app.schedulers.Schedulers;
import app.parcel.ParcelUtil;
import app.url.UrlInfo;
import endpoints.ServerEndpoint;
import endpoints.FieldSetter;
import app.settings3.LibraryRules;
import app.paymentparams.PaymentParams;
import app.builder.ParamsBuilder;
import app.events3.RxFactory;
import app.rx.ops.DelayedObservable;
import app.launcher.ActionConsumer;
import app.account.AccountPresenter;
import app.image.TypedHolder;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import session.BaseClient;

public final class Card3DSecureScreen extends ExtendedScreenController {
    public final Observable sourceObservable;
    public final RequestHandler cacheHelper;
    public final Scheduler scheduler;

    /**
     * Created by event ordinal 2. While it is not disposed, ordinals 2 and 0 return early.
     */
    public Subscriber pendingSubscription;
    /**
     * The current payment lookup. observePayment cancels it before starting a new one, so only the
     * latest lookup's subscriber stays active.
     */
    public Subscriber checkoutSubscription;
    public boolean awaitingResult;

    public Card3DSecureScreen(TypedHolder context, String data, String iv, Observable observable) {
        super(context);
        cacheHelper = (RequestHandler) host.graph.requestHandlers.get();
        scheduler = host.mainScheduler();

        sourceObservable = observable;

        // A non-null iv takes priority, and data is only parsed when iv is null.
        if (iv != null) {
            // The first 32 hex characters hold the GCM nonce, the rest the encrypted page body.
            byte[] par = IdGenerator.decodeHex(iv.substring(0, 32));
            byte[] txt = IdGenerator.decodeHex(iv.substring(32));
            AesCryptoProvider crypto = (AesCryptoProvider) host.graph.cryptoProviders.get();
            byte[] decrypted;
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // With a 128-bit tag length, GCM expects the last 16 bytes of txt to be the
                // authentication tag, and doFinal checks it. A wrong key or altered bytes make it
                // throw, and the constructor rethrows any such failure as an unchecked exception.
                cipher.init(Cipher.DECRYPT_MODE, (Key) crypto.keyProvider.get(), new GCMParameterSpec(128, par));
                decrypted = cipher.doFinal(txt);
            } catch (Exception e) {
                throw new RuntimeException("Decryption with AES exception", e);
            }
            // The String constructor decodes the bytes with the platform default charset.
            String url = new String(decrypted);
            emitAction(new ThreeDsEvent(ThreeDsAction.OPEN_PAGE_BODY, url));
        } else {
            UrlInfo info = ParcelUtil.parseUrl(data);
            // The host is lower-cased before matching, so letter case never matters. The pattern
            // needs at least one character before the domain suffix, so the bare domain itself
            // falls through to OPEN_URL.
            if (info != null && info.host != null && info.host.toLowerCase().matches("^.+\\.company\\.example$")) {
                ServerEndpoint endpoint = LibraryRules.getInstance().config;
                PaymentParams metadata = null;
                // When no endpoint config is loaded, metadata stays null and this allowed-host URL
                // emits nothing at all.
                if (endpoint != null && info.host != null) {
                    ParamsBuilder builder = PaymentParams.fromConfig(endpoint.config);
                    builder.getVersionRequirementTable(new FieldSetter(info, 0));
                    metadata = builder.buildMetadata();
                }
                if (metadata != null) {
                    observePayment(metadata);
                }
            } else {
                emitAction(new ThreeDsEvent(ThreeDsAction.OPEN_URL, data));
            }
        }
    }

    /**
     * Subscribes to the handler's load for params with two handlers, ids 1 and 2. The subscriber
     * is kept in checkoutSubscription so the next call can cancel it, and it is also added to the
     * screen's disposables.
     */
    public final void observePayment(PaymentParams params) {
        CoroutineUtils.cancel(checkoutSubscription);
        MaybeSource source = cacheHelper.load(params).subscribeOn(Schedulers.BACKGROUND).observeOn(scheduler);

        Subscriber subscriber = new Subscriber(1, new ThreeDsHandler(this, 1), new ThreeDsHandler(this, 2));
        source.subscribe(subscriber);
        checkoutSubscription = subscriber;
        disposables.addAll(new Disposable[]{subscriber});
    }

    @Override
    public final void initialize() {}

    @Override
    public final BaseClient createViewModel() { return new AccountPresenter(getScope()); }

    @Override
    public final void handleEvent(ActionCode action) {
        EnumAndPayload event = (PaymentMethodEvent) action;
        int ordinal = ((ThreeDsEventType) event.action).ordinal();
        switch (ordinal) {
            case 2:
                // Returns while the previous subscription is still live, so repeated events never
                // start a second one.
                if (pendingSubscription != null && !pendingSubscription.isDisposed()) return;
                emitAction(new ThreeDsEvent(ThreeDsAction.SHOW_BACK_BUTTON, Boolean.FALSE));
                dispatch(new ActionConsumer(15));

                // The subscriber is stored in pendingSubscription, which later ordinal 2 and 0
                // events check.
                Observable observable = RxFactory.wrap(new DelayedObservable(sourceObservable, new ScreenRunnable(this, 0), 0));
                Subscriber subscriber = new Subscriber(0, new ThreeDsHandler(this, 0), new ScreenRunnable(this, 1));
                observable.subscribe(subscriber);
                pendingSubscription = subscriber;
                break;

            case 1:
                // Once the screen is finished the payload is ignored. Otherwise it must be a
                // PaymentParams.
                if (!isFinished) {
                    PaymentParams data = (PaymentParams) event.payload;
                    observePayment(data);
                }
                break;

            case 0:
                // While a subscription is live, the dialog is not shown and awaitingResult keeps
                // its value.
                if (pendingSubscription != null && !pendingSubscription.isDisposed()) return;
                awaitingResult = false;
                if (pendingSubscription != null && !pendingSubscription.isDisposed()) return;
                emitAction(new ThreeDsEvent(ThreeDsAction.SHOW_CANCEL_3DS_DIALOG, null));
                break;
        }
    }

    @Override
    public final String getTag() { return "Card3DSecure"; }
}
