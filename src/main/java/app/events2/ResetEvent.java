/*
 * Event wrapping an EmptyEvent as its target, fixed at construction.
 */
package app.events2;

public final class ResetEvent implements Event {

    public final EmptyEvent target;

    public ResetEvent(EmptyEvent target) {
        this.target = target;
    }
}
