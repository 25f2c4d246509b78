/*
 * Drives a phone-number signup screen. It keeps the selected region code and typed number in a
 * holder, tracks terms acceptance, submit availability and number length in reactive holders, and
 * turns screen actions into view events or network calls. The constructor publishes the default
 * region, and subscribeEvents attaches handlers to the three holders and to a combination of
 * canSubmit and phoneLength. handleAction dispatches on the PhoneVerificationEvent ordinal. The
 * submit and region cases use verificationService and linkOpener, which are assigned only in
 * initialize, so initialize has to run before those actions arrive.
 */
package app.flow2;

import app.animation.EnterAnimation;
import app.auth.VerificationService;
import app.bus.EventBus;
import app.calls.ApiRequest;
import app.calls.ApiResponseMapper;
import app.callbacks3.TaggedDelegate;
import session.BaseClient;
import app.core.ActionConsumer;
import app.core.SessionState;
import app.core2.CollectionUtils;
import app.core5.ComposeUtils;
import app.customer2.CrashReportTask;
import app.customer2.EnumPairFactory;
import app.di.ContextFactory;
import app.di.providers.EventBusHolder;
import app.di4.AppComponent;
import app.payment6.ContactType;
import app.factory2.ObservableFactory;
import app.flow.ScreenHandler;
import app.icon.IconMapper;
import app.image.TypedHolder;
import app.imaging.PhoneCode;
import app.messages.AppConfig;
import app.nav.ContactRequest;
import app.net.RequestExecutor;
import passenger.creditcard.CustomerLauncher;
import app.permission.ExtendedScreenController;
import app.phone.ParsedPhone;
import app.phone.PhoneNumbers;
import app.phoneformat.FormattedPhone;
import ride.RideViewModel;
import app.multi.ScreenComponents;
import app.support2.AbstractApiClientFactory;
import app.tasks3.WrappedTask;
import camera.StringFormatter;
import app.transform.MapFunction;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import app.ui.events.RegistrationAction;
import app.ui.list.TextBinder;
import app.ui.phone.PhoneVerificationAction;
import app.events.PhoneVerificationEvent;
import ui.widget.TextView2;
import app.wrapper.TaggedWrapper;

public final class MobileAuthController extends PhoneVerificationViewModel {
    /**
     * canSubmit, termsAccepted and phoneLength start as FALSE, FALSE and 0. handleAction pushes
     * new values into termsAccepted and phoneLength, and subscribeEvents observes all three.
     */
    public final da0.b_2 canSubmit;
    public final da0.b_2 termsAccepted;
    public final da0.b_2 phoneLength;
    /**
     * Built from phoneNumbers. handleAction reads primary as PhoneNumbers, secondary as the
     * selected PhoneCode and tertiary as the typed number text.
     */
    public final TypedHolder holder;
    public final PhoneNumbers phoneNumbers;
    public final subjects.CallbackList startCallbacks = new subjects.CallbackList();
    public final subjects.CallbackList stopCallbacks = new subjects.CallbackList();
    public final ActionConsumer actionConsumer;
    public final CustomerLauncher launcher;
    /**
     * screenHandler, linkOpener, configRepository and verificationService stay null until
     * initialize assigns them.
     */
    public ScreenHandler screenHandler;
    public ObservableFactory linkOpener;
    public TaggedWrapper configRepository;
    public VerificationService verificationService;

    public MobileAuthController(CustomerLauncher launcher) {
        super(launcher.context);
        Boolean initial = Boolean.FALSE;
        this.canSubmit = da0.b_2.N(initial);
        this.termsAccepted = da0.b_2.N(initial);
        this.phoneLength = da0.b_2.N(0);
        this.actionConsumer = new ActionConsumer(this, 7);
        this.launcher = launcher;
        // Starts as RIGHT_TO_LEFT. The back action switches it to DEFAULT_SYSTEM just before
        // finishing the launcher.
        this.layoutDirection = EnterAnimation.RIGHT_TO_LEFT;
        this.eventFactory = new EnumPairFactory(24);
        this.phoneNumbers = session.getPhoneNumbers();
        this.holder = new TypedHolder(this.phoneNumbers);
        e90.l starts = this.startCallbacks.l(new CrashReportTask(25));
        PhoneVerificationHandler onStart = new PhoneVerificationHandler(this, 7);
        bj.b_2 onError = j90.f_2.e;
        m90.i_2 startObserver = new m90.i_2(onStart, onError);
        starts.e(startObserver);
        // The start observer is handed to disposables so it is kept alongside the observers that
        // subscribeEvents adds.
        f90.c_2[] subscriptions = {startObserver};
        this.disposables.d(subscriptions);
        // The default region becomes the selected code in holder.secondary and is sent to the view
        // at once, so the code picker shows it before the user chooses anything.
        PhoneCode defaultCode = this.phoneNumbers.getDefaultRegion();
        this.holder.secondary = defaultCode;
        this.emitEventWithData(RegistrationAction.SET_PHONE_CODE, defaultCode);
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        PhoneVerificationHandler onCanSubmit = new PhoneVerificationHandler(this, 8);
        bj.b_2 onError = j90.f_2.e;
        e90.l canSubmitSource = this.canSubmit;
        m90.i_2 canSubmitObserver = new m90.i_2(onCanSubmit, onError);
        canSubmitSource.e(canSubmitObserver);
        PhoneVerificationHandler combiner = new PhoneVerificationHandler(this, 9);
        e90.l lengthSource = this.phoneLength;
        // combined is fed from both canSubmit and phoneLength, with handler kind 9 as the
        // combining function, and its output goes to handler kind 10. phoneLength also has its own
        // observer, kind 11.
        e90.l combined = e90.l.f(canSubmitSource, lengthSource, combiner);
        PhoneVerificationHandler onCombined = new PhoneVerificationHandler(this, 10);
        m90.i_2 combinedObserver = new m90.i_2(onCombined, onError);
        combined.e(combinedObserver);
        PhoneVerificationHandler onLength = new PhoneVerificationHandler(this, 11);
        m90.i_2 lengthObserver = new m90.i_2(onLength, onError);
        lengthSource.e(lengthObserver);
        PhoneVerificationHandler onTerms = new PhoneVerificationHandler(this, 12);
        e90.l termsSource = this.termsAccepted;
        m90.i_2 termsObserver = new m90.i_2(onTerms, onError);
        termsSource.e(termsObserver);
        // All four observers from this method are passed to disposables in one call.
        f90.c_2[] subscriptions = {canSubmitObserver, combinedObserver, lengthObserver, termsObserver};
        this.disposables.d(subscriptions);
    }

    @Override
    public final void handleAction(ActionCode action) {
        // The action is cast to PhoneVerificationAction and its type to PhoneVerificationEvent.
        // The switch uses the enum ordinal, so reordering the PhoneVerificationEvent constants
        // changes which case runs.
        EnumAndPayload event = (PhoneVerificationAction) action;
        Enum type = event.type;
        Object data = event.payload;
        int ordinal = ((PhoneVerificationEvent) type).ordinal();
        // A null that stands in when no parsed number or region code is available.
        String noValue = null;
        da0.b_2 terms = this.termsAccepted;
        disposables.CompositeDisposable disposables = this.disposables;
        TypedHolder phoneHolder = this.holder;
        switch (ordinal) {
            case 0:
                // Back: reports the click through checkCallback, resets the layout direction and
                // finishes the launcher.
                this.checkCallback(true, "backClicked");
                this.layoutDirection = EnterAnimation.DEFAULT_SYSTEM;
                this.launcher.finish();
                return;
            case 1: {
                // Submit is refused only when the terms flag holds exactly FALSE. Any other value,
                // including null, lets the request go ahead.
                if (Boolean.FALSE.equals(terms.O())) {
                    this.emitEventWithData(RegistrationAction.SHOW_TERMS_AND_CONDITIONS_ERROR, Boolean.TRUE);
                    return;
                }
                // createNumber combines the selected code with the typed text. If it returns null,
                // the request carries a null number instead of failing here.
                ParsedPhone parsed = ((PhoneNumbers) phoneHolder.primary)
                        .createNumber((PhoneCode) phoneHolder.secondary, (String) phoneHolder.tertiary);
                ContactRequest request = new ContactRequest(
                        parsed != null ? ((FormattedPhone) parsed).getFullNumber() : noValue, ContactType.PHONE);
                // The code request is tagged "signup" and passed through handler kinds 4 and 5 and
                // ViewActionRunnable 1. It is then subscribed with a WrappedTask holding the
                // request, handler kind 6 and ViewActionRunnable 2.
                e90.g_2 sent = this.verificationService.requestCode(request, "signup")
                        .f(new PhoneVerificationHandler(this, 4));
                PhoneVerificationHandler next = new PhoneVerificationHandler(this, 5);
                e90.g_2 mapped = xa.g_2.o(new p90.v_2(sent, next, 0));
                ViewActionRunnable onLoading = new ViewActionRunnable(this, 1);
                disposables.d(xa.g_2.o(new p90.k_2(mapped, onLoading, 2))
                        .o(new WrappedTask(4, this, request), new PhoneVerificationHandler(this, 6),
                                new ViewActionRunnable(this, 2)));
                return;
            }
            case 2: {
                // Three steps (handler kinds 1 and 2, then ViewActionRunnable 0) are joined in
                // order with c, and the result of k is passed to disposables.
                PhoneVerificationHandler firstStep = new PhoneVerificationHandler(this, 1);
                e90.a_2 chain = xa.g_2.n(new n90.g_2(firstStep, 0));
                PhoneVerificationHandler secondStep = new PhoneVerificationHandler(this, 2);
                e90.a_2 extended = chain.c(xa.g_2.n(new n90.g_2(secondStep, 0)));
                ViewActionRunnable lastStep = new ViewActionRunnable(this, 0);
                disposables.d(extended.c(xa.g_2.n(new n90.g_2(lastStep, 2))).k());
                return;
            }
            case 3: {
                // Region lookup: sends the selected region code, or null when none is selected,
                // through linkOpener's executor. It maps the response with MapFunction 17 and
                // delivers it to handler kind 0.
                AbstractApiClientFactory client = this.linkOpener;
                PhoneCode code = (PhoneCode) phoneHolder.secondary;
                String regionCode = code != null ? code.regionCode : noValue;
                ApiRequest call = new ApiRequest(client, regionCode, this, 2);
                ApiResponseMapper responseMapper = new ApiResponseMapper(client, 12);
                e90.g_2 response = ((RequestExecutor) client.executor).execute(this, call, responseMapper);
                MapFunction resultMapper = new MapFunction(17);
                disposables.d(xa.g_2.o(new p90.v_2(response, resultMapper, 1))
                        .o(new PhoneVerificationHandler(this, 0), j90.f_2.e, j90.f_2.c));
                return;
            }
            case 4: {
                // Number text changed: the text is stored as tertiary and its length is pushed to
                // phoneLength, so "612345" gives 6. The payload must be a non-null String because
                // length() is called on it.
                String number = (String) data;
                phoneHolder.tertiary = number;
                Integer length = number.length();
                this.phoneLength.onNext(length);
                return;
            }
            case 5: {
                String internationalNumber = (String) data;
                // International number: when parsing succeeds, the region code and national number
                // replace secondary and tertiary and each is emitted to the view. When parsing
                // fails, the holder is unchanged and an exception is only logged, not thrown.
                ParsedPhone parsed = this.phoneNumbers.parseInternational(internationalNumber);
                if (parsed != null) {
                    FormattedPhone phone = (FormattedPhone) parsed;
                    PhoneCode code = (PhoneCode) (phoneHolder.secondary = (PhoneCode) phone.code);
                    this.emitEventWithData(RegistrationAction.SET_PHONE_CODE, code);
                    String nationalNumber = (String) (phoneHolder.tertiary = phone.getNationalNumber());
                    this.emitEventWithData(RegistrationAction.SET_NATIONAL_NUMBER, nationalNumber);
                    return;
                }
                RuntimeException error = new RuntimeException(
                        StringFormatter.format("Phone not created for internationalNumber = ", internationalNumber));
                Logger.logException(error);
                return;
            }
            case 6: {
                // Terms checkbox: the Boolean is pushed into termsAccepted, which the submit case
                // checks later.
                Boolean accepted = (Boolean) data;
                terms.onNext(accepted);
                return;
            }
            case 7: {
                // Terms link: uses config.termsUrl when it is not blank, otherwise a fixed default
                // terms page address.
                AppConfig config = this.configRepository.getConfig();
                String url = CollectionUtils.isNotBlank(config.termsUrl)
                        ? config.termsUrl
                        : "https://rides.example/terms-and-conditions";
                this.emitEventWithData(RegistrationAction.SHOW_WEB_PAGE, url);
                return;
            }
            // Any other ordinal is ignored.
            default:
                return;
        }
    }

    @Override
    public final BaseClient getClient() {
        // Returns the ScreenHandler built in initialize, so this is null before initialize runs.
        return this.screenHandler;
    }

    @Override
    public final String getTag() {
        return "MobileAuth";
    }

    @Override
    public final void initialize() {
        ContextFactory contextFactory = this.session.appContainer.contextFactory;
        AppComponent appComponent = contextFactory.appComponent;
        SessionState sessionState = appComponent.getSessionState();
        ComposeUtils.checkComponentNonNull(sessionState);
        this.screenAnalytics = sessionState;
        this.linkOpener = contextFactory.settingsSource.createLinkOpener();
        this.verificationService = appComponent.getVerificationService();
        // configRepository wraps a TaggedDelegate over the app's EventBus, built the same way as
        // in SignupPresenter.initialize.
        EventBus eventBus = (EventBus) contextFactory.appComponent.baseContextProvider.get();
        EventBusHolder eventBusHolder = new EventBusHolder(eventBus);
        TaggedDelegate localCallbackDispatcher = new TaggedDelegate(eventBusHolder, 25);
        this.configRepository = new TaggedWrapper(localCallbackDispatcher, 8);
        RideViewModel dataStore = appComponent.getDataStore();
        ComposeUtils.checkComponentNonNull(dataStore);
        reactive.Scheduler scheduler = appComponent.getScheduler();
        ComposeUtils.checkComponentNonNull(scheduler);
        IconMapper iconMapper = appComponent.getIconMapper();
        ComposeUtils.checkComponentNonNull(iconMapper);
        // The ScreenHandler gets the data store, scheduler and icon mapper with kind 3. Its
        // presenter is then cast to ScreenComponents and set up: the loading view is hidden, the
        // validator error is set to the payment settings label with count 4, the validator view is
        // closed if present, dispatcher is set to FALSE and tracker to the payment settings limit.
        ScreenHandler handler = new ScreenHandler(dataStore, scheduler, iconMapper, 3);
        ScreenComponents components = (ScreenComponents) handler.presenter;
        components.loadingView.setVisible(false);
        TextBinder validator = components.validator;
        RideViewModel viewModel = handler.viewModel;
        validator.setError(viewModel.getPaymentSettings().getLabel());
        validator.setCount(4);
        TextView2 view = (TextView2) validator.view;
        if (view != null) {
            view.close();
        }
        components.dispatcher.set(Boolean.FALSE);
        components.tracker.set(viewModel.getPaymentSettings().getLimit());
        handler.updateTermsState(false);
        // Assigned last, after all setup on the handler and its components.
        this.screenHandler = handler;
    }
}
