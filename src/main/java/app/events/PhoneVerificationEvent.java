/*
 * Eight event constants for phone verification, including requesting code and terms.
 */
package app.events;

public enum PhoneVerificationEvent {
    EXIT, REQUEST_CODE, CALL_WARNING_ACCEPTED, SELECT_REGION, NATIONAL_NUMBER_CHANGED, INTERNATIONAL_NUMBER_CHANGED, AGREE_WITH_TERMS, SHOW_TERMS
}
