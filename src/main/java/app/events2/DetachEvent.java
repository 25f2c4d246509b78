/*
 * Event carrying the Subscriber to detach, fixed at construction.
 */
package app.events2;

public final class DetachEvent implements Event {

    public final Subscriber target;

    public DetachEvent(Subscriber target) {
        this.target = target;
    }
}
