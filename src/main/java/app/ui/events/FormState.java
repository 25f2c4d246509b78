package app.ui.events;

import app.imaging.PhoneCode;

/**
 * The cardholder part of the card form: the card fields and, for each further field the payment
 * method's rules ask for, its value and whether it shows.
 */
public final class FormState {
    public final TextBundle cardData;
    public final boolean cardNumberVisible;
    public final boolean expireDateVisible;
    public final boolean cvvVisible;
    public final String name;
    public final boolean nameVisible;
    public final String email;
    public final boolean emailVisible;
    public final String dni;
    public final boolean dniVisible;
    public final PhoneCode country;
    public final boolean countryVisible;
    public final String city;
    public final boolean cityVisible;
    public final String streetAddress;
    public final boolean streetAddressVisible;
    public final String payerName;
    public final boolean payerNameVisible;
    public final String nationalNumber;
    public final boolean regionVisible;

    public FormState(TextBundle cardData, boolean cardNumberVisible, boolean expireDateVisible, boolean cvvVisible,
                     String name, boolean nameVisible, String email, boolean emailVisible, String dni,
                     boolean dniVisible, PhoneCode country, boolean countryVisible, String city, boolean cityVisible,
                     String streetAddress, boolean streetAddressVisible, String payerName, boolean payerNameVisible,
                     String nationalNumber, boolean regionVisible) {
        this.cardData = cardData;
        this.cardNumberVisible = cardNumberVisible;
        this.expireDateVisible = expireDateVisible;
        this.cvvVisible = cvvVisible;
        this.name = name;
        this.nameVisible = nameVisible;
        this.email = email;
        this.emailVisible = emailVisible;
        this.dni = dni;
        this.dniVisible = dniVisible;
        this.country = country;
        this.countryVisible = countryVisible;
        this.city = city;
        this.cityVisible = cityVisible;
        this.streetAddress = streetAddress;
        this.streetAddressVisible = streetAddressVisible;
        this.payerName = payerName;
        this.payerNameVisible = payerNameVisible;
        this.nationalNumber = nationalNumber;
        this.regionVisible = regionVisible;
    }
}
