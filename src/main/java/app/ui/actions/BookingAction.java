/*
 * Four constants; the trailing comma after TIME_CHANGED adds no fifth one.
 */
package app.ui.actions;

public enum BookingAction {
    EXIT,
    BOOK,
    BOOK_NOW,
    TIME_CHANGED,
}
