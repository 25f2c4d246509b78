/*
 * Action kinds for the top-up screen: card visibility, type, currency, balance, fee, three errors,
 * per-method account views, progress, CVV and button text.
 */
package app.ui.events;

public enum TopUpAction {
    SHOW_CARD,
    HIDE_CARD,
    SET_TOP_UP_TYPE,
    SET_CURRENCY,
    SHOW_BACK_AS_CROSS,
    SHOW_BALANCE,
    SHOW_ERROR_MINIMAL_VALUE,
    SHOW_ERROR_REJECTED,
    SHOW_ERROR_TOP_UP_LIMIT,
    SHOW_FEE,
    ENABLE_CONTINUE,
    SHOW_PIX_ACCOUNT,
    SHOW_FENVIBEX_ACCOUNT,
    SHOW_ZALTEVEX_ACCOUNT,
    SHOW_SMARTRAHAL_ACCOUNT,
    SHOW_IDEAL_ACCOUNT,
    SHOW_PROGRESS,
    REQUEST_CVV,
    SET_CONTINUE_BUTTON_TEXT
}
