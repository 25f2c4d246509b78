/*
 * Shows a customer's trips in two groups, with the active orders from the client session placed in
 * selectedTrips during onStart. onStart requests the first page of recent orders, seeds the active
 * group, and hands five streams to callbacks, two of them being the groups' own changes. Later
 * pages are requested from onAction, starting just below lastTripId. showTripGroups turns the
 * non-empty groups into at most two sections, and onAction maps a tapped position back to a group
 * by the same emptiness rule. The page request in progress is kept in pendingLoad, which loadTrips
 * checks and onStop releases.
 */
package app.customer2;

import app.payment6.OrderStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.messages.RecentOrdersRequest;

import app.order.ui.ContactAction;
import app.order.ui.MenuEvent;

public final class CustomerTripsPresenter extends app.base3.OrderBaseScreen {

    /**
     * Active orders, shown as the first section under header 1 and checked first when a tapped
     * position is resolved.
     */
    public final grouping.ObservableGroup selectedTrips;
    /**
     * Second section, under header 2. When selectedTrips is empty it is the only section, so
     * tapped positions point into it.
     */
    public final grouping.ObservableGroup otherTrips;
    public final app.core2.Clock connectionState;
    public app.factory2.ObservableFactory tripFacade;
    public delegate.TaggedDelegate appComponent;
    /**
     * Latest recent-orders pipeline. loadTrips starts nothing while its c() is false, and onStop
     * passes it to RxUtils.dispose.
     */
    public p90.d_2 pendingLoad;
    public boolean isInitialLoad;
    /**
     * Starts at -1, so paging does nothing until it holds a positive id; each page is requested
     * from lastTripId - 1.
     */
    public long lastTripId;

    public CustomerTripsPresenter(app.image.TypedHolder typedHolder) {
        super(typedHolder);

        this.selectedTrips = new grouping.ObservableGroup(xa.l.g(2));
        this.otherTrips = new grouping.ObservableGroup(xa.l.g(1));
        this.isInitialLoad = true;
        this.lastTripId = -1L;
        this.connectionState = environment().clock;
    }

    @Override
    public final void inject(app.di.AppComponent mainAppComponent) {
        core.CoreComponent coreComponent = mainAppComponent.core;

        app.core.SessionState sessionState = coreComponent.session();
        jd.a_2.l(sessionState);
        session = sessionState;

        enumvalue.wrapper.ResultBundle bundle = coreComponent.viewContext();
        jd.a_2.l(bundle);
        tripscreen.TripsViewBinder binder = new tripscreen.TripsViewBinder(bundle, 1);

        tripsui.TripsLayout layout = (tripsui.TripsLayout) binder.layout;
        layout.backButton.bind(binder.icons.get("ARROW_LEFT"));
        layout.backButton.bindDescription(binder.context.strings().back());
        layout.filterButton.setShown(false);
        router.Router tripRouter = binder.router();
        // Item clicks and list actions both go through the binder's router.
        callbacks.PairCallback itemCallback = new callbacks.PairCallback(11, binder, tripRouter);
        trips.TripItemListener itemListener = new trips.TripItemListener(tripRouter, 21);

        listing.ItemListView list = layout.list;
        list.setOnItemClick(itemCallback);
        list.setOnAction(itemListener);
        binder.formatter = (trips.TripFormatter) mainAppComponent.tripFormatterProvider.get();
        view = binder;

        app.factory2.ObservableFactory factory = mainAppComponent.facades.orderFacade();
        jd.a_2.l(factory);
        tripFacade = factory;

        // The tagged delegate leads to the interceptor chain, its Builder and the client session
        // that onStart and loadTrips use.
        appComponent = mainAppComponent.taggedDelegate();
    }

    @Override
    public final String screenName() {
        return "CustomerTrips";
    }

    @Override
    public final void onAction(app.ui.events.TransactionsAction action) {
        base.SelectionEvent event = (app.ui.actions.SortEvent) action;
        Enum type = event.type;
        Object payload = event.payload;
        // Ordinal 0 falls through to close. 1 opens the tapped trip, 2 loads an earlier page when
        // the screen is visible, and 3 emits CALL with the payload. Any other ordinal returns
        // without closing.
        int ordinal = ((app.ui.actions.TripListAction) type).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        emit(new MenuEvent(ContactAction.CALL, payload));
                        return;
                    }
                } else if (isVisible()) {
                    // Example: with lastTripId 120 the next page is requested from 119. With the
                    // initial -1, or with 0, nothing is requested.
                    long lastId = this.lastTripId;
                    if (lastId > 0L) {
                        loadTrips(lastId - 1L);
                    }
                }
                return;
            }

            // Positions point into the selected group unless it is empty or the second section was tapped
            selection.ListPosition position = (selection.ListPosition) payload;
            grouping.ObservableGroup group = selectedTrips;
            ixlelor.IxleLor ixleLor;
            // Example: with selectedTrips empty, a tap at section 0, index 2 reads otherTrips item
            // 2. With selectedTrips non-empty, section 1, index 0 reads otherTrips item 0.
            if (!group.isEmpty() && position.section != 1) {
                int index = position.index;
                ixleLor = (ixlelor.IxleLor) ((grouping.GroupItem) group.items.get(index)).value;
            } else {
                int index = position.index;
                ixleLor = (ixlelor.IxleLor) ((grouping.GroupItem) otherTrips.items.get(index)).value;
            }

            app.factory2.ObservableFactory factory = tripFacade;
            facade.FacadeOrderTask task = new facade.FacadeOrderTask(factory, ixleLor, 0);
            facade.FacadeTask fallback = new facade.FacadeTask(factory, 13);
            // The trip is opened through the launcher with FacadeOrderTask and FacadeTask(13). The
            // result reaches PairCallback(25) with this screen and the chosen trip, and the
            // pipeline joins disposables.
            f90.c_2[] subscriptions = {((launch.ScreenLauncher) factory.launcher).start(this, task, fallback)
                    .o(new callbacks.PairCallback(25, this, ixleLor), j90.f_2.e, j90.f_2.c)};
            disposables.d(subscriptions);
            return;
        }
        close();
    }

    @Override
    public final void onStart() {
        // The first page uses fromId -1, and loadTrips also emits the progress flag.
        loadTrips(-1L);

        super.onStart();

        // Puts the client's currently active orders into the selected group
        Iterator iterator = ((session.BaseClient) ((app.callbacks3.Builder) ((chain.InterceptorChain) this.appComponent.target).inner).client).service.activeOrders.iterator();
        grouping.ObservableGroup group;
        while (true) {
            collections.OrderIterator orderIterator = (collections.OrderIterator) iterator;
            boolean hasMore = orderIterator.hasMore;
            // Assigned on every pass, so after the loop group still refers to selectedTrips for
            // the changes stream below.
            group = this.selectedTrips;
            if (!hasMore) {
                break;
            }
            ixlelor.IxleLor next = (ixlelor.IxleLor) orderIterator.next();
            // An order is added only if it is active and its status is in RideStates.ACTIVE.
            // showTripGroups runs after each addition, so n such orders emit n SHOW_TRIPS events.
            if (next.isActive()) {
                OrderStatus status = next.status();
                if (app.ride.RideStates.ACTIVE.contains(status)) {
                    group.put(next);
                    showTripGroups();
                }
            }
        }

        // Five streams follow: delegate events, chain changes, chain updates and the changes of
        // both groups. They use TripsScreenCallback kinds 5, 6, 7, 0 and 1 with one shared error
        // handler, and all go into disposables together.
        e90.l delegateEvents = this.appComponent.events();
        TripsScreenCallback eventsCallback = new TripsScreenCallback(this, 5);
        bj.b_2 onError = j90.f_2.e;
        m90.i_2 eventsObserver = new m90.i_2(eventsCallback, onError);
        delegateEvents.e(eventsObserver);
        e90.l chainChanges = ((chain.InterceptorChain) this.appComponent.target).changes();
        TripsScreenCallback changesCallback = new TripsScreenCallback(this, 6);
        m90.i_2 changesObserver = new m90.i_2(changesCallback, onError);
        chainChanges.e(changesObserver);
        e90.l chainUpdates = ((chain.InterceptorChain) this.appComponent.target).updates();
        TripsScreenCallback updatesCallback = new TripsScreenCallback(this, 7);
        m90.i_2 updatesObserver = new m90.i_2(updatesCallback, onError);
        chainUpdates.e(updatesObserver);
        e90.l selectedChanges = group.changes;
        TripsScreenCallback selectedCallback = new TripsScreenCallback(this, 0);
        m90.i_2 selectedObserver = new m90.i_2(selectedCallback, onError);
        selectedChanges.e(selectedObserver);
        e90.l otherChanges = this.otherTrips.changes;
        TripsScreenCallback otherCallback = new TripsScreenCallback(this, 1);
        m90.i_2 otherObserver = new m90.i_2(otherCallback, onError);
        otherChanges.e(otherObserver);
        f90.c_2[] subscriptions = {eventsObserver, changesObserver, updatesObserver, selectedObserver, otherObserver};
        disposables.d(subscriptions);
    }

    @Override
    public final transitions.Transition transition() {
        return transitions.Transition.LEFT_TO_RIGHT;
    }

    /**
     * Requests recent orders starting at tripId, which is -1 for the first page, and stores the
     * resulting pipeline in pendingLoad.
     */
    public final void loadTrips(long tripId) {
        p90.d_2 pending = this.pendingLoad;
        // A call made while the stored load's c() is false returns without a request, so repeated
        // paging actions do not stack requests.
        if (pending != null && !pending.c()) {
            return;
        }

        app.callbacks3.Builder builder = (app.callbacks3.Builder) ((chain.InterceptorChain) this.appComponent.target).inner;
        Long fromId = tripId;
        RecentOrdersRequest request = new RecentOrdersRequest();
        request.fromId = fromId;

        e90.t_2 recent = ((session.BaseClient) builder.client).service.recentOrders(request);
        mapping.OrdersMapper mapper = new mapping.OrdersMapper(builder, 12);
        // Responses pass through OrdersMapper(builder, 12), TripsLoadCallback 0,
        // TripsScreenCallback 2, ResultMapper(25) and TripsLoadCallback 1, and end in
        // TripsScreenCallback 3 and 4.
        e90.t_2 mapped = xa.g_2.q(new s90.i_2(recent, mapper, 1));
        TripsLoadCallback loadCallback = new TripsLoadCallback(this, 0);
        e90.t_2 withLoad = xa.g_2.q(new s90.g_2(mapped, loadCallback, 0));
        TripsScreenCallback resultCallback = new TripsScreenCallback(this, 2);
        e90.t_2 withResult = xa.g_2.q(new s90.e_2(withLoad, resultCallback, 3));
        ResultMapper resultMapper = new ResultMapper(25);
        // The flag negates the same c() that guards entry, so SHOW_PROGRESS true is emitted
        // exactly when a following call would be skipped.
        boolean loading = !(this.pendingLoad = (p90.d_2) xa.g_2.o(new l90.e_2(withResult, resultMapper, 1)).d(new TripsLoadCallback(this, 1))
                .o(new TripsScreenCallback(this, 3), new TripsScreenCallback(this, 4), j90.f_2.c)).c();

        ContactAction progress = ContactAction.SHOW_PROGRESS;
        Boolean showProgress = loading;
        emit(new MenuEvent(progress, showProgress));
    }

    public final void showTripGroups() {
        List<app.core2.KeyValueEntry> arrayList = new ArrayList<>(2);

        // Empty groups add no section. For example, two active trips and no others give one entry
        // under header 1, which onAction then reads as section 0 of selectedTrips.
        if (!(this.selectedTrips.isEmpty())) {
            tripsui.SectionHeader header = new tripsui.SectionHeader(1);
            List items = app.core2.CollectionUtils.map(this.selectedTrips, new mappers.TripItemMapper(this, 18));
            arrayList.add(new app.core2.KeyValueEntry(header, items));
        }

        if (!(this.otherTrips.isEmpty())) {
            tripsui.SectionHeader header = new tripsui.SectionHeader(2);
            List items = app.core2.CollectionUtils.map(this.otherTrips, new mappers.TripItemMapper(this, 18));
            arrayList.add(new app.core2.KeyValueEntry(header, items));
        }

        emit(new MenuEvent(ContactAction.SHOW_TRIPS, arrayList));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only pendingLoad is released here; the pipelines from onStart and from trip taps were
        // passed to disposables.
        app.sync.RxUtils.dispose(this.pendingLoad);
    }
}
