package phoneparse;

/**
 * A phone number as the payment method repository parses it from a country and the typed number:
 * formatted is the number in the form the add-card request sends, blank when the typed number does
 * not make one (the form then reports the phone number as invalid).
 */
public interface CountryInfo {
    String formatted();
}
