package reactive;

/**
 * Stand-in for the outside reactive library: a list of callbacks to which each value is passed, as
 * the chat queue's change lists (ChatState, ChatStore, ObserverIndex) use it: made empty, then
 * given each new value with onNext. No first-commit line hands it to another list name's slot, so
 * it is its own name; it takes its work from the generic app.callbacks.CallbackList.
 */
public class CallbackList extends app.callbacks.CallbackList<Object> {
}
