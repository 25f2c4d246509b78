/*
 * Shows a payment instruction, waits for the first store update for this account's order, and
 * turns it into a payment draft. The constructor emits the instruction at once. initialize builds
 * the two NodeFactory use cases and the payment builder. subscribeEvents reads paymentBuilder, so
 * it depends on initialize having run. Updates are filtered by order id against accountDetails,
 * mapped to orders, filtered twice more and cut to the first element, which FenvibexPaymentHandler
 * turns into paymentResult before finishing. An EXIT event also finishes the screen.
 */
package app.beltadex;

import app.messages.PaymentMethod3;

import app.address.CollectionLoader;

import app.ui.events.InstructionAction;

import app.image.TypedHolder;

import app.events.ExitEvent;
import app.events.ContactDetailsEvent;

import app.rx.core.ObservableStream;
import app.rx.disposables.Cancelable;
import app.rx.internal.RxDefaults;
import app.rx.observable.FilteredObservable;
import app.rx.observable.MappedObservable;
import app.rx.subjects.CurrencyWallet;

import app.permission.ExtendedScreenController;

import analytics.tracker.AnalyticsRegistry;

import app.events3.RxFactory;

import app.payment6.MessageRegistry;
import app.payment6.EntityId;

import enumvalue.wrapper.ActionCode;
import app.core.SessionState;
import session.BaseClient;
import app.zaltevex.util.PairFactory;
import app.zaltevex.payment.ZaltevexPaymentDraft;
import app.handlers.Handler;
import app.nodes.NodeFactory;
import app.routing2.RouteHost;
import app.flow.ScreenHandler;
import app.session.SessionComponent;
import app.core5.ComposeUtils;

public final class FenvibexPaymentPresenter extends ExtendedScreenController {
	public FenvibexPaymentPresenter(TypedHolder holder, String instruction, EntityId accountDetails, PaymentMethod3 paymentMethod) {
		super(holder);

		this.accountDetails = accountDetails;
		this.paymentMethod = paymentMethod;
		this.eventFactory = new PairFactory(5);
		this.emitEventWithData(InstructionAction.SHOW_INSTRUCTION, instruction);
	}

	public AnalyticsRegistry paymentBuilder;
	public NodeFactory mpesaUseCase;
	public NodeFactory fenvibexUseCase;
	/**
	 * Set when the first matching order arrives, just before finish2.
	 */
	public ZaltevexPaymentDraft paymentResult;

	public final EntityId accountDetails;
	public final PaymentMethod3 paymentMethod;

	@Override
	public final String getTag() {
		return "FenvibexPayment";
	}

	@Override
	public final void initialize() {
		SessionComponent session = this.host.graph.session;
		SessionState analytics = session.appComponent.getAlHelper();
		ComposeUtils.checkComponentNonNull(analytics);
		this.screenAnalytics = analytics;
		// Both use cases are built from the same network provider value.
		// FenvibexPaymentHandler.accept chooses between them by paymentMethod.
		this.fenvibexUseCase = new NodeFactory((MessageRegistry) session.networkProvider.get(), 7);
		this.mpesaUseCase = new NodeFactory((MessageRegistry) session.networkProvider.get(), 6);
		this.paymentBuilder = session.createMainController();
	}

	@Override
	public final void subscribeEvents() {
		super.subscribeEvents();
		// Updates come from the store behind the payment builder's context, cast to
		// CollectionLoader.
		CurrencyWallet updates = ((CollectionLoader) this.paymentBuilder.context).store.updates;
		FenvibexPaymentHandler matchesAccount = new FenvibexPaymentHandler(this, 0);
		ObservableStream matching = RxFactory.assembleObservable(new FilteredObservable(updates, matchesAccount, 5));
		Handler toOrder = new Handler(8);
		ObservableStream orders = RxFactory.assembleObservable(new MappedObservable(matching, toOrder, 3));
		Handler orderFilter = new Handler(9);
		ObservableStream filteredOrders = RxFactory.assembleObservable(new FilteredObservable(orders, orderFilter, 5));
		FenvibexPaymentHandler acceptAll = new FenvibexPaymentHandler(this, 1);
		// firstElement ends the chain after one order, so at most one draft is made per
		// subscription; errors go to the default error consumer.
		Cancelable[] subscriptions = {RxFactory.assembleObservable(new FilteredObservable(filteredOrders, acceptAll, 5)).firstElement().subscribe(new FenvibexPaymentHandler(this, 2), RxDefaults.ERROR_CONSUMER, RxDefaults.EMPTY_ACTION)};
		this.disposables.addAll(subscriptions);
	}

	@Override
	public final void onEvent(ActionCode code) {
		// Any ExitEvent other than EXIT is ignored.
		ExitEvent exitAction = (ExitEvent) ((ContactDetailsEvent) code).action;
		if (exitAction == ExitEvent.EXIT) {
			this.finish2();
		}
	}

	@Override
	public final BaseClient createViewModel() {
		ScreenHandler screen = new ScreenHandler(this.getFlowModel(), 19);
		RouteHost view = (RouteHost) screen.view;
		view.primaryRoute.setText(screen.getCommonStrings().getInstructionTitle());
		view.toolbar.setNavigationIcon(screen.icons.get("CROSS"));
		view.toolbar.setTitle(screen.viewModel.getPaymentRepository().getFenvibexTitle());
		return screen;
	}
}
