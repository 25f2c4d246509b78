/*
 * Drives the customer start-up flow as an ordered list of steps owned by a StepManager. The
 * constructor builds each step, links it to the manager and appends it, then inserts the credit
 * card step just before the home step. When the user is already logged in, the onboarding and
 * promo steps are completed up front. canSubmitCard and hasMatchingCard read the user store,
 * payment session and card registry, so inject must assign these first. onStart starts the
 * manager, adds the connection listener and subscribes to update and flag streams, and onStop
 * undoes this and destroys any child screen.
 */
package passenger.creditcard;

import streams.WorkScheduler;

import app.messages.AddressMode;
import app.messages.BrandConfigUpdatedEvent;
import api.Passenger;
import app.messages.PassengerProperties;
import api.User;

import args.ControllerArgs;

import registry.CardRegistry;

import app.core3.PermissionsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import workflow.StepManager;

import navigation.EventListener;
import navigation.PresenterOwner;

import app.customer2.CustomerMainScreen;

import app.permission.ExtendedScreenController;

import steps.SimpleStep;
import steps.PermissionStep;
import steps.OnboardingStep;
import steps.PolicyStep;
import steps.LoginStep;
import steps.UpdateStep;

import hooks.AssemblyHooks;

import app.payment6.EntityId;

import presenters.BasePresenter;

public final class CustomerLauncher extends ExtendedScreenController implements EventListener, PresenterOwner {
    public app.wrapper.TaggedWrapper userStore;
    public boolean resumed;
    public callbacks.PermissionCallback permissionCallback;
    public customer.LauncherPresenter presenter;
    public app.wrapper.TaggedWrapper billingStore;
    public boolean profileReady;
    public CardRegistry cardRegistry;
    public cards.CardState cardState;
    public payments.PaymentSession paymentSession;
    /**
     * Cleared in onStop.
     */
    public final disposal.DisposableBag disposables = new disposal.DisposableBag(0);
    /**
     * Destroyed and reset to null in onStop.
     */
    public CustomerMainScreen childScreen = null;
    public navigation.EnterAnimation enterAnimation = navigation.EnterAnimation.DEFAULT_SYSTEM;
    public final connection.ConnectionListener connectionListener;
    public final StepManager stepManager;
    public final SimpleStep firstStep;
    public final steps.ProfileStep profileStep;
    public final steps.ConfigStep configStep;
    public final OnboardingStep onboardingStep;
    public final Optional optionalStep;
    public final steps.PromoStep promoStep;
    public final UpdateStep updateStep;
    public final PolicyStep policyStep;
    public final SimpleStep secondStep;
    public final PermissionStep permissionStep;
    public final steps.ConfigStep secondConfigStep;
    /**
     * If the steps list starts empty, this is 11 when recorded, since firstStep through
     * secondConfigStep make eleven entries. The credit card step is inserted at 11, which pushes
     * homeStep from 11 to 12. The increment then leaves the index at 12, homeStep's new position.
     */
    public int creditCardStepIndex;
    public final steps.HomeStep homeStep;
    public final steps.PromoStep secondPromoStep;
    /**
     * Captured once in the constructor from app.auth.isLoggedIn().
     */
    public boolean loggedIn;
    public final List requiredPermissions;
    public final CreditCardStep creditCardStep;
    /** Set and cleared by ConnectionEventHandler; it picks which way the next screen slides in. */
    public boolean creditCardEnabled;
    public app.ui.EnterAnimation layoutDirection3;

    public CustomerLauncher(ControllerArgs args) {
        super(args);
        transition = new transitions.TransitionSpec(3);
        connectionListener = new connection.ConnectionListener(this, 2);
        stepManager = new StepManager();
        firstStep = new SimpleStep(0);
        // Each step gets the manager reference before it joins the list.
        firstStep.manager = stepManager;
        Object stepList = stepManager.steps;
        ((ArrayList) stepList).add(firstStep);
        flow.Step loginStep = new LoginStep(this, new steps.StepConditions(this, 0));
        loginStep.manager = stepManager;
        ((ArrayList) stepList).add(loginStep);
        profileStep = new steps.ProfileStep(this, new steps.StepConditions(this, 1));
        profileStep.manager = stepManager;
        ((ArrayList) stepList).add(profileStep);
        configStep = new steps.ConfigStep(this);
        configStep.manager = stepManager;
        ((ArrayList) stepList).add(configStep);
        OnboardingStep onboarding = new OnboardingStep(this);
        // The onboarding step is marked skippable before it is stored in the field.
        onboarding.skippable = true;
        onboardingStep = onboarding;
        onboardingStep.manager = stepManager;
        ((ArrayList) stepList).add(onboardingStep);
        optionalStep = Optional.empty();
        optionalStep.ifPresent(new consumers.ManagerActions(stepManager, 27));
        promoStep = new steps.PromoStep(this, 0);
        promoStep.manager = stepManager;
        ((ArrayList) stepList).add(promoStep);
        updateStep = new UpdateStep(this);
        updateStep.manager = stepManager;
        ((ArrayList) stepList).add(updateStep);
        policyStep = new PolicyStep(this);
        policyStep.manager = stepManager;
        ((ArrayList) stepList).add(policyStep);
        secondStep = new SimpleStep(1);
        secondStep.manager = stepManager;
        ((ArrayList) stepList).add(secondStep);
        permissionStep = new PermissionStep(this, 0);
        permissionStep.manager = stepManager;
        ((ArrayList) stepList).add(permissionStep);
        secondConfigStep = new steps.ConfigStep(this, this);
        secondConfigStep.manager = stepManager;
        ((ArrayList) stepList).add(secondConfigStep);
        // the credit card step is inserted at this position at the end
        this.creditCardStepIndex = ((ArrayList) stepList).size();
        homeStep = new steps.HomeStep(this);
        homeStep.manager = stepManager;
        ((ArrayList) stepList).add(homeStep);
        ((ArrayList) stepList).size();
        secondPromoStep = new steps.PromoStep(this, 1);
        secondPromoStep.manager = stepManager;
        ((ArrayList) stepList).add(secondPromoStep);
        flow.Step lastPermissionStep = new PermissionStep(this, 1);
        lastPermissionStep.manager = stepManager;
        ((ArrayList) stepList).add(lastPermissionStep);
        // Assigns and tests in one expression. For a logged-in user, the onboarding and promo
        // steps are completed now so the manager can pass over them.
        if (loggedIn = app.auth.isLoggedIn()) {
            onboardingStep.complete();
            optionalStep.ifPresent(new handlers.EventHandlers(26));
            promoStep.complete();
        }
        storage.KeyValueStorage preferences = services().storage;
        reporting.Reporter reporter = tracking.Tracker.reporter;
        // A missing key marks the first launch. Writing the key means the First launch event is
        // tracked only once for this storage.
        if (preferences.getString("first_launch_storage_tag") == null) {
            preferences.putString("first_launch_storage_tag", "false");
            tracking.Tracker.track("First launch", new handlers.EventHandlers(10));
        }
        // Arrays.asList gives a fixed-size list, so adding or removing entries later throws
        // UnsupportedOperationException.
        requiredPermissions = Arrays.asList(new app.core3.PermissionType[]{app.core3.PermissionType.PUSH_NOTIFICATIONS, app.core3.PermissionType.APP_TRACKING_TRANSPARENCY});
        // Built after every other step is in the list, with this launcher passed as both launcher
        // and host.
        creditCardStep = new CreditCardStep(this, this, this.cardState);
        creditCardStep.manager = stepManager;
        ((ArrayList) stepList).add(this.creditCardStepIndex, creditCardStep);
        this.creditCardStepIndex++;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The step flow starts before any stream subscription is made.
        stepManager.start();
        // Removed again in onStop.
        app.auth.addListener(connectionListener);
        services.ServiceRegistry serviceRegistry = services();
        streams.EventStream updates = serviceRegistry.updates;
        steps.LauncherConsumers onUpdate = new steps.LauncherConsumers(this, 1);
        errors.ErrorConsumer onError = defaults.FunctionDefaults.onError;
        observers.StreamObserver updatesObserver = new observers.StreamObserver(onUpdate, onError);
        updates.subscribe(updatesObserver);
        relays.StateRelay flags = serviceRegistry.flags;
        CardStepFunctions isTrue = new CardStepFunctions(0);
        // A type-0 CardStepFunctions, whose test returns the Boolean itself, is handed to the
        // operator over the flags relay.
        streams.EventStream filtered = AssemblyHooks.wrapObservable(new operators.StreamOperator(flags, isTrue, 5));
        steps.LauncherConsumers onFlag = new steps.LauncherConsumers(this, 2);
        observers.StreamObserver flagsObserver = new observers.StreamObserver(onFlag, onError);
        filtered.subscribe(flagsObserver);
        disposal.DisposableHandle[] handles = {updatesObserver, flagsObserver};
        // Both observers are registered with subscriptions together.
        subscriptions.addAll(handles);
    }

    @Override
    public final void onViewEvent(navigation.ViewEvent event) {
        // View events restart the manager only after the first step has completed.
        if (firstStep.completed) {
            stepManager.start();
        }
    }

    public final boolean canSubmitCard() {
        // Returns true only when the profile is ready, the properties are enabled and name and
        // phone are set. The address mode must also be something other than REQUIRED, or else a
        // matching card must exist. Example: mode REQUIRED with a null cardId makes
        // hasMatchingCard false, so the result is false.
        if (profileReady) {
            User user = (Passenger) userStore.current();
            if (((PassengerProperties) userStore.properties()).enabled && user.name != null && user.phone != null
                    && (((BrandConfigUpdatedEvent) ((state.StateStore) paymentSession.store).current.value).mode != AddressMode.REQUIRED || hasMatchingCard())) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasMatchingCard() {
        // A null cardId gives false without scanning any cards.
        EntityId requiredCardId = ((BrandConfigUpdatedEvent) ((state.StateStore) paymentSession.store).current.value).cardId;
        CardRegistry cardRepository = this.cardRegistry;
        if (requiredCardId != null) {
            // Scans every cached card in turn; Objects.equals compares the ids and tolerates null.
            for (app.payment4.PaymentCard card : (Collection<app.payment4.PaymentCard>) ((cache.CardCache) cardRepository.source).snapshot.cardsById.values()) {
                EntityId cardId = (EntityId) ((models.CardDetails) card.details).id;
                EntityId empty = EntityId.EMPTY;
                if (Objects.equals(cardId, requiredCardId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onEvent(events.Event event) {
        events.PairEvent pairEvent = (prompts.PromptEvent) event;
        // Only the prompt type with ordinal 0 leads to a permission request, and other types are
        // ignored.
        if (((prompts.PromptType) pairEvent.first).ordinal() == 0) {
            PermissionsManager manager = app.getPermissionsManager();
            // No request is made when the app has no permissions manager.
            if (manager != null) {
                app.core3.PermissionType permission = (app.core3.PermissionType) pairEvent.second;
                callbacks.PermissionCallback callback = permissionCallback;
                // The same callback object fills all three callback slots.
                manager.request(permission, callback, callback, callback);
            }
        }
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final String getControllerName() {
        return "CustomerLauncher";
    }

    @Override
    public final navigation.EnterAnimation getEnterAnimation() {
        // Always DEFAULT_SYSTEM, whatever the enterAnimation field holds.
        return navigation.EnterAnimation.DEFAULT_SYSTEM;
    }

    @Override
    public final void inject() {
        components.UserComponent userComponent = app.graph.user;
        app.di.AppComponent appComponent = userComponent.appComponent;
        app.core.SessionState currentSession = appComponent.sessionState();
        // Each component taken from the app component is checked for null before it is stored or
        // used.
        checks.NullChecks.checkNotNull(currentSession);
        sessionState = currentSession;
        userStore = userComponent.userStore();
        data.DataStore dataStore = appComponent.dataStore();
        checks.NullChecks.checkNotNull(dataStore);
        WorkScheduler scheduler = appComponent.scheduler();
        checks.NullChecks.checkNotNull(scheduler);
        // The presenter is built from the data store and scheduler and gets its icon mapper before
        // it is stored.
        customer.LauncherPresenter launcherPresenter = new customer.LauncherPresenter(dataStore, scheduler);
        app.icon.IconMapper iconMapper = appComponent.iconMapper();
        checks.NullChecks.checkNotNull(iconMapper);
        launcherPresenter.iconMapper = iconMapper;
        presenter = launcherPresenter;
        billingStore = userComponent.billingStore();
        cardRegistry = userComponent.cards.repository();
        cardState = (cards.CardState) userComponent.cardStateProvider.get();
        this.paymentSession = userComponent.paymentSession();
        // initialize runs last, after every field here has been assigned.
        appComponent.initialize();
    }

    @Override
    public final void onStop() {
        super.onStop();
        app.permission.ScreenController screen = childScreen;
        // Setting the field to null after destroy keeps a later onStop from destroying the same
        // screen again.
        if (screen != null) {
            screen.destroy();
            childScreen = null;
        }
        auth.AuthManager authManager = app.auth;
        connection.ConnectionListener listener = connectionListener;
        // Removes the listener that onStart added, working directly on the auth manager's
        // listeners collection.
        authManager.listeners.remove(listener);
        disposables.clear();
        // The step manager is stopped last, after the disposables are cleared.
        stepManager.stop();
    }
}
