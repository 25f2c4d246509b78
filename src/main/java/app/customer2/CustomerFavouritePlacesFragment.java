/*
 * Shows the customer's saved places and reacts to what the user does on that list. showScreen
 * fills in the session, the screen model with its configured view, the places holder, the demo
 * settings and the address manager. subscribeEvents reads placesDeps, and only showScreen assigns
 * it, so showScreen has to run first. handleAction uses the ordinal of the action type to choose
 * what to do: go back, launch the add or edit screens, run a repository command, save a new order,
 * or record that the swipe hint was seen. Every subscription goes into the screen's disposables.
 */
package app.customer2;

import app.ui.actions.PlacesAction;
import actions.PlacesActionEvent;
import analytics.events.CarouselAnalytics;
import app.base3.OrderBaseScreen;
import commands.PlaceCommand;
import app.di.AppComponent;
import demo.DemoSettings;
import favourites.FavouritePlacesModel;
import features.PlacesService;
import features.ScreenFactory;
import holder.ServiceHolder;
import launch.ScreenLauncher;
import listeners.ScreenClickListener;
import mapping.PlaceMappers;
import app.places.SavedPlace;
import app.places2.PlaceType;
import prefs.PreferenceCache;
import repository.PlacesRepository;
import requests.ScreenRequest;
import results.ResultTransform;
import routing.AddressManager;
import routing.RouteCallback;
import routing.RouteResultHandler;
import routing.RouteResultTransform;
import app.core.SessionState;
import storage.SettingsStore;
import support.HeaderState;
import tasks.RepositoryTask;
import tracking.Tracker;
import common.ValuePair;
import core.CoreComponent;
import tuples.Pair;
import tuples.Pairs;
import ui.TypedEvent;
import ui.UiResources;
import ui.ViewEvent;
import views.FavouritePlacesView;
import widgets.TextLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class CustomerFavouritePlacesFragment extends OrderBaseScreen {
   /**
    * Holds the places source, which is cast to PlacesService. Both the places stream and the
    * repository used by the command and reorder actions come from it.
    */
   public ServiceHolder placesDeps;
   /**
    * Raw list that is indexed by the integer positions in edit and reorder events, with each
    * element cast to SavedPlace. It must match the list the view shows, or those indices point at
    * the wrong place.
    */
   public List savedPlaces;
   public AddressManager addressManager;
   /**
    * Built in showScreen from the settings store and the IO scheduler. The swipe-hint branch of
    * handleAction writes through its store.
    */
   public DemoSettings demoState;

   @Override
   public final void subscribeEvents() {
      super.subscribeEvents();
      int stability = Tracker.stability;
      CarouselAnalytics.traceScreenView("ca_saved_places_view");

      // Saved places list updates
      e90.l places = ((PlacesService) this.placesDeps.source).observePlaces();
      // Each emission is mapped by PlaceMappers variant 24 and then passed to ScreenRouteConsumer
      // variants 3 and 4, which are bound to this screen.
      e90.l mapped = xa.g_2.p(new r90.i0_2(places, new PlaceMappers(24), 3));
      e90.l observed = xa.g_2.p(new r90.x_2(mapped, new ScreenRouteConsumer(this, 3), j90.f_2.d, j90.f_2.c));
      m90.i_2 observer = new m90.i_2(new ScreenRouteConsumer(this, 4), j90.f_2.e);
      observed.e(observer);
      // Adding the observer to disposables ties this subscription to the screen's lifetime.
      this.disposables.d(new f90.c_2[] {observer});
   }

   @Override
   public final void showScreen(AppComponent scope) {
      CoreComponent core = scope.core;
      SessionState state = core.sessionState();
      jd.a_2.l(state);
      this.sessionState = state;
      UiResources resources = core.uiResources();
      jd.a_2.l(resources);
      // The model is built from the UI resources with variant 3. Its view is configured in the
      // lines below, before the model is stored as screenModel.
      FavouritePlacesModel p = new FavouritePlacesModel(resources, 3);
      FavouritePlacesView view = (FavouritePlacesView) p.view;
      // Takes the back arrow from the model's icon map by the "ARROW_LEFT" key and tints it with
      // the accent colour of the model's appearance.
      view.toolbar.setIcon(p.icons.get("ARROW_LEFT"));
      view.toolbar.setIconColor(p.appearance.colors().accent());
      ((TextLabel) view.titleView).setText(p.texts().title());
      view.subtitleView.setText(p.texts().subtitle());
      // Back-button clicks go to ScreenClickListener variant 10, which is bound to the model and
      // not to this screen.
      view.backButton.setOnClick(new ScreenClickListener(p, 10));
      p.header = (HeaderState) scope.headerProvider.get();
      this.screenModel = p;
      this.placesDeps = scope.placesHolder();
      SettingsStore settings = core.settingsStore();
      jd.a_2.l(settings);
      reactive.Scheduler scheduler = core.ioScheduler();
      jd.a_2.l(scheduler);
      this.demoState = new DemoSettings(settings, scheduler);
      // Taken from the parent scope, not from core. The add and edit actions launch their screens
      // through its launcher.
      AddressManager manager = scope.parent.addressManager();
      jd.a_2.l(manager);
      this.addressManager = manager;
   }

   @Override
   public final void handleAction(ViewEvent action) {
      // Any ViewEvent that is not a PlacesActionEvent throws a ClassCastException here.
      TypedEvent event = (PlacesActionEvent) action;
      Object payload = event.payload;
      // The ordinal of the action type selects the branch. Reordering the PlacesAction constants
      // therefore changes what each action does. Ordinals outside 0 to 5 do nothing.
      switch (((PlacesAction) event.type).ordinal()) {
         case 0:
            this.closeScreen();
            break;
         case 1: {
            int stability = Tracker.stability;
            CarouselAnalytics.traceClickEvent("ca_saved_places_add_new_click");
            AddressManager addressManager = this.addressManager;
            // Add flow: the request uses code 13 and PlaceType.ANY, and RouteCallback variant 11
            // handles the result.
            ScreenRequest request = new ScreenRequest(13, addressManager, PlaceType.ANY);
            RouteCallback callback = new RouteCallback(addressManager, 11);
            e90.g_2 n = ((ScreenLauncher) addressManager.launcher).launch(this, request, callback);
            // The launch result is passed through ResultTransform variant 24 and then through
            // ScreenRouteConsumer variants 0 and 1. The resulting subscription is kept in
            // disposables.
            e90.g_2 filtered = xa.g_2.o(new p90.v_2(n, new ResultTransform(24), 0));
            this.disposables
               .d(
                  xa.g_2.o(new p90.v_2(filtered, new ScreenRouteConsumer(this, 0), 0))
                     .g(new ScreenRouteConsumer(this, 1))
                     .n()
               );
            break;
         }
         case 2: {
            int stability = Tracker.stability;
            CarouselAnalytics.traceClickEvent("ca_saved_places_edit_place_click");
            // The payload is an Integer index into savedPlaces. A null payload throws while
            // unboxing, and an index outside the list throws IndexOutOfBoundsException.
            SavedPlace p = (SavedPlace) this.savedPlaces.get((Integer) payload);
            AddressManager addressManager = this.addressManager;
            // Edit flow: request code 18 carries the selected SavedPlace. Its result passes
            // through RouteResultTransform variant 11 and then ScreenRouteConsumer variant 2.
            ScreenRequest request = new ScreenRequest(18, addressManager, p);
            RouteResultHandler imageLoader = new RouteResultHandler(addressManager, 26);
            e90.g_2 n = ((ScreenLauncher) addressManager.launcher).launch(this, request, imageLoader);
            this.disposables
               .d(
                  xa.g_2.o(new p90.v_2(n, new RouteResultTransform(11), 0))
                     .g(new ScreenRouteConsumer(this, 2))
                     .n()
               );
            break;
         }
         case 4: {
            // The integer payload goes unchanged to PlaceCommand variant 1 on the places
            // repository. Its completion is reported to FavouritePlacesCallbacks variant 1.
            int index = (Integer) payload;
            PlacesRepository repository = ((PlacesService) this.placesDeps.source).repository;
            PlaceCommand command = new PlaceCommand(repository, index, 1);
            e90.a_2 completable = xa.g_2.n(new n90.g_2(command, 2));
            m90.f_2 observer = new m90.f_2(0, j90.f_2.e, new FavouritePlacesCallbacks(this, 1));
            completable.l(observer);
            this.disposables.d(observer);
            break;
         }
         case 3: {
            // The payload pairs the position an item moved from with the position it moved to,
            // both indices into savedPlaces.
            ValuePair movedPos = (ValuePair) payload;
            int from = (Integer) movedPos.first;
            int to = (Integer) movedPos.second;
            // The move is done on a copy, so savedPlaces itself stays unchanged. Only the
            // repository receives the new order.
            ArrayList reordered = new ArrayList<>(this.savedPlaces);
            // Removing the item shifts later items left, so "to" counts in the shorter list. With
            // [A,B,C,D], from 1 and to 3, B is removed to give [A,C,D]. Because 3 is not less than
            // 3, B is appended, giving [A,C,D,B]. With from 3 and to 0, the result is [D,A,B,C].
            Object item = reordered.remove(from);
            // A target at or past the end falls back to appending, which avoids an
            // IndexOutOfBoundsException from add.
            if (to < reordered.size()) {
               reordered.add(to, item);
            } else {
               reordered.add(item);
            }
            ArrayList positions = new ArrayList<>(reordered.size());

            // Reassign 1-based positions after the move
            int i = 0;
            while (i < reordered.size()) {
               // Incrementing i before it is boxed makes the positions 1-based. The order
               // [A,C,D,B] gives (A.id,1), (C.id,2), (D.id,3), (B.id,4).
               Integer id = ((SavedPlace) reordered.get(i)).id;
               i++;
               Integer position = i;
               int pairStability = Pairs.stability;
               positions.add(new Pair(id, position));
            }

            PlacesRepository repository = ((PlacesService) this.placesDeps.source).repository;
            // RepositoryTask variant 16 receives a position for every place, not only for the
            // moved one, so the whole order is written again.
            RepositoryTask task = new RepositoryTask(16, repository, positions);
            this.disposables.d(xa.g_2.n(new n90.g_2(task, 2)).k());
            break;
         }
         case 5: {
            DemoSettings demoState = this.demoState;
            SettingsStore settings = (SettingsStore) demoState.store;
            // The flag is stored as the string "true", not as a boolean.
            String seen = String.valueOf(true);
            PreferenceCache preferences = settings.preferences;
            // Writes the flag through the editor and then pushes the same value to the subject
            // registered under that key, so listeners see it without reading again. If no subject
            // is registered, only the stored value changes.
            preferences.editor.putString("DEMO_SWIPE_FOR_PLACES_LIST", seen);
            e90.n_2 observer = (da0.o_2) preferences.subjects.get("DEMO_SWIPE_FOR_PLACES_LIST");
            if (observer != null) {
               observer.onNext(Optional.ofNullable(seen));
            }
            break;
         }
      }
   }

   @Override
   public final String getTag() {
      // Fixed tag that identifies this screen.
      return "CustomerFavouritePlaces";
   }

   public CustomerFavouritePlacesFragment(ScreenFactory factory) {
      super(factory);
   }
}
