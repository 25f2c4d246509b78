/*
 * Verifies a signup phone number by authenticating through the session's OrderTracker and routing
 * the outcome to successHandler or a DispatchHandler. verifyCode prefixes the trimmed input with
 * the country code and passes it to submitPhone. submitPhone cancels both the presenter's and the
 * tracker's earlier requests, resets the tracker, and starts a new AuthenticateRequest or an
 * immediate error. clearDisposables also cancels the presenter's request.
 */
package app.flow2;

import app.bus.EventBus;
import app.callbacks3.TaggedDelegate;
import app.connection2.DispatchFunction;
import app.connection2.OrderTracker;
import app.core.SessionState;
import app.core2.CollectionUtils;
import app.core5.ComposeUtils;
import app.coroutines.CoroutineUtils;
import app.di.ContextFactory;
import app.di.providers.EventBusHolder;
import app.di4.AppComponent;
import app.holder2.TaggedHolder;
import app.image.TypedHolder;
import app.messages.AuthenticateRequest;
import app.messages.CodeVerificationResult;
import app.nav.ContactRequest;
import app.nav.Navigator;
import app.results.ErrorResult;
import app.session2.SessionProcessor;
import app.session2.TrackerCallback;
import app.status.StatusHandler;
import app.ui.handlers.DispatchHandler;
import app.wrapper.TaggedWrapper;

import java.util.Objects;

public final class SignupPresenter extends VerificationCodePresenter {
    public final TaggedHolder successHandler = new TaggedHolder(this, 15);
    public String lastPhone;
    public CodeVerificationResult codeResult;
    public p90.d_2 pendingRequest;

    public SignupPresenter(TypedHolder holder, Navigator navigator, ContactRequest request) {
        super(request, navigator, holder, "signup", null, null);
    }

    @Override
    public final void verifyCode(String input) {
        // Whitespace around the input is removed before the country prefix code is joined on.
        String number = CollectionUtils.join(countryPrefix.code, input.trim());
        submitPhone(number);
    }

    public final void submitPhone(final String phone) {
        final j90.c_2 completeAction = j90.f_2.c;

        // A request for the same number that is still running is left alone
        if (Objects.equals(lastPhone, phone) && pendingRequest != null && !pendingRequest.c()) {
            return;
        }

        // The previous request is cancelled before a new one replaces pendingRequest.
        CoroutineUtils.cancel(pendingRequest);
        lastPhone = phone;

        SessionProcessor processor = session;
        // With no session, lastPhone has already changed, but nothing is sent and pendingRequest
        // still holds the cancelled request.
        if (processor == null) {
            Logger.logError("processor is null");
            return;
        }

        final OrderTracker tracker = processor.orderTracker;

        // The tracker's own pending work is cancelled, then the tracker is cleared and
        // reinitialized, so each submit starts from a reset tracker before the new request is set
        // on it.
        CoroutineUtils.cancel(tracker.pending);
        tracker.clearDisposables();
        tracker.initialize();

        final AuthenticateRequest request = new AuthenticateRequest();
        // The token is built by joining "phone" with the full number.
        request.token = CollectionUtils.join("phone", phone);
        tracker.request = request;

        e90.g_2 source;
        // When the tracker is neither active nor able to start, the source is an ErrorResult(2)
        // instead of a request, and it still reaches the same handlers below.
        if (!tracker.active && !tracker.canStart()) {
            source = e90.g_2.h(new ErrorResult(2));
        } else {
            e90.g_2 current;
            // An active tracker starts the request now. Otherwise a new da0.f_2 is stored on the
            // tracker and used as the source.
            if (tracker.active) {
                current = tracker.startRequest(request);
            } else {
                da0.f_2 subject = new da0.f_2();
                current = subject;
                tracker.subject = subject;
            }

            TrackerCallback doOnLoading = new TrackerCallback(tracker, 7);
            // The result of CoroutineUtils.share is used by two subscribers: the tracker's own
            // chain in tracker.pending and this presenter's source.
            e90.g_2 shared = CoroutineUtils.share(xa.g_2.o(new p90.k_2(current, doOnLoading, 2)));

            TrackerCallback doFinally = new TrackerCallback(tracker, 10);
            e90.g_2 finished = xa.g_2.o(new p90.k_2(shared, doFinally, 2));

            DispatchFunction trigger = new DispatchFunction(3);

            // The tracker keeps its own subscription in tracker.pending, which the next submit
            // cancels.
            tracker.pending = (p90.d_2) xa.g_2.o(new p90.q_2(finished, trigger, 1))
                    .e(new StatusHandler(tracker, 9))
                    .o(new StatusHandler(tracker, 10), j90.f_2.e, completeAction);

            DispatchFunction prepareRetry = new DispatchFunction(4);

            source = xa.g_2.o(new p90.v_2(shared, prepareRetry, 1));
        }

        DispatchHandler dispatch = new DispatchHandler(this, 22);

        // Kept so that a repeat submit for the same number can check it and clearDisposables can
        // cancel it.
        this.pendingRequest = (p90.d_2) source.o(successHandler, dispatch, completeAction);
    }

    @Override
    public final String getTag() {
        return "SmsCodeOnLogin";
    }

    @Override
    public final void initialize() {
        ContextFactory contextFactory = session.appContainer.contextFactory;
        AppComponent appComponent = contextFactory.appComponent;
        SessionState sessionState = appComponent.getSessionState();
        ComposeUtils.checkComponentNonNull(sessionState);
        this.screenAnalytics = sessionState;
        this.verificationService = appComponent.getVerificationService();
        EventBus eventBus = (EventBus) contextFactory.appComponent.baseContextProvider.get();
        EventBusHolder eventBusHolder = new EventBusHolder(eventBus);
        TaggedDelegate localCallbackDispatcher = new TaggedDelegate(eventBusHolder, 25);
        this.configRepository = new TaggedWrapper(localCallbackDispatcher, 8);
        this.viewBinder = contextFactory.createRequestBuilder();
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();

        // Runs after the base clearing and ends the request that submitPhone started, if one
        // exists.
        CoroutineUtils.cancel(pendingRequest);

    }
}
