/*
 * Names the menu actions: exit, log out, or pick a company.
 */
package app.events;

public enum MenuAction {

EXIT,
LOGOUT_ACCOUNT,
COMPANY_SELECTED
}
