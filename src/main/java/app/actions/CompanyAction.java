package app.actions;

/**
 * Actions of the company selection screen; CompanySelectScreen switches on the ordinals: 0 goes
 * back, 1 logs out and 2 picks the company in the payload.
 */
public enum CompanyAction {
    EXIT,
    LOGOUT,
    SELECT_COMPANY
}
