/*
 * Three constants: EXIT, CHANGE_CODE and ACTIVATE_PROMO, at ordinals zero to two.
 */
package app.ui.actions;

public enum PromoCodeAction {
    EXIT,
    CHANGE_CODE,
    ACTIVATE_PROMO
}
