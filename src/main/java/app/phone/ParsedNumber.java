package app.phone;

/**
 * A phone number as the user-info screen gets it from the country repository's parseInternational
 * and createNumber (CustomerUserInfoPresenter.java:159, 349, 421). The screen casts it to
 * app.enums.Settings2 before reading its code and national number (:161), so a Settings2 is one.
 * No first-commit line calls a member of its own.
 */
public interface ParsedNumber {
}
