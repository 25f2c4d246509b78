/*
 * Event carrying the Subscriber to attach, fixed at construction.
 */
package app.events2;

public final class AttachEvent implements Event {

    public final Subscriber target;

    public AttachEvent(Subscriber target) {
        this.target = target;
    }
}
