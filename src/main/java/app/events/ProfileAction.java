/*
 * Names the profile actions: log out, select a profile, or public sign-up.
 */
package app.events;

public enum ProfileAction {

LOGOUT_ACCOUNT,
PROFILE_SELECTED,
PUBLIC_SIGN_UP
}
