package app.cards;

/**
 * The card form as sent to the payment gateways when a card is added. Fields the form did not ask
 * for, or that were left empty, are null; the phone number is in its formatted form.
 */
public final class PaymentInfo {
    public final String cardNumber;
    public final Integer expireMonth;
    public final Integer expireYear;
    public final String cvv;
    public final String postalCode;
    public final String holderName;
    public final String email;
    public final String identityNumber;
    public final String country;
    public final String city;
    public final String streetAddress;
    public final String payerName;
    public final String phoneNumber;

    public PaymentInfo(String cardNumber, Integer expireMonth, Integer expireYear, String cvv, String postalCode,
            String holderName, String email, String identityNumber, String country, String city, String streetAddress,
            String payerName, String phoneNumber) {
        this.cardNumber = cardNumber;
        this.expireMonth = expireMonth;
        this.expireYear = expireYear;
        this.cvv = cvv;
        this.postalCode = postalCode;
        this.holderName = holderName;
        this.email = email;
        this.identityNumber = identityNumber;
        this.country = country;
        this.city = city;
        this.streetAddress = streetAddress;
        this.payerName = payerName;
        this.phoneNumber = phoneNumber;
    }
}
