/*
 * Drives the screen where a customer edits the stops of an order being created. It reads the
 * shared route in stopList, sends SHOW_STOPS and ALLOW_ADD events to the view, and turns
 * StopsAction values into edits. Adding or changing a stop goes through addressPicker and a result
 * handler, while deleting and reordering edit stopList directly. showScreen must run before
 * subscribeEvents, because refreshStops uses routeCalculator and stopLookup, which showScreen
 * creates. Index 0 of stopList is the pickup, so list positions from the view are shifted by one
 * before use.
 */
package app.customer2;

import app.ui.actions.NoteEvent;
import actions.StopsAction;
import analytics.EventBase;
import app.animation.EnterAnimation;
import app.base3.OrderBaseScreen;
import bindings.ScreenBindings;
import app.di.providers.EventBusHolder;
import app.order.ui.AddressEvent;
import commands.StopsCommand;
import app.payment.bankaccount.TaggedDelegate;
import app.di.AppComponent;
import app.location.DispatchRunnable;
import app.account.ErrorLogger;
import events.AnalyticEvents;
import analytics.events.DestinationEventWriter;
import app.image.FlowAdapter;
import app.image.TypedHolder;
import handlers.StopUpdateHandler;
import list.ItemPosition;
import mapping.ValueTransform;
import app.order.stream.CreateOrderStream2;
import app.factory2.ObservableFactory;
import app.payment6.Waypoint;
import position.PositionRequest;
import app.sync2.PreferenceStore;
import app.messages.PassengerProfileExtra;
import app.request2.Category;
import app.request2.RequestBuilder;
import app.route.RouteHolder;
import app.route.WaypointUpdater;
import routing.RouteCalculator;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import enumvalue.wrapper.ResultBundle;
import app.screens.ScreenPresenter;
import storage.PrefsStore;
import app.core.SessionState;
import app.core2.CollectionUtils;
import util.MovePointRequest;
import viewmodel.ScreenViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class CustomerEditStops extends OrderBaseScreen {

	public final CreateOrderStream2 createOrderStream;
	public final RouteHolder stopList;
	public RouteCalculator routeCalculator;
	public ObservableFactory addressPicker;
	public TaggedDelegate stopLookup;
	/**
	 * Defaults to true. When set, the only remaining listed stop cannot be deleted and its bullet
	 * number is hidden.
	 */
	public boolean multiDropoffEnabled = true;
	/** Whether the stop needs an address; PlaceStatusHandler kind 0 sets it from each place status. */
	public boolean requiresAddress;

	public CustomerEditStops(TypedHolder args, CreateOrderStream2 createOrderStream) {
		super(args);
		this.createOrderStream = createOrderStream;
		// stopList is the same RouteHolder object as the stream's driverPool, so edits made here
		// change the order's route itself.
		this.stopList = createOrderStream.driverPool;
	}

	@Override
	public final void subscribeEvents() {
		super.subscribeEvents();
		// Lists the current stops once before observing changes, so the view is filled even if
		// neither stream emits.
		refreshStops();

		m90.i_2 driverObserver = new m90.i_2(new PlaceStatusHandler(this, 0), j90.f_2.e);
		createOrderStream.driverStream.e(driverObserver);
		m90.i_2 updatesObserver = new m90.i_2(new PlaceStatusHandler(this, 1), j90.f_2.e);
		createOrderStream.driverUpdates.e(updatesObserver);
		// Both observers are kept in disposables along with the screen's other subscriptions.
		disposables.d(new f90.c_2[] {driverObserver, updatesObserver});
	}

	@Override
	public final void showScreen(AppComponent c) {
		// Builds this screen's collaborators from the component. routeCalculator gets the settings
		// provider and session service, and stopLookup wraps the event bus whose state supplies
		// maxWaypointsCount to refreshStops.
		app.di4.AppComponent core = c.coreComponent;
		SessionState helper = core.getAnalyticsHelper();
		jd.a_2.l(helper);
		screenAnalytics = helper;

		ResultBundle service = core.getScreenService();
		jd.a_2.l(service);
		ScreenPresenter presenter = new ScreenPresenter(service, 2);
		ScreenViewModel viewModel = presenter.getViewModel();
		ScreenBindings bindings = (ScreenBindings) presenter.bindings;
		bindings.primaryField.setValue(viewModel.getPrimaryValue());
		bindings.selectionField.setValue(presenter.dataSource.getState().getSelection());
		bindings.mappedField.setMapper(new ValueTransform(13));
		bindings.secondaryField.setValue(presenter.getViewModel().getSecondaryValue());
		presenter.requestBuilder = (RequestBuilder) c.requestBuilderProvider.get();
		screenModel = presenter;

		app.di4.AppComponent settingsComponent = c.coreComponent;
		PreferenceStore preferences = settingsComponent.getSettingsProvider();
		jd.a_2.l(preferences);
		reactive.Scheduler session = settingsComponent.getSessionService();
		jd.a_2.l(session);
		routeCalculator = new RouteCalculator(preferences, session);

		ObservableFactory picker = c.dataComponent.getAddressPicker();
		jd.a_2.l(picker);
		addressPicker = picker;

		EventBusHolder bus = settingsComponent.createEventBus();
		FlowAdapter stopFlow = new FlowAdapter(bus);
		stopLookup = new TaggedDelegate(stopFlow, 23);
	}

	@Override
	public final EnterAnimation getLayoutDirection() {
		return EnterAnimation.FADE;
	}

	@Override
	public final String getTag() {
		return "CustomerEditStops";
	}

	@Override
	public final void handleAction(ActionCode code) {
		EnumAndPayload payload = (NoteEvent) code;
		Enum action = payload.action;
		Object data = payload.payload;

		// By ordinal, 0 and 5 close the screen, 1 adds a stop, 2 edits one, 3 deletes, 4 reorders,
		// and 6 stores true under DEMO_SWIPE_FOR_STOPS_LIST; any other value does nothing.
		switch (((StopsAction) action).ordinal()) {
			case 0:
			case 5:
				navigateBack();
				return;

			case 1: {
				ArrayList stops = (ArrayList) stopList.points;
				ArrayList points = (ArrayList) stopList.points;
				int massorder = stops.size();
				int version = AnalyticEvents.version;
				// The dropoff click is tracked only when the route already has two or more points,
				// for example a pickup plus one stop.
				if (massorder >= 2) {
					EventBase.trackEvent(
							"Order_MutipleDropoff_AddressClick",
							new DestinationEventWriter(massorder, 2)
					);
				}

				int stopCount = points.size();
				// The current point count goes both into the request and to ListenerAdapter; for
				// example, 3 points give PositionRequest(2, 3, 5) and a count of 3.
				PositionRequest request1 = new PositionRequest(2, points.size(), 5);

				disposables.d(
						addressPicker.pickAddress(this, createOrderStream, request1).o(
								new ListenerAdapter(this, stopCount, 0),
								j90.f_2.e,
								j90.f_2.c
						)
				);
				return;
			}

			case 2: {
				Waypoint point = (Waypoint) data;
				int pos = -1;
				// Matches the tapped stop by reference, not by equals, so an equal copy of a
				// Waypoint would not be found.
				for (int i = 0; i < ((ArrayList) stopList.points).size(); i++) {
					if (stopList.getPoint(i).waypoint == point) {
						pos = i;
						break;
					}
				}
				// If the waypoint is no longer in the route, no picker opens and the action is
				// dropped.
				if (pos == -1) {
					break;
				}
				WaypointUpdater updater = stopList.getPoint(pos);
				TypedHolder args = new TypedHolder(
						updater.listener,
						updater.waypoint,
						updater.geocoder,
						1
				);

				// the last point is requested without a position
				PositionRequest req = pos == ((ArrayList) stopList.points).size() - 1
						? new PositionRequest(1)
						: new PositionRequest(2, pos, 5);

				disposables.d(
						addressPicker.pickAddress(this, createOrderStream, req).o(
								new StopUpdateHandler(this, pos, args, 1),
								j90.f_2.e,
								j90.f_2.c
						)
				);
				return;
			}

			case 3: {
				// list positions skip the pickup at index 0
				int adapterPosition = ((ItemPosition) data).index + 1;
				// With multi-dropoff on, a route of exactly two points (pickup and one stop) keeps
				// its stop: the view gets NOTIFY_CANT_DELETE_POINT and stopList is left unchanged.
				if (multiDropoffEnabled && ((ArrayList) stopList.points).size() == 2) {
					sendEvent(
							new AddressEvent(
									StopsCommand.NOTIFY_CANT_DELETE_POINT, null
							)
					);
					return;
				}
				stopList.removeAt(adapterPosition);
				// Re-sends the list and the add permission, since removing a stop can bring the
				// count back under the limit.
				refreshStops();
				return;
			}

			case 4: {
				MovePointRequest request = (MovePointRequest) data;
				int version = AnalyticEvents.version;
				EventBase.trackEvent("Order_MultipleDropoff_SequenceChange");
				// Both positions are shifted past the pickup; for example, dragging list item 0 to
				// item 2 moves route index 1 to index 3.
				int from = ((ItemPosition) request.from).index + 1;
				int to = ((ItemPosition) request.to).index + 1;
				ArrayList stops = (ArrayList) stopList.points;

				Object item = stops.remove(from);
				// After the removal the list is one item shorter, so a target equal to its size is
				// appended. For example, with 4 points, moving 1 to 3 leaves size 3 and the item
				// goes to the end.
				if (to < stops.size()) {
					stops.add(to, item);
				} else {
					stops.add(item);
				}

				// Each index between from and to has shifted, so each one is reported again
				// through notifyInserted with its new WaypointUpdater. Moving 1 to 3 reports
				// indices 1, 2 and 3.
				int min = Math.min(from, to);
				for (int i = min, n = Math.max(from, to); i <= n; i++) {
					stopList.notifyInserted(i, (WaypointUpdater) stops.get(i));
				}
				break;
			}

			case 6: {
				PreferenceStore preferences = (PreferenceStore) routeCalculator.first;
				String value = String.valueOf(true);
				PrefsStore store = preferences.prefs;
				store.values.putString("DEMO_SWIPE_FOR_STOPS_LIST", value);
				// When a subject is registered for the key, the new value is pushed to it so its
				// observers see the change; with none, only the stored string changes.
				e90.n_2 subject = (da0.o_2) store.subjects.get("DEMO_SWIPE_FOR_STOPS_LIST");
				if (subject != null) {
					subject.onNext(Optional.ofNullable(value));
					return;
				}
				break;
			}

			default:
				break;
		}
	}

	/**
	 * Rebuilds the listed stops, asks routeCalculator for a route call, and updates whether a stop
	 * can be added. stopList must hold at least the pickup, because subList(1, size) throws on an
	 * empty list.
	 */
	public final void refreshStops() {
		ArrayList points = (ArrayList) stopList.points;
		int size = points.size();
		ArrayList<WaypointUpdater> stops = new ArrayList<>(size);
		for (int i = 0; i < size; i++) {
			stops.add((WaypointUpdater) points.get(i));
		}

		// the first point is the pickup; only the points after it are listed
		List<WaypointUpdater> middleStops = stops.subList(1, stops.size());
		// Bullet numbers are hidden only when multi-dropoff is on and exactly one stop is listed.
		// With the flag on, one stop gives false and two stops give true.
		boolean showBulletNumber = !multiDropoffEnabled || middleStops.size() != 1;
		ArrayList places = CollectionUtils.map(middleStops, new PlaceInfoMapper(showBulletNumber));

		sendEvent(
				new AddressEvent(StopsCommand.SHOW_STOPS, places)
		);

		// A null result means there is no call to run. Otherwise, completion runs DispatchRunnable
		// kind 4, errors go to the logger, and the observer is kept in disposables.
		e90.a_2 routeCall = routeCalculator.scheduleDemoSwipe(middleStops, Category.STOPS);
		if (routeCall != null) {
			DispatchRunnable onComplete = new DispatchRunnable(this, 4);
			ErrorLogger onError = new ErrorLogger(logger, 22);
			m90.f_2 observer = new m90.f_2(0, onError, onComplete);
			routeCall.l(observer);
			disposables.d(new f90.c_2[] {observer});
		}

		int maxWaypoints = ((PassengerProfileExtra) ((FlowAdapter) stopLookup.delegate)
				.bus.store.state.current).maxWaypointsCount;
		// A zero or negative limit falls back to 2, which allows adding only while no stop is
		// listed. With a limit of 4, adding stops once three stops are listed.
		if (maxWaypoints <= 0) {
			maxWaypoints = 2;
		}

		// the limit includes the pickup
		boolean allowAdd = middleStops.size() < maxWaypoints - 1;

		sendEvent(
				new AddressEvent(StopsCommand.ALLOW_ADD, allowAdd)
		);
	}
}
