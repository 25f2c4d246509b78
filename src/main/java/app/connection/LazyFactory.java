/*
 * A Supplier whose get() does one of many unrelated jobs chosen by kind, casting payload to the
 * type that job needs, so a payload of the wrong type throws ClassCastException. Some kinds read a
 * value or build a log string, and some build UI events. Others create a screen, presenter or
 * handler, and several of those also store the result on the controller they were given, so a
 * second get() creates and stores a new one. Kinds 0 to 28 have their own branches, and any other
 * kind falls to the default, which expects a LauncherController.
 */
package app.connection;

import app.account.PersonalInfoPresenter;
import app.ui.actions.HoverEvent;
import app.ui.actions.JumpEvent;
import app.ui.actions.PickupAction;
import app.ui.actions.WalletAction;
import app.animation.EnterAnimation;
import animation.TransitionScreen;
import app.base3.OrderBaseScreen;
import app.base3.OrderExitAction;
import app.base3.OrderStatusController;
import cache.ExpiringSupplier;
import chat.ChatSendViewModel;
import connectionconfig.ConnectionConfig;
import app.contact.ContactUsScreen;
import controllers.CompanySelectController;
import controllers.ContactUsController;
import controllers.LauncherController;
import controllers.ProfileSelectController;
import controllers.UpdateController;
import core.LazyInitializer;
import device.LazyInitializerImpl;
import app.dispatch5.RideDependencies;
import app.dispatch5.SavedPlaceType;
import flags.FlagSource;
import app.flow2.CompanySelectScreen;
import app.flow2.FeatureScreen;
import flow.LauncherScreen;
import app.flow2.ProfileSelectScreen;
import app.image.TypedHolder;
import app.order.confirm.ChildHostController;
import jobs.JobResult;
import passenger.creditcard.CustomerLauncher;
import app.dispatch.MappingFunction;
import app.map.overlay.MapPresenter;
import app.maps.RoutePresenter;
import app.payment.MerchantGateways;
import app.messages.BrandContact;
import app.messages.Currency2;
import app.messages.ProfilesAndCompanies;
import app.messages.StopPoint;
import order.OrderScreenPresenter;
import app.util.Parsers;
import app.customer2.CustomerMainScreen;
import app.customer2.CustomerRateTripPresenter;
import app.customer2.CustomerTripPaymentPresenter;
import app.customer2.EnumPairFactory;
import app.payment.form.PaymentFormPresenter;
import app.events3.RxFactory;
import app.payment6.EntityId;
import reactive.Completable;
import customer.referral.ReferralPresenter;
import rides.TripData;
import app.permission.ScreenController;
import app.ui.events.CompaniesAction;
import app.ui.events.HomeAction;
import app.ui.events.NamedItem;
import app.ui.events.ProfilesAction;
import screenevents.ValueHolder;
import app.flow.ScreenHandler;
import service.ConnectionService;
import serviceimpl.ConnectionServiceImpl;
import session.ValueSupplier;
import app.callbacks3.Builder;
import singles.SingleNever;
import app.ride.SwitchComparator;
import app.sync2.PreferenceStore;
import app.payment5.TaskRunner;
import trips.TripScreen;
import util.Helpers;
import values.ValueBox;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.Supplier;

public final class LazyFactory implements Supplier {
    /**
     * Selects the branch taken in get(); it is fixed at construction.
     */
    public final int kind;
    /**
     * The object the chosen branch reads from; the type it must have depends on kind.
     */
    public final Object payload;

    public LazyFactory(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String str = "Exception during handling AcknowledgeId=";
                // For example, a payload of 42L gives "Exception during handling
                // AcknowledgeId=42".
                return str + ((Long) this.payload);
            case 1:
                return ((OrderScreenPresenter) this.payload).view().getOrderState();
            case 2:
                return ((ConnectionHandler) this.payload).dispatcher.scope;
            case 3:
                return (RideDependencies) ((MapPresenter) this.payload).dependencies;
            case 4:
                return ((RoutePresenter) this.payload).route;
            case 5:
                // The payload is cast twice, so it must be the LazyInitializerImpl implementation,
                // not just any LazyInitializer.
                return ((LazyInitializerImpl) ((LazyInitializer) this.payload)).getValue();
            case 6:
                return ((PaymentFormPresenter) this.payload).host.strings().paymentFormText();
            case 7:
                return ((ValueHolder) this.payload).value;
            case 8:
                // collects the place types whose stored flag is "true"
                HashSet settings = new HashSet();
                Builder source0 = (Builder) this.payload;
                SavedPlaceType[] payloadValues = SavedPlaceType.values();
                int length = payloadValues.length;
                int i = 0;
                while (i < length) {
                    SavedPlaceType value = payloadValues[i];
                    // Each type's flag is read from the builder's store under that type's
                    // eventName.
                    PreferenceStore store = (PreferenceStore) source0.store;
                    boolean enabled = false;
                    String key = value.eventName;
                    String storedValue = store.prefs.values.getString(key);
                    if (storedValue != null) {
                        enabled = Boolean.parseBoolean(storedValue);
                    }
                    if (enabled) {
                        settings.add(value);
                    }
                    i++;
                }
                return settings;
            case 9:
                return ((JobResult) this.payload).result();
            case 10:
                return ((ChatSendViewModel) this.payload).host.strings().chatSendText();
            case 11:
                return ((ScreenHandler) this.payload).host.strings().screenText();
            case 12:
                StopPoint stopPoint = (StopPoint) this.payload;
                PickupAction create = PickupAction.SET_STOP_POINT;
                // Kinds 12, 14 and 15 wrap the payload in an event with a fixed action: a stop
                // point with SET_STOP_POINT, a merchant id with SELECT_MERCHANT, and a currency
                // with SELECT_CURRENCY.
                return new HoverEvent(create, stopPoint);
            case 13:
                return ((ReferralPresenter) this.payload).view().getReferralState();
            case 14:
                MerchantGateways merchantGateways = (MerchantGateways) this.payload;
                WalletAction create7 = WalletAction.SELECT_MERCHANT;
                EntityId merchantGateways2 = merchantGateways.merchant;
                return new JumpEvent(create7, merchantGateways2);
            case 15:
                Currency2 currency = (Currency2) this.payload;
                WalletAction create6 = WalletAction.SELECT_CURRENCY;
                return new JumpEvent(create6, currency);
            case 16:
                FlagSource flagSource = (FlagSource) this.payload;
                ExpiringSupplier cache = (ExpiringSupplier) flagSource.cache;
                Boolean cachedValue = (Boolean) cache.get();
                // Unboxing makes a null cached value throw NullPointerException here instead of
                // returning null.
                cachedValue.booleanValue();
                return cachedValue;
            case 17:
                // Kinds 17 and 19 only cast the payload and return it.
                return (ValueBox) this.payload;
            case 18:
                OrderStatusController controller = (OrderStatusController) this.payload;
                CustomerMainScreen mainScreen = controller.mainScreen;
                TypedHolder mainHolder = mainScreen.holder;
                // State ordinals 0 to 4 choose the next screen. States 0 and 4 leave no next
                // screen: 0 sets a right-to-left enter animation, and 4 exits and finishes the
                // main screen. States 1 to 3 build the trip, payment and rating screens for the
                // controller's trip data.
                int state = Helpers.ordinal(controller.state);
                OrderBaseScreen nextScreen = null;
                if (state == 0) {
                    controller.enterAnimation = EnterAnimation.RIGHT_TO_LEFT;
                } else if (state == 1) {
                    TripData tripData = controller.tripData;
                    nextScreen = new TripScreen(mainHolder, tripData);
                } else if (state == 2) {
                    nextScreen = new CustomerTripPaymentPresenter(mainHolder, controller.tripData);
                } else if (state == 3) {
                    TripData tripData2 = controller.tripData;
                    nextScreen = new CustomerRateTripPresenter(mainHolder, tripData2);
                } else if (state == 4) {
                    mainScreen.exitAction = OrderExitAction.EXIT;
                    mainScreen.finish();
                } else {
                    controller.logger.error("Unhandled app state");
                }
                // currentScreen is stored even when the result is null, so states 0 and 4 and any
                // unhandled state clear it.
                controller.currentScreen = nextScreen;
                return nextScreen;
            case 19:
                return (Completable) this.payload;
            case 20:
                // The stored single-connection-probe flag is parsed by Parsers.parseBoolean, with
                // true passed as the second argument.
                return Parsers.parseBoolean(((ConnectionConfig) this.payload).store.getString("enable_single_connection_probe_on_saved_url"), true);
            case 21:
                ConnectionService connectionService = (ConnectionServiceImpl) this.payload;
                // The new handler uses SingleNever as its connection source and the service
                // wrapped in a MappingFunction as its scope. It shares the service's interceptors
                // and logger.
                return new ConnectionHandler(connectionService.interceptors, RxFactory.single(SingleNever.INSTANCE), new MappingFunction(connectionService, 3), connectionService.logger);
            case 22:
                ChildHostController hostController = (ChildHostController) this.payload;
                // The newly created child controller is stored on the host and also returned.
                return hostController.childController = hostController.createChildController();
            case 23:
                ValueSupplier valueSupplier = (ValueSupplier) this.payload;
                // get() is called twice, once for the type test and once for the cast. The
                // returned object comes from the second call.
                return valueSupplier.get() instanceof TransitionScreen ? (TransitionScreen) valueSupplier.get() : null;
            case 24:
                LauncherController input = (LauncherController) this.payload;
                CustomerLauncher launcher = input.owner;
                // getClass() throws NullPointerException when the controller has no owner
                // launcher, before any screen is made.
                launcher.getClass();
                return input.launcherScreen = new LauncherScreen(launcher);
            case 25:
                final CompanySelectController builder2 = (CompanySelectController) this.payload;
                final CustomerLauncher customer = builder2.owner;
                final boolean b = customer.cardEntryStep.active;
                final TypedHolder parentHolder = customer.holder;
                final ProfilesAndCompanies companies = customer.state.user.profilesAndCompanies;
                final CompanySelectScreen companySelectScreen = new CompanySelectScreen(parentHolder);
                companySelectScreen.direction = EnterAnimation.LEFT_TO_RIGHT;
                companySelectScreen.callbackFactory = new EnumPairFactory(27);
                // With card entry active, exit is allowed and logout is not; with it inactive, the
                // reverse.
                final Object startObject = b;
                companySelectScreen.set(CompaniesAction.ALLOW_EXIT, startObject);
                final Object startObject2 = !b;
                companySelectScreen.set(CompaniesAction.ALLOW_LOGOUT, startObject2);
                // Null profile data, a null company list or an empty one all trigger the
                // no-companies notification instead of showing a list.
                if (companies == null || ((companies.companies == null) ? 0 : companies.companies.size()) == 0) {
                    companySelectScreen.trigger(CompaniesAction.SHOW_NO_COMPANIES_NOTIFICATION);
                    return companySelectScreen;
                }
                Object startObject3 = companies.companies;
                companySelectScreen.set(CompaniesAction.SHOW_COMPANIES, startObject3);
                return companySelectScreen;
            case 26:
                UpdateController f2_3 = (UpdateController) this.payload;
                TypedHolder parentHolder2 = f2_3.owner.holder;
                // The update screen starts with progress shown and the update-available switch
                // hidden, and is stored on the controller.
                FeatureScreen featureScreen = new FeatureScreen(parentHolder2, 2);
                featureScreen.callbackFactory = new EnumPairFactory(26);
                String string = featureScreen.host.strings().updateText();
                final NamedItem item2 = new NamedItem(1, string, null);
                featureScreen.set(HomeAction.SET_TEXTS, item2);
                final Object startObject4 = Boolean.TRUE;
                featureScreen.set(HomeAction.SHOW_PROGRESS, startObject4);
                final Object startObject5 = Boolean.FALSE;
                featureScreen.set(HomeAction.SHOW_UPDATE_AVAILABLE_SWITCH, startObject5);
                f2_3.screen = featureScreen;
                return featureScreen;
            case 27:
                ContactUsController context2 = (ContactUsController) this.payload;
                ScreenController context = context2.owner;
                BrandContact brandContactValue = context2.session.config.brand.getContact();
                // The contact screen receives the brand's contact and a TaskRunner bound to this
                // controller. It is stored on the controller before being returned.
                TaskRunner supplierValue = new TaskRunner(context2, 23);
                TypedHolder contactHolder = context.holder;
                ContactUsScreen screen = new ContactUsScreen(contactHolder, 1, brandContactValue, supplierValue);
                context2.contactScreen = screen;
                screen.enterAnimation = EnterAnimation.DEFAULT_SYSTEM;
                return screen;
            case 28:
                ScreenController context3 = ((ProfileSelectController) this.payload).owner;
                TypedHolder profileHolder = context3.holder;
                ProfilesAndCompanies profiles3 = context3.state.user.profilesAndCompanies;
                ProfileSelectScreen profileSelectScreen = new ProfileSelectScreen(profileHolder);
                profileSelectScreen.direction = EnterAnimation.LEFT_TO_RIGHT;
                profileSelectScreen.callbackFactory = new EnumPairFactory(28);
                int profileCount2 = profiles3.profileCount();
                // Zero profiles throws. A single profile only logs a warning, and the screen is
                // still built.
                if (profileCount2 == 0) {
                    throw new RuntimeException("Start SelectProfileController without profiles");
                }
                if (profileCount2 == 1) {
                    profileSelectScreen.logger.warn("Start SelectProfileController with single profile");
                }
                // Sorting a new ArrayList copy leaves the stored profile list in its original
                // order. A null list becomes an empty one.
                ArrayList profiles5 = profiles3.profiles != null ? new ArrayList(profiles3.profiles) : new ArrayList();
                profiles5.sort(new SwitchComparator(15));
                // Unboxing throws NullPointerException when publicSignUp is null; the value itself
                // is not used.
                profiles3.publicSignUp.booleanValue();
                profileSelectScreen.set(ProfilesAction.SHOW_PROFILES, profiles5);
                return profileSelectScreen;
            default:
                // Reached for any kind without its own branch, so the payload must then be a
                // LauncherController.
                LauncherController presenter = (LauncherController) this.payload;
                TypedHolder context4 = presenter.owner.holder;
                PersonalInfoPresenter personalInfoPresenter = new PersonalInfoPresenter(context4);
                return personalInfoPresenter;
        }
    }
}
