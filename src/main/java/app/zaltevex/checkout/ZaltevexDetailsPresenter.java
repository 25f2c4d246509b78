/*
 * Drives an account-details edit screen: it loads the stored record for accountRef, mirrors the
 * edited phone region, national number and email in fields, validates them and saves through a
 * reactive chain. initialize must run before subscribeEvents and handleAction, because it assigns
 * the loader, repository, navigator and phone helpers they use. Loaded values arrive through
 * ZaltevexAccountConsumer and AccountResetTask, which write the fields and emit AccountEditAction
 * events to the view. View input comes back as RegistrationEvent actions dispatched by ordinal.
 * Every subscription is added to disposables so it is disposed with the presenter.
 */
package app.zaltevex.checkout;

import app.address.RecordLoader;
import app.cards.CardInfoHandler;
import app.cards.ComponentContainer;
import app.cards.DeleteAccountFunction;
import app.callback2.ConnectionManager2;
import app.core.SessionState;
import app.core2.CollectionUtils;
import app.core5.ComposeUtils;
import app.di4.AppComponent;
import app.enums.Settings2;
import app.events.RegistrationAction;
import app.events.RegistrationEvent;
import app.events3.RxFactory;
import app.factory2.ObservableFactory;
import app.flow.ScreenHandler;
import app.flow2.ActionFactory;
import app.imaging.PhoneCode;
import app.image.TypedHolder;
import app.payment.bankaccount.TaggedDelegate;
import app.payment6.EntityId;
import app.permission.ExtendedScreenController;
import app.phone.PhoneEntry;
import app.phone.PhoneNumbers;
import app.route4.RouteRequest;
import app.screen.ScreenHost;
import app.session.SessionComponent;
import app.ui.events.AccountEditAction;
import app.ui.events.FieldError;
import app.ui.list.BaseBinder;
import wc.MultiTaskHolder;
import disposables.Disposables;
import enumvalue.wrapper.ActionCode;
import functions.Consumer2;
import functionsupport.Functions;
import logging.Logger2;
import observers.Subscriber;
import operators.DeferredSource;
import operators.MapSource;
import ride.RideViewModel;
import session.BaseClient;
import app.rx.MaybeSource;
import streams.Observable;
import validation.EmailValidator;

import java.util.Collections;

/**
 * Presenter for the Zaltevex account details screen. It loads the stored account, holds the edited
 * phone and email, validates them and saves.
 */
public final class ZaltevexDetailsPresenter extends ExtendedScreenController {
    /**
     * Set only after a successful save, just before finish2.
     */
    public boolean accountLoaded;
    /**
     * The loaded record, or null until the lookup succeeds; the save reads the account id from it.
     */
    public RouteRequest accountInfo;
    public TaggedDelegate accountLoader;
    public final EntityId accountRef;
    public ComponentContainer repository;
    public String email;
    public ObservableFactory navigator;
    public String nationalNumber;
    public final Logger2 logger2 = Logger2.forClass(ZaltevexDetailsPresenter.class);
    public PhoneNumbers countryCodes;
    /**
     * Action 1 dereferences this for its regionCode, so a load callback must have set it first.
     */
    public PhoneCode phoneCountry;
    public MultiTaskHolder contactProvider;

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        emitEvent(AccountEditAction.SET_TITLE);
        final int i = 0;
        // Three callbacks: consumer kind 0 stores a found record, consumer kind 1 logs a failure,
        // and AccountResetTask kind 0 runs on completion to fill defaults from the contact
        // provider.
        this.disposables.add(((RecordLoader) this.accountLoader.delegate).findRecord(this.accountRef).subscribe(new ZaltevexAccountConsumer(this, i), new ZaltevexAccountConsumer(this, 1), new AccountResetTask(this, 0)));
        // Starts a repository fetch for the same account; subscribe is given no callbacks, so
        // results are not read here.
        this.disposables.add(this.repository.fetchAllItems(Collections.singletonList(this.accountRef)).subscribe());
    }

    /**
     * Returns true only when an error event was emitted. z suppresses everything; otherwise a
     * blank field (z2) reports the first error, and a non-blank field reports the second only when
     * that error is non-null and z3, the validity flag, is false. Example: z false, z2 false and
     * z3 false with INVALID_EMAIL emits that error and returns true.
     */
    public final boolean reportValidationError(boolean z, boolean z2, boolean z3, FieldError fieldError, FieldError fieldError2) {
        if (z) {
            return false;
        }
        AccountEditAction fieldError3 = AccountEditAction.SHOW_ACCOUNT_INFO_ERROR;
        if (z2) {
            emitEventWithData(fieldError3, fieldError);
            return true;
        } else if (fieldError2 == null || z3) {
            return false;
        } else {
            emitEventWithData(fieldError3, fieldError2);
            return true;
        }
    }

    @Override
    public final void handleAction(ActionCode actionCode) {
        EntityId obj;
        // Any ActionCode that is not a RegistrationEvent throws ClassCastException here.
        RegistrationEvent registrationEvent = (RegistrationEvent) actionCode;
        Enum<RegistrationAction> obj2 = registrationEvent.action;
        Object data = registrationEvent.payload;
        // Dispatch uses the enum ordinal, so reordering the RegistrationAction constants changes
        // which case runs.
        int ordinal = obj2.ordinal();
        Disposables disposables2 = this.disposables;
        FieldError fieldError = FieldError.INVALID_EMAIL;
        FieldError fieldError2 = FieldError.REQUIRED_EMAIL;
        FieldError fieldError3 = FieldError.REQUIRED_PHONE_NUMBER;
        switch (ordinal) {
            case 0:
                finish2();
                return;
            case 1:
                // Opens a screen with the current region code. Its result goes to
                // ZaltevexAccountConsumer kind 4 and errors go to Functions.errorConsumer.
                disposables2.add(this.navigator.openScreen(this, this.phoneCountry.regionCode, "ZaltevexDetails").subscribe(new ZaltevexAccountConsumer(this, 4), Functions.errorConsumer, Functions.emptyAction));
                return;
            case 2:
                // Stores the raw input without emitting anything; it is checked in cases 3 and 6.
                this.nationalNumber = (String) data;
                return;
            case 3:
                // Passes validity as true and no second error, so this check reports only a blank
                // number; a true payload suppresses it.
                reportValidationError(((Boolean) data).booleanValue(), CollectionUtils.isBlank(this.nationalNumber), true, fieldError3, null);
                return;
            case 4:
                this.email = (String) data;
                return;
            case 5:
                // A true payload reports nothing. Otherwise a blank address gives REQUIRED_EMAIL,
                // and a non-blank one failing EmailValidator gives INVALID_EMAIL.
                reportValidationError(((Boolean) data).booleanValue(), CollectionUtils.isBlank(this.email), EmailValidator.isValid(this.email), fieldError2, fieldError);
                return;
            case 6:
                // Normalizes before validating, so the check and the saved value use the same
                // string.
                this.email = CollectionUtils.normalize(this.email);
                PhoneEntry createNumber = this.countryCodes.createNumber(this.phoneCountry, this.nationalNumber);
                String str2 = this.email;
                // The || stops at the first error, so the phone is reported before the email and
                // only one error shows per attempt. A null createNumber with a non-blank number
                // fails the validity flag and reports INVALID_PHONE_NUMBER, so getFormatted below
                // is reached only with a non-null entry.
                if (reportValidationError(false, CollectionUtils.isBlank(this.nationalNumber), createNumber != null && CollectionUtils.isValid(((Settings2) createNumber).getFormatted()), fieldError3, FieldError.INVALID_PHONE_NUMBER) || reportValidationError(false, CollectionUtils.isBlank(str2), EmailValidator.isValid(str2), fieldError2, fieldError)) {
                    return;
                }
                // Progress stays visible until AccountResetTask kind 1, attached to the chain
                // below, emits SHOW_PROGRESS false.
                emitEventWithData(AccountEditAction.SHOW_PROGRESS, Boolean.TRUE);
                ComponentContainer componentContainer = this.repository;
                String formatted = ((Settings2) createNumber).getFormatted();
                String str3 = this.email;
                RouteRequest routeRequest = this.accountInfo;
                // Without a loaded record, a null id enters the chain.
                if (routeRequest != null) {
                    obj = (EntityId) ((ConnectionManager2) routeRequest.value).logger;
                } else {
                    obj = null;
                }
                // getClass throws NullPointerException on a null receiver, so a missing repository
                // fails before the chain is built.
                componentContainer.getClass();
                // The chain emits the id as a single element and maps it through CardInfoHandler
                // kind 3. It then maps through DeleteAccountFunction with the account ref,
                // normalized email and formatted phone, and wraps the result with AccountResetTask
                // kind 1. Success runs consumer kind 2 and errors run consumer kind 3.
                MaybeSource singleDisposable = Observable.just(obj).firstElement();
                CardInfoHandler cardInfoHandler = new CardInfoHandler(componentContainer, 3);
                singleDisposable.getClass();
                MaybeSource maybe = RxFactory.create(new MapSource(singleDisposable, cardInfoHandler, 0));
                final int i = 2;
                DeleteAccountFunction resetPhone = new DeleteAccountFunction(componentContainer, this.accountRef, str3, formatted, 0);
                maybe.getClass();
                MaybeSource maybe2 = RxFactory.create(new MapSource(maybe, resetPhone, 0));
                maybe2.getClass();
                MaybeSource accountReset = RxFactory.create(new DeferredSource(maybe2, new AccountResetTask(this, 1), i));
                Consumer2 onSuccess = new ZaltevexAccountConsumer(this, 2);
                Consumer2 onError = new ZaltevexAccountConsumer(this, 3);
                accountReset.getClass();
                Subscriber subscriber = new Subscriber(1, onSuccess, onError);
                accountReset.subscribe(subscriber);
                // Tracked in disposables so that disposing the presenter also disposes a save
                // still in flight.
                disposables2.add(subscriber);
                return;
            default:
                return;
        }
    }

    @Override
    public final BaseClient createViewModel() {
        // Builds the screen holder and fills the title bar, label, icon and subtitle from the view
        // model's payment repository before returning it.
        ScreenHandler viewHandler = new ScreenHandler(createActionProcessor(), 14);
        ScreenHost view = (ScreenHost) viewHandler.host;
        String str = viewHandler.strings.get("CROSS");
        view.titleBinder.setIconName(str);
        BaseBinder titleBinder = view.titleBinder;
        RideViewModel viewModel = viewHandler.viewModel;
        titleBinder.setTitle(viewModel.getPaymentRepository().getTitle());
        view.repository.setText(viewModel.getPaymentRepository().getLabel());
        view.repository.setVisibility(4);
        view.observer.setIcon(viewModel.getPaymentRepository().getIconName());
        view.validator.setText(viewModel.getPaymentRepository().getSubtitle());
        view.validator.setVisibility(16);
        // Both of these controls start hidden.
        view.scheduler.setVisible(false);
        view.transformer.setVisible(false);
        return viewHandler;
    }

    @Override
    public final String getTag() {
        // The same tag is passed to navigator.openScreen in action 1.
        return "ZaltevexDetails";
    }

    @Override
    public final void initialize() {
        // Every dependency comes from the session and app component graph reached through the
        // session.
        SessionComponent sessionComponent = this.session.errorMapper.contextFactory;
        AppComponent appComponent = sessionComponent.appComponent;
        SessionState sessionState = appComponent.getSessionState();
        // Fails at setup if the graph lacks the session state, rather than at first use; phone
        // numbers get the same check below.
        ComposeUtils.checkComponentNonNull(sessionState);
        this.screenAnalytics = sessionState;
        this.repository = sessionComponent.getComponentContainer();
        this.navigator = sessionComponent.parentComponent.getObservableFactory();
        PhoneNumbers phoneNumbers = appComponent.getPhoneNumbers();
        ComposeUtils.checkComponentNonNull(phoneNumbers);
        this.countryCodes = phoneNumbers;
        // Wraps the session's RecordLoader; subscribeEvents casts delegate back to RecordLoader to
        // call findRecord.
        this.accountLoader = new TaggedDelegate((RecordLoader) sessionComponent.analyticsFilter.get(), 16);
        this.contactProvider = appComponent.getMultiTaskHolder();
    }

    public ZaltevexDetailsPresenter(TypedHolder typedHolder, EntityId entityId) {
        super(typedHolder);
        this.accountRef = entityId;
        // The constructor only stores the account id and event factory; all other dependencies are
        // assigned later in initialize.
        this.eventFactory = new ActionFactory(29);
    }
}
