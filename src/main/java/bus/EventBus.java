package bus;

/**
 * The service hub as the order stream, trip rating and message-posting code hold it. Its values go
 * where an events.EventBus is held (CreateOrderStream2 hands one to EventBusHolder and
 * ApiClientHolder), so it is a kind of that hub; DeferredAction posts messages to its queue.
 */
public class EventBus extends events.EventBus {
}
