/*
 * Holds a snapshot of one order: route point, status, timing, tariff, several cost figures, extra
 * services, comment, identifiers, log and rules. Every field is final and is set once from the
 * constructor parameter of the same name, so a changed order needs a new instance.
 */
package app.order.ui;

import app.messages.OrderDetails;
import app.messages.OrderLog;
import app.messages.Tariff;
import app.payment6.DistanceUnit;
import app.payment6.Location2;
import app.payment6.Money;
import app.payment6.OrderStatus;
import app.payment6.Waypoint;

import extras.OrderExtras;

import rules.OrderRules;

import java.util.ArrayList;

public final class OrderState {
    public final double distance;
    public final DistanceUnit distanceUnit;
    public final long duration;
    /**
     * extraServices and services are separate lists, each filled from its own constructor
     * argument.
     */
    public final ArrayList extraServices;
    public final OrderExtras extras;
    public final Money fixedCost;
    public final Money paidAmount;
    public final Money tip;
    public final Money totalCost;
    public final ArrayList services;
    public final Location2 location;
    public final Waypoint waypoint;
    public final boolean cardRequired;
    public final boolean preordered;
    public final OrderStatus status;
    public final long startedAt;
    public final Tariff tariff;
    public final OrderDetails orderDetails;
    public final Money cost;
    /**
     * startTime, endTime and version are boxed and may be null, while startedAt and duration are
     * primitive longs that always hold a number.
     */
    public final Long startTime;
    public final Long endTime;
    public final Money estimatedCost;
    public final String comment;
    public final String orderId;
    public final Long version;
    public final OrderLog log;
    public final OrderRules rules;

    /**
     * Takes 27 arguments in an order unlike the field declarations. Six are Money and three are
     * Long, so swapping two neighbours of the same type, e.g. fixedCost and totalCost, still
     * compiles.
     */
    public OrderState(Location2 location, Waypoint waypoint, boolean cardRequired, boolean preordered, OrderStatus status,
            long startedAt, Tariff tariff, OrderDetails orderDetails, Money cost, Long startTime, Long endTime,
            DistanceUnit distanceUnit, Money fixedCost, Money totalCost, ArrayList extraServices, double distance,
            Money tip, OrderExtras extras, String comment, String orderId, long duration, Long version,
            ArrayList services, Money estimatedCost, OrderLog log, Money paidAmount, OrderRules rules) {
        this.location = location;
        this.waypoint = waypoint;
        this.cardRequired = cardRequired;
        this.preordered = preordered;
        this.status = status;
        this.startedAt = startedAt;
        this.tariff = tariff;
        this.orderDetails = orderDetails;
        this.cost = cost;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distanceUnit = distanceUnit;
        this.fixedCost = fixedCost;
        this.totalCost = totalCost;
        // The lists are stored as passed, not copied, so later changes by the caller show through
        // this object.
        this.extraServices = extraServices;
        this.distance = distance;
        this.tip = tip;
        this.extras = extras;
        this.comment = comment;
        this.orderId = orderId;
        this.duration = duration;
        this.version = version;
        this.services = services;
        this.estimatedCost = estimatedCost;
        this.log = log;
        this.paidAmount = paidAmount;
        this.rules = rules;
    }
}
