/*
 * Credit-card payment row built from a message and a PaymentCard, always typed CREDIT_CARD. Its
 * card token decides identity for list diffing. The expiry flag, brand, the two text fields, and
 * the primary and addNew flags decide whether a row with the same token needs rebinding.
 */
package app.checkout2;

import app.messages.CardBrand;
import app.messages.PaymentMethod2;
import app.messages.PaymentValidationStatus;
import app.payment4.PaymentCard;
import items.Item;

import java.util.Objects;

public final class CreditCardPayment extends PaymentMethod {

    public final CardBrand cardBrand;

    public final String cardHolderName;

    public final String cardToken;

    public final String maskedNumber;

    public final boolean expired;

    public final boolean addNew;

    public final boolean isPrimary;

    public CreditCardPayment(PaymentMethod2 paymentMethod2, PaymentCard card, boolean addNew, boolean selected, boolean isPrimary) {
        super(paymentMethod2, PaymentType.CREDIT_CARD, selected);
        // Each text field is filled from a different card getter: the display name becomes the
        // token, and the presenter shows cardHolderName as the main text and maskedNumber in the
        // expiration slot.
        this.cardToken = card.getDisplayName();
        this.cardBrand = card.value.endpointStates;
        this.cardHolderName = card.getMaskedNumber();
        this.maskedNumber = card.getExpiryDate();
        // This is true only for the EXPIRED status; any other status, including null, gives false.
        this.expired = card.value.threads == PaymentValidationStatus.EXPIRED;
        this.addNew = addNew;
        this.isPrimary = isPrimary;
    }

    @Override 
    public final boolean isSameItem(Item item) {
        return super.isSameItem(item) && (item instanceof CreditCardPayment) && Objects.equals(this.cardToken, ((CreditCardPayment) item).cardToken);
    }

    @Override 
    public final boolean isContentSame(Item item) {
        // Compares selection, expiry flag, both text fields, brand, primary flag and the addNew
        // flag.
        return super.isContentSame(item) && (item instanceof CreditCardPayment) && this.expired == ((CreditCardPayment) item).expired && Objects.equals(this.maskedNumber, ((CreditCardPayment) item).maskedNumber) && Objects.equals(this.cardHolderName, ((CreditCardPayment) item).cardHolderName) && this.cardBrand == ((CreditCardPayment) item).cardBrand && this.isPrimary == ((CreditCardPayment) item).isPrimary && this.addNew == ((CreditCardPayment) item).addNew;
    }
}
