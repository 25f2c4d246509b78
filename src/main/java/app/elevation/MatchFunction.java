package app.elevation;

/**
 * A test on one value, answered by invoke as a Boolean. MatchPredicate (kind 13) holds one and
 * passes each value it tests to it.
 */
public interface MatchFunction {
    Object invoke(Object value);
}
