package app.fling;

import pointer.PointerScope;

/**
 * Stand-in for the UI toolkit's pointer velocity tracking (outside code): it follows the pointer
 * events of the gesture scope it was made for, for the fling that ends the drag.
 */
public final class PointerTracker {
    public final PointerScope scope;

    public PointerTracker(PointerScope scope) {
        this.scope = scope;
    }
}
