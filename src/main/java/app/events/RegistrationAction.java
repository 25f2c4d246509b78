/*
 * Names the registration actions: exit, region choice, number or email edits and focus, and
 * continue.
 */
package app.events;

public enum RegistrationAction {

    EXIT,
    SELECT_REGION,

    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,

    EMAIL_CHANGED,
    EMAIL_FOCUSED,

    CONTINUE
}
