package app.events2;

/**
 * Ends the interaction that the given {@link AddEvent} started; collectors drop that instance.
 */
public final class RemoveEvent implements Event {
    public final AddEvent item;

    public RemoveEvent(AddEvent item) {
        this.item = item;
    }
}
