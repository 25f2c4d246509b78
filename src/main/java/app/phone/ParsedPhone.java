package app.phone;

/**
 * A phone number as the mobile sign-in holds it: what PhoneNumbers parses from the entered
 * international number (MobileAuthController). A number that does not parse is null.
 */
public interface ParsedPhone {
}
