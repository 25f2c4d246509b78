package cardcomponent;

/**
 * The card part of the dependency graph as the trip payment screen takes it: the card formatter
 * and the card repository the screen keeps for the rest of its life.
 */
public interface CardComponent {
    functions.SharedFunction cardFormatter();

    cards.CardRepository cardRepository();
}
