package app.mapping;

import java.util.Collection;
import java.util.function.Supplier;

/**
 * A value holding a mapping state (SelectorFunction selectors 27 to 29 read it): selector 27 takes
 * the state's provided value, 28 counts its entries, and any other of them hands on the state
 * itself.
 */
public final class MappingState {
    public State state;

    /** The state: a provider of its current value and the entries it holds. */
    public static final class State {
        public Supplier provider;
        public Collection entries;
    }
}
