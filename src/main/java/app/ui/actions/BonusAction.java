/*
 * Four constants, from EXIT at ordinal zero to CONFIRM_BONUS at three.
 */
package app.ui.actions;

public enum BonusAction {
    EXIT,
    SKIP,
    BONUS_SELECTED,
    CONFIRM_BONUS
}
