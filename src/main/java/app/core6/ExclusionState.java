package app.core6;

import java.util.LinkedHashSet;

/**
 * The endpoint ids left out of the next pick; MatchPredicate skips every endpoint whose ancestor
 * is among them.
 */
public final class ExclusionState {
    public final LinkedHashSet excludedIds = new LinkedHashSet();
}
