/*
 * Turns an order's location and region data into state-stream results, running in one of two modes
 * that the constructor fixes through kind. In mode 0 it watches a waypoint and keeps the
 * waypoint's point in reference. It ignores moves shorter than 10 km and fetches data for the
 * point with a configured timeout. In mode 1 it takes an entry of optional region info and order
 * details and narrows the region's tariffs at the pickup point by company, gateway, payment
 * method, documents, coupon, passengers and schedule. It then emits either the order with its
 * available tariffs or an empty entry tagged with a reason code, and the three untyped fields hold
 * different objects in each mode and are cast inside each branch.
 */
package app.order.stream;

import app.core2.Clock;
import app.core2.CollectionUtils;
import app.core2.GeoMath;
import app.core2.KeyValueEntry;
import app.core2.ListTransforms;

import com.google.android.gms.internal.measurement.d4_2;

import e90.l;
import e90.t_2;

import app.messages.AddressMode;
import app.messages.ExtendedTariff;
import app.messages.OrderDetails;
import app.messages.ProfileDocument;
import app.messages.RegionInfoResponse;
import app.messages.Tariff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import r90.i0_2;

import wc.MultiTaskHolder;

import app.sync2.CommonFunctions;
import app.sync2.RepositoryHolder;

import app.payment6.EntityId;
import app.payment6.FixedCostMode;
import app.payment6.PaymentMethod;
import app.payment6.Point2;
import app.payment6.PricingMode;
import app.payment6.VehicleType;
import app.payment6.Waypoint;

import app.ui6.DeliveryTimeNode;
import app.ui6.DescriberContext;
import app.ui6.StateStreamNode;
import app.ui6.TariffStateRunnable;
import app.ui6.TimeZoneStateHandler;
import app.ui6.TimeZoneStateRunnable;

import app.dispatch.ViewFilters;
import app.ui.screen.ViewMapper;
import app.order.state.WaypointState;
import app.ride.FareCalculator;
import logging.Logger2;
import app.tariffs.TariffLookup;
import app.schedule.TariffScheduleFilter;

/**
 * kind selects the behaviour of accepts, differs and buildStateStream; any kind other than 0 takes
 * the tariff branch of buildStateStream, while differs special-cases only kind 1.
 */
public final class PaymentAvailabilityOperator extends StateStreamNode {

    /**
     * Mode 0 casts it to MultiTaskHolder to fetch data for a point; mode 1 sets it to the
     * AccountDetails whose get() yields the account's set of gateway ids.
     */
    public Object source;
    /**
     * Mode 0 keeps the last point built here, and accepts reads it for the distance check; mode 1
     * holds the Clock that supplies the current time for schedule filtering.
     */
    public Object reference;
    /**
     * Mode 0 casts it to RepositoryHolder to read the request timeout; mode 1 holds the
     * ViewFilters that must accept the order before any tariff is examined.
     */
    public Object selector;
    public final int kind;

    /**
     * The mode 0 constructor leaves source, reference and selector null; source and selector must
     * be assigned before buildStateStream gets a non-null point, because that branch casts and
     * dereferences both.
     */
    public PaymentAvailabilityOperator() {
        super();
        this.kind = 0;
    }

    /**
     * The mode 1 constructor stores accountDetails, viewFilters and clock. It passes
     * connectStreams a stream built from the updates of node and info with CommonFunctions(5), one
     * built from their refreshes with CommonFunctions(6), and the describer.
     */
    public PaymentAvailabilityOperator(final DeliveryTimeNode node, final BaseCardInfo info, final AccountDetails accountDetails, final ViewFilters viewFilters, final Clock clock, final DescriberContext describer) {
        super();
        this.kind = 1;
        this.source = accountDetails;
        this.selector = viewFilters;
        this.reference = clock;
        this.connectStreams(l.f(node.updates, info.updates, new CommonFunctions(5)), l.f(node.refreshes, info.refreshes, new CommonFunctions(6)), describer);
    }

    /**
     * Each early exit in buildStateStream starts from this entry, whose key and value are both
     * null; in mode 1, differs treats two such entries as unchanged.
     */
    public static l emptyResult() {
        return l.x(new KeyValueEntry(null, null));
    }

    @Override
    public boolean accepts(final Object o) {
        // Only mode 0 overrides filtering; every other kind defers to the base class.
        switch (this.kind) {
            case 0: {
                final WaypointState waypointState = (WaypointState)o;
                // Without a stored point every waypoint passes, including one with no address.
                // With a stored point, a new point 9,500 m away is rejected and one 10,000 m away
                // passes.
                if ((Point2)this.reference != null) {
                    Point2 latLng;
                    // A missing state or address yields no point, which is rejected once a
                    // reference exists.
                    if (waypointState != null && waypointState.address != null) {
                        latLng = GeoMath.toLatLng(waypointState.address.location);
                    }
                    else {
                        latLng = null;
                    }
                    // Only react once the point has moved at least 10 km away
                    return latLng != null && GeoMath.distanceMeters((Point2)this.reference, latLng) >= 10000.0f;
                }
                return true;
            }
            default: {
                return super.accepts(o);
            }
        }
    }

    @Override
    public boolean differs(final Object o, final Object o2) {
        // Only kind 1 overrides the comparison; the keys compared are the order details placed in
        // mode 1 results.
        switch (this.kind) {
            case 1: {
                // Two entries count as unchanged only when both keys are null, so repeated empty
                // results compare as equal, while any result carrying order details counts as
                // changed, even when it equals the previous one.
                return !(((KeyValueEntry)o).key == null && ((KeyValueEntry)o2).key == null);
            }
            default: {
                return super.differs(o, o2);
            }
        }
    }

    @Override
    public final l buildStateStream(final Object o) {
        // kind 0 resolves a waypoint to data for its point; every other kind runs the tariff
        // selection in the default branch.
        switch (this.kind) {
            case 0: {
                final WaypointState waypointState = (WaypointState)o;
                Point2 point;
                if (waypointState != null && waypointState.address != null) {
                    point = GeoMath.toLatLng(waypointState.address.location);
                }
                else {
                    point = null;
                }
                // The point is stored before either return, so a null point clears the reference,
                // and the next accepts call lets any waypoint through.
                this.reference = point;
                if (point == null) {
                    // With no point nothing is fetched; the empty entry carries a
                    // TimeZoneStateRunnable with code 1.
                    return emptyResult().n(new TimeZoneStateRunnable(this, 1));
                }
                else {
                    final MultiTaskHolder source = (MultiTaskHolder)this.source;
                    // The fetch timeout is read from the repository's config settings each time a
                    // point is built, so a changed setting applies to the next fetch.
                    final t_2 request = source.fetchWithTimeout(point, ((RepositoryHolder)this.selector).repository.config.settings.requestTimeout.value());
                    // The returned stream is built from an empty entry tagged with code 2 and from
                    // the fetch request, which is wrapped twice with a TimeZoneStateHandler bound
                    // to this operator.
                    final l n = emptyResult().n(new TimeZoneStateRunnable(this, 2));
                    final s90.e_2 mapper = new s90.e_2(request, new TimeZoneStateHandler(this), 0);
                    final l n2 = xa.g_2.q(mapper).n();
                    final i0_2 replayWrapper = new i0_2(n2, new TimeZoneStateHandler(this), 4);
                    return l.h(n, xa.g_2.p(replayWrapper));
                }
            }
            default: {
                // In mode 1 the key is an Optional holding the region info, and the value is the
                // order details.
                final KeyValueEntry keyValueEntry = (KeyValueEntry)o;
                final Optional optional = (Optional)keyValueEntry.key;
                final OrderDetails orderDetails = (OrderDetails)keyValueEntry.value;
                final ArrayList waypoints = orderDetails.waypoints;
                Waypoint address;
                if (waypoints != null) {
                    // The first waypoint is treated as the pickup; with no waypoint list there is
                    // no pickup.
                    address = (Waypoint)waypoints.get(0);
                }
                else {
                    address = null;
                }
                // Code 0 covers a missing pickup, a pickup without a location, or absent region
                // info.
                if (address == null || address.location == null || !optional.isPresent()) {
                    return emptyResult().n(new TariffStateRunnable(this, 0));
                }
                else if (!((ViewFilters)this.selector).test(orderDetails)) {
                    return emptyResult().n(new TariffStateRunnable(this, 1));
                }
                else {
                    final RegionInfoResponse regionInfoResponse = (RegionInfoResponse)optional.get();
                    // Tariffs are looked up for the region at the pickup point; a null list gives
                    // code 2, but an empty list continues and yields code 6 below.
                    final ArrayList<ExtendedTariff> tariffs = TariffLookup.tariffsAt(regionInfoResponse, GeoMath.pointOf(address));
                    if (tariffs == null) {
                        return emptyResult().n(new TariffStateRunnable(this, 2));
                    }
                    else {
                        final AddressMode availability = regionInfoResponse.info.availability;
                        // This gateway set comes from the account; it may be narrowed below, and a
                        // null set places no gateway limit on tariffs.
                        Set set = (Set)((AccountDetails)this.source).get();
                        final Logger2 log = FareCalculator.log;
                        // The destination is the last waypoint, so an order with one waypoint uses
                        // its pickup as the destination.
                        final Waypoint destination = (Waypoint)CollectionUtils.lastOrNull(orderDetails.waypoints);
                        List candidates;
                        // This block fills candidates; every early break leaves an empty list,
                        // which produces code 6 after the block.
                        selection: {
                            if (destination == null || destination.location == null) {
                                candidates = Collections.EMPTY_LIST;
                                break selection;
                            }
                            // Ordinal 0 allows at most one waypoint, ordinal 2 needs at least two,
                            // and any other ordinal skips both waypoint checks.
                            final int ordinal = availability.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 2) {
                                    final ArrayList waypoints3 = orderDetails.waypoints;
                                    if ((waypoints3 != null ? waypoints3.size() : 0) < 2) {
                                        candidates = Collections.EMPTY_LIST;
                                        break selection;
                                    }
                                }
                            }
                            else {
                                final ArrayList waypoints2 = orderDetails.waypoints;
                                // More than one waypoint at ordinal 0 is reported to the fare
                                // logger as an IllegalArgumentException, and the result is still
                                // an empty list.
                                if ((waypoints2 != null ? waypoints2.size() : 0) > 1) {
                                    FareCalculator.log.report(new IllegalArgumentException("Destination present for Availability.HIDDEN"));
                                    candidates = Collections.EMPTY_LIST;
                                    break selection;
                                }
                            }
                            if (CollectionUtils.isEmpty(tariffs)) {
                                candidates = Collections.EMPTY_LIST;
                                break selection;
                            }
                            // Filtering works on a copy, so tariffs stays whole for the
                            // custom-name scan at the end.
                            final LinkedList<ExtendedTariff> list = new LinkedList<>(tariffs);
                            // Keep only tariffs of the companies requested by the order
                            if (CollectionUtils.isNotEmpty(orderDetails.companyIds)) {
                                final Iterator<ExtendedTariff> companyIterator = list.iterator();
                                while (companyIterator.hasNext()) {
                                    final ExtendedTariff extendedTariff = companyIterator.next();
                                    final ArrayList companyIds = orderDetails.companyIds;
                                    final EntityId companyId = extendedTariff.companyId;
                                    // A tariff whose company is missing from the order's list is
                                    // removed. For example, order companies [A] keep only A's
                                    // tariffs.
                                    if (!(companyIds != null && companyIds.contains(companyId))) {
                                        companyIterator.remove();
                                    }
                                }
                            }
                            Collection gatewayIds;
                            if (CollectionUtils.isNotEmpty(orderDetails.paymentGatewayIds)) {
                                // Gateway ids are copied into a set only when the order lists
                                // some; otherwise the account set is used unchanged.
                                gatewayIds = new HashSet<Object>(orderDetails.paymentGatewayIds);
                            }
                            else {
                                gatewayIds = null;
                            }
                            // Narrow the account's gateways to those requested by the order
                            if (gatewayIds != null) {
                                // When the order asks for gateways, the set becomes the account's
                                // gateways that were requested. For example, account {A, B} with
                                // order {B, C} gives {B}, and an empty or null account set gives
                                // an empty set.
                                if (!CollectionUtils.isEmpty(gatewayIds) && !CollectionUtils.isEmpty(set)) {
                                    final HashSet allowedIds = new HashSet<Object>(set);
                                    final HashSet matchedIds = new HashSet<Object>();
                                    set = matchedIds;
                                    for (final Object gatewayId : gatewayIds) {
                                        if (allowedIds.contains(gatewayId)) {
                                            matchedIds.add(gatewayId);
                                        }
                                    }
                                }
                                else {
                                    set = Collections.EMPTY_SET;
                                }
                            }
                            final Iterator<ExtendedTariff> tariffIterator = list.iterator();
                            while (tariffIterator.hasNext()) {
                                final ExtendedTariff extendedTariff2 = tariffIterator.next();
                                boolean gatewayAllowed;
                                // A gateway is allowed when there is no gateway limit or the
                                // tariff shares at least one gateway id with the set; an empty set
                                // allows none.
                                if (set != null && !CollectionUtils.containsAny(set, extendedTariff2.paymentGatewayIds)) {
                                    gatewayAllowed = false;
                                }
                                else {
                                    gatewayAllowed = true;
                                }
                                final boolean checkDocuments = orderDetails.checkDocuments;
                                boolean matches;
                                // Leaving the inner block through rejected sets matches to false;
                                // only a tariff that passes every test reaches matches = true and
                                // leaves through check.
                                check: {
                                    rejected: {
                                        // A tariff must be enabled and list payment method types,
                                        // and each order field among tariff id, vehicle type and
                                        // tariff type must either be null or equal the tariff's
                                        // value.
                                        if (!extendedTariff2.disabled && !CollectionUtils.isEmpty(extendedTariff2.paymentMethodTypes)) {
                                            final EntityId tariffId = orderDetails.tariffId;
                                            if (tariffId == null || extendedTariff2.tariffId.equals(tariffId)) {
                                                final VehicleType vehicleType = orderDetails.vehicleType;
                                                if (vehicleType == null || vehicleType == extendedTariff2.vehicleType) {
                                                    final PricingMode tariffType = orderDetails.tariffType;
                                                    if (tariffType == null || tariffType == extendedTariff2.tariffType) {
                                                        final Collection paymentMethods = orderDetails.paymentMethods;
                                                        Stream stream;
                                                        if (paymentMethods == null) {
                                                            stream = Stream.empty();
                                                        }
                                                        else {
                                                            stream = paymentMethods.stream();
                                                        }
                                                        // The order's payment methods are mapped with
                                                        // ViewMapper(22) into values that are compared
                                                        // against the tariff's method types; a null
                                                        // collection maps to an empty list.
                                                        final List requestedMethods = (List)stream.map(new ViewMapper(22)).collect(Collectors.toList());
                                                        final boolean noMethodsRequested = CollectionUtils.isEmpty(requestedMethods);
                                                        final PaymentMethod creditCard = PaymentMethod.CREDIT_CARD;
                                                        if (noMethodsRequested) {
                                                            // A card-only tariff is useless without an allowed gateway
                                                            final Collection paymentMethodTypes = extendedTariff2.paymentMethodTypes;
                                                            // For example, types [CREDIT_CARD] with no allowed
                                                            // gateway are rejected, while a tariff that also
                                                            // lists another method is kept.
                                                            if (paymentMethodTypes != null && paymentMethodTypes.size() == 1
                                                                    && paymentMethodTypes.contains(creditCard) && !gatewayAllowed) {
                                                                break rejected;
                                                            }
                                                        }
                                                        else {
                                                            List methodTypes;
                                                            if ((methodTypes = extendedTariff2.paymentMethodTypes) == null) {
                                                                methodTypes = Collections.EMPTY_LIST;
                                                            }
                                                            // The tariff's methods are copied so that the card
                                                            // can be dropped when no gateway is allowed. For
                                                            // example, [CREDIT_CARD, X] with request
                                                            // [CREDIT_CARD] leaves [X], which shares nothing
                                                            // with the request, so the tariff is rejected.
                                                            final ArrayList supportedMethods = new ArrayList<Object>(methodTypes);
                                                            if (!gatewayAllowed) {
                                                                supportedMethods.remove(creditCard);
                                                            }
                                                            if (!CollectionUtils.containsAny(supportedMethods, requestedMethods)) {
                                                                break rejected;
                                                            }
                                                        }
                                                        // A prepaid order needs a tariff that supports
                                                        // prepaid orders; the document check runs only when
                                                        // the order sets checkDocuments.
                                                        if (!orderDetails.prepaid || extendedTariff2.supportPrepaidOrder) {
                                                            if (checkDocuments) {
                                                                final List tariffDocuments = extendedTariff2.tariffDocuments;
                                                                final List documents = orderDetails.documents;
                                                                boolean documentsMatch;
                                                                // A tariff without documents passes, and optional
                                                                // tariff documents are never required.
                                                                if (CollectionUtils.isNotEmpty(tariffDocuments)) {
                                                                    ArrayList requiredDocuments;
                                                                    if (tariffDocuments == null) {
                                                                        requiredDocuments = null;
                                                                    }
                                                                    else {
                                                                        requiredDocuments = new ArrayList<Object>(tariffDocuments.size());
                                                                        for (final Object document : tariffDocuments) {
                                                                            if (!((ProfileDocument)document).optional) {
                                                                                requiredDocuments.add(document);
                                                                            }
                                                                        }
                                                                    }
                                                                    final ViewMapper documentMapper = new ViewMapper(20);
                                                                    // Both lists are mapped with ViewMapper(20), and the
                                                                    // order's documents must include every mapped
                                                                    // required document.
                                                                    documentsMatch = CollectionUtils.containsAll(ListTransforms.map(documents, documentMapper), ListTransforms.map(requiredDocuments, documentMapper));
                                                                }
                                                                else {
                                                                    documentsMatch = true;
                                                                }
                                                                if (!documentsMatch) {
                                                                    break rejected;
                                                                }
                                                            }
                                                            matches = true;
                                                            break check;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Every failed condition in the nested checks falls through to
                                    // here.
                                    matches = false;
                                }
                                if (!matches) {
                                    // Removal goes through the iterator, which keeps the walk over
                                    // the LinkedList valid while it shrinks.
                                    tariffIterator.remove();
                                }
                            }
                            // A coupon needs exactly one company and a tariff with an adjustable cost
                            if (orderDetails.couponId != null) {
                                final ArrayList companyIds3 = orderDetails.companyIds;
                                int companyCount = 0;
                                if (companyIds3 != null) {
                                    companyCount = companyIds3.size();
                                }
                                // A coupon order that lists no companies, or two or more, gets no
                                // tariffs at all.
                                if (companyCount != 1) {
                                    candidates = Collections.EMPTY_LIST;
                                    break selection;
                                }
                                final Iterator<ExtendedTariff> couponIterator = list.iterator();
                                while (couponIterator.hasNext()) {
                                    final Tariff tariff = couponIterator.next();
                                    // A tariff is dropped only when its cost calculation is
                                    // DISABLED and the driver also cannot set the cost; either one
                                    // alone keeps it.
                                    if (tariff.calculation == FixedCostMode.DISABLED && !tariff.driverCanSetCost) {
                                        couponIterator.remove();
                                    }
                                }
                                // The coupon filtering can empty the list, which gives an empty
                                // result here.
                                if (list.isEmpty()) {
                                    candidates = Collections.EMPTY_LIST;
                                    break selection;
                                }
                            }
                            // A passenger count of zero or less skips this filter. Otherwise, for
                            // example, a request for 5 removes a tariff that allows 4.
                            if (orderDetails.passengersNumber > 0) {
                                final Iterator<ExtendedTariff> passengerIterator = list.iterator();
                                while (passengerIterator.hasNext()) {
                                    if (passengerIterator.next().numberOfPassengers < orderDetails.passengersNumber) {
                                        passengerIterator.remove();
                                    }
                                }
                                if (list.isEmpty()) {
                                    candidates = Collections.EMPTY_LIST;
                                }
                                else {
                                    candidates = list;
                                }
                            }
                            else {
                                candidates = list;
                            }
                        }
                        // Code 6 means no tariff survived the filters above.
                        if (candidates.isEmpty()) {
                            return emptyResult().n(new TariffStateRunnable(this, 6));
                        }
                        // The time is read once, so every candidate is checked by
                        // TariffScheduleFilter against the same moment.
                        final long now = ((Clock)this.reference).now();
                        final List available = (List)candidates.stream().filter(new TariffScheduleFilter(orderDetails, now)).collect(Collectors.toList());
                        if (available.isEmpty()) {
                            final long pickupTime = orderDetails.pickupTime;
                            // Pickup at least 15 minutes ahead
                            if (pickupTime != 0L && pickupTime - now >= 900000L) {
                                return emptyResult().n(new TariffStateRunnable(this, 5));
                            }
                            return emptyResult().n(new TariffStateRunnable(this, 4));
                        }
                        else {
                            // A custom tariff name is set only when the order fixes both vehicle
                            // type and tariff type, and the scan covers all tariffs at the pickup,
                            // not just the available ones.
                            if (orderDetails.vehicleType != null && orderDetails.tariffType != null) {
                                final LinkedList<ExtendedTariff> matching = new LinkedList<>();
                                for (final ExtendedTariff extendedTariff4 : tariffs) {
                                    if (FareCalculator.matches(extendedTariff4, orderDetails.vehicleType, orderDetails.tariffType)) {
                                        matching.add(extendedTariff4);
                                    }
                                }
                                if (d4_2.B(matching)) {
                                    // The first matching tariff's name is written into the order
                                    // details themselves, so it travels with the returned entry.
                                    orderDetails.customTariffName = matching.get(0).name;
                                }
                            }
                            // Code 3 marks success. The key is the order details, which is never
                            // null here, so differs treats this result as changed.
                            return l.x(new KeyValueEntry(orderDetails, available)).n(new TariffStateRunnable(this, 3));
                        }
                    }
                }
            }
        }
    }
}
