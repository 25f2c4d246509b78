/*
 * Five event constants for the card list, including add, select and delete.
 */
package app.events;

public enum CardsListEvent {
    EXIT, CARDS_SWIPE_DEMO_SHOWN, ADD_CARD, SELECT_CARD, DELETE_CARD
}
