package androidx.compose.foundation.layout;

import app.chain.Chain;

/**
 * Stand-in for the shrunk Compose layout-size modifiers (outside code). Compose can't lay out here,
 * so each call only appends to the chain a SizeElement with the size it asks for, in dp; b alone is
 * the element that fills the whole parent.
 */
public final class c_2 {
    private static final float OPEN = Float.NaN;

    /** Fills the whole of the parent, width and height. */
    public static final FillElement b = new FillElement(2, 1f);

    private c_2() {
    }

    /** Fills this share of the parent's width. */
    public static Chain b(Chain modifier, float fraction) {
        return modifier.then(new SizeElement(OPEN, OPEN, OPEN, OPEN, fraction));
    }

    /** A fixed height. */
    public static Chain c(Chain modifier, float height) {
        return modifier.then(new SizeElement(OPEN, height, OPEN, height, 0f));
    }

    /** A height between the two bounds. */
    public static Chain d(Chain modifier, float minHeight, float maxHeight) {
        return modifier.then(new SizeElement(OPEN, minHeight, OPEN, maxHeight, 0f));
    }

    /** A square of this size, on its own. */
    public static Chain f(float size) {
        return i(Chain.empty, size);
    }

    /** A square of this size. */
    public static Chain i(Chain modifier, float size) {
        return j(modifier, size, size);
    }

    /** A square of this size, given as a whole number. */
    public static Chain i(Chain modifier, int size) {
        return i(modifier, (float) size);
    }

    /** A fixed width and height. */
    public static Chain j(Chain modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, 0f));
    }

    /** A width and a height each between two bounds. */
    public static Chain k(Chain modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.then(new SizeElement(minWidth, minHeight, maxWidth, maxHeight, 0f));
    }

    /** A fixed width. */
    public static Chain l(Chain modifier, float width) {
        return modifier.then(new SizeElement(width, OPEN, width, OPEN, 0f));
    }
}
