/*
 * Builds one screen, presenter or value on demand through Supplier.get, choosing what to build
 * from the integer kind fixed at construction. The context object supplies the host or owning
 * flow, and the arguments object supplies the data. Both are cast to the types the chosen kind
 * expects, so a mismatched pair fails with ClassCastException only when get runs. Most kinds
 * create a screen controller on the host of a LinkOpener, set its enter animation and return it.
 * Other kinds return a sign-in status controller, a bound component, a format spec, a Boolean or a
 * set of stop points.
 */
package app.factory;

import com.google.android.gms.internal.measurement.TaskUtil;

import app.messages.FeedbackTopic;
import app.messages.WorkingZone;
import app.messages.BrandContact;
import app.messages.StopPoint;
import app.messages.CompanyServiceInfo;
import app.messages.PickupType;
import app.messages.RegionInfoResponse;
import app.messages.AccountInfo;

import app.ui.events.DateBounds;
import app.ui.events.DateAction;
import app.ui.events.UrlAction;
import app.ui.events.ImageAction;

import app.image.TypedHolder;

import app.cards.LinkOpener;

import app.customer2.CustomerWalletPresenter;
import app.customer2.PickupTimeScreen;
import app.customer2.CustomerSelectAddressPresenter;
import app.customer2.CustomerEditPlacePresenter;
import app.customer2.EnumPairFactory;
import app.customer2.CustomerUserInfoPresenter;
import app.customer2.AddPromoPresenter;
import app.customer2.CustomerListFlow;

import app.flow2.SimpleScreen;
import app.flow2.TransactionDetailsScreen;
import app.flow2.ActionFactory;
import app.flow2.NotificationsCardsScreen;
import app.flow2.ExpirationDatePresenter;
import app.flow2.FeedbackDetailsController;
import app.flow2.FeatureScreen;

import analytics.tracker.CallbackDispatcher;

import app.signin.SignInStep;
import app.signin.SignInFlow;

import app.factory2.ObservableFactory;

import app.payment6.Address2;
import app.payment6.DistanceUnit;
import app.payment6.Point2;
import app.payment6.EntityId;

import app.permission.ScreenController;

import app.contact.ContactUsScreen;

import screens.NamedBytes;

import app.base2.HostedBinding;

import ride.RideViewModel;

import app.format.LocaleFormatSpec;

import app.ui.search.SearchItem;

import customer.referral.ReferralPresenter;

import app.core4.CommonUtils;

import app.payment.PaymentRequest;

import app.dialog.SignInStatusController;

import app.callbacks3.TaggedDelegate;

import app.places2.PlaceType;

import app.places.SavedPlace;

import app.payment.filter.AccountKey;

import app.store.KeyedStateHolder;

import app.launcher.ActionConsumer;

import app.connection2.ConnectionState;

import app.core2.CollectionUtils;

import app.animation.EnterAnimation;

import app.arguments.Context2;

import app.icons.IconResource;

import app.location.LocationQuery;

import app.diagnostics.LoggerHolder;

import app.logging.Logger;

import app.binder.Binder;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public final class ComponentFactory implements Supplier {
    /**
     * Selects the branch in get: 0 through 19 have their own code, and any other value, including
     * a negative one, builds the customer list flow.
     */
    public final int kind;

    /**
     * Per-kind data, passed as the third constructor argument; its type depends on kind, for
     * example a SavedPlace for 18 or a HashSet of zone ids for 6.
     */
    public final Object arguments;

    /**
     * Owner of the call: a LinkOpener whose host becomes the new screen's host for most kinds, or
     * the sign-in step, sign-in flow, referral presenter, ride view model, search item or location
     * query for kinds 11, 10, 9, 8, 7 and 6.
     */
    public final Object context;

    /**
     * The constructor takes the context before the arguments, while the fields are declared the
     * other way round, so callers must pass the owner second.
     */
    public ComponentFactory(int n, Object object, Object object2) {
        this.kind = n;
        this.context = object;
        this.arguments = object2;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        // Shared enter animations, read once here and assigned to whichever screen the branch
        // builds.
        EnterAnimation enterAnimation = EnterAnimation.FADE;
        EnterAnimation enterAnimation2 = EnterAnimation.TO_BOTTOM;
        EnterAnimation enterAnimation3 = EnterAnimation.LEFT_TO_RIGHT;
        Object object = this.arguments;
        Object object2 = this.context;
        switch (n) {
            // Reached for any kind not listed below; unlike most screen branches, no enter
            // animation is set on this flow.
            default: {
                LinkOpener linkOpener = (ObservableFactory) object2;
                KeyedStateHolder stateHolder = (KeyedStateHolder) object;
                return new CustomerListFlow((TypedHolder) linkOpener.host, stateHolder);
            }
            case 19: {
                LinkOpener linkOpener = (ObservableFactory) object2;
                AccountKey accountKey = (AccountKey) object;
                ScreenController screen = new TransactionDetailsScreen((TypedHolder) linkOpener.host, accountKey);
                screen.layoutDirection = enterAnimation3;
                return screen;
            }
            case 18: {
                LinkOpener linkOpener = (ObservableFactory) object2;
                SavedPlace savedPlace = (SavedPlace) object;
                // The false flag and the copied id, name and tag fill the editor from the saved
                // place.
                CustomerEditPlacePresenter presenter = new CustomerEditPlacePresenter((TypedHolder) linkOpener.host, savedPlace.place, false);
                presenter.placeIndex = savedPlace.id;
                presenter.placeName = savedPlace.name;
                presenter.placeType = savedPlace.tag;
                Address2 address = presenter.place.address;
                // The premise becomes the note only when the place has an address; otherwise the
                // note stays null.
                presenter.note = address != null ? address.premise : null;
                presenter.layoutDirection = enterAnimation2;
                return presenter;
            }
            case 17: {
                LinkOpener linkOpener = (ObservableFactory) object2;
                String code = (String) object;
                AddPromoPresenter presenter = new AddPromoPresenter((TypedHolder) linkOpener.host);
                // The code is stored unchanged as the initial promo code, so a null code stays
                // null.
                presenter.initialCode = code;
                return presenter;
            }
            case 16: {
                LinkOpener linkOpener = (ObservableFactory) object2;
                PaymentRequest paymentRequest = (PaymentRequest) object;
                // The wallet is opened with true and an entity id built from the request name,
                // alongside the request itself.
                ScreenController screen = new CustomerWalletPresenter((TypedHolder) linkOpener.host, true, EntityId.of(paymentRequest.name), paymentRequest);
                screen.layoutDirection = enterAnimation3;
                return screen;
            }
            case 15: {
                LinkOpener linkOpener = (ObservableFactory) object2;
                AccountInfo accountInfo = (AccountInfo) object;
                return new CustomerUserInfoPresenter((TypedHolder) linkOpener.host, accountInfo);
            }
            case 14: {
                LinkOpener linkOpener = (ObservableFactory) object2;
                BrandContact brandContact = (BrandContact) object;
                // Uses mode 2 of the contact screen, while kind 2 builds the same screen with mode
                // 3.
                ScreenController screen = new ContactUsScreen((TypedHolder) linkOpener.host, 2, brandContact, null);
                screen.layoutDirection = enterAnimation3;
                return screen;
            }
            case 13: {
                LinkOpener linkOpener = (ObservableFactory) object2;
                PlaceType placeType = (PlaceType) object;
                ScreenController screen = new CustomerSelectAddressPresenter((TypedHolder) linkOpener.host, null, placeType);
                screen.layoutDirection = enterAnimation2;
                return screen;
            }
            case 12: {
                LinkOpener linkOpener = (ObservableFactory) object2;
                Binder binder = (Binder) object;
                // Each call gives the pickup time screen a fresh ActionConsumer with code 27, and
                // the screen fades in.
                ScreenController screen = new PickupTimeScreen((TypedHolder) linkOpener.host, binder, new ActionConsumer(27));
                screen.layoutDirection = enterAnimation;
                return screen;
            }
            case 11: {
                SignInStep signInStep = (SignInStep) object2;
                ConnectionState connectionState = (ConnectionState) object;
                ScreenController controller = signInStep.controller;
                TaggedDelegate stepTimer = signInStep.stepTimer;
                // The new controller is stored on the step before it is configured, so
                // pendingSignIn already holds it while the account id and connection state are
                // applied; the branch then returns that field.
                SignInStatusController statusController = new SignInStatusController(controller.context, stepTimer);
                signInStep.pendingSignIn = statusController;
                statusController.accountId = signInStep.accountName;
                statusController.applyConnectionState(connectionState);
                return signInStep.pendingSignIn;
            }
            case 10: {
                SignInFlow signInFlow = (SignInFlow) object2;
                ConnectionState connectionState = (ConnectionState) object;
                ScreenController controller = signInFlow.controller;
                CallbackDispatcher listener = signInFlow.listener;
                // Same steps as kind 11, but for a sign-in flow: the controller is kept in
                // statusController and takes its account id from the flow's account source.
                SignInStatusController statusController = new SignInStatusController(controller.context, listener);
                signInFlow.statusController = statusController;
                statusController.accountId = signInFlow.accountSource.accountId;
                statusController.applyConnectionState(connectionState);
                return signInFlow.statusController;
            }
            case 9: {
                HostedBinding binding = (ReferralPresenter) object2;
                PaymentRequest paymentRequest = (PaymentRequest) object;
                // Every call creates a new component from the referral binding and binds it to the
                // request's callback URL and the display name of its currency.
                return binding.createComponent().bind(paymentRequest.callbackUrl, CommonUtils.getDisplayName(paymentRequest.currency));
            }
            case 8: {
                RideViewModel rideViewModel = (RideViewModel) object2;
                DistanceUnit distanceUnit = (DistanceUnit) object;
                // Combines the requested distance unit with the view model's payment repository
                // and fare store.
                return new LocaleFormatSpec(distanceUnit, rideViewModel.getPaymentRepository(), rideViewModel.getFareStore());
            }
            case 7: {
                SearchItem searchItem = (SearchItem) object2;
                String query = (String) object;
                // Returns a boxed Boolean rather than a screen: true only when the item's current
                // text equals the query. The text is cast to String, so a null text throws
                // NullPointerException.
                return ((String) searchItem.text.get()).equals(query);
            }
            case 6: {
                LocationQuery locationQuery = (LocationQuery) object2;
                HashSet zoneIds = (HashSet) object;
                RegionInfoResponse regionInfo = locationQuery.regionInfo;
                Point2 coordinates = locationQuery.coordinates;
                Logger logger = LoggerHolder.logger;
                Set result;
                // Any of three gaps gives the empty result: no zone ids, no region info or no
                // coordinates. For example, a location with coordinates but no region info returns
                // the empty set.
                if (!CollectionUtils.isEmpty(zoneIds) && regionInfo != null && coordinates != null) {
                    // pickup stop points of the requested working zones that contain the coordinates
                    HashSet pickupPoints = new HashSet<>();
                    result = pickupPoints;
                    List serviceInfos = regionInfo.companyServiceInfos;
                    // Null lists at each level (service infos, working zones and stop points) are
                    // read as empty, so missing data shrinks the result instead of throwing.
                    for (Iterator iterator = (serviceInfos == null ? Collections.EMPTY_LIST : serviceInfos).iterator(); iterator.hasNext();) {
                        CompanyServiceInfo serviceInfo = (CompanyServiceInfo) iterator.next();
                        List workingZones = serviceInfo.workingZones;
                        if (workingZones == null) {
                            workingZones = Collections.EMPTY_LIST;
                        }
                        for (WorkingZone workingZone : (List<WorkingZone>) workingZones) {
                            // A zone counts only if its id was requested and TaskUtil.isInside
                            // reports the coordinates inside it; both checks must pass.
                            if (zoneIds.contains(workingZone.workingZoneId) && TaskUtil.isInside(coordinates, workingZone)) {
                                List stopPoints = workingZone.stopPoints;
                                if (stopPoints == null) {
                                    stopPoints = Collections.EMPTY_LIST;
                                }
                                for (StopPoint stopPoint : (List<StopPoint>) stopPoints) {
                                    ArrayList types = stopPoint.types;
                                    // Stop points without a types list, or whose list lacks
                                    // PICKUP, are left out; the HashSet keeps one entry for equal
                                    // stop points reached through several zones.
                                    if (types != null && types.contains(PickupType.PICKUP)) {
                                        pickupPoints.add(stopPoint);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // This is the shared immutable empty set; callers must not add to it, unlike
                    // the HashSet returned by the other branch.
                    result = Collections.EMPTY_SET;
                }
                return result;
            }
            case 5: {
                LinkOpener linkOpener = (LinkOpener) object2;
                FeedbackTopic feedbackTopic = (FeedbackTopic) object;
                ScreenController screen = new FeedbackDetailsController((TypedHolder) linkOpener.host, feedbackTopic);
                // Sets the same left-to-right animation as enterAnimation3, reading the constant
                // directly.
                screen.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
                return screen;
            }
            case 4: {
                LinkOpener linkOpener = (LinkOpener) object2;
                List list = (List) object;
                // The list is handed as is to the notifications screen.
                ScreenController screen = new NotificationsCardsScreen((TypedHolder) linkOpener.host, list);
                screen.layoutDirection = enterAnimation3;
                return screen;
            }
            case 3: {
                LinkOpener linkOpener = (LinkOpener) object2;
                NamedBytes namedBytes = (NamedBytes) object;
                ScreenController screen = new FeatureScreen((TypedHolder) linkOpener.host, 0);
                // Event factory 19 is installed before POST_URL is emitted with the named bytes;
                // that order must be kept.
                screen.eventFactory = new EnumPairFactory(19);
                screen.emitEventWithData(UrlAction.POST_URL, namedBytes);
                screen.layoutDirection = enterAnimation2;
                return screen;
            }
            case 2: {
                LinkOpener linkOpener = (LinkOpener) object2;
                BrandContact brandContact = (BrandContact) object;
                ScreenController screen = new ContactUsScreen((TypedHolder) linkOpener.host, 3, brandContact, null);
                screen.layoutDirection = enterAnimation3;
                return screen;
            }
            case 1: {
                LinkOpener linkOpener = (LinkOpener) object2;
                IconResource iconResource = (IconResource) object;
                ScreenController screen = new SimpleScreen((TypedHolder) linkOpener.host, 1);
                // Same pattern as kind 3: action factory 8 is installed, then SHOW_IMAGE is
                // emitted with the icon, and the screen animates to the bottom.
                screen.eventFactory = new ActionFactory(8);
                screen.emitEventWithData(ImageAction.SHOW_IMAGE, iconResource);
                screen.layoutDirection = enterAnimation2;
                return screen;
            }
            // Kind 0 has no body inside the switch and falls through to the date picker code after
            // it.
            case 0:
        }
        LinkOpener linkOpener = (LinkOpener) object2;
        Context2 dateArguments = (Context2) object;
        ExpirationDatePresenter presenter = new ExpirationDatePresenter((TypedHolder) linkOpener.host);
        presenter.eventFactory = new EnumPairFactory(22);
        ZoneId zoneId = ZoneId.systemDefault();
        LocalDate today = LocalDate.now();
        // The argument triple supplies an optional preselected time in epoch milliseconds (second)
        // and an optional day offset (third); either may be null.
        Long selectedMillis = (Long) dateArguments.second;
        Integer extraDays = (Integer) dateArguments.third;
        // The upper bound is the start of the day one hundred years after today in the system
        // zone; on 10 March, it is local midnight of 10 March a hundred years on.
        long maxMillis = today.plusYears(100L).atStartOfDay(zoneId).toInstant().toEpochMilli();
        // earliest selectable date: tomorrow, pushed further by the optional number of days
        long minMillis;
        if (extraDays == null) {
            minMillis = today.plusDays(1L).atStartOfDay(zoneId).toInstant().toEpochMilli();
        } else {
            // With extraDays 3 on 10 March, the bound is the start of 14 March in local time.
            // A negative count moves the bound earlier.
            minMillis = today.plusDays(1L + extraDays.intValue()).atStartOfDay(zoneId).toInstant().toEpochMilli();
        }
        // A preselected time is used unchanged; without one, the picker starts on the minimum
        // date.
        presenter.selectedExpiry = selectedMillis != null ? selectedMillis.longValue() : minMillis;
        DateBounds dateBounds = new DateBounds(minMillis, maxMillis);
        // The bounds are emitted first, then the selected date, both in epoch milliseconds.
        presenter.emitEventWithData(DateAction.SET_DATE_BOUNDS, dateBounds);
        presenter.emitEventWithData(DateAction.SET_DATE, presenter.selectedExpiry);
        presenter.layoutDirection = enterAnimation;
        return presenter;
    }
}
