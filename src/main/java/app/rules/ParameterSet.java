/*
 * Parsed parameters keyed by name; EMPTY shares one immutable empty map when there are no
 * parameters.
 */
package app.rules;

import java.util.Collections;
import java.util.Map;

public final class ParameterSet {
    public static final ParameterSet EMPTY = new ParameterSet(Collections.EMPTY_MAP);

    public final Map parameters;

    public ParameterSet(Map map) {
        this.parameters = map;
    }
}
