package app.phone;

import app.imaging.PhoneCode;

/**
 * A phone number that PhoneNumbers parsed or built from a country code and a national number. The
 * full number is the international form with the calling code; the national number is without it.
 */
public interface PhoneNumber {
    PhoneCode getCode();

    String getFullNumber();

    String getNationalNumber();
}
