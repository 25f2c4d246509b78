/*
 * Six card list constants: add permission, listing, demo, two notices and progress.
 */
package app.ui.events;

public enum CardsAction {
    ALLOW_ADD_CARD,
    SHOW_CARDS,
    SHOW_CARDS_SWIPE_DEMO,
    NOTIFY_CARD_NOT_DELETED,
    NOTIFY_CARD_ADDED,
    SHOW_CARD_PROCESSING_PROGRESS
}
