/*
 * Callbacks for CustomerMainScreen, with the kind given to the constructor choosing which branch
 * runs. accept handles location prompts, carousel polling, order-option selection, wallet display,
 * map marker updates and overlay resets, and usually reads or writes fields on owner before
 * sending a MainCommand. apply_2 turns a value into a follow-up operation, such as opening a
 * wallet top-up, resolving an address or selecting a payment method. test reports whether
 * refreshing should go on, based on the owner's refreshTimer and active order. All three methods
 * read the same kind, so a kind with no case in a method lands in that method's default branch.
 */
package app.customer2;

import analytics.events.CarouselAnalytics;
import api.Offer;
import api.PaymentState;
import api.ServiceCategory;
import api.ServiceOption;
import api.TopUpType;
import callbacks.SubjectForwarder;
import cards.CardAddedEvent;
import cardstore.CardStore;
import carousel.AddressCarousel;
import checkout.AddressResolver;
import checkout.PaymentSelection;
import app.core2.Clock;
import common.HostCallback;
import common.PaymentChecks;
import counters.Counter;
import domain.PaymentMethod;
import domain.UserLocation;
import domain.WalletEntry;
import events.RefreshEvent;
import holder.ServiceHolder;
import mappers.TopUpRequestMapper;
import mapstate.MainMapState;
import markers.LocationMarker;
import markerviews.MarkerView;
import navigation.RefreshTimer;
import orders.OrderUpdate;
import overlays.OverlayList;
import permissions.LocationRequest;
import routing.AddressManager;
import routing.RouteCallback;
import routing.RouteRequest;
import routing.RouteResultTransform;
import scheduling.Timers;
import selection.OrderSelection;
import services.OrderOptionsHelper;
import services.WalletActions;
import sessions.RideSession;
import app.order.ui.MainCommand;
import state.PlacesInfo;
import state.RideButtonsSetup;
import support.FallbackAddress;
import tracking.EventParams;
import tracking.Tracker;
import tuples.Pair;
import wallets.TopUpRequest;
import wallets.Wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class CustomerHomeCallbacks implements
   h90.f_2,
   h90.j_2,
   h90.k_2 {
   /**
    * Set once in the constructor. It is the only thing that decides which case each method takes.
    */
   public final int kind;
   public final CustomerMainScreen owner;

   @Override
   public void accept(Object obj) {
      switch (this.kind) {
         case 0: {
            LocationRequest spec = (LocationRequest)obj;
            // Kind 0 uses the owner's flag so the location prompt is sent at most once per screen.
            // Kind 25 sends it on every call.
            if (!this.owner.locationServicesRequested) {
               this.owner.sendCommand(MainCommand.REQUEST_LOCATION_SERVICES, spec);
               this.owner.locationServicesRequested = true;
            }
            return;
         }
         case 1: {
            Long loc = (Long)obj;
            // Kind 1 pushes the delay onto the carousel. It then starts a polling timer that
            // forwards to loadingSubject on the main scheduler. The timer is stored on owner
            // because kind 7 and the default branch of test check whether it is disposed.
            this.owner
               .addressCarousel
               .delays
               .push(loc);
            da0.b_2 loading = this.owner.loadingSubject;
            this.owner.refreshTimer = Timers.startPolling(this.owner, this.owner, new SubjectForwarder(loading, 2), this.owner.session.mainScheduler);
            this.owner.refreshTimer.start();
            return;
         }
         case 6: {
            Throwable t = (Throwable)obj;
            this.owner.logger.error("Error on topUp wallet.", t);
            return;
         }
         case 9: {
            // Kind 9 receives a pair. Its first value pairs a list of service categories with a
            // location, and its second pairs an optional route list with a payment method.
            Pair bq = (Pair)obj;
            Object missing = bq.first;
            Object passPass = bq.second;
            // A non-empty category list triggers a new option selection. Otherwise stored routes
            // are shown, if there are any.
            if (!((List)((Pair)missing).first).isEmpty()) {
               Pair inner = (Pair)bq.first;
               OrderOptionsHelper parseCodecs = this.owner.orderOptions;
               List routes = (List)inner.first;
               UserLocation loc = (UserLocation)inner.second;
               OrderSelection passCodecs = (OrderSelection)((ServiceHolder)parseCodecs.holder).state;
               // The selection is cleared before the search: not confirmed, no service or option,
               // and both counters at zero. If no option matches, it stays cleared.
               passCodecs.confirmed = false;
               passCodecs.service = null;
               passCodecs.option = null;
               passCodecs.primaryCount = new Counter(0);
               passCodecs.secondaryCount = new Counter(0);
               ArrayList validCodecs = new ArrayList();

               // Stops at the first category whose options yield a match
               categories:
               for (ServiceCategory v : (List<ServiceCategory>)routes) {
                  ArrayList options = v.options;
                  // Categories whose options list is null are skipped.
                  if (options == null) {
                     continue;
                  }

                  Iterator it = options.iterator();
                  // When a category runs out of options, the search moves on to the next category.
                  // Otherwise each option is tried with selectFirstMatching until one returns
                  // true, and the break then ends the whole search. validCodecs is shared across
                  // every call.
                  do {
                     if (!it.hasNext()) {
                        continue categories;
                     }
                  } while (!parseCodecs.selectFirstMatching((ServiceOption)it.next(), loc, v.id, null, validCodecs));
                  break;
               }

               // Runs after the search whether or not an option matched.
               this.owner.refreshOrderOptions();
            } else {
               Pair nl = (Pair)passPass;
               // If the route list is absent, nothing is shown.
               if (((Optional)nl.first).isPresent()) {
                  List cl = (List)((Optional)nl.first).get();
                  PaymentMethod eid = (PaymentMethod)nl.second;
                  this.owner.showRoutes(new Pair(cl, eid));
               }
            }
            return;
         }
         case 10: {
            Optional c = (Optional)obj;
            this.owner
               .activeOffer = (Offer)c.orElse(null);
            return;
         }
         case 11: {
            CardAddedEvent card = (CardAddedEvent)obj;
            boolean needsVerification = false;
            // Verification is only checked when the card store cache holds no cards. Otherwise
            // false is sent. A null current payment method is passed on as a null list.
            if (((CardStore)this.owner.cardSource.source).cache.cards.values().isEmpty()) {
               PaymentMethod method = ((PaymentState)((PaymentSelection)this.owner.paymentSource.source).selection.current).paymentMethod;
               needsVerification = PaymentChecks.requiresVerification(method != null ? Collections.singletonList(method) : null);
            }
            this.owner.sendCommand(MainCommand.SHOW_ADD_CARD_MESSAGE, needsVerification);
            return;
         }
         case 12: {
            PlacesInfo data = (PlacesInfo)obj;
            this.owner.sendCommand(MainCommand.SHOW_PLACES_INFO, data);
            return;
         }
         case 13: {
            Boolean logged = (Boolean)obj;
            // Stores the login flag and recomputes the ride and delivery options, then sends both
            // values in one RideButtonsSetup.
            this.owner.loggedIn = logged;
            ArrayList charSequences = this.owner.orderOptions.rideAndDeliveryOptions();
            this.owner.rideOptions = charSequences;
            RideButtonsSetup hidden = new RideButtonsSetup();
            hidden.options = charSequences;
            hidden.loggedIn = this.owner.loggedIn;
            this.owner.sendCommand(MainCommand.SETUP_RIDE_AND_DELIVERY_BUTTONS, hidden);
            return;
         }
         case 14: {
            Pair bq = (Pair)obj;
            Optional balance = (Optional)bq.first;
            // A present balance is shown. If it is absent, the pair's Boolean is sent with the
            // top-up command.
            if (balance.isPresent()) {
               this.owner.sendCommand(MainCommand.SHOW_WALLET_BALANCE, balance.get());
            } else {
               Boolean b = (Boolean)bq.second;
               this.owner.sendCommand(MainCommand.SHOW_WALLET_TOP_UP, b);
            }

            return;
         }
         case 15: {
            Optional optional = (Optional)obj;
            Wallet wallet = (Wallet)optional.orElse(null);
            WalletEntry debt = null;
            if (wallet != null) {
               // The first entry with a negative amount counts as the debt. Amounts 500, -200, -50
               // select the -200 entry. A missing wallet, or one without negative entries, sends
               // null.
               Iterator iterator = wallet.entries.iterator();
               while (iterator.hasNext()) {
                  WalletEntry item = (WalletEntry)iterator.next();
                  if (item.amount < 0L) {
                     debt = item;
                     break;
                  }
               }
            }

            this.owner.sendCommand(MainCommand.SHOW_WALLET_DEBT, debt);
            // The wallet is mapped to a top-up request together with the debt found above. An
            // empty Optional leaves selectedTopUp null.
            this.owner.selectedTopUp = (TopUpRequest)optional
               .map(new TopUpRequestMapper(debt, 1))
               .orElse(null);
            return;
         }
         case 16: {
            Boolean arrivedBefore = (Boolean)obj;
            this.owner.sendCommand(MainCommand.SHOW_NOTIFICATION_BADGE, arrivedBefore);
            return;
         }
         case 17: {
            Collection messages = (Collection)obj;
            this.owner.sendCommand(MainCommand.SHOW_PRIORITY_MESSAGES, messages);
            return;
         }
         case 18:
            this.owner.showRoutes((Pair)obj);
            return;
         case 19: {
            RefreshEvent wrapper = (RefreshEvent)obj;
            this.owner.reload();
            return;
         }
         case 20: {
            OrderUpdate medType = (OrderUpdate)obj;
            // Kind 20 pushes TRUE to refreshSubject, while kind 26 pushes FALSE before resetting
            // the carousel.
            this.owner.refreshSubject.onNext(Boolean.TRUE);
            return;
         }
         case 21: {
            UserLocation loc = (UserLocation)obj;
            // The raw location is stored on owner and on the map state even when it is too old.
            // Only the marker gets null.
            this.owner.lastLocation = (UserLocation)obj;
            MainMapState mapState = this.owner.mapState;
            mapState.lastLocation = loc;
            // Only locations from the last 30 minutes are shown
            if (loc != null && loc.timestamp <= ((Clock)mapState.clock).now() - 1800000L) {
               loc = null;
            }

            LocationMarker markerState = mapState.marker;
            markerState.setLocation(loc);
            boolean show = loc != null ? true : false;
            // The pin is only touched when visibility changes. When the marker has no view yet,
            // only its flag is updated.
            if (markerState.visible != show) {
               markerState.visible = show;
               MarkerView markerView = markerState.view;
               if (markerView != null) {
                  markerView.pin.setVisible(show);
               }
            }

            mapState.refresh(true);
            return;
         }
         case 23: {
            Throwable t = (Throwable)obj;
            this.owner.logger.error("Error on create delivery order", t);
            return;
         }
         case 24:
            this.owner.nearbyPlaces = (List)obj;
            return;
         case 25: {
            LocationRequest spec = (LocationRequest)obj;
            this.owner.sendCommand(MainCommand.REQUEST_LOCATION_SERVICES, spec);
            return;
         }
         case 26: {
            Boolean logged = (Boolean)obj;
            // Kind 26 signals FALSE, stops the current carousel and removes every overlay, then
            // starts a fresh carousel on the same overlay list.
            this.owner.refreshSubject.onNext(Boolean.FALSE);
            this.owner.addressCarousel.stop();
            OverlayList overlays = this.owner.overlays;
            ArrayList paths = (ArrayList)overlays.items;

            // Overlays are removed from last to first. The loop only ends because removeAt shrinks
            // the items list.
            while (paths.size() > 0) {
               overlays.removeAt(paths.size() - 1);
            }

            this.owner.addressCarousel = new AddressCarousel(overlays, this.owner.session.mainScheduler);
            this.owner.addressCarousel.start(null);
            return;
         }
         default: {
            // The default branch of accept expects the added address string and sends it as an
            // event parameter before the success command.
            String address = (String)obj;
            int stability = Tracker.stability;
            CarouselAnalytics.traceItemClick(
               "ca_main_address_carousel_add_success", new EventParams(address, 1)
            );
            this.owner.sendEvent(MainCommand.SHOW_ADD_PLACE_SUCCESS);
            return;
         }
      }
   }

   @Override
   public Object apply_2(Object obj) {
      switch (this.kind) {
         case 2:
            // Kinds 2, 3 and 4 open the same top-up request in three ways: plainly, with a result
            // callback, or with host and screen callbacks.
            return this.owner.walletActions.open((TopUpRequest)obj);
         case 3:
            return this.owner.walletActions.openWithResult((TopUpRequest)obj, new MainScreenCallbacks(this.owner, 1));
         case 4:
            return WalletActions.openWithCallbacks(
               (TopUpRequest)obj, new HostCallback(this.owner, 6), new MainScreenCallbacks(this.owner, 0)
            );
         case 5: {
            TopUpRequest request = (TopUpRequest)obj;
            e90.a_2 result;
            // Coupon top-ups use request variant 3 with callback 15. Every other top-up type uses
            // request variant 2 with callback 13.
            if (request.topUpType.equals(TopUpType.BY_COUPON)) {
               AddressManager router = this.owner.router;
               result = router.launchForCompletion(this.owner, new RouteRequest(router, request, 3), new RouteCallback(router, 15));
            } else {
               AddressManager router = this.owner.router;
               result = router.launchForCompletion(this.owner, new RouteRequest(router, request, 2), new RouteCallback(router, 13));
            }
            return result;
         }
         case 8: {
            UserLocation location = (UserLocation)obj;
            ServiceHolder services = this.owner.locationServices;
            // Kind 8 looks up the location with the geocoder. The result goes through
            // RouteResultTransform variant 20 and is combined with a FallbackAddress built from
            // the same services and location. LocationMapper then maps it against the original
            // location.
            e90.g_2 lookup = ((AddressResolver)services.source).geocoder.lookup(location, 1000L);
            e90.g_2 filtered = xa.g_2.o(new p90.v_2(lookup, new RouteResultTransform(20), 1));
            e90.t_2 resolved = filtered.s(xa.g_2.q(new s90.d_2(new FallbackAddress(services, location, 0), 0)));
            return xa.g_2.q(new s90.i_2(resolved, new LocationMapper(location, 0), 1)).n();
         }
         case 27: {
            Collection wallets = (Collection)obj;
            // Kind 27 takes the payment method of the first wallet the collection yields, or null
            // when it is empty, and asks paymentMethods to select it.
            PaymentMethod method = wallets.isEmpty()
               ? null
               : ((Wallet)wallets.iterator().next()).paymentMethod;
            return this.owner
               .paymentMethods
               .select(method);
         }
         default: {
            List cards = (List)obj;
            int stability = Tracker.stability;
            // The default branch of apply_2 expects the card list. It records a screen view before
            // opening card setup through the router.
            CarouselAnalytics.traceScreenView("DEV_Deep_Link_Card_Add");
            return this.owner.router.openCardSetup(this.owner, cards).i();
         }
      }
   }

   @Override
   public boolean test(Object obj) {
      switch (this.kind) {
         case 7: {
            CustomerMainScreen owner = this.owner;
            RefreshTimer navigator = owner.refreshTimer;
            // Kind 7 passes only when the timer is absent or not disposed and the session has an
            // active order. A null session counts as having no order.
            if (navigator == null || !navigator.disposed) {
               RideSession session = owner.session;
               Optional activeOrder = session != null ? Optional.ofNullable(session.activeOrder) : Optional.empty();
               if (activeOrder.isPresent()) {
                  return true;
               }
            }

            return false;
         }
         default: {
            RefreshTimer navigator = this.owner.refreshTimer;
            // Passes unless a timer exists and is disposed, so a null timer passes.
            return !(navigator != null && navigator.disposed);
         }
      }
   }

   public CustomerHomeCallbacks(CustomerMainScreen screen, int type) {
      this.kind = type;
      this.owner = screen;
   }
}
