package app.util;

/**
 * Stand-in for the outside reactive library: a list of callbacks to which each value is passed,
 * both a source and a receiver of values, as the list binders expose it (HasFlag, HasHolder,
 * HasIcon): view events go in with onNext, and the screen listens to it as a stream. The chat
 * queue's change lists (ChatState, ChatStore, ObserverIndex) use it too, as do the unbuilt users
 * of the app.events, app.reactive, callbacks and da0 CallbackList names, which were identical
 * copies of it.
 * TextBinder, ImageCodeBinder and ImageSourceBinder hand it to ForwardingConsumer's da0.h_2
 * parameter, which is subjects.CallbackList, and nothing hands one of those back: so it is a kind
 * of subjects.CallbackList, not the same one.
 */
public class CallbackList extends subjects.CallbackList<Object> {
}
