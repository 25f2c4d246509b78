package cardmodel;

/**
 * Details of the card a trip is paid with, as CustomerTripPaymentPresenter reads them from the
 * selected payment's details value: whether a CVV must be entered (cvvRequired), the card and the
 * card the CVV is for (both read as CardRecord), and the card brand (read as CardBrand).
 */
public final class CardDetails {
    public boolean cvvRequired;
    public Object card;
    public Object cvvCard;
    public Object brand;
}
