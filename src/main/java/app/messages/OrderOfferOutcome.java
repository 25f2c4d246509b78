/*
 * Six ways an order offer can end, with no numeric codes attached.
 */
package app.messages;

public enum OrderOfferOutcome {

    OFFER_WIN,
    ANOTHER_WIN,
    ORDER_CANCELLED,
    DRIVER_REJECTED,
    UNASSIGNED_BY_DISPATCHER,
    ORDER_HAS_CHANGED;

}
