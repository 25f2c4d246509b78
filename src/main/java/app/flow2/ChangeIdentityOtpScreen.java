/*
 * Verifies a one-time code for the account's contact identity, then submits either a plain
 * identity change or an account merge. verifyCode checks the code with the server. Its
 * ProfileResultConsumer callbacks set hasPassword and then either ask for the current password or
 * call submitChangeRequest directly. handleEvent stores what the dialogs return and calls
 * submitChangeRequest again; that method picks a merge or a change request from merging.
 * initialize must run before either request, because both unwrap repository to reach the API
 * client.
 */
package app.flow2;

import app.messages.ChangeAccountIdentityRequest;
import app.messages.CheckAccountIdentityRequest;
import app.messages.MergeAccountRequest;
import app.messages.ProfileUpdateResult;

import app.ui.events.VerificationAction;
import app.ui.events.EnumPayloadEventX1;

import app.payment6.ContactType;

import java.util.Objects;

import app.verification.ContactInfo;
import app.contact.IdentityConfig;
import app.animation.EnterAnimation;
import app.glue.TaggedFactory;
import app.callbacks3.TaggedDelegate;
import app.wrapper.TaggedWrapper;
import app.bus.EventBus;
import app.di.NullChecks;
import app.di.providers.EventBusHolder;
import app.di.providers.ApiClientHolder;
import wc.MultiTaskHolder;
import app.di4.AppComponent;
import app.session.SessionComponent;
import app.core.SessionState;
import coroutines.CoroutineUtils;
import app.rx.MaybeSource;
import observers.Subscriber;
import app.rx.operators.Mapper;
import app.rx.operators.DeferredSource;
import app.events3.RxFactory;
import app.account.ErrorLogger;
import logging.Logger2;
import app.events.AccountMergeEvent;
import app.events.ConfirmationDialogEvent;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import app.image.TypedHolder;

public final class ChangeIdentityOtpScreen extends VerificationCodePresenter {
    public TaggedDelegate repository;
    public Subscriber updateSubscription;
    /**
     * Set only by event ordinal 8 and never cleared here. Once it is true, every later submission
     * sends a merge request.
     */
    public boolean merging;
    /**
     * Read once at construction from flowState's default transport. When true, a successful code
     * check asks for the current password instead of submitting.
     */
    public final boolean requiresCurrentPassword;
    public MultiTaskHolder flowState;
    public Subscriber submitSubscription;
    public ProfileUpdateResult lastResult;
    /**
     * Filled from the code-check response. It decides whether ordinals 6 and 8 show a dialog
     * before submitting.
     */
    public boolean hasPassword;
    /**
     * Holds the payload of event ordinal 6. submitChangeRequest sends it as the request's password
     * field.
     */
    public String newIdentity;
    /**
     * Holds the payload of event ordinal 7. It is sent as mergePassword, in merge requests only.
     */
    public String mergeCode;

    public ChangeIdentityOtpScreen(ContactInfo contactInfo, IdentityConfig identityConfig, TypedHolder context, String currentPhone, EnterAnimation enterAnimation, EnterAnimation exitAnimation) {
        super(contactInfo, identityConfig, context, currentPhone, enterAnimation, exitAnimation);
        // flowState is injected during the superclass construction.
        MultiTaskHolder holder = flowState;
        // A null flowState or null default transport here throws NullPointerException during
        // construction.
        this.requiresCurrentPassword = holder.getDefaultTransport().requiresPassword;
    }

    /**
     * Cancels any earlier check, then sends the contact's type and identity together with the
     * entered code. setInputEnabled(true) is called before subscribing, and the reset action
     * handed along with the source calls setInputEnabled(false). Consumer 0 receives the response
     * and consumer 1 the error.
     */
    @Override
    public final void verifyCode(String code) {
        CoroutineUtils.cancel(this.updateSubscription);
        TaggedDelegate delegate = this.repository;
        ContactInfo info = this.contactInfo;
        ContactType contactType = info.type;
        String identity = info.identity;
        // The repository's target must wrap an ApiClientHolder, as initialize builds it. Any other
        // wiring fails here with ClassCastException.
        ApiClientHolder service = (ApiClientHolder) ((com.google.firebase.messaging.g_2) delegate.target).a;
        CheckAccountIdentityRequest request = new CheckAccountIdentityRequest();
        request.identityType = contactType;
        request.identity = identity;
        request.otp = code;

        MaybeSource source3 = service.client.service.checkIdentity(request);
        setInputEnabled(true);
        LoadingResetRunnable resetAction = new LoadingResetRunnable(this, 0);
        MaybeSource deferred = RxFactory.wrapSingle(new DeferredSource(source3, resetAction, 0));
        Subscriber subscriber = new Subscriber(1, new ProfileResultConsumer(this, 0), new ProfileResultConsumer(this, 1));
        deferred.subscribe(subscriber);
        updateSubscription = subscriber;
    }

    public final void submitChangeRequest() {
        TaggedDelegate delegate;
        ContactType contactType;
        String identity;
        String code;
        String newIdentity;
        MaybeSource result;

        // Cancelling first means only the latest submission's subscriber receives results in
        // consumers 2 and 3.
        CoroutineUtils.cancel(this.submitSubscription);
        boolean merge = merging;
        ContactInfo info = contactInfo;
        if (merge) {
            delegate = repository;
            contactType = info.type;
            identity = info.identity;
            code = enteredCode;
            newIdentity = this.newIdentity;
            String str = mergeCode;
            ApiClientHolder holder = (ApiClientHolder) ((com.google.firebase.messaging.g_2) delegate.target).a;
            ChangeAccountIdentityRequest request = new ChangeAccountIdentityRequest(identity, contactType);
            request.otp = code;
            request.password = newIdentity;
            // The merge request copies every field of the change request and adds mergeCode as
            // mergePassword.
            MergeAccountRequest request2 = new MergeAccountRequest();
            request2.identity = request.identity;
            request2.identityType = request.identityType;
            request2.otp = request.otp;
            request2.password = request.password;
            request2.mergePassword = str;
            result = holder.client.service.mergeAccount(request2);
        } else {
            delegate = repository;
            contactType = info.type;
            identity = info.identity;
            code = enteredCode;
            newIdentity = this.newIdentity;
            ApiClientHolder holder = (ApiClientHolder) ((com.google.firebase.messaging.g_2) delegate.target).a;
            ChangeAccountIdentityRequest request = new ChangeAccountIdentityRequest(identity, contactType);
            request.otp = code;
            request.password = newIdentity;
            // Without the merge flag, the same fields go to the plain identity-change call.
            result = holder.client.service.changeIdentity(request);
        }

        setInputEnabled(true);

        LoadingResetRunnable resetAction = new LoadingResetRunnable(this, 1);
        result = RxFactory.wrapSingle(new DeferredSource(result, resetAction, 0));

        Logger2 logger = this.logger;
        // Checked here so a missing logger fails immediately, while the request is being built.
        Objects.requireNonNull(logger);
        ErrorLogger func = new ErrorLogger(logger, 29);

        // ErrorLogger with id 29 over the screen's logger is added as a Mapper stage after the
        // reset wrapper.
        result = RxFactory.wrapSingle(new Mapper(result, func, 1));

        // Consumer 2 receives the UpdateAccountResponse and consumer 3 the error. The stored
        // subscriber is what the next submission cancels.
        Subscriber subscriber = new Subscriber(1, new ProfileResultConsumer(this, 2), new ProfileResultConsumer(this, 3));
        result.subscribe(subscriber);
        submitSubscription = subscriber;
    }

    /**
     * Pulls session dependencies from the app component and runs checkProvided on the component
     * values before storing them. repository is built as a wrapper chain around an
     * ApiClientHolder, which verifyCode and submitChangeRequest later unwrap. flowState is
     * assigned last.
     */
    @Override
    public final void initialize() {
        SessionComponent session = host.injector.session;
        AppComponent component = session.appComponent;
        SessionState state = component.sessionState();
        NullChecks.checkProvided(state);
        this.sessionState = state;
        this.navigator = component.createYmAggregator();
        EventBus base = (EventBus) session.appComponent.baseContextProvider.get();
        EventBusHolder holder = new EventBusHolder(base);
        TaggedFactory factory = new TaggedFactory(holder, 25);
        TaggedWrapper wrapper = new TaggedWrapper(factory, 8);
        this.configRepository = wrapper;
        this.viewBinder = session.createRequestBuilder();
        EventBus eventBus = component.eventBus();
        NullChecks.checkProvided(eventBus);
        ApiClientHolder delegate2 = new ApiClientHolder(eventBus);
        com.google.firebase.messaging.g_2 g = new com.google.firebase.messaging.g_2(delegate2);
        repository = new TaggedDelegate(g, 20);
        flowState = component.newWcClient();
    }

    /**
     * Ordinals 6 to 8 are dialog replies, and every other ordinal goes to the superclass. For
     * example, with hasPassword true, ordinal 8 sets merging and asks for the merge password.
     * Ordinal 7 then stores that password and submits a merge request.
     */
    @Override
    public final void handleEvent(ActionCode action) {
        EnumAndPayload event = (ConfirmationDialogEvent) action;
        Enum type = event.action;
        Object data = event.payload;
        switch (((AccountMergeEvent) type).ordinal()) {
            case 6:
                newIdentity = (String) data;
                // If the account has a password, merge confirmation is requested instead of
                // submitting. Without one, the change is submitted right away.
                if (hasPassword) {
                    emitAction(new EnumPayloadEventX1(VerificationAction.REQUEST_CONFIRM_MERGE,
                            contactInfo));
                    break;
                }
                submitChangeRequest();
                break;
            case 7:
                mergeCode = (String) data;
                submitChangeRequest();
                break;
            case 8:
                merging = true;
                if (hasPassword) {
                    emitAction(new EnumPayloadEventX1(VerificationAction.REQUEST_MERGE_PASSWORD, null));
                    break;
                }
                submitChangeRequest();
                break;
            default:
                super.handleEvent(action);
                break;
        }
    }

    @Override
    public final String getTag() { return "ChangeIdentityOtp"; }
}
