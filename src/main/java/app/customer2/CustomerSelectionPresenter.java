/*
 * Drives one of two screens chosen by the constructor. Mode 0 combines the coupon service's
 * coupons with changes to a given order and forwards a chosen id to the service's select. Mode 1
 * lists an entity's transactions under a type filter. The same untyped fields hold different
 * objects in each mode, filled partly by the constructor and partly by inject, so inject must run
 * before onStart and onAction, which cast them back. onStart builds the mode's data pipeline,
 * onAction routes user events by ordinal, and onStop releases the mode 1 pipeline that applyFilter
 * keeps in a field.
 */
package app.customer2;

import commands.FilterState;
import commands.TransactionsCommand;

import app.payment6.EntityId;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class CustomerSelectionPresenter extends app.base3.OrderBaseScreen {

    /**
     * Order facade set by inject in both modes; mode 0 launches a screen through its launcher, and
     * mode 1 calls perform on it.
     */
    public app.factory2.ObservableFactory couponFacade;
    /**
     * In mode 0 this is a j90.a_2 built around the interceptor chain. In mode 1 it is the
     * CouponService over the transactions repository, which applyFilter and the ordinal 3 action
     * read.
     */
    public Object selectedItem;
    /**
     * In mode 0 this is the TaggedDelegate from inject, whose target chain supplies order changes.
     * In mode 1 it is the fixed list of four CouponAction filters from the constructor, sent
     * inside FilterState on every filter change.
     */
    public Object filterList;
    /**
     * In mode 0 this is the order, which onStart checks for null. In mode 1 it is the EntityId
     * whose transactions are listed and requested.
     */
    public final Object filterHolder;
    /**
     * In mode 0 this is the CouponService from inject. In mode 1 it is the m90.i_2 object made by
     * the latest applyFilter, which the next applyFilter and onStop pass to RxUtils.dispose.
     */
    public Object subscription;
    /**
     * 0 from the order constructor and 1 from the EntityId constructor. Every overridden method
     * switches on it to pick its branch.
     */
    public final int mode;

    public CustomerSelectionPresenter(app.image.TypedHolder holder, ixlelor.IxleLor order) {
        mode = 0;
        super(holder);
        options = new ScreenOptions(0);
        this.filterHolder = order;
    }

    /**
     * Sets filterList here because the mode 1 branch of inject leaves that field alone.
     */
    public CustomerSelectionPresenter(app.image.TypedHolder holder, EntityId entityId) {
        mode = 1;
        super(holder);
        options = new ScreenOptions(5);
        filterList = Arrays.asList(app.ui.actions.CouponAction.ANY, app.ui.actions.CouponAction.TOP_UP, app.ui.actions.CouponAction.PAYMENT, app.ui.actions.CouponAction.FINE);
        filterHolder = entityId;
    }

    @Override
    public final void onStart() {
        switch (mode) {
            case 0:
                {
                    super.onStart();

                    // In mode 0, subscription holds the CouponService, so its coupons are the
                    // first input of the combination below.
                    e90.l available = ((wallet.CouponService) this.subscription).coupons();
                    delegate.TaggedDelegate taggedDelegate = (delegate.TaggedDelegate) this.filterList;
                    ixlelor.IxleLor ixleLor = (ixlelor.IxleLor) this.filterHolder;
                    // Order changes come from the interceptor chain behind the tagged delegate
                    // that inject stored in filterList.
                    e90.l changes = ((chain.InterceptorChain) taggedDelegate.target).changes();
                    // When an order is present, changes are narrowed through OrderFilter(order,
                    // 4). When it is null, they pass on unnarrowed.
                    if (ixleLor != null) {
                        trips.OrderFilter filter = new trips.OrderFilter(ixleLor, 4);
                        changes = xa.g_2.p(new r90.d_2(changes, filter, 5));
                    }

                    // ResultMapper(0) is given to e90.l.f together with the coupons and the order
                    // changes.
                    e90.l combined = e90.l.f(available, changes.E(ixleLor), new ResultMapper(0));
                    CouponSelectionCallback callback = new CouponSelectionCallback(this, 0);
                    bj.b_2 onError = j90.f_2.e;
                    m90.i_2 observer = new m90.i_2(callback, onError);
                    // This pipeline is not kept in a field but passed to disposables.d, so onStop
                    // has no mode 0 field to release.
                    combined.e(observer);

                    f90.c_2[] subscriptions = {observer};
                    disposables.d(subscriptions);
                    return;
                }
            default:
                super.onStart();
                // Mode 1 starts with the ANY filter, and this call also creates the first stored
                // pipeline.
                this.applyFilter(app.ui.actions.CouponAction.ANY);
                return;
        }
    }

    @Override
    public final void onAction(app.ui.events.TransactionsAction action) {
        int currentMode = mode;
        Object filterHolder = this.filterHolder;
        disposables.CompositeDisposable composite = disposables;
        switch (currentMode) {
            case 0:
                {
                    base.SelectionEvent event = (events.CouponSelectionEvent) action;
                    // Mode 0 event types by ordinal: 0 closes the screen, 1 opens a screen through
                    // the order facade, and 2 carries an EntityId to select. Any other ordinal
                    // does nothing.
                    int ordinal = ((events.CouponSelectionType) event.type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                EntityId selectedId = (EntityId) event.payload;

                                EntityId currentId = ((ixlelor.IxleLor) filterHolder).entityId();
                                EntityId none = EntityId.NONE;

                                // Picking the id the order already has closes the screen with no
                                // request; Objects.equals also treats two nulls as equal. For
                                // example, if the order's id is A, payload A closes and payload B
                                // leads to select(B).
                                if (Objects.equals(currentId, selectedId)) {
                                    close();
                                } else {
                                    // Results of the selection pass through
                                    // CouponSelectionCallback 1, ErrorLogger(logger, 26),
                                    // CouponSelectionCallback 2 and CouponCallback 0, in that
                                    // order.
                                    e90.g_2 selectRequest = ((wallet.CouponService) this.subscription).select(selectedId);
                                    CouponSelectionCallback selectCallback = new CouponSelectionCallback(this, 1);
                                    e90.g_2 selected = xa.g_2.o(new p90.v_2(selectRequest, selectCallback, 0));
                                    logging.Logger2 screenLogger = this.logger;
                                    // requireNonNull throws NullPointerException if the screen has
                                    // no logger, before anything is added to composite.
                                    Objects.requireNonNull(screenLogger);
                                    e90.g_2 logged = selected.e(new app.account.ErrorLogger(screenLogger, 26));
                                    i80.c_2 errorPredicate = j90.f_2.f;
                                    e90.g_2 handled = xa.g_2.o(new p90.q_2(logged, errorPredicate, 1)).f(new CouponSelectionCallback(this, 2));
                                    CouponCallback couponCallback = new CouponCallback(this, 0);
                                    composite.d(xa.g_2.o(new p90.k_2(handled, couponCallback, 2)).n());
                                }
                            }
                        } else {
                            app.factory2.ObservableFactory factory = this.couponFacade;
                            // FacadeCallable 17 and FacadeAction 16 go to the launcher's start
                            // together with this screen; the launched result is mapped by
                            // FacadeMapper(16) and then reaches CouponSelectionCallback 3.
                            facade.FacadeCallable callable = new facade.FacadeCallable(factory, 17);
                            facade.FacadeAction facadeAction = new facade.FacadeAction(factory, 16);
                            e90.g_2 launched = ((launch.ScreenLauncher) factory.launcher).start(this, callable, facadeAction);
                            facade.FacadeMapper mapper = new facade.FacadeMapper(16);
                            e90.g_2 mapped = xa.g_2.o(new l90.b_2(launched, mapper, 0));

                            CouponSelectionCallback callback = new CouponSelectionCallback(this, 3);
                            composite.d(xa.g_2.o(new p90.v_2(mapped, callback, 0)).n());
                        }
                    } else {
                        close();
                    }
                    return;
                }
            default:
                {
                    base.SelectionEvent event = (transactions.TransactionsEvent) action;
                    Enum type = event.type;
                    Object payload = event.payload;
                    // Mode 1 event types by ordinal: 0 closes the screen, 1 applies the
                    // CouponAction in the payload, 2 sends a FacadeRequest for the PaymentAccount
                    // payload, and 3 calls the remote API for the listed entity. Any other ordinal
                    // is ignored.
                    int ordinal = ((transactions.TransactionsEventType) type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    wallet.CouponService service = (wallet.CouponService) this.selectedItem;
                                    EntityId entityId = (EntityId) filterHolder;
                                    // The remote API is reached through the repository that the
                                    // mode 1 branch of inject wrapped in CouponService.
                                    remote.TransactionsApi transactionsApi = ((repository.TransactionsRepository) service.source).remote;
                                    remote.ApiCall call = new remote.ApiCall(transactionsApi, entityId, 0);
                                    e90.a_2 completable = xa.g_2.n(new n90.h_2(call, 0));

                                    TransactionsCallback onSubscribe = new TransactionsCallback(this, 1);
                                    yf.f_2 emptyConsumer = j90.f_2.d;
                                    j90.c_2 emptyAction = j90.f_2.c;
                                    e90.a_2 tracked = xa.g_2.n(new n90.r_2(completable, onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction));
                                    // ScreenTask(this, 10) is attached after TransactionsCallback
                                    // 1. The pipeline goes into the shared disposables, so
                                    // applyFilter's dispose never touches it.
                                    tasks.ScreenTask task = new tasks.ScreenTask(this, 10);
                                    composite.d(xa.g_2.n(new n90.j_2(tracked, task, 0)).k());
                                }
                            } else {
                                app.factory2.ObservableFactory factory = this.couponFacade;
                                filters.PaymentAccount account = (filters.PaymentAccount) payload;
                                // The payload must be a PaymentAccount; any other type fails the
                                // cast with ClassCastException.
                                requests.FacadeRequest request = new requests.FacadeRequest(19, factory, account);
                                facade.FacadeAction facadeAction = new facade.FacadeAction(factory, 2);
                                composite.d(factory.perform(this, request, facadeAction).k());
                            }
                        } else {
                            // The payload must be a CouponAction. After start, this is the only
                            // path by which a filter change reaches applyFilter.
                            applyFilter((app.ui.actions.CouponAction) payload);
                        }
                    } else {
                        close();
                    }
                    return;
                }
        }
    }

    /**
     * Valid only in mode 1. It casts subscription to m90.i_2, filterList to List and selectedItem
     * to CouponService, and in mode 0 these fields hold other types.
     */
    public void applyFilter(app.ui.actions.CouponAction filter) {
        FilterState filterState = new FilterState((List) this.filterList, filter);
        // The view receives the full filter list and the active filter before the data pipeline is
        // rebuilt.
        send(TransactionsCommand.SET_FILTER, filterState);
        // Releases the pipeline from the previous call so that only one filter's pipeline stays
        // stored. On the first call, from onStart, no pipeline exists yet and the field is still
        // null.
        app.sync.RxUtils.dispose((m90.i_2) this.subscription);

        wallet.CouponService service = (wallet.CouponService) this.selectedItem;
        EntityId entityId = (EntityId) this.filterHolder;
        history.TransactionsState state = ((repository.TransactionsRepository) service.source).local;
        e90.l source = state.updates.E(state.initial);
        // Example: filter PAYMENT gives TransactionsFilter(0, entityId, PAYMENT) here and
        // TransactionsFilter(0, entityId, ANY) below, so ResultMapper(19) gets the PAYMENT-only
        // stream and the all-types stream. With ANY, both branches use the same filter.
        history.TransactionsFilter byType = new history.TransactionsFilter(0, entityId, filter);
        e90.l filtered = xa.g_2.p(new r90.i0_2(source, byType, 3));

        // The service and the local state are read again from the fields for the second branch,
        // which reuses the same entityId.
        service = (wallet.CouponService) this.selectedItem;
        state = ((repository.TransactionsRepository) service.source).local;
        source = state.updates.E(state.initial);
        byType = new history.TransactionsFilter(0, entityId, app.ui.actions.CouponAction.ANY);

        e90.l unfiltered = xa.g_2.p(new r90.i0_2(source, byType, 3));
        e90.l combined = e90.l.f(filtered, unfiltered, new ResultMapper(19));
        TransactionsCallback callback = new TransactionsCallback(this, 0);
        bj.b_2 onError = j90.f_2.e;
        m90.i_2 observer = new m90.i_2(callback, onError);
        combined.e(observer);
        // Stored so that the next applyFilter and onStop can release it.
        this.subscription = observer;
    }

    @Override
    public final String screenName() {
        switch (mode) {
            case 0:
                return "CustomerSelectCoupon";
            default:
                return "CustomerTransactions";
        }
    }

    @Override
    public void onStop() {
        // Only mode 1 releases a stored pipeline here. In mode 0, subscription holds a
        // CouponService, which would fail the m90.i_2 cast, so that branch only calls super.
        switch (mode) {
            case 1:
                super.onStop();

                app.sync.RxUtils.dispose((m90.i_2) this.subscription);
                return;
            default:
                super.onStop();
                return;
        }
    }

    @Override
    public final void inject(app.di.AppComponent appComponent) {
        // Each branch fills the untyped fields with the types that the same mode's other methods
        // cast them to.
        switch (mode) {
            case 0:
                {
                    app.core.SessionState sessionState = appComponent.core.session();
                    jd.a_2.l(sessionState);
                    session = sessionState;

                    view = appComponent.couponView();
                    filterList = appComponent.taggedDelegate();

                    session.BaseClient client = (session.BaseClient) appComponent.apiProvider.get();
                    config.ApiConfig apiConfig = (config.ApiConfig) appComponent.core.configProvider.get();
                    jd.a_2.l(apiConfig);

                    // The client and the config build a Builder, which is wrapped in
                    // InterceptorChain(builder, 22) and then in j90.a_2 as selectedItem.
                    app.callbacks3.Builder builder = new app.callbacks3.Builder(client, apiConfig);
                    chain.InterceptorChain interceptorChain = new chain.InterceptorChain(builder, 22);
                    selectedItem = new j90.a_2(interceptorChain);
                    subscription = appComponent.couponService();

                    app.factory2.ObservableFactory factory = appComponent.facades.orderFacade();
                    jd.a_2.l(factory);
                    couponFacade = factory;
                    return;
                }
            default:
                {
                    core.CoreComponent coreComponent = appComponent.core;

                    app.core.SessionState sessionState = coreComponent.session();
                    jd.a_2.l(sessionState);
                    session = sessionState;

                    enumvalue.wrapper.ResultBundle bundle = coreComponent.viewContext();
                    jd.a_2.l(bundle);
                    // The binder wraps the view context, and the steps below wire its layout
                    // before it is stored as view.
                    transactionscreen.TransactionsViewBinder binder = new transactionscreen.TransactionsViewBinder(bundle, 12);

                    strings.TransactionsStrings texts = binder.texts();

                    transactionsui.TransactionsLayout layout = (transactionsui.TransactionsLayout) binder.layout;
                    layout.backButton.bind(binder.icons.get("ARROW_LEFT"));
                    layout.backButton.bindDescription(binder.context.strings().back());
                    layout.title.bind(texts.title());
                    // Filter taps and list item clicks use TransactionsListener kinds 0 and 1 on
                    // the same binder.
                    layout.filter.setListener(new transactionsui.TransactionsListener(binder, 0));

                    listing.ItemListView list = layout.list;
                    list.setOnItemClick(new transactionsui.TransactionsListener(binder, 1));
                    list.setOnAction(new handlers.IndexedCallback(7));
                    layout.emptyLabel.bind(texts.emptyText());

                    view = binder;

                    repository.TransactionsRepository repo = (repository.TransactionsRepository) appComponent.data.transactionsProvider.get();
                    jd.a_2.l(repo);
                    // selectedItem becomes a CouponService built from the transactions repository;
                    // applyFilter and the ordinal 3 action reach that repository through its
                    // source field.
                    selectedItem = new wallet.CouponService(repo, 27);

                    app.factory2.ObservableFactory factory = appComponent.facades.orderFacade();
                    jd.a_2.l(factory);
                    couponFacade = factory;
                    return;
                }
        }
    }
}
