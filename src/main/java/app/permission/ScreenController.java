package app.permission;

import reactive.EventStream;
import reactive.Scheduler;

import app.image.TypedHolder;

import app.core3.LocaleEvent;
import enumvalue.wrapper.ActionCode;

import java.util.HashMap;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import app.flow2.ConsumerAdapter;

import app.rules.ConditionFunctions;

import app.ui.list.Bindable;
import app.ui.list.Registrar;

import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.ResultBundle;

import app.core.SessionState;

import app.trip.SubscriptionCallback;

import session.BaseClient;
import clients.ClientPresenter;

import deferred.DeferredTask;

import disposal.ReleasableGroup;

import handling.HandlerView;

import hierarchy.ControllerTree;
import hierarchy.FinishCallback;

import internal.FunctionConstants;

import logging.Logger2;
import app.version.LogLevel;

import app.icon.IconMapper;

import observers.CallbackObserver;

import app.events3.RxFactory;

import presentation.Presenter;

import app.session2.TrackingProcessor;

import ride.RideViewModel;

import services.ErrorReporter;

import streams.OperatorStream;

import subjects.CallbackList;
import subjects.ResultSubject;
import subjects.StateSubject;

import text.StringChecks;

import app.animation.EnterAnimation;
import ui.Event;
import ui.Lifecycled;
import app.screens.ScreenEvent;

/**
 * Base class for screen controllers.
 */
public abstract class ScreenController implements Event,
        Bindable, Registrar {

    /**
     * Screen tag used for analytics and action logs; null skips the analytics event.
     */
    public abstract String getTag();

    /**
     * Creates the view model.
     *
     * @return the created view model.
     */
    public abstract BaseClient createViewModel();

    /**
     * Called from the constructor before the view model is created.
     */
    public abstract void initialize();

    /**
     * Logger.
     */
    public final Logger2 logger =
            Logger2.forClass(getClass());

    /**
     * Subscriptions released by clearDisposables().
     */
    public final ReleasableGroup disposables
            = new ReleasableGroup(0);

    /**
     * Emits each view bound to this controller.
     */
    public final CallbackList viewSubject
            = new CallbackList();

    /**
     * Emits whether the screen is active; starts with false.
     */
    public final StateSubject activeSubject =
            StateSubject.create();

    /**
     * Gets this controller on a normal finish, or completes without a value once canceled and
     * finished.
     */
    public final ResultSubject resultSubject =
            new ResultSubject();

    /**
     * Context.
     */
    public final TypedHolder context;

    /**
     * Session this controller is attached to; null after cleanup.
     */
    public TrackingProcessor session;

    /**
     * Handler that runs emitted actions.
     */
    public final HandlerView handler;

    /**
     * Taken from the session at construction.
     */
    public final RideViewModel environment;

    /**
     * View model for this controller.
     */
    public final BaseClient viewModel;

    /**
     * Resolves child controllers.
     */
    public final ControllerTree childResolver;

    /**
     * Transition direction applied to the view when the controller finishes.
     */
    public EnterAnimation layoutDirection = EnterAnimation.LEFT_TO_RIGHT;

    /**
     * Id registered with the session; -1 until registered.
     */
    public int controllerId = -1;

    /**
     * When set, cleanup also closes the view attachment and detaches the view.
     */
    public boolean hasChildAttached = false;

    /**
     * Whether the flow has been finished.
     */
    public boolean isFinished = false;

    /**
     * Whether the flow has been canceled.
     */
    public boolean isCanceled = false;

    public final ScreenController selfRef = this;

    /**
     * Initializes the controller.
     *
     * @param holder context that attaches this controller to a session.
     */
    public ScreenController(TypedHolder holder) {
        // The session must be attached first because handler and environment are read from it.
        context = holder;
        session = holder.attach(this);
        handler = session.getHandler();
        environment = session.locationState;
        // Runs before subclass field initializers, and childResolver is still unassigned here and
        // in createViewModel.
        initialize();
        viewModel = createViewModel();
        // Seeds the active state so observeViewChanges starts from false.
        activeSubject.onNext(Boolean.FALSE);
        viewModel.register(new SubscriptionCallback(this, 3));
        childResolver = session.sessionStore;
    }

    /**
     * Set once the session has started this controller (TrackingProcessor.getController), which
     * starts a controller at most once; finishing clears it.
     */
    public boolean started;

    /**
     * Starts the controller: its subscriptions to the view model begin here. Screens that do more
     * on start override it and call it first.
     */
    public void onStart() {
        subscribeEvents();
    }

    /**
     * Stops the controller: the subscriptions held in disposables are released. Screens that hold
     * more outside disposables override it, call it first and release the rest.
     */
    public void onStop() {
        disposables.clear();
    }

    /**
     * Subscriptions for view model callbacks.
     */
    public void subscribeEvents() {
        // Kind 0 passes each intent from the view model session to handleIntent.
        CallbackObserver intentObserver = new CallbackObserver(
                new ScreenEventHandler(this, 0),
                FunctionConstants.DEFAULT_ERROR_CONSUMER);
        viewModel.session.subscribe(intentObserver);
        disposables.addAll(intentObserver);

        // observeViewChanges drops repeated values, so an unchanged active state does not trigger
        // another analytics event.
        EventStream activeChanges = RxFactory.wrapStream(
                new OperatorStream(observeViewChanges(), new ConditionFunctions(21), 5));
        CallbackObserver activeObserver = new CallbackObserver(
                new ScreenEventHandler(this, 1),
                new ScreenEventHandler(this, 2));
        activeChanges.subscribe(activeObserver);
        disposables.addAll(activeObserver);
    }

    /**
     * Called when a view is bound, before it is passed on to waiting callers.
     */
    public void onViewAttached(ScreenEvent view) { }

    /**
     * Handles one intent of the view model's session; subscribeEvents hands each one here, in
     * order. Screens that take intents override it, the others let them pass.
     */
    public void handleIntent(ActionCode event) { }

    /**
     * Gets the associated screen view if it's currently attached or waits until such an attachment.
     */
    public final void withView(Consumer consumer) {
        // With a view attached the consumer runs synchronously; otherwise it waits for the next
        // bind.
        ScreenEvent currentView = (ScreenEvent) viewModel.holder.source;
        if (currentView != null) consumer.accept(currentView);
        else {
            EventStream nextView = viewSubject.nextValue();
            CallbackObserver observer = new CallbackObserver(
                    new ConsumerAdapter(consumer, 1),
                    FunctionConstants.DEFAULT_ERROR_CONSUMER);
            nextView.subscribe(observer);
            // If the controller finishes before a view is bound, clearing disposables means the
            // consumer never runs.
            disposables.add(observer);
        }
    }

    /**
     * Sets the view held by the view model.
     * <p>
     * Pass <tt>null</tt> to detach the current view.
     */
    public final void setView(ScreenEvent view) {
        ViewAttachment attachment = viewModel.holder;
        Presenter presenter = (ClientPresenter) attachment.presenter;
        ScreenEvent current = (ScreenEvent) attachment.source;
        // Setting the same view again only logs; null to null is silent.
        if (current == view) {
            if (view != null) {
                ((Logger2) attachment.logger).info(
                        "View {} is already set to controller {}", view, attachment);
            }
        } else {
            // The old view is detached before the new one is considered.
            if (current != null) {
                presenter.detachView(current);
            }
            ScreenEvent newView;
            // A view offered while the attachment is not open is not attached
            if (!attachment.closed && view != null) {
                // Even a view that is not attached gets the NONE transition.
                if (view instanceof Lifecycled) {
                    ((Lifecycled) view).applyTransition(EnterAnimation.NONE);
                }
                newView = null;
            } else {
                newView = view;
            }
            // The source is updated before attachView, so it holds the new view even if attaching
            // throws.
            attachment.source = newView;
            if (newView != null) {
                try {
                    presenter.attachView(newView);
                } catch (ClassCastException e) {
                    throw new RuntimeException("Unable to cast " + newView.getClass().getName()
                            + " to interface of view for controller "
                            + ViewAttachment.class.getName(), e);
                }
            }
        }
    }

    public void onActivityResult(LocaleEvent event) { }

    /**
     * Cancels the controller; if it is already finished, completes the result without a value.
     */
    public final void cancel() {
        // Set before the branch so cleanUp and later readers see the cancel.
        isCanceled = true;
        // cleanUp(true) calls back here after setting isFinished, so this second call completes
        // the result and the recursion stops.
        if (isFinished) {
            resultSubject.onComplete();
        } else {
            String name = getClass().getName();
            logger.log(LogLevel.TRACE, null,
                    "Controller {} canceled. Controller instance = {}",
                    name, this);
            cleanUp(true);
        }
    }

    @Override
    public final void unbind(Object event) {
        ScreenEvent view = (ScreenEvent) event;
    }

    @Override
    public final void bind(Object event) {
        ScreenEvent view = (ScreenEvent) event;
        // The hook runs before viewSubject emits, so withView callers receive the view after
        // onViewAttached.
        onViewAttached(view);
        viewSubject.onNext(view);
    }

    @Override
    public final void register(Bindable component) {
        viewModel.register(component);
    }

    public final void removeFromParent() {
        ScreenController item = (ScreenController) ((HashMap) childResolver.children).get(this);
        if (item != null) {
            item.cancel();
        }
    }

    /** Whether the screen is active now: the latest value of activeSubject (false until a view binds). */
    public final boolean isVisible() {
        return Boolean.TRUE.equals(activeSubject.getValue());
    }

    public final EventStream observeViewChanges() {
        // Consecutive equal values are emitted once.
        return activeSubject.distinctBy(FunctionConstants.DEFAULT_SELECTOR);
    }

    public void onPauseChanged(boolean isPaused) {
        // Finishes for both true and false.
        finish2();
    }

    /**
     * Emits the action that eventFactory builds for the given type.
     */
    public final void emitEvent(Enum type) {
        ErrorCode action = (ErrorCode) eventFactory.apply(type, null);
        emitAction(action);
    }

    /**
     * Emits an event with attached data.
     */
    public final void emitEventWithData(Enum type, Object data) {
        ErrorCode action = (ErrorCode) eventFactory.apply(type, data);
        emitAction(action);
    }

    /**
     * The name most screens call emitEventWithData by.
     */
    public final void send(Enum type, Object data) {
        emitEventWithData(type, data);
    }

    /**
     * The name the waypoint, map, menu, profile and order screens call emitEventWithData by.
     */
    public final void sendCommand(Enum type, Object data) {
        emitEventWithData(type, data);
    }

    /**
     * Posts an event already built (an ErrorCode, such as the list flow's options event its
     * options handler posts this way) as emitAction does.
     */
    public final void postEvent(ErrorCode action) {
        emitAction(action);
    }

    /**
     * Logs the action and posts it to the handler.
     */
    public final void emitAction(ErrorCode action) {
        // The message is built only if trace logging asks for it.
        EmitLogMessage message = new EmitLogMessage(this, action, 0);
        logger.trace(message);
        // The action runs later on the handler, not inside this call.
        DeferredTask task = new DeferredTask(2, this, action);
        handler.post(task);
    }

    public final void finish2() {
        logCallback("finish(isFinished = " + isFinished + ")");
        cleanUp(false);
    }

    /** finish2 under the name most screens call it by (and the name its log line gives). */
    public final void finish() {
        finish2();
    }

    /**
     * Executes the controller cleanup.
     *
     * @param isCanceled <tt>true</tt> if the controller is being canceled,
     *                   <tt>false</tt> if it is being finished successfully.
     */
    public final void cleanUp(boolean isCanceled) {
        // Runs at most once; later calls do nothing because isFinished stays true.
        if (!isFinished) {
            // beforeFinish still sees isFinished as false.
            if (beforeFinish != null) {
                beforeFinish.run();
            }

            isFinished = true;
            started = false;

            // Captured before the flag is cleared, since the view teardown below depends on it.
            boolean wasAttached = hasChildAttached;
            if (wasAttached) {
                hasChildAttached = false;
                viewModel.holder.closed = false;
                viewModel.scheduler.reset();
                removeFromParent();
            }

            // Cleared before the result is emitted, so pending withView and analytics
            // subscriptions never fire.
            clearDisposables();

            if (isCanceled) {
                // isFinished is already true, so cancel only completes resultSubject.
                cancel();
            } else {
                resultSubject.onSuccess(this);
            }

            if (wasAttached) {
                // The transition is applied while the view is still held, then setView(null)
                // detaches it.
                EnterAnimation animation = getLayoutDirection();
                ScreenEvent view = (ScreenEvent)
                        viewModel.holder.source;

                if (view instanceof Lifecycled) {
                    ((Lifecycled) view).applyTransition(animation);
                }
                setView(null);
            }

            // Runs after the result is emitted and the view detached.
            if (afterFinish != null) {
                afterFinish.run();
            }

            if (session != null) {
                // Still -1 if the controller was never registered.
                int id = controllerId;
                session.registeredControllers.remove(Integer.valueOf(id));
            }
            // Session becomes null, so createActionProcessor and registerController must not run
            // after cleanup; getServiceActor returns null.
            if (session != null) {
                context.detach(this);
                session = null;
            }
        }
    }

    public ScreenController getChildController() {
        return childResolver.findChild(this);
    }

    public EnterAnimation getLayoutDirection() {
        return layoutDirection;
    }

    /**
     * Analytics target for screen events; null disables them.
     */
    public SessionState screenAnalytics;

    /**
     * Runs before the controller is finished.
     */
    public FinishCallback beforeFinish;

    /**
     * Runs after the controller is finished.
     */
    public FinishCallback afterFinish;

    /**
     * BiFunction that produces an ErrorCode from the supplied Enums.
     */
    public BiFunction eventFactory;

    /**
     * Creates a result bundle with the session's scheduler and clock.
     */
    public final ResultBundle createActionProcessor() {
        IconMapper clock = session.clock;
        Scheduler scheduler = session.getScheduler();
        return new ResultBundle(
                environment, scheduler, clock);
    }

    public final int registerController() {
        // Repeated calls return the same id.
        if (controllerId < 0) {
            int id;
            // The session's deferredHelper always gets id 0; any other controller takes
            // session.sequence, so sequence 5 gives id 5 and leaves 6.
            if (this == session.deferredHelper) {
                id = 0;
            } else {
                id = session.sequence;
                session.sequence = id + 1;
            }
            session.logger.info("Registered a new controller with id={}. Controller instance={}", id, this);
            session.registeredControllers.put(id, this);
            controllerId = id;
        }

        return controllerId;
    }

    @Override
    public final String toString() {
        Class<?> classInfo = getClass();
        String tag = classInfo.getSimpleName();
        // Anonymous subclasses have an empty simple name and fall back to Object.toString.
        if (StringChecks.hasText(tag)) {
            return tag;
        } else {
            return super.toString();
        }
    }

    public final ErrorReporter getServiceActor() {
        // Null after cleanUp; callers must handle it.
        if (session != null) {
            return session.locationManager;
        } else {
            logger.warn("Client processor is null on getServiceActor");
            return null;
        }
    }

    public final boolean isPlaying() {
        // True only with no child controller, not finished, and a view attached.
        ScreenController childController = getChildController();
        if (childController == null && !isFinished) {
            ScreenEvent event = (ScreenEvent) viewModel.holder.source;
            return event != null;
        }
        return false;
    }

    /**
     * Logs a callback invocation, or reports it when it was not expected.
     *
     * @param contextCall   whether the callback is expected while the controller is playing.
     * @param contextTag    name of the called function.
     * @param contextMethod arguments of the call.
     */
    public final void checkCallback(boolean contextCall,
                                    String contextTag,
                                    Object... contextMethod) {

        // A callback is reported if it was unexpected or if the controller is not playing, even
        // when it was expected.
        if (!contextCall || !isPlaying()) {
            String prefix = "Unexpected callback(instance = " + this + ")";
            String callDesc = formatCall(
                    prefix, contextTag, contextMethod);

            IllegalStateException error = new IllegalStateException(
                    callDesc + " expected=" + contextCall
                            + ", isPlaying=" + isPlaying()
                            + ", isFinished=" + isFinished
                            + ", childController=" + getChildController());
            // Reported, not thrown, so the caller continues.
            logger.report(error);
        } else {
            logCallback(contextTag, contextMethod);
        }
    }

    public final void logCallback(String functionName, Object... methodArgs) {
        String prefix = "Callback(instance = " + this + ")";
        final String message = formatCall(
                prefix, functionName, methodArgs);
        logger.logMessage(LogLevel.TRACE, null, message);
    }

    /**
     * name appears twice: ("C", "f", {"a", 1}) gives C call: C.f("a", 1); and no arguments give C
     * call: C.f();
     */
    public static String formatCall(String name, String functionName, Object[] methodArgs) {
        StringBuilder builder = new StringBuilder();
        builder.append(name).append(" call: ");
        builder.append(name).append(".").append(functionName).append('(');

        boolean first = true;
        for (Object value : methodArgs) {
            if (!first) {
                builder.append(", ");
            }
            // Only String values are quoted; null prints as null.
            if (value instanceof String) {
                builder.append('"').append(value).append('"');
            } else {
                builder.append(value);
            }
            first = false;
        }
        builder.append(");");
        return builder.toString();
    }

    /**
     * cleanUp calls this, so an override must still clear disposables or subscriptions stay open.
     */
    public void clearDisposables() {
        disposables.clear();
    }
}
