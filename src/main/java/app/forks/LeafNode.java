/*
 * Vertex subclass whose releaseFork and flush overrides do nothing, leaving it otherwise identical
 * to Vertex.
 */
package app.forks;

import app.payment6.Location2;

public final class LeafNode extends Vertex {
    public LeafNode(Location2 loc, Vertex parent, float accuracy) {
        super(loc, parent, accuracy);
    }

    @Override
    public final void releaseFork() {
    }

    @Override
    public final void flush() {
    }
}
