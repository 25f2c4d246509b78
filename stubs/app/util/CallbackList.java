package app.util;

/**
 * Stand-in for the outside reactive library: a list of callbacks to which each value is passed,
 * both a source and a receiver of values, as the list binders expose it (HasFlag, HasHolder,
 * HasIcon): view events go in with onNext, and the screen listens to it as a stream. The chat
 * queue's change lists (ChatState, ChatStore, ObserverIndex), first written as reactive.CallbackList,
 * use it too: that stand-in was an identical copy, and identical copies are one copy (dbd8183e).
 * So do the unbuilt users of the other identical copies dbd8183e made this one (app.events,
 * app.reactive, callbacks and da0 CallbackList).
 * First-commit TextBinder, ImageCodeBinder and ImageSourceBinder hand it to ForwardingConsumer's
 * da0.h_2 parameter (app/flow2/ForwardingConsumer.java:10), which is subjects.CallbackList, and no
 * line hands one of those back: so it is a kind of subjects.CallbackList, not the same one.
 */
public class CallbackList extends subjects.CallbackList<Object> {
}
