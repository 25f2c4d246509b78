package app.callbacklist;

/**
 * Stand-in for the outside reactive library: the callback list under this package's name, as the
 * reorderable list controller (app.recycler.ReorderableController) builds its three lists
 * (CallbackList<Any>()). It hands attachedListeners to ForwardingConsumer, whose slot is a da0.h_2
 * (= subjects.CallbackList): a one-way flow, so this is a subtype of subjects.CallbackList, not the
 * same type. It passes each value to the subscribers of the moment as that list does; no caller uses
 * a member of its own.
 */
public class CallbackList<T> extends subjects.CallbackList<T> {
}
