/*
 * Presenter for the screen that adds a new saved place or edits an existing one, built around a
 * waypoint and an adding flag. showScreen wires the view, texts and navigation and fetches the
 * place repository and place operations, which onAction needs later. subscribeEvents pushes the
 * address, the type list and the add or edit state to the view. Actions then update the name and
 * type fields, and a save writes a new SavedPlace or updates the one at placeIndex before
 * PlaceSavedTask runs. Delete goes through the place operations runner, and cancel finishes the
 * screen.
 */
package app.customer2;

import app.ui.actions.LoadEvent;
import app.ui.actions.PlaceEditAction;
import app.base3.OrderBaseScreen;
import app.callbacks.BoundCallback;
import app.checkout3.CheckoutStateMachine;
import app.customer.SelectorFunction;
import app.di.AppComponent;
import app.dispatch9.TaggedDispatcher;
import app.factory2.ObservableFactory;
import app.factory2.OperationHandler;
import app.factory2.WaypointRequest;
import app.image.SavedPlaceStore;
import app.image.TypedHolder;
import app.labels.PlaceLabels;
import app.multi.ActionFactory;
import app.navigation.NavigationHandler;
import app.operations.OperationRunner;
import app.order.ui.AddressInfo;
import app.order.ui.SavedPlaceAction;
import app.payment6.Waypoint;
import app.places.FavouriteKind;
import app.places.FavouriteTag;
import app.places.PlaceTag;
import app.places.SavedPlace;
import app.results.ResultMapper;
import app.routing.Navigator;
import app.selection.SelectionMapper;
import app.state.EnumAndObject;
import enumvalue.wrapper.ResultBundle;
import app.state.ViewAction;
import app.tasks.StoreAction;
import app.texts.Texts;
import app.updates.PlaceUpdateFunction;
import app.views.EditPlaceView;
import app.widgets.ButtonWidget;
import app.widgets.InputWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class CustomerEditPlacePresenter extends OrderBaseScreen {
    public final boolean adding;
    /**
     * Six favourite kinds mapped through SelectorFunction(5); the list order is the order in which
     * the type choices are shown.
     */
    public final List placeTypes;
    public String note;
    public String placeName;
    /**
     * Key of the edited place in the store's places map; edit-mode saves unbox it, so it must be
     * set before then.
     */
    public Integer placeIndex;
    /**
     * Chosen type; showPlaceTypes treats null as FAVOURITE for display, but a save stores whatever
     * value this holds, null included.
     */
    public PlaceTag placeType;
    public boolean loading;
    public TaggedDispatcher placeRepository;
    public ObservableFactory placeOperations;
    public Waypoint place;

    public CustomerEditPlacePresenter(TypedHolder typedHolder, Waypoint waypoint, boolean adding) {
        super(typedHolder);
        this.placeTypes = (List) Arrays.asList(FavouriteKind.FAVOURITE, FavouriteKind.HOME, FavouriteKind.WORK,
                FavouriteKind.EAT_OUT, FavouriteKind.SHOP, FavouriteKind.WORK_OUT).stream()
                .map(new SelectorFunction(5))
                .collect(Collectors.toCollection(ArrayList::new));

        this.wrapperFactory = new ActionFactory(20);
        this.place = waypoint;
        this.adding = adding;
        // Saving is allowed only when the waypoint already has an address; the waypoint must not
        // be null here.
        emitEventWithData(SavedPlaceAction.ALLOW_SAVE, this.place.address != null);
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        // placeName is still null unless something set it before subscription, so the first info
        // event may carry a null name.
        AddressInfo addressInfo = new AddressInfo(place.address, placeName);
        emitEventWithData(SavedPlaceAction.SHOW_PLACE_INFO, addressInfo);
        showPlaceTypes(placeType);
        // The adding flag alone decides between the add and edit layouts.
        emitEvent(adding ? SavedPlaceAction.SHOW_ADD_STATE : SavedPlaceAction.SHOW_EDIT_STATE);
    }

    @Override
    public final void showScreen(AppComponent component) {
        this.session = component.coreComponent.getSession();
        final ResultBundle logStore = component.coreComponent.getOrderStore();
        // The state machine is built from the order store; its resources, icons, labels and view
        // drive the rest of the setup.
        final CheckoutStateMachine stateMachine = new CheckoutStateMachine(logStore, 1);
        final Texts texts = stateMachine.resources.getTexts();
        final PlaceLabels labels = stateMachine.getPlaceLabels();
        final EditPlaceView view = (EditPlaceView) stateMachine.view;
        view.closeButton.setText(stateMachine.icons.get("CROSS"));
        view.closeButton.setDescription(texts.getCloseText());
        ((ButtonWidget) view.menuButton).setVisible(false);
        final InputWidget nameInput = view.nameInput;
        nameInput.setHint(labels.getNameHint());
        nameInput.setInputType(257);
        view.titleLabel.setText(labels.getTitle());
        final ButtonWidget confirmButton = view.confirmButton;
        confirmButton.setText(texts.getConfirmText());
        // Confirm starts disabled; the view is left to enable it later.
        confirmButton.setEnabled(false);
        view.actionView.setOnClickListener(new BoundCallback(stateMachine, 20));
        stateMachine.navigationHandler = new NavigationHandler((Navigator) component.navigatorProvider.get());
        // The state machine becomes the screen model only after every widget is configured.
        this.screenModel = stateMachine;

        // Both fields are filled only here, so onAction's save and delete branches need showScreen
        // to have run first.
        this.placeRepository = component.getPlaceRepository();
        this.placeOperations = component.dataComponent.getPlaceOperations();
    }

    public final void showPlaceTypes(PlaceTag placeType) {
        // Anything that is not a FavouriteTag, including null, falls back to FAVOURITE, so one
        // entry is always marked selected.
        final FavouriteTag selectedTag = !(placeType instanceof FavouriteTag)
                ? new FavouriteTag(FavouriteKind.FAVOURITE) : (FavouriteTag) placeType;
        final List actions = (List) placeTypes.stream().map(new SelectionMapper(selectedTag, 17))
                .collect(Collectors.toCollection(ArrayList::new));
        emitEventWithData(SavedPlaceAction.SHOW_SAVED_PLACE_TYPES, actions);
    }

    @Override
    public final void onAction(ViewAction action) {
        // Actions arrive as LoadEvent pairs, the type that EnumPairFactory kind 13 builds from a
        // PlaceEditAction and its data.
        final EnumAndObject object = (LoadEvent) action;
        final Enum kind = object.action;
        final Object object1 = object.data;
        switch ((PlaceEditAction) kind) {
            case SAVE_PLACE:
                if (adding) {
                    // The note is copied onto the address before storing, so the saved place
                    // carries it.
                    place.address.note = note;
                    final SavedPlaceStore store = (SavedPlaceStore) placeRepository.store;
                    // each new saved place takes the next id of the store
                    final int id = ++store.lastId;
                    // The creation time is the current wall-clock time in milliseconds.
                    final SavedPlace savedPlace = new SavedPlace(id, place, placeName, placeType,
                            System.currentTimeMillis());
                    // The StoreAction of kind 15 writes the new place into the store's storage,
                    // and PlaceSavedTask of kind 0 runs once that completes.
                    final e90.a_2 completable = xa.g_2.n(new n90.g_2(new StoreAction(15, store.storage, savedPlace), 2));
                    // The observer is kept in disposables so that it belongs to this presenter.
                    final m90.f_2 observer = new m90.f_2(0, j90.f_2.e, new PlaceSavedTask(this, 0));
                    completable.l(observer);
                    disposables.d(observer);
                    break;
                } else {
                    place.address.note = note;
                    final SavedPlaceStore store = (SavedPlaceStore) placeRepository.store;
                    final int index = placeIndex;
                    // The existing place is looked up by the boxed placeIndex in the places map;
                    // PlaceUpdateFunction then applies the new name, waypoint and type to it.
                    final e90.t_2 single = e90.t_2.f((SavedPlace) ((LinkedHashMap) store.storage.places).get(index));
                    final e90.a_2 completable = xa.g_2.n(new n90.a_2(7, single,
                            new PlaceUpdateFunction(store, placeName, place, placeType, 1)));
                    // The edit path runs PlaceSavedTask of kind 1 instead of kind 0.
                    final m90.f_2 observer = new m90.f_2(0, j90.f_2.e, new PlaceSavedTask(this, 1));
                    completable.l(observer);
                    disposables.d(observer);
                    break;
                }
            case CHANGE_PLACE_NAME:
                // Only stored; nothing is emitted until a save uses it.
                placeName = (String) object1;
                break;
            case SELECT_SAVED_PLACE_TYPE:
                FavouriteTag tag = (FavouriteTag) object1;
                placeType = tag;
                // The list is re-emitted so that the view marks the new selection.
                showPlaceTypes(tag);
                break;
            case DELETE_SAVED_PLACE:
                final WaypointRequest request = new WaypointRequest(placeOperations, place, 0);
                final OperationHandler handler = new OperationHandler(placeOperations, 6);
                // The delete request of kind 0 for this waypoint runs through the operation runner
                // with this presenter as context.
                final e90.g_2 operation = ((OperationRunner) placeOperations.runner).execute(this, request, handler);
                final e90.g_2 mapped = xa.g_2.o(new p90.v_2(operation, new ResultMapper(24), 0));
                // Results go through ResultMapper(24) to BoundCallback(this, 5); errors go to the
                // logger, and the subscription is held in disposables.
                disposables.d(mapped.o(new BoundCallback(this, 5), logger::onError, j90.f_2.c));
                break;
            case CANCEL:
                finish();
                break;
        }
    }

    @Override
    public final String getTag() {
        return "CustomerEditPlace";
    }
}
