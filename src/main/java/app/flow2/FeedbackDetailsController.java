/*
 * Drives a feedback screen that sends free text under a fixed FeedbackTopic. initialize resolves
 * the session state, builds the interactor and builds the screen handler with its toolbar, labels
 * and input hint. createViewModel hands that handler back, so it returns null until initialize has
 * run. User actions arrive through handleEvent. Typing updates feedbackText and toggles sending.
 * Send posts a ClientAddAppFeedbackRequest through the event bus gateway and tracks the
 * subscription in the controller's disposables. The other actions close the screen.
 */
package app.flow2;

import app.address.PendingState;
import app.bus.EventBus;
import app.calendar.CalendarItemStyle;
import app.checks.Checks;
import app.core.SessionState;
import app.core2.CollectionUtils;
import app.customer2.EnumPairFactory;
import app.di4.AppComponent;
import app.disposables.Disposable;
import app.events.DetailsAction;
import app.events.DetailsEvent;
import app.events3.RxFactory;
import app.flow.ScreenHandler;
import app.glue.TaggedDelegate;
import app.session.SessionComponent;
import app.image.TypedHolder;
import app.internal.Functions;
import app.location.DispatchRunnable;
import app.messages.ClientAddAppFeedbackRequest;
import app.messages.FeedbackTopic;
import observers.Subscriber;
import app.permission.ExtendedScreenController;
import app.reactive.MaybeSource;
import app.selectors.ListScreenState;
import session.BaseClient;
import app.singles.DeferredSource;
import app.reactive.operators.MapSource;
import app.ui.events.SendAction;
import app.ui.handlers.DispatchHandler;
import app.ui.list.TextBinder;
import constants.StringTable;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import enumvalue.wrapper.ResultBundle;
import passenger.creditcard.CardStepFunctions;

public final class FeedbackDetailsController extends ExtendedScreenController {
    public ScreenHandler component;
    public TaggedDelegate interactor;
    /**
     * Holds the latest text from the input. It stays null until the first text-change event.
     */
    public String feedbackText;
    public final FeedbackTopic requestContext;
    /**
     * Set only just before finishing after a send result.
     */
    public boolean sending;

    public FeedbackDetailsController(TypedHolder screenHolder, FeedbackTopic requestContext) {
        super(screenHolder);
        this.requestContext = requestContext;
        this.eventFactory = new EnumPairFactory(23);
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        // Sending starts disabled, and stays so until a text-change event reports usable text.
        this.emitEventWithData(SendAction.ALLOW_SEND, Boolean.FALSE);
    }

    @Override
    public final BaseClient createViewModel() {
        return this.component;
    }

    @Override
    public final String getTag() {
        return "FeedbackDetails";
    }

    @Override
    public final void initialize() {
        SessionComponent sessionComponent = this.host.session.component;
        AppComponent appComponent = sessionComponent.appComponent;
        SessionState sessionState = appComponent.getSessionState();
        // Fails fast when the app component has no session state, before any field is assigned.
        Checks.checkNotNull(sessionState);
        this.screenAnalytics = sessionState;
        PendingState pendingState = (PendingState) sessionComponent.workerQueue.get();
        this.interactor = new TaggedDelegate(pendingState, 18);
        ResultBundle value = appComponent.getResultBundle();
        Checks.checkNotNull(value);
        ScreenHandler screenHandler = new ScreenHandler(value, 16);
        StringTable strings = screenHandler.localization.getStrings();
        ListScreenState screenState = (ListScreenState) screenHandler.state;
        screenState.toolbar.setValue(screenHandler.iconProvider.getIcon("ARROW_LEFT"));
        screenState.toolbar.setTitle(strings.screenTitle());
        screenState.filterState.setValue(strings.feedbackMessage());
        TextBinder list = screenState.input;
        list.setHint(strings.feedbackHint());
        screenState.pagingState.setValue(strings.sendLabel());
        // Runs after the hint is set, so the input shows it.
        list.update();
        // Assigned last, so createViewModel sees the handler only once its state is fully
        // populated.
        this.component = screenHandler;
    }

    @Override
    public final void handleEvent(ActionCode actionCode) {
        // The action must be a DetailsEvent, or the cast throws. The cases follow the ordinal
        // order of DetailsAction, so reordering that enum changes which branch runs.
        EnumAndPayload pairValue = (DetailsEvent) actionCode;
        switch (((DetailsAction) pairValue.action).ordinal()) {
            case 0:
                this.finish2();
                return;
            case 1:
                String newText = (String) pairValue.payload;
                this.feedbackText = newText;
                // The result of CollectionUtils.hasText on the new text decides whether the send
                // action is enabled.
                Boolean isTextValid = CollectionUtils.hasText(newText);
                this.emitEventWithData(SendAction.ALLOW_SEND, isTextValid);
                return;
            case 2:
                // Progress is shown before the request is built, so it appears even if sending
                // fails synchronously.
                this.emitEventWithData(SendAction.SHOW_PROGRESS, Boolean.TRUE);
                TaggedDelegate delegate = this.interactor;
                String text = this.feedbackText;
                // Reaches the API through the interactor's PendingState target. This needs
                // initialize to have set the interactor, or it throws NullPointerException.
                EventBus eventBus = (EventBus) ((PendingState) delegate.target).source.api;
                ClientAddAppFeedbackRequest clientAddAppFeedbackRequest = new ClientAddAppFeedbackRequest();
                clientAddAppFeedbackRequest.topic = this.requestContext;
                clientAddAppFeedbackRequest.text = text;
                // The response is mapped with CardStepFunctions, then wrapped in a DeferredSource
                // that runs DispatchRunnable(this, 17). Success goes to DispatchHandler(this, 26),
                // and errors go to the default error handler.
                MaybeSource response = eventBus.gateway.send(clientAddAppFeedbackRequest);
                CardStepFunctions mapper = new CardStepFunctions(8);
                MaybeSource mapped = RxFactory.assembleMaybe(new MapSource(response, mapper, 1));
                DispatchRunnable onResponse = new DispatchRunnable(this, 17);
                MaybeSource deferred = RxFactory.assembleMaybe(new DeferredSource(mapped, onResponse, 2));
                DispatchHandler onSuccess = new DispatchHandler(this, 26);
                CalendarItemStyle onError = Functions.DEFAULT_ERROR;
                Subscriber subscriber = new Subscriber(1, onSuccess, onError);
                deferred.subscribe(subscriber);
                Disposable[] subscriptions = {subscriber};
                // The subscriber is stored with the controller's other disposables rather than
                // dropped after subscribing.
                this.disposables.addAll(subscriptions);
                return;
            case 3:
                this.sending = true;
                this.finish2();
                return;
            default:
                return;
        }
    }
}
