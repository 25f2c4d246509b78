package app.util;

/**
 * Stand-in for the outside reactive library: a list of callbacks to which each value is passed,
 * both a source and a receiver of values, as the list binders expose it (HasFlag, HasHolder,
 * HasIcon): view events go in with onNext, and the screen listens to it as a stream. No
 * first-commit line hands it to another list name's slot, so it is its own name; it takes its
 * work from the generic app.callbacks.CallbackList.
 */
public class CallbackList extends app.callbacks.CallbackList<Object> {
}
