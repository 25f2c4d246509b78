package cardcomponent;

/**
 * The card part of the dependency graph as the trip payment screen takes it: the card formatter
 * and the card repository the screen keeps in its fields.
 */
public interface CardComponent {
    g50.j_2 cardFormatter();

    cards.CardRepository cardRepository();
}
