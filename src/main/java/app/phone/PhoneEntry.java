package app.phone;

/**
 * A phone number as the country codes parse or create it for the account details screens. Callers
 * cast it to app.enums.Settings2 to read its region code, national number and formatted form, so
 * every entry is a Settings2.
 */
public interface PhoneEntry {
}
