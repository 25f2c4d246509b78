/*
 * Names the four actions of a details screen, from exit to confirming success.
 */
package app.events;

public enum DetailsAction {

    EXIT,
    DETAILS_CHANGED,
    SEND,
    SUCCESS_CONFIRMED
}
