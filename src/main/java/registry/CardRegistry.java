package registry;

/**
 * The user's saved cards as the launcher reads them: source is the card cache behind the
 * registry, whose snapshot holds the cards by id.
 */
public final class CardRegistry {
    public Object source;
}
