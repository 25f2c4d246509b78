/*
 * Describes one field of an order through the two hooks of KeyedStateHolder. keyOf maps a value to
 * a fixed state string, and sameValue decides when two values of that field count as equal. The
 * kind chosen at construction selects the field: waypoints, documents, passengers, bonus, notes,
 * payment data, pickup time, service class, options, user trigger or wallet merchants. Only kinds
 * 0, 7, 8, 10 and 14 override equality; all others use the inherited comparison.
 */
package app.order.state;

import app.core2.CollectionUtils;
import app.core2.GeoMath;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import app.payment6.Waypoint;
import app.store.KeyedStateHolder;
import app.ui6.DescriberContext;
import app.zaltevex.util.PairFactory;

public final class OrderStateDescriber extends KeyedStateHolder {
    public final int kind;

    public OrderStateDescriber(DescriberContext context, int kind) {
        super(context);
        this.kind = kind;
    }

    /**
     * Kind 0 treats two lists as equal only when their sizes match and each pair at the same index
     * agrees on the geocoding flag and on GeoMath.sameItem for the address.
     */
    @Override
    public boolean sameValue(Object a, Object b) {
        switch (kind) {
            case 0:
                final List list = (List) a;
                final List list2 = (List) b;
                if (list.size() != list2.size()) {
                    return false;
                }
                for (int i = 0; i < list.size(); ++i) {
                    final WaypointState waypointState = (WaypointState) list.get(i);
                    final WaypointState waypointState2 = (WaypointState) list2.get(i);
                    if (waypointState.geocoding != waypointState2.geocoding || !GeoMath.sameItem(waypointState.address, waypointState2.address)) {
                        return false;
                    }
                }
                return true;
            case 7:
                // Set comparison ignores order and duplicates, so [a, b, a] and [b, a] count as
                // the same.
                return new HashSet((List) a).equals(new HashSet((List) b));
            case 8:
                // Kinds 8 and 14 both use CollectionUtils.listsEqual but with different
                // PairFactory arguments; kind 10 compares Optionals the same way.
                return CollectionUtils.listsEqual((List) a, (List) b, new PairFactory(22));
            case 10:
                return CollectionUtils.optionalsEqual((Optional) a, (Optional) b, new PairFactory(13));
            case 14:
                return CollectionUtils.listsEqual((List) a, (List) b, new PairFactory(23));
            default:
                return super.sameValue(a, b);
        }
    }

    @Override
    public final String keyOf(Object obj) {
        switch (kind) {
            case 0:
                final ArrayList list = new ArrayList();
                for (final WaypointState waypointState : (List<WaypointState>) obj) {
                    // This default covers a null entry, a null address, or an address without a
                    // location that is not geocoding.
                    String state = "STATE_DROPOFF_WAYPOINTS_OK_EMPTY";
                    Waypoint waypoint;
                    // With a location present, geocoding is checked first. Otherwise a non-null
                    // address.address gives OK and a null one gives OK_WITHOUT_ADDRESS.
                    if (waypointState != null && (waypoint = waypointState.address) != null && waypoint.location != null) {
                        // A waypoint that is still geocoding decides the state at once.
                        if (waypointState.geocoding) {
                            return "STATE_DROPOFF_WAYPOINTS_GEOCODING";
                        }
                        Waypoint current = waypointState.address;
                        state = current != null && current.address != null
                                ? "STATE_DROPOFF_WAYPOINTS_OK"
                                : "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS";
                    } else if (waypointState != null && waypointState.geocoding) {
                        // A geocoding entry without a location also stops the loop, returning the
                        // _EMPTY variant of the geocoding label.
                        return "STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY";
                    }
                    list.add(state);
                }
                // Example: for [located entry with address, null entry] the list is
                // [STATE_DROPOFF_WAYPOINTS_OK, STATE_DROPOFF_WAYPOINTS_OK_EMPTY], and
                // org.conscrypt.a_2.d(1, list) gives the result.
                if (!list.isEmpty()) {
                    return (String) org.conscrypt.a_2.d(1, list);
                }
                // Reached only when the input list is empty, since every loop pass either adds a
                // label or returns.
                return "STATE_DROPOFF_WAYPOINTS_OK_EMPTY";
            case 1:
                if (CollectionUtils.isNotEmpty((List<?>) obj)) {
                    return "STATE_DOCUMENTS_OK_SPECIFIED";
                }
                return "STATE_DOCUMENTS_OK_EMPTY";
            case 2:
                if (((Optional) obj).isPresent()) {
                    return "STATE_NUMBER_OF_PASSENGER_OK";
                }
                return "STATE_NUMBER_OF_PASSENGER_OK_EMPTY";
            case 3:
                if (((Optional) obj).isPresent()) {
                    return "STATE_ORDER_BONUS_OK_SPECIFIED";
                }
                return "STATE_ORDER_BONUS_OK_EMPTY";
            case 4:
                if (((Optional) obj).isPresent()) {
                    return "STATE_ORDER_NOTES_APARTMENT_OK_SPECIFIED";
                }
                return "STATE_ORDER_NOTES_APARTMENT_OK_EMPTY";
            case 5:
                if (((Optional) obj).isPresent()) {
                    return "STATE_ORDER_NOTES_FLOOR_OK_SPECIFIED";
                }
                return "STATE_ORDER_NOTES_FLOOR_OK_EMPTY";
            case 6:
                if (((Optional) obj).isPresent()) {
                    return "STATE_ORDER_NOTES_OK_SPECIFIED";
                }
                return "STATE_ORDER_NOTES_OK_EMPTY";
            case 7:
                if (((List) obj).isEmpty()) {
                    return "STATE_PAYMENT_GATEWAY_IDS_OK_EMPTY";
                }
                return "STATE_PAYMENT_GATEWAY_IDS_OK_SPECIFIED";
            case 8:
                if (((List) obj).isEmpty()) {
                    return "STATE_PAYMENT_METHODS_OK_NOT_SPECIFIED";
                }
                return "STATE_PAYMENT_METHODS_OK";
            case 9:
                final Long n = (Long) obj;
                // A null, zero or negative value means no future time. For example, 0L gives ASAP
                // and 1L gives FUTURE.
                if (n == null || n <= 0L) {
                    return "STATE_PICKUP_TIME_LOCAL_OK_ASAP";
                }
                return "STATE_PICKUP_TIME_LOCAL_OK_FUTURE";
            case 10:
                if (((Optional) obj).isPresent()) {
                    return "STATE_SELECT_PICKUP_TIMESTAMP_OK";
                }
                return "STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED";
            case 11:
                if (((Optional) obj).isPresent()) {
                    return "STATE_SERVICE_CLASS_OK";
                }
                return "STATE_SERVICE_CLASS_OK_NOT_SPECIFIED";
            case 12:
                if (!((List) obj).isEmpty()) {
                    return "TAXI_OPTIONS_OK";
                }
                return "TAXI_OPTIONS_OK_EMPTY";
            case 13:
                final Optional optional = (Optional) obj;
                // Three outcomes: an empty Optional gives NO_DECISION, false gives CANCEL and true
                // gives CREATE.
                if (!optional.isPresent()) {
                    return "STATE_USER_TRIGGER_NO_DECISION";
                }
                if (!((Boolean) optional.get()).booleanValue()) {
                    return "STATE_USER_TRIGGER_CANCEL";
                }
                return "STATE_USER_TRIGGER_CREATE";
            default:
                // Any kind outside 0 to 13, including 14, takes this branch.
                if (CollectionUtils.isNotEmpty((List<?>) obj)) {
                    return "STATE_WALLET_MERCHANTS_OK_SPECIFIED";
                }
                return "STATE_WALLET_MERCHANTS_OK_EMPTY";
        }
    }
}
