package placeholders;

/**
 * The add-card form's placeholders, from the screen's resources: the hints of the card number,
 * holder name, CVV and postal code inputs, and what the banner view shows.
 */
public interface Placeholders {
    Object banner();

    String cardNumber();

    String holderName();

    String cvv();

    String postalCode();
}
