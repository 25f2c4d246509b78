/*
 * Groups order statuses into named, read-only sets that a status can be checked against. Sets are
 * built by setOf from literal statuses or by union from earlier sets, and each result is an
 * unmodifiable view, so nothing can add to them later. The groups overlap: REVIEW_SUMMARY and
 * PAYMENT are in both activeStates and completedStates, and FINISHED_UNPAID is both finished and
 * abandoned, so membership tests are not mutually exclusive.
 */
package app.ride;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.payment6.OrderStatus;

public abstract class RideStates
{
    public static final Set searchingStates = setOf( OrderStatus.SEARCH );
    public static final Set assignedStates = setOf( OrderStatus.ASSIGNED );
    /**
     * Static fields initialize in textual order, so each union must sit below the sets it reads.
     * Moved above them, it would get null and fail in addAll while the class loads.
     */
    public static final Set searchingOrAssignedStates = union( searchingStates, assignedStates );

    public static final Set arrivingStates = setOf(
            OrderStatus.STARTED,
            OrderStatus.ARRIVED
    );

    public static final Set activeStates = setOf(
            OrderStatus.STARTED,
            OrderStatus.ARRIVED,
            OrderStatus.TRANSFERRING,
            OrderStatus.REVIEW_SUMMARY,
            OrderStatus.PAYMENT,
            OrderStatus.WAITING_FOR_ACCEPTANCE,
            OrderStatus.PREPARING
    );

    private static final Set arrivingOrTransferringStates = setOf(
            OrderStatus.STARTED,
            OrderStatus.ARRIVED,
            OrderStatus.TRANSFERRING
    );

    private static final Set userActionsStates = setOf(
            OrderStatus.WAITING_FOR_ACCEPTANCE,
            OrderStatus.PREPARING
    );

    public static final Set transferringStates = setOf(
            OrderStatus.TRANSFERRING
    );

    private static final Set finalRideActiveStates = setOf(
            OrderStatus.TRANSFERRING,
            OrderStatus.REVIEW_SUMMARY,
            OrderStatus.PAYMENT
    );

    /**
     * Holds nine statuses: SEARCH, ASSIGNED and the seven active ones.
     */
    public static final Set activeOrSearchingStates = union( searchingOrAssignedStates, activeStates );

    public static final Set completedStates = setOf(
            OrderStatus.REVIEW_SUMMARY,
            OrderStatus.PAYMENT,
            OrderStatus.FINISHED_PAID,
            OrderStatus.FINISHED_UNPAID
    );

    public static final Set finishedStates = setOf(
            OrderStatus.FINISHED_PAID,
            OrderStatus.FINISHED_UNPAID
    );

    private static final Set similarCancellationStates = setOf(
            OrderStatus.CANCELLED_DRIVER_OFFLINE,
            OrderStatus.CANCELLED_SEARCH_EXCEEDED,
            OrderStatus.CANCELLED_EXPIRED,
            OrderStatus.CANCELLED_BY_SYSTEM
    );

    private static final Set customerCancellationStates = setOf(
            OrderStatus.CANCELLED_BY_DRIVER,
            OrderStatus.CANCELLED_NO_PASSENGER
    );

    public static final Set passengerAbandonedStates = setOf(
            OrderStatus.CANCELLED_DECIDED_NOT_TO_GO,
            OrderStatus.CANCELLED_NO_TAXI
    );

    private static final Set dispatcherCancellationStates = setOf(
      OrderStatus.CANCELLED_BY_DISPATCHER
    );

    /**
     * Nine cancellation statuses in total, four plus two plus two plus one, with no overlaps
     * between the parts.
     */
    public static final Set cancelledStates = union(
            similarCancellationStates,
            customerCancellationStates,
            passengerAbandonedStates,
            dispatcherCancellationStates
    );

    private static final Set driverFailureStates = union(
            customerCancellationStates,
            passengerAbandonedStates
    );

    private static final Set onlySearchOverStates = setOf(
            OrderStatus.CANCELLED_SEARCH_EXCEEDED
    );

    private static final Set noTaxiStates = setOf(
            OrderStatus.CANCELLED_NO_TAXI
    );

    /**
     * Mixes cancellations with FINISHED_UNPAID, so it is not a subset of cancelledStates.
     */
    private static final Set abandonedStates = setOf(
            OrderStatus.CANCELLED_BY_DRIVER,
            OrderStatus.CANCELLED_NO_PASSENGER,
            OrderStatus.CANCELLED_DRIVER_OFFLINE,
            OrderStatus.FINISHED_UNPAID
    );

    private static final Set abandonedOrSearchOverStates = union( abandonedStates, onlySearchOverStates );

    private static final Set abandonedOrNoTaxiStates = union( abandonedStates, noTaxiStates );

    /**
     * Equals abandonedStates plus FINISHED_PAID, listed out rather than built with union.
     */
    private static final Set abandonedOrFinishedStates = setOf(
            OrderStatus.CANCELLED_BY_DRIVER,
            OrderStatus.CANCELLED_NO_PASSENGER,
            OrderStatus.CANCELLED_DRIVER_OFFLINE,
            OrderStatus.FINISHED_PAID,
            OrderStatus.FINISHED_UNPAID
    );

    public static Set union( Set... sets )
    {
        // Duplicates across the given sets collapse into one entry; called with no sets, it
        // returns an empty set.
        Set set = new HashSet<>();
        for ( Set s : sets )
        {
            set.addAll( s );
        }
        return Collections.unmodifiableSet( set );
    }

    public static Set setOf( Object... values )
    {
        Set set = new HashSet<>();
        // HashSet keeps no order, so iterating these sets gives no stable sequence.
        Collections.addAll( set, values );
        return Collections.unmodifiableSet( set );
    }

}
