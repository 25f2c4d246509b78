package models;

/**
 * A model the payment parsers read from a server JSON object (a card's account range, a voucher
 * redirect, a microdeposit verification, a credit balance); a parser returns it, or null when the
 * object lacks what the model needs.
 */
public interface Balance {
}
