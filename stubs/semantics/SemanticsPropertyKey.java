package semantics;

/**
 * Stand-in for the outside UI toolkit's semantics property key: the key under which an
 * accessibility property of a node is stored. The app only holds arrays of them (the card form's
 * field keys, CardMultilineWidget.M0, read by LayoutChangeListener); no member is called.
 */
public final class SemanticsPropertyKey {
    private SemanticsPropertyKey() {
    }
}
