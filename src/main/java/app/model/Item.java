package app.model;

/**
 * A thing compared with another of its kind: MatchPredicate kind 14 casts both values to it and
 * hands them to Comparisons.areEquivalent; nothing is called on it.
 */
public interface Item {
}
