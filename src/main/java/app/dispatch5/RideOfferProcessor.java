/*
 * Acts both as a mapping function and as a predicate, with the kind number picking the behaviour
 * and the ride object supplying the order, session and profile data that each branch compares
 * against. As a mapper, kind 1 screens payment methods for the ride, and every other kind turns a
 * pair of optional order details and a route list into a PaymentMethodState. As a predicate, kinds
 * 0, 2 and 3 test payments and referral results against the ride, while any other kind checks
 * object identity with the ride.
 */
package app.dispatch5;

import app.messages.Tariff;
import app.messages.Payment;
import app.messages.ApplePayInfo;
import app.messages.OrderDetails;
import app.messages.Company;
import app.messages.UpdateOrderPassengerMessage;
import app.messages.SpecialTripPrice;
import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.PaymentMethod;
import app.payment6.Route;
import app.payments.state.PaymentMethodState;
import ixlelor.IxleLor;
import app.pricing.FixedPriceResult;
import app.tuple.Pair2;
import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;
import app.dispatch.MappingFunction;
import app.dispatch.ViewFilters;
import app.ui.screen.ViewMapper;
import app.ride.SwitchComparator;
import app.liveorder.SwitchFunction;
import app.places2.PlaceMapper;
import app.referral.ReferralCodeResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class RideOfferProcessor implements h90.k_2, h90.j_2 {
    /**
     * Read by both apply_2 and test, whose switches differ: kind 1 maps payment methods in apply_2
     * but falls to the identity test in test.
     */
    public final int kind;
    public final IxleLor ride;

    /**
     * Sets kind 1, the form TripOptionsRepository.fetchAvailableTypes uses to map each supported
     * payment method.
     */
    public RideOfferProcessor(TripOptionsRepository tripOptionsRepository, IxleLor ixleLor) {
        this.kind = 1;
        this.ride = ixleLor;
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 1: {
                PaymentMethod paymentMethod2 = (PaymentMethod) obj;
                // Apple Pay passes through only when the ride's UpdateOrderPassengerMessage
                // carries Apple Pay info; otherwise the branch returns the source built from
                // r90.d0.a instead of the method. Every other method is passed on through e90.l.x.
                if (paymentMethod2 == PaymentMethod.APPLE_PAY) {
                    ApplePayInfo applePayInfo = ((UpdateOrderPassengerMessage) this.ride.message).applePayInfo;
                    if (applePayInfo != null) {
                        return e90.l.x(paymentMethod2);
                    }
                    return xa.g_2.p(r90.d0.a);
                }
                return e90.l.x(paymentMethod2);
            }
            default: {
                Pair2 pair2 = (Pair2) obj;
                Optional optional = (Optional) pair2.first;
                List list = (List) pair2.second;
                PaymentMethodState paymentMethodState;
                // Both an order-details value and at least one route are required; if either is
                // missing, the shared EMPTY_STATE is returned. A missing tariff yields a state
                // holding only the routes.
                if (!list.isEmpty() && optional.isPresent()) {
                    Tariff tariff = this.ride.getOrderData().tariff;
                    if (tariff == null) {
                        paymentMethodState = new PaymentMethodState(list, null, null);
                    } else {
                        ArrayList arrayList = new ArrayList(list.size());
                        // Each route2 Route becomes a new payment6 Route with the same four fields, so count
                        // and order match the input list.
                        for (app.route2.Route routeInfo : (List<app.route2.Route>) list) {
                            routeInfo.getClass();
                            Route route = new Route();
                            route.distance = routeInfo.distance;
                            route.duration = routeInfo.duration;
                            route.route = routeInfo.polyline;
                            route.routeLegs = routeInfo.waypoints;
                            arrayList.add(route);
                        }
                        ArrayList list2 = ((OrderDetails) optional.get()).paymentMethodTypes;
                        // The special cost is always built as USD money.
                        Currency2 currency2 = Currency2.USD;
                        SpecialTripPrice specialTripPrice = tariff.specialTripPrice;
                        Optional optional2;
                        // A special price that is not limited takes precedence. It becomes a
                        // FixedPriceResult with the first converted route and an empty list, and
                        // the route comparison below is skipped.
                        if (specialTripPrice != null && !specialTripPrice.limited) {
                            Money money = new Money(tariff.specialTripPrice.specialCost, currency2);
                            Route firstRoute = (Route) CollectionUtils.firstOrNull(arrayList);
                            List emptyList = Collections.EMPTY_LIST;
                            boolean fixedPrice = com.bumptech.glide.d_2.F(tariff, emptyList);
                            optional2 = Optional.of(new FixedPriceResult(money, firstRoute, fixedPrice, emptyList));
                        } else {
                            // Otherwise each converted route is mapped with the tariff, filtered,
                            // mapped again and reduced with SwitchComparator(0). optional2 then
                            // holds the minimum by that comparator, or is empty when the filter
                            // drops every route.
                            optional2 = CollectionUtils.isNullOrEmpty(arrayList) ? com.bumptech.glide.d_2.w(tariff, null)
                                    : arrayList.stream().map(new MappingFunction(tariff)).filter(new ViewFilters(6)).map(new ViewMapper(16))
                                    .min(new SwitchComparator(0));
                        }
                        // Optional.map makes a null result empty, so selectedRoute is null when
                        // nothing is chosen. Route.EMPTY then fills in, so the state never
                        // gets a null route.
                        Route selectedRoute = (Route) optional2.map(new SwitchFunction(2, tariff, list2)).map(new PlaceMapper(4)).orElse(null);
                        app.route2.Route routeInfo = selectedRoute == null ? app.route2.Route.EMPTY : new app.route2.Route(selectedRoute);
                        paymentMethodState = new PaymentMethodState(list, tariff, routeInfo);
                    }
                } else {
                    paymentMethodState = PaymentMethodState.EMPTY_STATE;
                }
                return paymentMethodState;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        int i = this.kind;
        boolean z2 = false;
        IxleLor ixleLor = this.ride;
        switch (i) {
            case 0: {
                KeyValueEntry keyValueEntry = (KeyValueEntry) obj;
                // Kind 0 matches a payment entry only when its ride has the same order id as this
                // ride and the payment is Apple Pay with response data present.
                if (((IxleLor) keyValueEntry.key).getOrderData().id == ixleLor.getOrderData().id) {
                    Payment payment = (Payment) keyValueEntry.value;
                    if (payment.method == PaymentMethod.APPLE_PAY && payment.responseData != null) {
                        z2 = true;
                    }
                }
                return z2;
            }
            case 2: {
                ReferralCodeResult referralCodeResult = (ReferralCodeResult) obj;
                EntityId sessionId = ixleLor.getSessionId();
                EntityId entityId = referralCodeResult.sessionId;
                EntityId none = EntityId.NONE;
                // Kind 2 is true when the session ids differ; Objects.equals treats two nulls as
                // equal, so two missing ids give false.
                return !Objects.equals(sessionId, entityId);
            }
            case 3: {
                ReferralCodeResult referralCodeResult = (ReferralCodeResult) obj;
                Company profile = ixleLor.getProfile();
                // A ride without a profile compares a null company id, so kind 3 is then true only
                // when the referral result's company id is also null.
                EntityId entityId3 = profile == null ? null : profile.companyId;
                EntityId entityId2 = referralCodeResult.companyId;
                EntityId none = EntityId.NONE;
                return Objects.equals(entityId3, entityId2);
            }
            default:
                // Reference comparison, not equals: only the very same IxleLor instance passes.
                if (((IxleLor) obj) == ixleLor) {
                    z2 = true;
                }
                return z2;
        }
    }

    public RideOfferProcessor(IxleLor ixleLor, int i) {
        this.kind = i;
        this.ride = ixleLor;
    }
}
