package nodes;

import app.autofill.SemanticsScope;

/**
 * Stand-in for the outside UI toolkit: a node that adds semantics properties and actions to its
 * layout.
 */
public interface SemanticsProvider {
    boolean providesSemantics();

    void applySemantics(SemanticsScope scope);
}
