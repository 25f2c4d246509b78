package app.phone;

/**
 * A phone number that PhoneNumbers parsed or built from a country code and a national number.
 */
public interface PhoneNumber {
}
