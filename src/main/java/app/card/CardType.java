/*
 * Single-constant enum that CardDetails.getType returns for every card item.
 */
package app.card;

public enum CardType {

    CREDIT_CARD;

    CardType() {}
}
