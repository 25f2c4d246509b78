/*
 * Maps values for one waypoint on behalf of its presenter, with kind choosing the mapping. Kinds 0
 * and 1 test a region response against the waypoint's point and the presenter's hasPickupLocation
 * flag. Kind 0 returns one of four availability statuses and kind 1 returns a plain Boolean. Any
 * other kind takes such a Boolean: when it is false it returns an empty wrapped stream. When it is
 * true it loads the waypoint's address through the presenter's geocoder and chains the result
 * through StopAddressUpdater steps.
 */
package app.customer2;

import functions.ValueMapper;

import app.core2.GeoMath;
import app.messages.RegionInfoResponse;
import app.payment6.Point2;
import app.payment6.Waypoint;

import availability.AvailabilityStatus;
import eligibility.Eligibility;
import reactive.Scheduler;
import reactive.ReactiveStream;
import sources.DelayedSource;
import sources.EmptyValue;
import sources.FlatMapSource;

import app.events3.RxFactory;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PaymentMethodChecker implements ValueMapper {
    public final int kind;
    public final CustomerSelectWaypointPresenter owner;
    public final Waypoint customer;

    public PaymentMethodChecker(CustomerSelectWaypointPresenter customerSelectWaypointPresenter, Waypoint waypoint, int i) {
        this.kind = i;
        this.owner = customerSelectWaypointPresenter;
        this.customer = waypoint;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Waypoint waypoint = this.customer;
        CustomerSelectWaypointPresenter customerSelectWaypointPresenter = this.owner;
        switch (i) {
            case 0:
                RegionInfoResponse regionInfoResponse = (RegionInfoResponse) obj;
                Point2 pointOf = GeoMath.pointOf(waypoint);
                boolean z = customerSelectWaypointPresenter.hasPickupLocation;
                // A missing region response gives UNKNOWN rather than a negative answer.
                if (regionInfoResponse == null) {
                    return AvailabilityStatus.UNKNOWN;
                }
                if (!Eligibility.isAvailable(pointOf, regionInfoResponse, z)) {
                    return AvailabilityStatus.NOT_AVAILABLE;
                }
                // Only an eligible point reaches this step, and outOfArea then narrows it to
                // third-party availability.
                return regionInfoResponse.outOfArea ? AvailabilityStatus.AVAILABLE_ONLY_THIRD_PARTY : AvailabilityStatus.AVAILABLE;
            case 1:
                // Runs the same eligibility test as kind 0, but without kind 0's null guard or
                // out-of-area split.
                return Boolean.valueOf(Eligibility.isAvailable(GeoMath.pointOf(waypoint), (RegionInfoResponse) obj, customerSelectWaypointPresenter.hasPickupLocation));
            default:
                if (!((Boolean) obj).booleanValue()) {
                    return RxFactory.wrap(EmptyValue.INSTANCE);
                }
                ReactiveStream loadAddressFluently = customerSelectWaypointPresenter.geocoder.load(GeoMath.pointOf(waypoint));
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Scheduler executor2 = customerSelectWaypointPresenter.locationStream;
                Objects.requireNonNull(timeUnit, "unit is null");
                Objects.requireNonNull(executor2, "scheduler is null");
                // The geocoder stream is wrapped in DelayedSource with 100 and the presenter's
                // locationStream scheduler. It is then mapped by FunctionAdapters(7) and passed to
                // StopAddressUpdater kind 1.
                ReactiveStream addressStream = RxFactory.wrap(new DelayedSource(loadAddressFluently, Math.max(0L, 100L), executor2)).map(new FunctionAdapters(7)).andThen(new StopAddressUpdater(waypoint, 1));
                StopAddressUpdater stopAddressUpdater = new StopAddressUpdater(waypoint, 2);
                // FlatMapSource pairs that chain with StopAddressUpdater kind 2 to form the
                // returned stream.
                return RxFactory.wrap(new FlatMapSource(addressStream, stopAddressUpdater, 1));
        }
    }
}
