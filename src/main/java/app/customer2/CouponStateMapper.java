/*
 * Turns create-order stream data into coupon state. It restarts the driver search when the order
 * is cancelled, reports coupon availability or order states depending on the variant fixed at
 * construction, and builds coupon rows from order details. All three callbacks read the same
 * CreateOrderStream2, so their results follow that stream's scheduling, states and selected
 * coupons.
 */
package app.customer2;

import app.availability.CouponAvailability;
import app.messages.OrderDetails;
import app.messages.RegionInfoResponse;
import app.order.stream.CreateOrderStream2;
import app.order.ui.CouponRows;
import app.orderutils.OrderStreams;
import app.region.RegionState;
import app.regioncheck.RegionAvailability;
import app.statesources.OrderStateSources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CouponStateMapper implements h90.c_2, h90.j_2, h90.f_2 {
    public final int variant;
    public final CreateOrderStream2 interactor;

    public CouponStateMapper(CreateOrderStream2 interactor, int variant) {
        this.variant = variant;
        this.interactor = interactor;
    }

    @Override
    public void accept(Object o) {
        // Only the presence of the cancelled state matters and other states are ignored; each
        // later set that still holds it calls researchDrivers again.
        Set states = (Set) o;
        if (states.contains("STATE_CREATE_ORDER_CANCELED")) {
            interactor.researchDrivers();
        }
    }

    @Override
    public Object apply_2(Object o) {
        switch (variant) {
            case 1: {
                RegionState regionState = (RegionState) o;
                boolean scheduled = OrderStreams.isScheduled(interactor);
                if (regionState != null) {
                    RegionInfoResponse info = regionState.info;
                    // A null state or the EMPTY sentinel yields UNKNOWN. Otherwise an available
                    // region with thirdPartyOnly true gives AVAILABLE_ONLY_THIRD_PARTY, and an
                    // unavailable region gives NOT_AVAILABLE whatever the flag.
                    if (regionState != RegionState.EMPTY) {
                        boolean available = RegionAvailability.isAvailable(regionState.region, info, scheduled);
                        boolean thirdPartyOnly = info.thirdPartyOnly;
                        return available ? thirdPartyOnly ? CouponAvailability.AVAILABLE_ONLY_THIRD_PARTY : CouponAvailability.AVAILABLE
                                : CouponAvailability.NOT_AVAILABLE;
                    }
                }
                return CouponAvailability.UNKNOWN;
            }
            // These branches ignore the input and return a state source taken from the interactor:
            // variant 2 gives the active states, and every variant other than 1 or 2 gives the
            // full set.
            case 2:
                return OrderStateSources.activeStates(interactor);
            default:
                return OrderStateSources.allStates(interactor);
        }
    }

    @Override
    public Object apply(Object t1, Object t2) {
        OrderDetails details = (OrderDetails) t1;
        Collection collection = (Collection) t2;
        ArrayList selected = OrderStreams.selectedCoupons(interactor);
        List coupons;
        // A missing coupon list becomes an empty one, so CouponRows always gets a list alongside
        // the selected coupons and the given collection.
        return new CouponRows((coupons = details.coupons) == null ? new ArrayList<>() : coupons, selected, collection);
    }
}
