/*
 * Presenter for choosing an address, which keeps the current waypoint and the latest hint list and
 * sends address, header, progress, hint and error commands to the view. Session events feed two
 * chains built in subscribeEvents. In the first, typed queries become nearby searches whose hints
 * are stored and shown. In the second, a picked hint is looked up, handed to a map-screen launch,
 * and the resulting waypoint is stored and drawn. The geocoder and map factory read by those
 * AddressStepHandler steps are only set in showScreen, so they stay null until it runs.
 */
package app.customer2;

import app.base3.OrderBaseScreen;
import app.connection2.DispatchFunction;
import app.core.SessionState;
import app.di4.AppComponent;
import app.enums.ScreenCallback;
import app.factory2.FadeTransitionSupplier;
import app.factory2.ObservableFactory;
import app.factory2.ScreenLaunchConsumer;
import app.factory2.ValueMapper;
import app.holder.ObjectHolder;
import app.image.TypedHolder;
import app.mode.WrapperFactory;
import app.model2.ModuleState;
import app.navigation.ObservableProvider;
import app.order.ui.AddressCommand;
import app.payment6.Address2;
import app.payment6.Waypoint;
import app.places2.PlaceType;
import app.request2.RequestBuilder;
import app.screens.ScreenPresenter;
import app.strings.ScreenStrings;
import app.ui.actions.AddressAction;
import app.ui.actions.NavigateEvent;
import app.ui.list.TextBinder;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.ResultBundle;

import java.util.List;

public final class CustomerSelectAddressPresenter extends OrderBaseScreen {

    /**
     * Latest hint list, stored by handler kind 2 and read by kind 6 when a row is picked; it is
     * null until the first search result arrives.
     */
    public List             addresses;
    /**
     * Current waypoint. It is set by the constructor, by a map pick (kind 5) or by a resolved hint
     * (kind 9), cleared by action ordinal 0, and drawn by refresh.
     */
    public Waypoint         address;
    public ObservableFactory mapPresenter;
    public ObjectHolder           geocoder;

    public CustomerSelectAddressPresenter(TypedHolder scope, Waypoint waypoint, PlaceType placeType) {
        super(scope);
        eventFactory = new WrapperFactory(29);
        this.address = waypoint;
        // The address value is sent only when both the waypoint and its address exist; the header
        // details are sent in every case.
        if (waypoint != null) {
            Address2 address = waypoint.address;
            if (address != null) {
                emitEventWithData(AddressCommand.SET_ADDRESS_VALUE,address);
            }
        }
        emitEventWithData(AddressCommand.SET_HEADER_DETAILS,placeType);
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        e90.l mappedEvents = xa.g_2.p(new r90.i0_2(this.viewModel.session, new DispatchFunction(27), 3));
        e90.l filteredEvents = xa.g_2.p(new r90.d_2(mappedEvents, new DispatchFunction(28), 5));
        e90.l queries = xa.g_2.p(new r90.i0_2(filteredEvents, new DispatchFunction(29), 3)).m(j90.f_2.a);
        // The kind-10 handler, whose accept sends SHOW_PROGRESS TRUE, sits before the kind-0
        // search, and the kind-1 handler, which sends FALSE, sits after it, so the indicator is
        // shown for the search and hidden once results come back.
        e90.l hintResults = xa.g_2.p(new r90.x_2(queries, new AddressStepHandler(this, 10), j90.f_2.d, j90.f_2.c)).H(new AddressStepHandler(this, 0));
        e90.l progressHidden = xa.g_2.p(new r90.x_2(hintResults, new AddressStepHandler(this, 1), j90.f_2.d, j90.f_2.c));
        // Results are stored by kind 2 before the kind-3 observer shows them, so a later pick by
        // position reads the same list that was displayed.
        e90.l hintsStored = xa.g_2.p(new r90.x_2(progressHidden, new AddressStepHandler(this, 2), j90.f_2.d, j90.f_2.c));
        m90.i_2 hintsObserver = new m90.i_2(new AddressStepHandler(this, 3), j90.f_2.e);
        hintsStored.e(hintsObserver);
        // Pick chain: a picked row position is turned into its stored hint (kind 6), passed
        // through the cached-place lookup (kind 7), handed to the map launch (kind 8), and the
        // final waypoint is stored and drawn (kind 9).
        e90.l pickEvents = xa.g_2.p(new r90.i0_2(this.viewModel.session, new DispatchFunction(24), 3));
        e90.l filteredPicks = xa.g_2.p(new r90.d_2(pickEvents, new DispatchFunction(25), 5));
        e90.l pickedHints = xa.g_2.p(new r90.i0_2(filteredPicks, new AddressStepHandler(this, 6), 3));
        e90.l resolvedWaypoints = xa.g_2.p(new l90.d_2(pickedHints, new AddressStepHandler(this, 7), 1));
        e90.l pickedWaypoints = xa.g_2.p(new r90.i0_2(resolvedWaypoints, new AddressStepHandler(this, 8), 1));
        m90.i_2 waypointObserver = new m90.i_2(new AddressStepHandler(this, 9), j90.f_2.e);
        pickedWaypoints.e(waypointObserver);
        // Both end observers are handed to disposables, the same holder onAction uses for the map
        // launch it starts.
        f90.c_2[] disposableArr = {hintsObserver, waypointObserver};
        this.disposables.d(disposableArr);
    }

    @Override
    public final void showScreen(app.di.AppComponent appComponent) {
        AppComponent coreComponent = appComponent.coreComponent;
        SessionState analyticsHelper = coreComponent.getAnalyticsHelper();
        jd.a_2.l(analyticsHelper);
        this.screenAnalytics = analyticsHelper;
        ResultBundle resultBundle = coreComponent.getResultBundle();
        jd.a_2.l(resultBundle);
        ScreenPresenter screenPresenter = new ScreenPresenter(resultBundle, 0);
        ScreenStrings screenStrings = screenPresenter.getStrings();
        ModuleState moduleState = (ModuleState) screenPresenter.binding;
        moduleState.titleBinder.emit(screenPresenter.iconMapper.resolveIcon("CROSS"));
        moduleState.titleBinder.setTitle(screenPresenter.context.getResources().getTitle());
        TextBinder textBinder = moduleState.outputs;
        textBinder.setError(screenStrings.getErrorText());
        textBinder.setCount(321);
        moduleState.filter.emit(screenStrings.getFilterText());
        moduleState.monitor.emit(screenPresenter.iconMapper.resolveIcon("IC_MAP"));
        moduleState.sink2.accept(new ScreenCallback(screenPresenter, 24));
        screenPresenter.addressFormatter = (RequestBuilder) appComponent.requestBuilderProvider.get();
        this.screenModel = screenPresenter;
        // geocoder and mapPresenter are set here, and the AddressStepHandler search, lookup and
        // launch steps read them through this presenter.
        this.geocoder = coreComponent.createCoordinator();
        ObservableFactory factory = appComponent.dataComponent.createFactory();
        jd.a_2.l(factory);
        this.mapPresenter = factory;
    }

    @Override
    public final void onAction(ActionCode actionCode) {
        // Only ordinals 0 and 2 are handled and any other returns at once. Ordinal 0 clears the
        // waypoint and empties the field.
        int ordinal = ((AddressAction) ((NavigateEvent) actionCode).action).ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                return;
            }
            // Ordinal 2 opens the map screen from the current waypoint, which may be null, and a
            // kind-5 handler then stores and draws the picked waypoint.
            ObservableFactory observableFactory = this.mapPresenter;
            Waypoint waypoint = this.address;
            FadeTransitionSupplier transitionSupplier = new FadeTransitionSupplier(observableFactory, waypoint, 1);
            ScreenLaunchConsumer launchConsumer = new ScreenLaunchConsumer(observableFactory, 11);
            e90.g_2 picked = ((ObservableProvider) observableFactory.provider).launch(this, transitionSupplier, launchConsumer);
            f90.c_2[] disposableArr = {xa.g_2.o(new p90.v_2(picked, new ValueMapper(1), 0)).o(new AddressStepHandler(this, 5), j90.f_2.e, j90.f_2.c)};
            this.disposables.d(disposableArr);
            return;
        }
        this.address = null;
        refresh();
    }

    /**
     * Redraws the address field from the stored waypoint, as the constructor does; a cleared
     * waypoint, or one without an address, sends null so the field empties.
     */
    public final void refresh() {
        Waypoint waypoint = this.address;
        emitEventWithData(AddressCommand.SET_ADDRESS_VALUE, waypoint != null ? waypoint.address : null);
    }

    @Override
    public final String getTag() {
        return "CustomerSelectAddress";
    }
}
