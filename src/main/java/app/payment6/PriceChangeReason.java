/*
 * Lists the reasons for a price change, each with an integer code.
 */
package app.payment6;

public enum PriceChangeReason {
    WRONG_PRICE(1),
    NO_FUNDS(2);

    public final int value;


    PriceChangeReason(int value) {
        this.value = value;
    }
}
