/*
 * Defers creation of one of four payment screens until get(). Each constructor fixes kind and
 * spreads its arguments over the untyped context, data, extra and config fields in its own order,
 * so a field's meaning depends on which constructor ran. get() casts the fields back by kind. Kind
 * 3 also builds a cancel-add-payment-account request for the card's payment account and passes the
 * resulting call to the Card3DSecureScreen.
 */
package app.factory;

import app.animation.EnterAnimation;

import app.image.TypedHolder;

import app.cards.HttpRequest;
import app.cards.LinkOpener;

import java.util.HashMap;
import java.util.function.Supplier;

import app.flow2.TopUpConfirmationPresenter;
import app.flow2.SimpleScreen;
import app.flow2.Card3DSecureScreen;

import app.beltadex.FenvibexPaymentPresenter;

import app.payment6.EntityId;
import app.payment6.Money;

import app.messages.ApiCancelAddPaymentAccountRequest;
import app.messages.PaymentMethod3;

import app.payment.PaymentMethodInfo;
import app.payment4.PaymentCard;

import app.factory2.ObservableFactory;

import app.customer2.AddCreditCardPresenter;

import app.callback2.ConnectionManager2;

import app.di.providers.EventBusHolder;

import events.EventBus;

import app.handlers.FileStore;

public final class ScreenProvider implements Supplier {
    public final int kind;
    public final Object context;
    public final Object data;
    public final Object extra;
    public final Object config;

    /**
     * Kind 0: the string goes in data, the payment method in extra and the money in config,
     * matching the casts in the first branch.
     */
    public ScreenProvider(ObservableFactory factory, PaymentMethod3 paymentMethod, Money money, String str) {
        this.kind = 0;
        this.context = factory;
        this.extra = paymentMethod;
        this.config = money;
        this.data = str;
    }

    /**
     * For kind 1, config holds the EntityId passed to FenvibexPaymentPresenter.
     */
    public ScreenProvider(ObservableFactory factory, String str, EntityId entityId, PaymentMethod3 paymentMethod) {
        this.kind = 1;
        this.context = factory;
        this.data = str;
        this.config = entityId;
        this.extra = paymentMethod;
    }

    /**
     * Kind 2: the payment method info goes in extra, the card in data and the money in config.
     */
    public ScreenProvider(ObservableFactory factory, PaymentMethodInfo paymentMethodInfo, PaymentCard paymentCard, Money money) {
        this.kind = 2;
        this.context = factory;
        this.extra = paymentMethodInfo;
        this.data = paymentCard;
        this.config = money;
    }

    /**
     * Kind 3: the FileStore becomes context and the card goes in config, with the two strings
     * landing in data and extra in argument order.
     */
    public ScreenProvider(FileStore fileStore, String str, String str2, PaymentCard paymentCard) {
        this.kind = 3;
        this.context = fileStore;
        this.data = str;
        this.extra = str2;
        this.config = paymentCard;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                LinkOpener uiDelegate = (LinkOpener) this.context;
                PaymentMethod3 paymentMethod = (PaymentMethod3) this.extra;
                Money money = (Money) this.config;
                String str = (String) this.data;
                TypedHolder holder = (TypedHolder) uiDelegate.holder;
                SimpleScreen simpleScreen = new SimpleScreen(holder, paymentMethod, money, str);
                simpleScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                return simpleScreen;
            case 1:
                // Returned without a layoutDirection, so the presenter keeps its constructor's
                // value.
                return new FenvibexPaymentPresenter((TypedHolder) ((LinkOpener) this.context).holder, (String) this.data, (EntityId) this.config, (PaymentMethod3) this.extra);
            case 2:
                LinkOpener uiDelegate2 = (LinkOpener) this.context;
                TopUpConfirmationPresenter topUpConfirmationPresenter = new TopUpConfirmationPresenter((TypedHolder) uiDelegate2.holder, (PaymentMethodInfo) this.extra, (PaymentCard) this.data, (Money) this.config);
                topUpConfirmationPresenter.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
                return topUpConfirmationPresenter;
            default:
                // Default branch, reached only through the FileStore constructor, since the other
                // constructors fix kinds 0 to 2.
                PaymentCard cardEntity = (PaymentCard) this.config;
                EnterAnimation screenAnimation;
                FileStore creditCardHandler = (FileStore) this.context;
                String str2 = (String) this.data;
                String str3 = (String) this.extra;
                // Exactly one entry in the FileStore map gives a bottom entrance, while zero, two
                // or more entries slide in from the right. For example, one entry yields TO_BOTTOM
                // and three yield RIGHT_TO_LEFT.
                if (((HashMap) creditCardHandler.entries).size() == 1) {
                    screenAnimation = EnterAnimation.TO_BOTTOM;
                } else {
                    screenAnimation = EnterAnimation.RIGHT_TO_LEFT;
                }
                // The holder and HTTP request come from the FileStore's presenter, not from a
                // LinkOpener as in the other branches.
                AddCreditCardPresenter addCreditCardPresenter = (AddCreditCardPresenter) creditCardHandler.presenter;
                TypedHolder cardHolder = addCreditCardPresenter.holder;
                HttpRequest httpRequest = addCreditCardPresenter.httpRequest;
                ConnectionManager2 pref = (ConnectionManager2) cardEntity.data;
                EntityId accId = (EntityId) pref.paymentAccountId;
                com.google.firebase.messaging.g_2 ctx = (com.google.firebase.messaging.g_2) httpRequest.messagingComponent;
                EventBus eventBus = ((EventBusHolder) ctx.a).eventBus;
                // The request targets the paymentAccountId read from the card's ConnectionManager2
                // data. The call obtained from the event bus service is given to the screen
                // together with both strings.
                ApiCancelAddPaymentAccountRequest cancelRequest = new ApiCancelAddPaymentAccountRequest();
                cancelRequest.paymentAccountId = accId;
                e90.a_2 cancelCall = eventBus.service.cancelAddPaymentAccount(cancelRequest);
                Card3DSecureScreen suspendable3dsScreen = new Card3DSecureScreen(cardHolder, str2, str3, cancelCall);
                suspendable3dsScreen.layoutDirection = screenAnimation;
                return suspendable3dsScreen;
        }
    }
}
