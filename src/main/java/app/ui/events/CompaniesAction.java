/*
 * Six companies screen constants for progress, exit, logout and listing.
 */
package app.ui.events;

public enum CompaniesAction {
    SHOW_PROGRESS,
    HIDE_PROGRESS,
    ALLOW_EXIT,
    ALLOW_LOGOUT,
    SHOW_NO_COMPANIES_NOTIFICATION,
    SHOW_COMPANIES
}
