/*
 * Adapter whose kind selects what each of its one-, two- and three-argument methods does, so one
 * instance can be passed wherever a consumer, predicate, combiner or mapping function is expected.
 * Its branches log geocoding and coupon-activation events, combine two values into an entry, a
 * pair, a Boolean OR or a minimum, and check top-up payment orders for a final status. Others wrap
 * points and locations as waypoints and turn referral and wallet responses into their successful
 * value or into a failure or empty result. The two-point test and the three-argument combine
 * ignore kind.
 */
package app.customer2;

import analytics.events.CarouselAnalytics;
import analytics.events.PaymentParamsWriter;
import app.core2.CollectionUtils;
import app.core2.GeoMath;
import app.core2.KeyValueEntry;
import app.messages.ApiPaymentOrder;
import app.messages.ApiUpdateTopUpPaymentOrderMessage;
import app.messages.CouponValidationResult;
import app.messages.JoinReferralResponse;
import app.messages.Payment;
import app.messages.PaymentMethod4;
import app.messages.PaymentStatus;
import app.messages.UpdateOrderPassengerMessage;
import app.messages.WalletOperationResponse;
import app.order.ui.ServiceCollections;
import ixlelor.IxleLor;
import app.payment6.Location2;
import app.payment6.Point2;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import app.tracking.EventBase;
import app.tuple.Pair2;
import app.tuple.TupleList;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class FunctionAdapters
        implements h90.c_2,
                   h90.f_2,
                   h90.d_2,
                   h90.j_2,
                   h90.k_2,
                   h90.g_2 {

    public final int kind;

    public FunctionAdapters(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                EventBase.log("DEV_Geo_Geocode_UX_Pin_Saved_Place");
                return;
            case 7:
                EventBase.log("DEV_Geo_Geocode_UX_Pin_Edit_Waypoint");
                return;
            case 11:
                return;
            // Every kind other than 1, 7 and 11 treats the value as a referral response and logs a
            // success or error event with its parameters, depending on whether its status is
            // SUCCEEDED.
            default:
                JoinReferralResponse joinReferralResponse =
                        (((JoinReferralResponse) obj));
                int defaultIndex = CarouselAnalytics.DEFAULT_INDEX;
                if (joinReferralResponse.status == CouponValidationResult.SUCCEEDED) {
                    EventBase.logWithParams("Wallet_CouponActivationSuccess", new PaymentParamsWriter(joinReferralResponse, 0));
                    return;
                } else {
                    EventBase.logWithParams("Wallet_CouponActivationError", new PaymentParamsWriter(joinReferralResponse, 1));
                    return;
                }
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        int kind = this.kind;
        // Kinds 0 and 21 pair the values as a key-value entry, kinds 5, 9, 13 and 14 OR two
        // Booleans (true with false gives true), and kind 19 pairs two maps.
        if (kind == 0) {
            return new KeyValueEntry(first, second);
        } else if (kind == 5) {
            return ((Boolean) first).booleanValue() || ((Boolean) second).booleanValue();
        } else if (kind == 9) {
            return ((Boolean) first).booleanValue() || ((Boolean) second).booleanValue();
        } else if (kind == 13) {
            return ((Boolean) first).booleanValue() || ((Boolean) second).booleanValue();
        } else if (kind == 14) {
            return ((Boolean) first).booleanValue() || ((Boolean) second).booleanValue();
        } else if (kind == 19) {
            int zeroIndex = TupleList.ZERO_INDEX;
            return new Pair2((Map) first, (Map) second);
        } else if (kind == 21) {
            return new KeyValueEntry(first, second);
        } else {
            // Every other kind keeps the smaller of two Longs, so 7 and 3 give 3; a null argument
            // throws while unboxing.
            return Long.valueOf(Math.min(((Long) first).longValue(), ((Long) second).longValue()));
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        // For every kind: true when GeoMath.samePosition treats the two points as the same
        // position.
        return GeoMath.samePosition((Point2) first, (Point2) second);
    }

    @Override
    public Object b(Object first, Object second, Object third) {
        // For every kind: bundles two collections and a flag, in that order, into a
        // ServiceCollections.
        return new ServiceCollections((Collection) first, (Collection) second, (Boolean) third);
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 4:
                return ((Boolean) obj).booleanValue();
            case 8:
                return ((Boolean) obj).booleanValue();
            case 10:
                return ((Boolean) obj).booleanValue();
            // Kinds 4, 8 and 10 pass a Boolean through. Every other kind reads a top-up payment
            // order and is true only for PAID or REJECTED, so any other status gives false.
            default:
                ApiPaymentOrder apiPaymentOrder = ((ApiUpdateTopUpPaymentOrderMessage) obj).paymentOrder;
                PaymentMethod4   paymentMethod  = apiPaymentOrder.methodType;
                PaymentStatus    paymentStatus  = apiPaymentOrder.paymentOrderStatus;
                return paymentStatus == PaymentStatus.PAID || paymentStatus == PaymentStatus.REJECTED;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 3:
                {
                    int defaultValue = GeoMath.DEFAULT_VALUE;
                    Waypoint waypoint = new Waypoint(WaypointType.POINT_ON_MAP);
                    // Kind 3 makes a point-on-map waypoint whose location is the point converted
                    // with a 0 second argument; kind 6 wraps an existing location as a location
                    // waypoint.
                    waypoint.location = GeoMath.toLocation((Point2) obj, 0.0F);
                    return waypoint;
                }
            case 6:
                {
                    int defaultValue = GeoMath.DEFAULT_VALUE;
                    Waypoint waypoint = new Waypoint(WaypointType.LOCATION);
                    waypoint.location = (Location2) obj;
                    return waypoint;
                }
            case 12:
                return Optional.of((String) obj);
            case 15:
                // True when the collection has at least one element, so an empty list gives false.
                return !((Collection) obj).isEmpty();
            case 16:
                JoinReferralResponse joinReferralResponse = (JoinReferralResponse) obj;
                // Kinds 16 and 17 emit the successful value (the response itself, or the wallet
                // id) and otherwise return the result built from p90.o_2.a.
                if (joinReferralResponse.status == CouponValidationResult.SUCCEEDED) {
                    return e90.g_2.j(joinReferralResponse);
                } else {
                    return xa.g_2.o(p90.o_2.a);
                }
            case 17:
                WalletOperationResponse walletOperationResponse = (WalletOperationResponse) obj;
                // success is unboxed, so a null flag throws here.
                if (walletOperationResponse.success.booleanValue()) {
                    return e90.g_2.j(walletOperationResponse.walletId);
                } else {
                    return xa.g_2.o(p90.o_2.a);
                }
            case 20:
                // An empty Optional becomes null before it is passed to e90.g_2.m.
                return e90.g_2.m((String) ((Optional) obj).orElse(null));
            case 22:
                return (Payment) ((KeyValueEntry) obj).value;
            case 23:
                return ((UpdateOrderPassengerMessage) ((IxleLor) obj).data).generation;
            case 25:
                // Kind 25 streams the list, maps each message to its generation with a kind-23
                // adapter, and combines the results with a kind-24 adapter; in apply, kind 24
                // reaches the minimum-of-Longs branch.
                e90.l orders = e90.l.v((List) obj);
                FunctionAdapters functionAdapters = new FunctionAdapters(23);
                e90.l generations = xa.g_2.p(new r90.i0_2(orders, functionAdapters, 3));
                FunctionAdapters functionAdapters2 = new FunctionAdapters(24);
                return xa.g_2.o(new p90.m(3, generations, functionAdapters2));
            case 26:
                JoinReferralResponse joinReferralResponse2 = (JoinReferralResponse) obj;
                // Kind 26 turns a non-SUCCEEDED referral status into a failure carrying a
                // Throwable, and a success into a result holding the response.
                if (joinReferralResponse2.status != CouponValidationResult.SUCCEEDED) {
                    return e90.t_2.d(new Throwable("Not succeed status of referral response."));
                } else {
                    return e90.t_2.f(joinReferralResponse2);
                }
            default:
                // Remaining kinds hand the collection to CollectionUtils.aggregate.
                return CollectionUtils.aggregate((Collection) obj);
        }
    }
}
