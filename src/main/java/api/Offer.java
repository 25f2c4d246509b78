package api;

/**
 * The active offer of the main screen. CustomerHomeCallbacks casts the optional's value to it and
 * stores it in CustomerMainScreen.activeOffer.
 */
public interface Offer {
}
