/*
 * Commands for showing and updating bonus info and setting an estimated cost.
 */
package app.order.ui;

public enum BonusCommand {
    SHOW_BONUS_INFO,
    UPDATE_BONUS_INFO,
    SET_ESTIMATED_COST
}
