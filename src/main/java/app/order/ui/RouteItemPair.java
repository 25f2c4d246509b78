/*
 * Immutable pairing of an EstimateType, stored as routeItem, with a Money amount, stored as point.
 */
package app.order.ui;

import app.messages.EstimateType;
import app.payment6.Money;

public final class RouteItemPair {
    public final EstimateType routeItem;
    public final Money point;

    public RouteItemPair(EstimateType routeItem, Money point) {
        this.routeItem = routeItem;
        this.point = point;
    }
}
