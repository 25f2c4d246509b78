package app.phone;

/**
 * A phone number as the user-info screen gets it from the country repository's parseInternational
 * and createNumber. The screen casts it to app.enums.Settings2 before reading its code and
 * national number, so a Settings2 is one. Nothing calls a member of its own.
 */
public interface ParsedNumber {
}
