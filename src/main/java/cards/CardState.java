package cards;

/**
 * Card state kept for the user's session: whether the add-card screen has been shown at launch.
 */
public final class CardState {
    public boolean addCardShown;
}
