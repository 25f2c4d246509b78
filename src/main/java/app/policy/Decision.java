/*
 * Three-way decision with shared ALLOW, DENY and UNDECIDED toggles, three abstract queries and
 * fromCode for getting a Strategy. The default aliases only forward: four go to isAllowed, one to
 * isUndecided and four to isDenied. Implementers therefore supply just the three queries and
 * fromCode.
 */
package app.policy;

import app.toggle.BooleanToggle;

public interface Decision {
    BooleanToggle ALLOW = new BooleanToggle(1);
    BooleanToggle DENY = new BooleanToggle(2);
    BooleanToggle UNDECIDED = new BooleanToggle(0);

    boolean isAllowed();

    boolean isDenied();

    boolean isUndecided();

    Strategy fromCode(int index);

    // The generated messages ask the same three questions under other names.
    default boolean isHidden() { return isAllowed(); }

    default boolean isSkipped() { return isAllowed(); }

    default boolean isExcluded() { return isAllowed(); }

    default boolean isOmitted() { return isAllowed(); }

    default boolean isCollapsed() { return isUndecided(); }

    default boolean showsNull() { return isDenied(); }

    default boolean includesNull() { return isDenied(); }

    default boolean includesNulls() { return isDenied(); }

    default boolean printsNull() { return isDenied(); }
}
