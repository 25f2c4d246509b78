/*
 * Runs a profile-edit screen: it loads an optional AccountInfo into editable fields (name, email,
 * phone code plus national number, avatar), pushes them to the view with sendCommand, and handles
 * view events in onAction. On save, onAction builds a new AccountInfo from the initial user plus
 * the edits and validates it. If the edited contact (phone or email) differs from the initial one,
 * it parks the result and starts a contact verification. Otherwise it calls
 * sendVerificationRequest when data changed, or finishes. Editing the email locks the phone field
 * and editing the phone locks the email field, so a save carries at most one contact change.
 * subscribeEvents and onAction read collaborators that inject assigns, so inject has to have
 * filled them first.
 */
package app.customer2;

import app.messages.AccountInfo;
import app.messages.DeleteProfileRequest;
import app.messages.ProfileUpdateResult;

import app.ui.events.ProfileAction;
import app.ui.events.CardSelection;
import app.ui.events.PendingRequest;

import app.core2.CollectionUtils;
import app.core2.Clock;
import app.core.DispatchConsumer;
import app.core.SessionState;
import app.flow2.CodeEntryController;
import app.flow2.ChangeIdentityOtpScreen;
import app.flow2.VerificationEventHandler;
import app.flow2.ObtainImageTask;
import app.flow2.ConsumerAdapter;
import app.flow2.ErrorLogConsumer;
import app.phone.PhoneNumbers;
import app.phone.ParsedNumber;
import app.imaging.PhoneCode;
import app.imaging.DispatchAdapter;
import app.icon.IconMapper;
import app.image.TypedHolder;
import app.image.RecordMapper;
import app.image.FlowAdapter;
import app.glue.TaggedDelegate;
import app.core3.TypedDelegate;
import app.core3.PermissionType;
import app.core5.ComposeUtils;
import app.di.AppComponent;
import app.session.SessionComponent;
import app.sync2.Repository;
import app.permission.ScreenController;
import app.permission.ImageSource;
import app.enums.Settings2;
import app.factory.ViewProvider;
import app.factory.ScreenRouter;
import app.factory.InfoScreenProvider;
import app.factory2.ObservableFactory;
import app.filter.ResultFilter;
import app.provider.ProviderWrapper;
import app.wrapper.TaggedWrapper;
import app.account.AccountPresenter;
import app.api.AccountApi;
import app.bus.EventBus;
import app.contact.ContactPair;
import app.location.delay.LocationDelayChecker;
import app.ui.actions.ShowEvent;
import app.ui.actions.ReferralAction;
import app.telemetry.ActionDispatcher;
import app.events.ProfileEditEvent;
import app.events.DocumentEditEvent;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import app.animation.EnterAnimation;
import ride.RideViewModel;
import session.BaseClient;
import app.icon.IconResource;
import app.icon.ContentDescriptor;
import app.icon.TextResource;
import app.payment6.ContactType;
import app.analytics.events.EventBase;
import app.analytics.events.SaveEvent;
import coroutines.CoroutineUtils;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CustomerUserInfoPresenter extends CodeEntryController {
    public final AccountInfo initialUser;
    /**
     * Recomputed on each save. It is true when there is no initial user, the initial phone is
     * missing, or the name, photo or email differ; a phone edit alone does not set it.
     */
    public boolean dataChanged;
    public final PhoneNumbers countryRepository;
    /**
     * Receives every value passed to onVisibilityChanged; subscribeEvents attaches
     * ProfileResultHandler kind 5 to it.
     */
    public final subjects.CallbackList visibilitySubject = new subjects.CallbackList();
    /**
     * True when accountSettings' current value is not enabled; it is passed into every analytics
     * event built here.
     */
    public final boolean phoneOnly;
    public String userName;
    public String userEmail;
    public final boolean emailVisible;
    public final boolean validateContact;

    public PhoneCode phoneCode;
    /**
     * Case 16 starts its DeleteProfileRequest only while this is null, so repeated taps do not
     * send a second request.
     */
    public p90.d_2 loadDisposable;
    public TypedDelegate photoSource;
    public boolean emailEnabled = true;
    public LocationDelayChecker infoUseCase;
    public boolean phoneEnabled = true;
    /**
     * The contact the user last edited, compared with the initial contact of the same type on save
     * to decide whether verification is needed. It starts as (null, null) and becomes the initial
     * phone when an AccountInfo is given.
     */
    public ContactPair currentContact = new ContactPair(null, null);
    /**
     * Holds the running contact verification; a new one starts only when this is null or its c()
     * returns true. It is disposed in unsubscribeEvents.
     */
    public p90.d_2 saveDisposable;
    /**
     * The AccountInfo built by a save that is waiting on contact verification.
     */
    public AccountInfo pendingUserInfo;
    /**
     * Phone taken from userInfoStore's record in subscribeEvents; applyPendingPhone compares it
     * back against that same record field.
     */
    public String rawPhone;
    public TaggedWrapper accountSettings;
    public ObservableFactory placesService;
    public TaggedDelegate locationProvider;
    public TaggedDelegate userInfoStore;
    public final VerificationEventHandler actionHandler = new VerificationEventHandler(this, 1);

    public TaggedWrapper phoneSettings;
    public String nationalNumber;
    public final EnterAnimation textDirection;
    public final EnterAnimation fallbackDirection;
    /**
     * Incremented on each save click and reported as the attempt number in PersInfo_Save, for
     * example 3 on the third click.
     */
    public int saveCount;
    public IconResource avatar;
    /**
     * Holds the initial phone verbatim when it could not be split into a code and a national
     * number.
     */
    public String hintNumber;
    public AccountPresenter interactor;

    public CustomerUserInfoPresenter(TypedHolder holder, AccountInfo accountInfo) {
        super(holder);
        viewFactory = new EnumPairFactory(29);
        countryRepository = session.getRouteStore();
        emailVisible = true;
        validateContact = true;
        initialUser = accountInfo;
        textDirection = EnterAnimation.LEFT_TO_RIGHT;
        // Both directions are non-null, so finish always takes its close() branches.
        fallbackDirection = textDirection;
        if (accountInfo != null) {
            // Preselecting the initial phone means a save that leaves the phone untouched compares
            // equal and skips verification.
            currentContact = new ContactPair(accountInfo.phone, ContactType.PHONE);
        }

        phoneOnly = !accountSettings.current().enabled;
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        sendCommand(ProfileAction.SET_EMAIL_VISIBLE, emailVisible);
        // Releases an avatar left from an earlier subscription before it is replaced below.
        if (this.avatar != null) {
            this.avatar.release();
        }
        AccountInfo userInfo = initialUser;
        if (userInfo != null) {
            userName = userInfo.name;
            userEmail = userInfo.email;
            // When the stored phone parses, it is split into a code and a national number and the
            // hint is cleared. When the parse returns null, the whole string becomes the hint and
            // no code is set.
            ParsedNumber parsedNumber = countryRepository.parseInternational(userInfo.phone);
            if (parsedNumber != null) {
                Settings2 phoneParseResult = (Settings2) parsedNumber;
                phoneCode = (PhoneCode) phoneParseResult.code;
                nationalNumber = phoneParseResult.getNationalNumber();
                hintNumber = null;
            } else {
                phoneCode = null;
                nationalNumber = null;
                hintNumber = userInfo.phone;
            }
            avatar = TextResource.fromData(userInfo.photo);
        } else {
            userName = null;
            userEmail = null;
            // With no initial user, the form starts empty with the repository's default region as
            // the phone code.
            phoneCode = countryRepository.getDefaultRegion();
            nationalNumber = null;
            hintNumber = null;
            avatar = null;
        }

        showUserInfo();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Visibility values pass through J with 300L and the HTTP client before reaching
        // ProfileResultHandler kind 5. The observer is handed to disposables with the screen's
        // other subscriptions.
        e90.l visibilityChanges = visibilitySubject
            .J(300L, session.getHttpClient())
            .m(j90.f_2.a);
        m90.i_2 visibilityObserver = new m90.i_2(new ProfileResultHandler(this, 5), j90.f_2.e);
        visibilityChanges.e(visibilityObserver);
        f90.c_2[] subscriptions = {visibilityObserver};
        disposables.d(subscriptions);
        boolean allowEditPhone = phoneSettings.current().enabled;
        // The cast assumes userInfoStore's target is a RecordMapper.
        rawPhone = (String) ((RecordMapper) userInfoStore.target).record.phone;
        sendCommand(ProfileAction.ALLOW_EDIT_PHONE, allowEditPhone);
    }

    /** Shows or hides the screen's progress, as ProfileResultHandler does on subscribe. */
    public final void showLoading(boolean show) {
        send(ProfileAction.SHOW_PROGRESS, show);
    }

    @Override
    public final void restoreInputState() {
        sendCommand(ProfileAction.SET_PHONE_ENABLED, phoneEnabled);
        sendCommand(ProfileAction.SET_EMAIL_ENABLED, emailEnabled);
    }

    @Override
    public final void finish(boolean enterAnimation) {
        // Stores the direction first, then notifies a ChangeIdentityOtpScreen child before this
        // screen closes.
        rightToLeft = enterAnimation;
        ScreenController child = childResolver.findChild(this);
        if (child instanceof ChangeIdentityOtpScreen) {
            ((ChangeIdentityOtpScreen) child).onFinish(enterAnimation);
        }

        if (enterAnimation) {
            if (this.textDirection != null) {
                layoutDirection2 = this.textDirection;
                close();
            } else {
                super.finish(true);
            }
        } else if (this.fallbackDirection != null) {
            layoutDirection2 = this.fallbackDirection;
            close();
        } else {
            super.finish(false);
        }
    }

    @Override
    public final void applyPendingPhone() {
        // When normalization yields null, the stored phone is cleared and the screen finishes. An
        // unchanged phone also just finishes. Any other value is posted to the main handler as
        // ActionDispatcher 14 carrying the phone.
        rawPhone = CollectionUtils.normalize(rawPhone);
        if (rawPhone == null) {
            ((RecordMapper) userInfoStore.target).record.phone = null;
            finish(true);
        } else if (rawPhone.equals((String) ((RecordMapper) userInfoStore.target).record.phone)) {
            finish(true);
        } else {
            String phone = rawPhone;
            session.getMainHandler().post(new ActionDispatcher(14, this, phone));
        }

    }

    @Override
    public final void onConnectionError() {
        sendSignal(ProfileAction.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void onUpdateError(ProfileUpdateResult result) {
        // The failure event carries the result, and the error payload also carries the type of
        // contact being changed, so the view can tell a phone failure from an email one.
        EventBase.trackWith(EventBase.build("PersInfo_VerificationFail", phoneOnly), new DispatchConsumer(result, 20));
        CardSelection event = new CardSelection(result, currentContact.type);
        sendCommand(ProfileAction.SHOW_UPDATE_ACCOUNT_ERROR, event);
    }

    @Override
    public final void onPhotoSelected(ContentDescriptor imageSource) {
        // Releases the old avatar before replacing it. A null source clears the avatar without
        // tracking an upload.
        if (avatar != null) {
            avatar.release();
        }

        if (imageSource != null) {
            EventBase.track(EventBase.build("PersInfo_PhotoUpload", phoneOnly));
        }

        avatar = imageSource;
        showUserInfo();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        visibilitySubject.onNext(visible);
    }

    /**
     * Both checks run, so an empty name and a cleared email can show two errors in one call.
     * Example: the initial email is set, userEmail is null and the name is blank; both error
     * signals are sent and false is returned. Clearing an email that the initial user never had is
     * allowed.
     */
    public final boolean validateInput() {
        boolean validName;
        if (CollectionUtils.normalize(userName) == null) {
            EventBase.track(EventBase.build("PersInfo_EmptyName", phoneOnly));
            sendSignal(ProfileAction.SHOW_USER_NAME_ERROR);
            validName = false;
        } else {
            validName = true;
        }
        countryRepository.createNumber(phoneCode, nationalNumber);
        if (userEmail == null && initialUser != null && initialUser.email != null) {
            sendSignal(ProfileAction.SHOW_USER_EMAIL_ERROR);
            return false;
        }

        return validName;
    }

    public final void showUserInfo() {
        // Pushes all four form values at once; every avatar change calls this so the view stays in
        // step.
        sendCommand(ProfileAction.SHOW_USER_INFO, new PendingRequest(avatar, userName, userEmail));
        sendCommand(ProfileAction.SET_NATIONAL_NUMBER, nationalNumber);
        sendCommand(ProfileAction.SET_HINT_NUMBER, hintNumber);
        sendCommand(ProfileAction.SET_PHONE_CODE, phoneCode);
    }

    @Override
    public final void onAction(ActionCode event) {
        EnumAndPayload editEvent = (DocumentEditEvent) event;
        ProfileEditEvent eventType = (ProfileEditEvent) editEvent.type;
        Object payload = editEvent.payload;
        // Cases are ordinals of ProfileEditEvent
        switch (eventType.ordinal()) {
            case 0:
                logNavigation(true, "backClicked");
                finish(false);
                break;
            case 1: {
                boolean updateEmail = CollectionUtils.isPresent(userEmail);
                boolean updatePhone = CollectionUtils.isPresent(rawPhone);
                int attempt = ++saveCount;
                EventBase.trackWith(EventBase.build("PersInfo_Save", phoneOnly), new SaveEvent(attempt, phoneOnly, updateEmail, updatePhone));
                if (checkNetwork()) {
                    // Precedence makes this (pendingRequest != null && !pendingRequest.c()) ||
                    // !validateInput(). Validation runs, and may show errors, only when there is
                    // no blocking pending request.
                    if (pendingRequest != null && !pendingRequest.c() || !validateInput()) {
                        break;
                    }

                    AccountInfo userInfo;
                    // Copying the initial user keeps extras and metadata, which the form never
                    // edits.
                    if (initialUser != null) {
                        userInfo = new AccountInfo();
                        userInfo.name = initialUser.name;
                        userInfo.photo = initialUser.photo;
                        userInfo.phone = initialUser.phone;
                        userInfo.email = initialUser.email;
                        userInfo.extras = initialUser.extras;
                        userInfo.metadata = initialUser.metadata;
                    } else {
                        userInfo = new AccountInfo();
                    }
                    userInfo.name = userName;
                    userInfo.email = userEmail;
                    ParsedNumber parseNumber = countryRepository.createNumber(phoneCode, nationalNumber);
                    // An unparseable or empty number saves the phone as null.
                    userInfo.phone = parseNumber != null ? ((Settings2) parseNumber).getFullNumber() : null;
                    try {
                        // A ContentDescriptor is read from its source and may throw IOException;
                        // any other avatar is a TextResource holding bytes already.
                        userInfo.photo = avatar == null ? null : avatar instanceof ContentDescriptor ? ((ContentDescriptor) avatar).readData() : ((TextResource) avatar).data;
                    } catch (IOException e) {
                        logger.error("Error on load data from avatar imageData.", e);
                        // The photo assignment above did not complete, so userInfo.photo still
                        // holds the initial photo and the avatar reverts to it.
                        avatar = TextResource.fromData(userInfo.photo);
                        showUserInfo();
                        sendSignal(ProfileAction.SHOW_IMAGE_LOAD_ERROR);
                        break;
                    }

                    dataChanged = initialUser == null
                        || initialUser.phone == null
                        || !Objects.equals(initialUser.name, userInfo.name)
                        || !Objects.equals(initialUser.photo, userInfo.photo)
                        || !Objects.equals(initialUser.email, userInfo.email);
                    if (validateContact) {
                        // The expected value is the initial phone for a PHONE contact, the initial
                        // email for an EMAIL contact, and null otherwise. Any difference parks the
                        // result and ends this save here.
                        if (!Objects.equals(currentContact.value, ContactType.PHONE == currentContact.type ? initialUser != null ? initialUser.phone : null : ContactType.EMAIL == currentContact.type && initialUser != null ? initialUser.email : null)) {
                            pendingUserInfo = userInfo;
                            String accountConnectionError = currentContact.type == ContactType.PHONE ? "change_number" : "change_email";
                            // Verification starts only when none is running and the new value is
                            // non-null. For example, a cleared email gives a null value, so
                            // nothing is requested, but the save still stops at the break below.
                            if ((saveDisposable == null || saveDisposable.c()) && currentContact.value != null) {
                                e90.g_2 verification = infoUseCase
                                    .verifyContact(currentContact, accountConnectionError)
                                    .f(new ProfileResultHandler(this, 8));
                                e90.g_2 guardedVerification = xa.g_2.o(new p90.k_2(verification, new DialogDismissAction(this, 1), 2));
                                saveDisposable = (p90.d_2) guardedVerification
                                    .o(new ConsumerAdapter(actionHandler, 0), new ProfileResultHandler(this, 9), j90.f_2.c);
                            }

                            break;
                        }
                    }

                    if (dataChanged) {
                        sendVerificationRequest(userInfo.name, userInfo.photo);
                    } else if (initialUser != null && initialUser.name != null && initialUser.phone != null) {
                        finish(true);
                    }
                }

                break;
            }
            case 2:
                userName = CollectionUtils.normalize((String) payload);
                break;
            case 4: {
                userEmail = CollectionUtils.normalize((String) payload);
                // The phone field stays enabled only while the normalized email equals the initial
                // one, so any real email change locks the phone.
                phoneEnabled = Objects.equals(userEmail, CollectionUtils.normalize(initialUser != null ? initialUser.email : null));
                currentContact = new ContactPair(userEmail, ContactType.EMAIL);
                sendCommand(ProfileAction.SET_PHONE_ENABLED, phoneEnabled);
                break;
            }
            case 6: {
                nationalNumber = CollectionUtils.normalize((String) payload);
                ParsedNumber parseNumber = countryRepository.createNumber(phoneCode, nationalNumber);
                String parseResult = parseNumber != null ? ((Settings2) parseNumber).getFullNumber() : null;
                // Symmetric to the email case: the email field stays enabled only while the full
                // parsed number equals the initial phone. A number that does not parse gives a
                // contact with a null type.
                emailEnabled = Objects.equals(CollectionUtils.normalize(initialUser != null ? initialUser.phone : null), CollectionUtils.normalize(parseResult));
                currentContact = new ContactPair(parseResult, parseResult == null ? null : ContactType.PHONE);
                sendCommand(ProfileAction.SET_EMAIL_ENABLED, emailEnabled);
                break;
            }
            case 7: {
                PhoneCode code = phoneCode;
                // Opens the code picker starting from the current region; its result, filtered by
                // ResultFilter 10, goes to ProfileResultHandler kind 3.
                String regionCode = code != null ? code.regionCode : null;
                ObservableFactory factory = this.placesService;
                ScreenRouter router = new ScreenRouter(factory, regionCode, this, 0);
                ViewProvider viewProvider = new ViewProvider(factory, 2);
                e90.g_2 selection = ((ProviderWrapper) factory.launcher).launch(this, router, viewProvider);
                ResultFilter filter = new ResultFilter(10);
                disposables.d(xa.g_2.o(new p90.v_2(selection, filter, 1))
                    .o(new ProfileResultHandler(this, 3), j90.f_2.e, j90.f_2.c));
                break;
            }
            case 9: {
                // Tells the view whether an avatar currently exists.
                Boolean showDialog = avatar != null;
                sendCommand(ProfileAction.SHOW_EDIT_AVATAR_OPTIONS, showDialog);
                break;
            }
            case 10: {
                ContentDescriptor imageSource = (ContentDescriptor) payload;
                onPhotoSelected(imageSource);
                break;
            }
            case 12: {
                ImageSource source = (ImageSource) payload;
                // Ordinal 0 of the image source requests the camera; every other ordinal requests
                // the gallery.
                PermissionType sourceType = source.ordinal() != 0 ? PermissionType.GALLERY : PermissionType.CAMERA;
                session.getProfileStore().requestImage(sourceType, new ObtainImageTask(this, source, 0), null, new ObtainImageTask(this, source, 1));
                break;
            }
            case 13:
                // Releases the avatar before dropping it, then redraws the form without it.
                if (avatar != null) {
                    avatar.release();
                    avatar = null;
                }

                showUserInfo();
                break;
            case 14:
                session.settings.open();
                break;
            case 15: {
                ObservableFactory factory = this.placesService;
                InfoScreenProvider infoProvider = new InfoScreenProvider(factory, 0);
                ViewProvider viewProvider = new ViewProvider(factory, 4);
                e90.g_2 screen = ((ProviderWrapper) factory.launcher).launch(this, infoProvider, viewProvider);
                e90.g_2 filtered = xa.g_2.o(new p90.v_2(screen, new ResultFilter(15), 1));
                disposables.d(xa.g_2.o(new p90.q_2(filtered, new CrashReportTask(27), 0))
                    .o(new ProfileResultHandler(this, 6), j90.f_2.e, j90.f_2.c));
                break;
            }
            case 16: {
                if (loadDisposable != null) {
                    break;
                }

                TypedDelegate avatarSource = photoSource;
                EventBus bus = ((FlowAdapter) avatarSource.delegate).client.eventBus;
                // The request goes through the event bus of photoSource's FlowAdapter client; the
                // subscription is both kept in loadDisposable and handed to disposables.
                e90.t_2 loadAttempt = bus.service.execute(new DeleteProfileRequest());
                DispatchAdapter adapter = new DispatchAdapter(avatarSource, 24);
                e90.g_2 loadResult = xa.g_2.o(new l90.e_2(loadAttempt, adapter, 1)).f(new ProfileResultHandler(this, 10));
                e90.g_2 resultStream = xa.g_2.o(new p90.k_2(loadResult, new DialogDismissAction(this, 2), 2));
                f90.c_2 subscription = resultStream.o(new ProfileResultHandler(this, 4), new ErrorLogConsumer(logger, 2), j90.f_2.c);
                loadDisposable = (p90.d_2) subscription;
                disposables.d(subscription);
                break;
            }
            default:
                break;
        }

        switch (((ProfileEditEvent) editEvent.type).ordinal()) {
            case 3:
            case 5:
            case 8:
                validateInput();
                break;
            case 11:
                ShowEvent visibleEvent = (ShowEvent) payload;
                if (((ReferralAction) visibleEvent.value).ordinal() == 0) {
                    finish(true);
                }
        }
    }

    @Override
    public final BaseClient getClient() {
        // Attaches this presenter to the interactor on every call before returning it.
        interactor.attach(this);
        return interactor;
    }

    @Override
    public final String getScreenName() {
        return "CustomerUserInfo";
    }

    @Override
    public final void inject() {
        AppComponent component = session.appContainer.component;
        app.di4.AppComponent coreComponent = component.coreComponent;
        SessionState sessionState = coreComponent.getSessionState();
        // Each dependency is checked with checkComponentNonNull before it is stored or used.
        ComposeUtils.checkComponentNonNull(sessionState);
        screenAnalytics = sessionState;
        repository = component.createEventLog();
        SessionComponent sessionComponent = component.configComponent;
        photoSource = sessionComponent.createNotificationRouter();
        infoUseCase = coreComponent.createContactVerifier();
        accountSettings = component.createEventLog();
        Repository dataRepository = component.dataComponent;
        placesService = dataRepository.createObservableFactory();
        locationProvider = component.createAccountStore();
        sessionComponent.createNotificationRouter();
        ComposeUtils.checkComponentNonNull(dataRepository.createStore());
        userInfoStore = component.createFareStore();
        phoneSettings = component.createEventLog();
        AccountApi accountApi = coreComponent.getAccountApi();
        ComposeUtils.checkComponentNonNull(accountApi);
        RideViewModel rideModel = coreComponent.getDataStore();
        ComposeUtils.checkComponentNonNull(rideModel);
        reactive.Scheduler sessionService = coreComponent.getSessionService();
        ComposeUtils.checkComponentNonNull(sessionService);
        IconMapper iconMapper = coreComponent.getIconMapper();
        ComposeUtils.checkComponentNonNull(iconMapper);
        // The account presenter is built from four checked dependencies and kind 1; its clock is
        // set after construction.
        AccountPresenter account = new AccountPresenter(accountApi, rideModel, sessionService, iconMapper, 1);
        Clock clock = coreComponent.getClock();
        ComposeUtils.checkComponentNonNull(clock);
        account.clock = clock;
        interactor = account;
    }

    @Override
    public final void unsubscribeEvents() {
        // Disposes the verification and releases the avatar; the avatar is reloaded on the next
        // subscribeEvents.
        super.unsubscribeEvents();
        CoroutineUtils.dispose(saveDisposable);
        if (avatar != null) {
            avatar.release();
        }

    }
}
