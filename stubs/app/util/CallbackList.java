package app.util;

/**
 * Stand-in for the outside reactive library: a list of callbacks to which each value is passed,
 * both a source and a receiver of values, as the list binders expose it (HasFlag, HasHolder,
 * HasIcon): view events go in with onNext, and the screen listens to it as a stream. The chat
 * queue's change lists (ChatState, ChatStore, ObserverIndex), first written as reactive.CallbackList,
 * use it too: that stand-in was an identical copy, and identical copies are one copy (dbd8183e).
 * So do the unbuilt users of the other identical copies dbd8183e made this one (app.events,
 * app.reactive, callbacks and da0 CallbackList).
 * No first-commit line hands it to a subjects.CallbackList slot or back, so it is not that one; it
 * takes its work from the generic app.callbacks.CallbackList.
 */
public class CallbackList extends app.callbacks.CallbackList<Object> {
}
