/*
 * Acts as a deferred factory that turns three untyped arguments into a screen or presenter, chosen
 * by the kind passed to the constructor; kind 5 instead returns a charge chain. The constructor
 * only stores references and every cast happens inside get(). A caller that pairs a kind with the
 * wrong argument types therefore gets a ClassCastException only when the supplier is invoked, not
 * when it is built. Each screen branch reads the TypedHolder from its first argument's holder
 * field and returns a new instance.
 */
package app.factory;

import app.animation.EnterAnimation;

import app.auth.AuthConfig;
import app.auth.AuthProvider;

import app.customer2.CustomerEditPlacePresenter;
import app.customer2.PickupTimeScreen;
import app.customer2.CustomerBonusPresenter;

import app.messages.PaymentMethodType;
import app.messages.PaymentMethod3;

import app.image.TypedHolder;

import app.cards.LinkOpener;
import app.cards.ComponentContainer;
import app.cards.AccountLookup;
import app.cards.ChargeMapper;
import app.cards.ChargeStrategy;
import app.cards.HttpRequest;

import app.charge.ChargeFlow;

import app.config.ScreenConfig;

import app.contact.ContactKind;

import app.flow2.Card3DSecureScreen;
import app.flow2.MobileAuthCallback;
import app.flow2.RegionPickerScreen;
import app.flow2.SignupPresenter;
import app.flow2.SimpleScreen;

import app.beltadex.FenvibexDetailsPresenter;

import app.model.DataHolder;

import app.payment4.PaymentCard;

import app.payment6.Money;
import app.payment6.Waypoint;
import app.payment6.EntityId;

import app.pickup.QuickPickupData;

import app.factory2.ObservableFactory;

import app.places.FavouriteKind;
import app.places.FavouriteTag;

import app.recyclerlist.ActionConsumer;

import app.order.stream.CreateOrderStream2;

import app.customer.waypoint.CustomerEditWaypointsScreen;

import app.wallet.topup.NotEnoughFundsPresenter;

import app.callback2.ConnectionManager2;

import app.payment.PaymentMethodInfo;

import e90.t_2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

public final class MultiScreenProvider implements Supplier {
    /**
     * Selects the branch in get(). Values 0 to 11 have dedicated cases, and every other value,
     * including negatives, builds a NotEnoughFundsPresenter.
     */
    public final int kind;
    /**
     * First, second and third are interpreted per kind; the casts at the top of each case give the
     * types each kind requires.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiScreenProvider(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    LinkOpener presentationDelegate = (LinkOpener) this.first;
                    String str = (String) this.second;
                    // The third argument is the cancel call handed to the Card3DSecureScreen; the
                    // screen's second string slot gets null here.
                    e90.a_2 cancelCall = (e90.a_2) this.third;
                    TypedHolder holder = (TypedHolder) presentationDelegate.holder;
                    Card3DSecureScreen secureScreen = new Card3DSecureScreen(holder, str, null, cancelCall);
                    secureScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                    return secureScreen;
                }
            case 1:
                {
                    LinkOpener presentationDelegate = (LinkOpener) this.first;
                    String str = (String) this.second;
                    String screenName = (String) this.third;
                    TypedHolder holder = (TypedHolder) presentationDelegate.holder;
                    // No contact kind is passed here, unlike kind 2, which uses ContactKind.USER
                    // with the fixed screen name "MobileAuth".
                    RegionPickerScreen regionPickerScreen = new RegionPickerScreen(holder, str, null, screenName);
                    regionPickerScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                    return regionPickerScreen;
                }
            case 2:
                {
                    LinkOpener presentationDelegate = (LinkOpener) this.first;
                    String str = (String) this.second;
                    MobileAuthCallback authCallback = (MobileAuthCallback) this.third;
                    TypedHolder holder = (TypedHolder) presentationDelegate.holder;
                    // Fails fast with a NullPointerException, before any screen is created, when
                    // the third argument is null.
                    Objects.requireNonNull(authCallback);
                    ContactKind contactKind = ContactKind.USER;
                    RegionPickerScreen regionPickerScreen = new RegionPickerScreen(holder, str, contactKind, "MobileAuth");
                    regionPickerScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                    return regionPickerScreen;
                }
            case 3:
                {
                    LinkOpener presentationDelegate2 = (LinkOpener) this.first;
                    AuthProvider authProvider = (AuthProvider) this.second;
                    AuthConfig authConfig = (AuthConfig) this.third;
                    TypedHolder holder = (TypedHolder) presentationDelegate2.holder;
                    // The signup presenter is returned without setting layoutDirection, so it
                    // keeps whatever its constructor assigns.
                    return new SignupPresenter(holder, authProvider, authConfig);
                }
            case 4:
                {
                    LinkOpener presentationDelegate = (LinkOpener) this.first;
                    EntityId entityId = (EntityId) this.second;
                    PaymentMethodType paymentMethodType = (PaymentMethodType) this.third;
                    TypedHolder holder = (TypedHolder) presentationDelegate.holder;
                    // Builds the same presenter as kind 10; the two differ only in whether the
                    // first argument is cast to LinkOpener or ObservableFactory.
                    FenvibexDetailsPresenter fenvibexDetailsPresenter = new FenvibexDetailsPresenter(holder, entityId, paymentMethodType);
                    fenvibexDetailsPresenter.layoutDirection = EnterAnimation.TO_BOTTOM;
                    return fenvibexDetailsPresenter;
                }
            case 5:
                {
                    ComponentContainer container = (ComponentContainer) this.first;
                    // The card's data must be a ConnectionManager2 whose accountId is an EntityId;
                    // that id drives the whole chain below.
                    DataHolder card = (PaymentCard) this.second;
                    ChargeStrategy strategy = (ChargeStrategy) this.third;
                    HttpRequest request = (HttpRequest) container.request;
                    EntityId accountId = (EntityId) ((ConnectionManager2) card.data).accountId;
                    // The three requireNonNull checks in this case stop with a
                    // NullPointerException as soon as the request, the loaded accounts or the
                    // looked-up account is null.
                    Objects.requireNonNull(request);
                    // Loads accounts for a one-element list holding only this card's account id,
                    // then calls u() on the result.
                    t_2 accounts = request.loadAccounts(Collections.singletonList(accountId)).u();
                    AccountLookup mapper = new AccountLookup(accountId);
                    Objects.requireNonNull(accounts);
                    // The loaded accounts are wrapped in an AccountLookup stage built from the
                    // same id. That stage is then wrapped in a ChargeMapper stage carrying the
                    // container and strategy.
                    t_2 account = xa.g_2.q(new s90.i_2(accounts, mapper, 1));
                    ChargeMapper paySuspendHandler = new ChargeMapper(container, strategy, 0);
                    Objects.requireNonNull(account);
                    // Unlike every other kind, this returns the value from xa.g_2.q over the
                    // ChargeMapper stage rather than a screen. Callers must not treat every result
                    // of this supplier as a presenter.
                    return xa.g_2.q(new s90.i_2(account, paySuspendHandler, 0));
                }
            case 6:
                {
                    LinkOpener uiDelegate = (ObservableFactory) this.first;
                    ChargeFlow chargeFlow = (ChargeFlow) this.second;
                    ActionConsumer actionBroadcaster = (ActionConsumer) this.third;
                    TypedHolder holder = (TypedHolder) uiDelegate.holder;
                    PickupTimeScreen pickupTimeScreen = new PickupTimeScreen(holder, chargeFlow, actionBroadcaster);
                    // Only this case uses a fade entrance.
                    pickupTimeScreen.layoutDirection = EnterAnimation.FADE;
                    return pickupTimeScreen;
                }
            case 7:
                {
                    LinkOpener uiDelegate = (ObservableFactory) this.first;
                    Waypoint waypoint = (Waypoint) this.second;
                    FavouriteTag favouriteTag = (FavouriteTag) this.third;
                    TypedHolder holder = (TypedHolder) uiDelegate.holder;
                    CustomerEditPlacePresenter customerEditPlacePresenter = new CustomerEditPlacePresenter(holder, waypoint, true);
                    customerEditPlacePresenter.placeType = favouriteTag;
                    // favouriteTag must be non-null, since its type is read here; a null tag
                    // throws a NullPointerException.
                    FavouriteKind favouriteKind = favouriteTag.type;
                    // HOME and WORK replace placeName with homePlaceName or workPlaceName from
                    // component.strings.forLocale(null). Any other kind keeps the name the
                    // constructor set.
                    if (favouriteKind == FavouriteKind.HOME) {
                        customerEditPlacePresenter.placeName = customerEditPlacePresenter.component.strings.forLocale(null).homePlaceName();
                    } else if (favouriteKind == FavouriteKind.WORK) {
                        customerEditPlacePresenter.placeName = customerEditPlacePresenter.component.strings.forLocale(null).workPlaceName();
                    }
                    customerEditPlacePresenter.layoutDirection = EnterAnimation.TO_BOTTOM;
                    return customerEditPlacePresenter;
                }
            case 8:
                {
                    LinkOpener uiDelegate = (ObservableFactory) this.first;
                    CreateOrderStream2 purposeBuilder = (CreateOrderStream2) this.second;
                    ScreenConfig config = (ScreenConfig) this.third;
                    TypedHolder holder = (TypedHolder) uiDelegate.holder;
                    // Passes the order stream and screen config straight through; the screen
                    // enters from the bottom like most cases here.
                    CustomerEditWaypointsScreen waypointsScreen = new CustomerEditWaypointsScreen(holder, purposeBuilder, config);
                    waypointsScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                    return waypointsScreen;
                }
            case 9:
                {
                    LinkOpener uiDelegate = (ObservableFactory) this.first;
                    PaymentMethod3 paymentMethod = (PaymentMethod3) this.second;
                    Money money = (Money) this.third;
                    TypedHolder holder = (TypedHolder) uiDelegate.holder;
                    // The fourth SimpleScreen argument is null here, whereas ScreenProvider kind 0
                    // passes a string in that position with the same payment method and money.
                    SimpleScreen simpleScreen = new SimpleScreen(holder, paymentMethod, money, null);
                    simpleScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                    return simpleScreen;
                }
            case 10:
                {
                    LinkOpener uiDelegate = (ObservableFactory) this.first;
                    EntityId entityId = (EntityId) this.second;
                    PaymentMethodType paymentMethodType = (PaymentMethodType) this.third;
                    TypedHolder holder = (TypedHolder) uiDelegate.holder;
                    FenvibexDetailsPresenter fenvibexDetailsPresenter = new FenvibexDetailsPresenter(holder, entityId, paymentMethodType);
                    fenvibexDetailsPresenter.layoutDirection = EnterAnimation.TO_BOTTOM;
                    return fenvibexDetailsPresenter;
                }
            case 11:
                {
                    LinkOpener uiDelegate = (ObservableFactory) this.first;
                    List data = (List) this.second;
                    QuickPickupData quickPickupData = (QuickPickupData) this.third;
                    TypedHolder holder = (TypedHolder) uiDelegate.holder;
                    // The list is handed over as given; nothing here checks it for null or
                    // emptiness.
                    CustomerBonusPresenter bonusPresenter = new CustomerBonusPresenter(holder, data, quickPickupData);
                    bonusPresenter.layoutDirection = EnterAnimation.TO_BOTTOM;
                    return bonusPresenter;
                }
            // Reached by every kind outside 0 to 11. It is the only branch in this class that
            // enters left to right.
            default:
                {
                    LinkOpener uiDelegate = (ObservableFactory) this.first;
                    CreateOrderStream2 orderStream = (CreateOrderStream2) this.second;
                    PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) this.third;
                    TypedHolder holder = (TypedHolder) uiDelegate.holder;
                    NotEnoughFundsPresenter notEnoughFundsPresenter = new NotEnoughFundsPresenter(holder, orderStream, paymentMethodInfo);
                    notEnoughFundsPresenter.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
                    return notEnoughFundsPresenter;
                }
        }
    }
}
