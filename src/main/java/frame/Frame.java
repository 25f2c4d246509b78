/*
 * Mutable holder for a list of items and an arbitrary payload, both null until a caller sets them.
 */
package frame;

import java.util.ArrayList;

public final class Frame {
    public ArrayList items;
    public Object payload;
}
