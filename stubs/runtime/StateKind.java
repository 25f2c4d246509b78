package runtime;

/**
 * Stand-in for the outside UI toolkit's runtime: the scope state a composition starts from;
 * INITIAL holds no composition locals.
 */
public enum StateKind implements app.core6.ComposeScope {
    INITIAL
}
