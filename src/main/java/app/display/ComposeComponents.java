package app.display;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import app.codec.AbstractEncoder;
import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;
import app.core6.Composer;
import app.core6.ScopeUpdate;
import app.chain.Chain;
import app.elevation.SwitchableContentWrapper;
import app.messages.OrderDetails;
import app.order.stream.CreateOrderStream2;
import app.orderstate.OrderState;
import app.pickup.PickupSpot;
import app.route.WaypointUpdater;
import t20.ItemState;
import t20.StatusHolder;
import app.util.Values;

/**
 * Shared readers of the order being put together, for the screens and steps that show or check
 * it. The vehicle and tariff pair the order is for is the current value of the stream's route
 * spec: an Optional of a StatusPair, empty until the order details give both a vehicle type and a
 * tariff type. The tariffs the order can take are those its order stream handler last gave: a
 * KeyValueEntry of the order details and the tariffs available at the pickup, with both null when
 * there are none (no pickup or region, filtered out, nothing available).
 */
public final class ComposeComponents {
    private ComposeComponents() {
    }

    /** The vehicle and tariff pair the order is placed with, or empty when not chosen yet. */
    public static Optional findPosition(CreateOrderStream2 stream) {
        return (Optional) AbstractEncoder.lastStreamNodeElement(stream.routeSpec);
    }

    /** The same pair as findPosition, for callers checking the order before it is paid. */
    public static Optional currentStatus(CreateOrderStream2 stream) {
        return findPosition(stream);
    }

    /** Whether the order's first waypoint, the pickup, has a location yet. */
    public static boolean hasPickupLocation(CreateOrderStream2 stream) {
        WaypointUpdater pickup = stream.driverPool.waypointAt(0);
        return pickup != null && pickup.waypoint != null && pickup.waypoint.location != null;
    }

    /**
     * The order state tags for a log message, one a line: "A\n B\n C" after a message ending in a
     * line break lines them up under each other. An empty set gives an empty text.
     */
    public static String formatTags(Set tags) {
        return CollectionUtils.join(tags, "\n ", null);
    }

    /** The pickup spot the order is confirmed with; the order must have one by now. */
    public static PickupSpot pickupSpot(OrderState state) {
        return (PickupSpot) Values.require(state.pickupSpot);
    }

    /**
     * Whether the order is a preorder: its details give a pickup time (0 is an order for now).
     * Without details yet it is not.
     */
    public static boolean isPreorder(OrderState state) {
        OrderDetails details = (OrderDetails) Values.orNull(state.orderDetails);
        return details != null && details.pickupTime > 0L;
    }

    /** The tariffs available to the order now, as its order stream handler gave them; null for none. */
    public static List tariffsOf(CreateOrderStream2 stream) {
        KeyValueEntry entry = (KeyValueEntry) AbstractEncoder.lastStreamNodeElement(stream.orderStreamHandler.values);
        return entry != null ? (List) entry.value : null;
    }

    /**
     * A row that can be switched on and off: the item's state with the holder's status, shown as
     * enabled or selected. Stand-in for Compose drawing: nothing is drawn; the group's restart
     * scope re-runs it with the same arguments (SwitchableContentWrapper, whose item mode always
     * passes true for switchable).
     */
    public static void switchableItem(ItemState item, Chain modifier, StatusHolder holder, boolean switchable,
            boolean enabled, boolean selected, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1845120954);
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchableContentWrapper(item, modifier, holder, enabled, selected, changed, defaults, 2);
        }
    }
}
