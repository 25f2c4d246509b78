/*
 * Pairs a target object with one of thirty deferred behaviours so the pair can be handed around as
 * a single Action callback; run() casts target to the class that type selects and performs that
 * behaviour. Many branches end a progress state, clear a pending reference or refresh a view.
 * Others submit a trip rating, write analytics, resume sign-in work or start location updates.
 * Nothing checks that type and target agree: a target of the wrong class fails with
 * ClassCastException only when run.
 */
package app.location;

import app.ui.events.ActionTypeAction;
import app.ui.events.CompaniesAction;
import app.ui.events.MessagesAction;
import app.ui.events.NotificationSettingAction;
import app.ui.events.SendAction;
import app.ui.events.TransactionsAction;

import analytics.events.CarouselAnalytics;
import analytics.events.DeliveryTypeWriter;
import analytics.events.TripRatingWriter;

import bus.EventBus;

import chain.InterceptorChain;

import completables.Handler2;

import app.order.confirm.ChildHostController;
import app.order.confirm.ConfirmOrderController;

import connection.CompletionListener;

import content.ContentDescriptor;

import app.customer2.AddPromoPresenter;
import app.customer2.CouponTopUpFlow;
import app.customer2.CustomerEditStops;
import app.customer2.CustomerRateTripPresenter;
import app.customer2.CustomerSelectionPresenter;
import app.customer2.CustomerTripInfoPresenter;
import app.customer2.MainMenuPresenter;
import app.customer2.SelectPlaceOnMapPresenter;
import app.customer2.TipAndWalletScreen;

import app.payment.bankaccount.TaggedDelegate;

import disposables.Disposable;

import eventlog.EventBase;

import app.dispatch.ViewFilters;

import app.flow2.ChatPresenter;
import app.flow2.CodeEntryController;
import app.flow2.CodeRequestStep;
import app.flow2.CompanySelectScreen;
import app.flow2.FeedbackDetailsController;
import app.flow2.NotificationsCardsScreen;
import app.flow2.PaymentWithCodeScreen;

import holder.TaggedHolder;

import app.rx.util.EmptyAction;
import internalfunctions.Functions;

import jobs.JobDrainer;

import mapping.PaymentProcessor;

import app.messages.RateRequest;

import observers.Subscriber;

import app.base3.OrderExitAction;
import app.base3.OrderStatusController;

import app.order.ui.AddressEvent;
import app.order.ui.CardEvent;
import app.order.ui.DialogCommand;
import app.order.ui.OrderAction;
import app.order.ui.OrderCommand;
import app.order.ui.StopsAction;
import app.order.ui.WalletCreationAction;

import app.payment6.EntityId;
import app.payment6.ServiceType;

import presenter.Presenter;

import rating.RatingService;

import reactive.Completable;

import functions.Action;

import screens.ProgressScreen;

import app.session.LogoutErrorHandler;

import signin.SignInHelper;
import signin.SignInScreen;
import signin.SignInTask;

import tasks.ApiCallTask;

import app.session2.TrackingProcessor;

import app.events3.RxFactory;

public final class DispatchRunnable implements Action {

    /**
     * Selects the branch in run(); any value outside 0 to 28 falls to the default SignInTask
     * branch.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts it to.
     */
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The type selects which deferred action runs on the target.
        switch (type) {
            // Marks the tracker started before asking for updates, because requestLocationUpdates
            // does nothing unless both started and requesting are set; this runs once the
            // tracker's connection wait completes.
            case 0:
                PassengerLocationTracker tracker = (PassengerLocationTracker) target;
                tracker.started = true;
                tracker.requestLocationUpdates();
                return;
            case 1:
                ((CompletionListener) target).onComplete();
                return;
            case 2:
                ((AddPromoPresenter) target).setViewState(DialogCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 3:
                ((TipAndWalletScreen) target).refreshView();
                return;
            case 4:
                ((CustomerEditStops) target).emitAction(new AddressEvent(StopsAction.SHOW_STOPS_SWIPE_DEMO, null));
                return;
            case 5:
                ServiceType serviceType = (ServiceType) target;
                int deliveryIndex = CarouselAnalytics.DEFAULT_INDEX;
                // Only logs analytics; nothing on the service type is changed.
                EventBase.logWithParams(
                        "Delivery_Close",
                        new DeliveryTypeWriter(serviceType, 2));
                return;
            case 6:
                // Submits the trip rating and moves the presenter on: a RateRequest built from the
                // current trip id, rating and comment is sent through the rating service's event
                // bus, then the exit action is set and the view refreshed.
                CustomerRateTripPresenter customerRateTripPresenter =
                        (CustomerRateTripPresenter) target;
                TaggedDelegate taggedDelegate = customerRateTripPresenter.tripFormatter;
                EntityId tripId = customerRateTripPresenter.tripState.getCurrent().id;
                int rating = customerRateTripPresenter.rating;
                String comment = customerRateTripPresenter.comment;
                // The formatter's delegate must be an InterceptorChain whose target is a
                // RatingService, otherwise this cast fails.
                RatingService ratingService =
                        (RatingService) ((InterceptorChain) taggedDelegate.delegate).target;
                Integer boxedRating = rating;
                RateRequest rateRequest = new RateRequest();
                rateRequest.tripId = tripId;
                rateRequest.rating = boxedRating;
                rateRequest.comment = comment;
                EventBus eventBus = ratingService.eventBus;
                ApiCallTask rateTask = new ApiCallTask(8, eventBus, rateRequest);
                // Schedulers are applied before start(), and the started Disposable goes into the
                // presenter's disposable set, which then holds it.
                customerRateTripPresenter.disposables.addAll(
                        new Disposable[] {
                                RxFactory.applySchedulers(new Handler2(rateTask, 2))
                                        .start()
                        });
                // The int rating is widened for the analytics writer, so a rating of 4 is logged
                // as 4.0.
                double ratingValue = customerRateTripPresenter.rating;
                int rateIndex = CarouselAnalytics.DEFAULT_INDEX;
                EventBase.logWithParams("TripComplete_Rate", new TripRatingWriter(0, ratingValue));
                // The exit action is set before refreshView so the refreshed view sees
                // PICKUP_LOCATION.
                customerRateTripPresenter.exitAction =
                        OrderExitAction.PICKUP_LOCATION;
                customerRateTripPresenter.refreshView();
                return;
            case 7:
                SelectPlaceOnMapPresenter selectPlaceOnMapPresenter = (SelectPlaceOnMapPresenter) target;
                // Publishes FALSE so loading subscribers see that map selection is no longer
                // loading.
                selectPlaceOnMapPresenter.loadingSubject.onNext(Boolean.FALSE);
                return;
            case 8:
                MainMenuPresenter mainMenuPresenter = (MainMenuPresenter) target;
                int walletIndex = CarouselAnalytics.DEFAULT_INDEX;
                EventBase.log("Wallet_Onboarding");
                // Stores the flag as the text form of true under this key, not as a boolean value.
                mainMenuPresenter.preferences.storage.put("ONBOARDING_WALLET_KEY", String.valueOf(true));
                return;
            case 9:
                ((CouponTopUpFlow) target).setViewState(WalletCreationAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 10:
                CustomerSelectionPresenter customerSelectionPresenter =
                        (CustomerSelectionPresenter) target;
                customerSelectionPresenter.setViewState(TransactionsAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 11:
                CustomerTripInfoPresenter customerTripInfoPresenter =
                        (CustomerTripInfoPresenter) target;
                // Clears the stored progress subscription reference, then hides the progress card.
                customerTripInfoPresenter.progressSubscription = null;
                customerTripInfoPresenter.emitAction(
                        new CardEvent(OrderCommand.SHOW_PROGRESS, Boolean.FALSE));
                return;
            case 12:
                PaymentProcessor paymentProcessor = (PaymentProcessor) target;
                // The emptiness check only avoids building a filter when nothing is pending;
                // removeIf drops each item the filter built with 25 matches.
                if (!paymentProcessor.pendingItems.isEmpty()) {
                    paymentProcessor.pendingItems.removeIf(new ViewFilters(25));
                }
                return;
            case 13:
                ContentDescriptor contentDescriptor = (ContentDescriptor) target;
                contentDescriptor.invalidate();
                return;
            case 14:
                ((CodeRequestStep) target).getClass();
                return;
            case 15:
                CodeEntryController codeEntryController = (CodeEntryController) target;
                // Drops the pending request reference before turning loading off.
                codeEntryController.pendingRequest = null;
                codeEntryController.setLoading(false);
                return;
            case 16:
                ((ChatPresenter) target).setViewState(MessagesAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 17:
                ((FeedbackDetailsController) target).setViewState(SendAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 18:
                ((ProgressScreen) target).setLoading(false);
                return;
            case 19:
                CompanySelectScreen companySelectScreen = (CompanySelectScreen) target;
                // Resets the logged-out flag and hides progress first, so the following refresh
                // reflects both changes.
                companySelectScreen.isLoggedOut = false;
                companySelectScreen.dispatch(CompaniesAction.HIDE_PROGRESS);
                companySelectScreen.refreshView();
                return;
            case 20:
                ((NotificationsCardsScreen) target).setViewState(NotificationSettingAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 21:
                ((PaymentWithCodeScreen) target).setViewState(ActionTypeAction.ENABLE_ACTION, Boolean.TRUE);
                return;
            case 22:
                ((Runnable) target).run();
                return;
            case 23:
                OrderStatusController orderStatusController = (OrderStatusController) target;
                Presenter presenter = orderStatusController.presenter;
                // State is copied only when a presenter is attached; otherwise the controller
                // keeps its previous state.
                if (presenter != null) {
                    orderStatusController.state = presenter.getState();
                }
                return;
            case 24:
                ((JobDrainer) target).drainJob = null;
                return;
            case 25:
                ChildHostController childHostController =
                        (ChildHostController) target;
                // Forgets the presented child, resets the root and then rebuilds the children from
                // it.
                childHostController.presentedChild = null;
                childHostController.getRoot().reset();
                childHostController.refreshChildren();
                return;
            case 26:
                TaggedHolder taggedHolder = (TaggedHolder) target;
                ((ConfirmOrderController) taggedHolder.owner).setViewState(OrderAction.SHOW_PROGRESS, Boolean.FALSE);
                taggedHolder.proceed();
                return;
            case 27:
                ((SignInHelper) target).restart();
                return;
            case 28:
                // Subscribes to the order stream with an empty completion action, so only errors,
                // passed to LogoutErrorHandler, have an effect.
                TrackingProcessor trackingProcessor = ((SignInScreen) target).component.trackingProcessor;
                Completable completable = trackingProcessor.createOrderStream();
                EmptyAction emptyAction = Functions.EMPTY_ACTION;
                LogoutErrorHandler onErrorHandler = new LogoutErrorHandler(trackingProcessor);
                completable.getClass();
                completable.subscribe(new Subscriber(0, onErrorHandler, emptyAction));
                return;
            default:
                // Any other type is treated as a SignInTask, marked not running and then resumed.
                SignInTask signInTask = (SignInTask) target;
                signInTask.running = false;
                signInTask.resume();
        }
    }
}
