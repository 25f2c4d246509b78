/*
 * Drives the personal information screen through five relays holding the name, its validation
 * error, the referral code, a code error flag and the optional avatar. onStart combines these
 * relays into one view state, which a PersonalInfoCallback emits to the screen. UI actions
 * arriving in onAction write to the relays or trigger effects, logout, permission requests and the
 * profile update, while onSave handles the referral code on its own. initialize must run before
 * onStart because onStart reads accountRepository and profileStore, which only initialize assigns.
 * Results of the profile update come back through onStatusChanged and onRequestFailed.
 */
package app.account;

import enumvalue.wrapper.EnumAndPayload;
import actions.UiAction;
import analytics.Analytics;
import checks.Checks;
import components.PersonalInfoComponent;
import errors.ErrorConsumer;
import core.ApiClient;
import app.di.AppComponent;
import display.DisplayRunnable;
import app.flow2.CodeEntryController;
import functions.Action;
import helpers.Functions;
import host.AppContainer;
import media.ContentDescriptor;
import media.IconResource;
import media.TextResource;
import messages.Passenger;
import app.messages.ProfileUpdateResult;
import observers.CallbackSubscriber;
import observers.CompletionSubscriber;
import app.permission.ImageSource;
import app.payment.profile.PhotoRequestTask;
import app.payment.profile.ActionEvent;
import app.payment.profile.NameValidationError;
import app.payment.profile.PersonalInfoAction;
import app.payment.profile.PersonalInfoEffect;
import profile.PhotoPermissionCallback;
import reactive.Completion;
import reactive.Scheduler;
import reactive.Stream;
import repositories.AccountRepository;
import screens.ProfileState;
import app.image.TypedHolder;
import services.RemoteService;
import app.session.LogoutErrorHandler;
import state.PersonalInfoStateCombiner;
import storage.DataStore;
import ride.RideViewModel;
import subjects.BehaviorRelay;
import timing.Throttle;
import app.icon.IconMapper;
import util.ClockService;
import util.StringUtil;
import viewmodel.ViewModel;

import disposables.Disposable;

import java.io.IOException;
import java.util.Optional;

public final class PersonalInfoPresenter extends CodeEntryController {
    public AccountRepository accountRepository;
    public DataStore profileStore;
    public DataStore referralStore;
    public AccountPresenter accountStore;
    /**
     * Holds Optional.empty() when no photo is chosen. Every path that replaces or removes the
     * avatar releases the previous IconResource first.
     */
    public final BehaviorRelay avatarSubject = BehaviorRelay.createDefault(Optional.empty());
    public final BehaviorRelay fullNameSubject = BehaviorRelay.createDefault("");
    public final BehaviorRelay codeSubject = BehaviorRelay.createDefault("");
    /**
     * Name validation state. It is reset to NONE whenever the name is edited, and set by the
     * submit path or by onStatusChanged.
     */
    public final BehaviorRelay stateSubject = BehaviorRelay.createDefault(NameValidationError.NONE);
    public final BehaviorRelay codeErrorSubject = BehaviorRelay.createDefault(Boolean.FALSE);

    public PersonalInfoPresenter(TypedHolder screenContext) {
        super(screenContext);
        throttle = new Throttle(20);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Combines all input fields into one view state for the screen
        PersonalInfoStateCombiner combiner = new PersonalInfoStateCombiner(this);
        // Every source relay is seeded by createDefault, so each one holds a value from the moment
        // of subscription.
        Stream stateStream = Stream.combineLatest(fullNameSubject, stateSubject, codeSubject, codeErrorSubject, avatarSubject, combiner);
        // Kind 3 falls to the default branch of PersonalInfoCallback.accept, which emits
        // SHOW_PERSONAL_INFO_STATE with the combined state.
        PersonalInfoCallback onState = new PersonalInfoCallback(this, 3);
        ErrorConsumer onError = Functions.ERROR_CONSUMER;
        CallbackSubscriber subscriber = new CallbackSubscriber(onState, onError);
        stateStream.subscribe(subscriber);
        Disposable[] subscriptions = {subscriber};
        // Adding the subscriber to the inherited disposables collection lets it be disposed
        // together with the controller's other subscriptions.
        disposables.addAll(subscriptions);
        String savedName = ((Passenger) accountRepository.getAccount()).fullName;
        // A null stored name becomes the empty string, matching the relay's default, so the
        // combiner gets an empty string instead of null from this source.
        String name = savedName == null ? "" : savedName;
        fullNameSubject.onNext(name);
        String savedCode = (String) ((ProfileState) profileStore.source).data.code;
        String code = savedCode != null ? savedCode : "";
        codeSubject.onNext(code);
    }

    @Override
    public final void onSave() {
        // trimToNull decides whether anything was entered. A null result clears the stored code
        // and closes the screen without any request.
        String code = StringUtil.trimToNull((String) codeSubject.getValue());
        if (code == null) {
            ((ProfileState) profileStore.source).data.code = null;
            close(true);
            return;
        }
        // Nothing to send when the code did not change
        if (code.equals((String) ((ProfileState) profileStore.source).data.code)) {
            close(true);
            return;
        }
        // A changed code goes to a DisplayRunnable of kind 4 posted on the main handler, and this
        // path does not call close itself. For example, stored code A with entered code B posts
        // the runnable, while stored B with entered B closes immediately.
        container.getMainHandler().post(new DisplayRunnable(code, 4, this));
    }

    @Override
    public final void onPhotoSelected(ContentDescriptor photo) {
        BehaviorRelay avatarRelay = avatarSubject;
        // Releases the current avatar before replacing it so the previous resource is not left
        // held; a null photo becomes Optional.empty().
        IconResource current = (IconResource) ((Optional) avatarRelay.getValue()).orElse(null);
        if (current != null) {
            current.release();
        }
        avatarRelay.onNext(Optional.ofNullable(photo));
    }

    @Override
    public final void onAction(UiAction uiAction) {
        EnumAndPayload event = (ActionEvent) uiAction;
        // Actions are dispatched by the enum ordinal. Ordinal 3 reports whether an avatar exists,
        // 13 closes, 1 emits SHOW_LOGOUT, 2 performs logout, and 11 and 14 submit the form. The
        // switch below handles ordinals 4 to 10, and any other ordinal is ignored.
        int ordinal = ((PersonalInfoAction) event.action).ordinal();
        PersonalInfoEffect editAvatar = PersonalInfoEffect.SHOW_EDIT_AVATAR;
        BehaviorRelay avatarRelay = avatarSubject;
        if (ordinal != 3) {
            if (ordinal != 13) {
                Enum action = event.action;
                Object payload = event.payload;
                // Reads the same ordinal again from the action, so it equals the value already
                // checked above.
                int actionOrdinal = ((PersonalInfoAction) action).ordinal();
                if (actionOrdinal != 1) {
                    if (actionOrdinal != 2) {
                        String photo = null;
                        BehaviorRelay nameErrorRelay = stateSubject;
                        BehaviorRelay nameRelay = fullNameSubject;
                        BehaviorRelay codeRelay = codeSubject;
                        // Ordinal 14 skips the switch and goes straight to validation, as does
                        // ordinal 11 through its break.
                        if (actionOrdinal != 14) {
                            switch (actionOrdinal) {
                                case 4:
                                    emitEventWithData(editAvatar, Boolean.FALSE);
                                    return;
                                case 5:
                                    {
                                        PhotoRequestTask task = (PhotoRequestTask) payload;
                                        // Task ordinal 0 asks for the camera and any other ordinal
                                        // for the gallery. Both PhotoPermissionCallback instances,
                                        // kinds 0 and 1, carry the task, and the third argument is
                                        // null.
                                        ImageSource source = task.ordinal() != 0 ? ImageSource.GALLERY : ImageSource.CAMERA;
                                        container.getPermissions().request(source, new PhotoPermissionCallback(this, task, 0), null, new PhotoPermissionCallback(this, task, 1));
                                        return;
                                    }
                                case 6:
                                    {
                                        IconResource current = (IconResource) ((Optional) avatarRelay.getValue()).orElse(null);
                                        if (current != null) {
                                            current.release();
                                        }
                                        // Stores the payload only after releasing the old avatar;
                                        // a null payload becomes Optional.empty(). The upload
                                        // analytics event is then tracked.
                                        avatarRelay.onNext(Optional.ofNullable((IconResource) payload));
                                        Analytics.track(Analytics.event("PersInfo_PhotoUpload", true));
                                        return;
                                    }
                                case 7:
                                    container.navigator.open();
                                    return;
                                case 8:
                                    {
                                        // Removes the avatar only when one is set; with no avatar
                                        // nothing is emitted, so the relay does not publish a
                                        // redundant empty value.
                                        IconResource current = (IconResource) ((Optional) avatarRelay.getValue()).orElse(null);
                                        if (current != null) {
                                            current.release();
                                            avatarRelay.onNext(Optional.empty());
                                            return;
                                        }
                                        return;
                                    }
                                case 9:
                                    // Editing the name clears any earlier validation error, so a
                                    // stale error is no longer part of the combined state.
                                    nameRelay.onNext((String) payload);
                                    nameErrorRelay.onNext(NameValidationError.NONE);
                                    return;
                                case 10:
                                    // Likewise, editing the code resets the code error flag to
                                    // FALSE.
                                    codeRelay.onNext((String) payload);
                                    codeErrorSubject.onNext(Boolean.FALSE);
                                    return;
                                case 11:
                                    break;
                                default:
                                    return;
                            }
                        }
                        // Validates the name and sends the profile update with the chosen photo
                        StringUtil.hasText((String) codeRelay.getValue());
                        String name = (String) nameRelay.getValue();
                        // hasText decides emptiness. An empty name tracks the analytics event,
                        // pushes EMPTY_NAME and sends no update.
                        boolean hasName = StringUtil.hasText(name);
                        if (!hasName) {
                            Analytics.track(Analytics.event("PersInfo_EmptyName", true));
                            nameErrorRelay.onNext(NameValidationError.EMPTY_NAME);
                        }
                        if (hasName) {
                            // photo stays null when no avatar is set, so updateProfile then
                            // receives the name with a null photo.
                            IconResource selected = (IconResource) ((Optional) avatarRelay.getValue()).orElse(null);
                            if (selected != null) {
                                try {
                                    // A ContentDescriptor is read by calling readContent, which
                                    // may throw IOException; otherwise the content string of a
                                    // TextResource is used.
                                    photo = selected instanceof ContentDescriptor ? ((ContentDescriptor) selected).readContent() : ((TextResource) selected).content;
                                } catch (IOException e) {
                                    // If the photo cannot be read, no update is sent and the
                                    // generic update error is shown.
                                    emitEventWithData(PersonalInfoEffect.SHOW_UPDATE_ACCOUNT_ERROR, (Object) null);
                                    return;
                                }
                            }
                            updateProfile(name, photo);
                        }
                        return;
                    }
                    AppContainer host = container;
                    // Logout completion is ignored through the empty action, and errors go to a
                    // LogoutErrorHandler built for the same container.
                    Completion logout = host.logout();
                    Action onComplete = Functions.EMPTY_ACTION;
                    LogoutErrorHandler onError = new LogoutErrorHandler(host);
                    logout.subscribe(new CompletionSubscriber(0, onError, onComplete));
                    return;
                }
                emitEvent(PersonalInfoEffect.SHOW_LOGOUT);
                return;
            }
            close(true);
            return;
        }
        emitEventWithData(editAvatar, ((Optional) avatarRelay.getValue()).isPresent());
    }

    @Override
    public final ViewModel createViewModel() {
        // Returns the AccountPresenter built in initialize, so this is null until initialize has
        // run.
        return this.accountStore;
    }

    @Override
    public final String getTag() {
        return "CustomerPersonalInfo";
    }

    @Override
    public final void initialize() {
        // Pulls every dependency from the personal info component and its AppComponent. Each
        // app-level service passes through Checks.requireNonNull before it is used.
        PersonalInfoComponent component = container.components.personalInfo;
        AppComponent appComponent = component.appComponent;
        ApiClient client = appComponent.apiClient();
        Checks.requireNonNull(client);
        apiClient = client;
        accountSource = component.accountRepository();
        component.sessionState();
        accountRepository = component.accountRepository();
        profileStore = component.profileStore();
        referralStore = component.referralStore();
        RemoteService remoteService = appComponent.remoteService();
        Checks.requireNonNull(remoteService);
        RideViewModel stringProvider = appComponent.stringProvider();
        Checks.requireNonNull(stringProvider);
        Scheduler executor = appComponent.executor();
        Checks.requireNonNull(executor);
        IconMapper tracker = appComponent.tracker();
        Checks.requireNonNull(tracker);
        // The account presenter is assembled by hand from those services with kind 0, and its
        // clock is assigned after construction rather than passed in.
        AccountPresenter presenter = new AccountPresenter(remoteService, stringProvider, executor, tracker, 0);
        ClockService clock = appComponent.clock();
        Checks.requireNonNull(clock);
        presenter.clock = clock;
        this.accountStore = presenter;
    }

    @Override
    public final void onStatusChanged(final ProfileUpdateResult profileUpdateResult) {
        // Comparing against the constant first sends a null result to the error branch. An invalid
        // name becomes the INVALID_SYMBOLS validation state in the combined view state instead of
        // a separate error effect.
        if (ProfileUpdateResult.INVALID_FULL_NAME.equals(profileUpdateResult)) {
            this.stateSubject.onNext((Object) NameValidationError.INVALID_SYMBOLS);
            return;
        }
        this.emitEventWithData(PersonalInfoEffect.SHOW_UPDATE_ACCOUNT_ERROR, (Object)profileUpdateResult);
    }
    
    @Override
    public final void onRequestFailed() {
        // Connection failures get their own effect, distinct from SHOW_UPDATE_ACCOUNT_ERROR, which
        // is used for the other results.
        this.emitEvent(PersonalInfoEffect.SHOW_ACCOUNT_UPDATE_CONNECTION_ERROR);
    }
}
