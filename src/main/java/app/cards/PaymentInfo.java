package app.cards;

/**
 * The card form as sent to the payment gateways when a card is added. Fields the form did not ask
 * for, or that were left empty, are null; the phone is in its formatted form.
 */
public final class PaymentInfo {
    public final String cardNumber;
    public final Integer expiryMonth;
    public final Integer expiryYear;
    public final String cvv;
    public final String postalCode;
    public final String name;
    public final String email;
    public final String nationalId;
    public final String countryCode;
    public final String city;
    public final String streetAddress;
    public final String payerName;
    public final String phone;

    public PaymentInfo(String cardNumber, Integer expiryMonth, Integer expiryYear, String cvv, String postalCode,
            String name, String email, String nationalId, String countryCode, String city, String streetAddress,
            String payerName, String phone) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        this.postalCode = postalCode;
        this.name = name;
        this.email = email;
        this.nationalId = nationalId;
        this.countryCode = countryCode;
        this.city = city;
        this.streetAddress = streetAddress;
        this.payerName = payerName;
        this.phone = phone;
    }
}
