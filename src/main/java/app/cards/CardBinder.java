package app.cards;

/**
 * The session's card binder. AppComponent takes it from session.getCardBinder() and hands it to the
 * request bundle.
 */
public interface CardBinder {
}
