package app.index;

import app.rules.Condition;

/**
 * A range of indexes that a rule condition may fall in.
 */
public interface IndexBounds {
    boolean matches(Condition condition);
}
