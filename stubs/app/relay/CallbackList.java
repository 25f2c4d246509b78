package app.relay;

/**
 * Stand-in for the outside reactive library: a relay of values under one of its shrunk names.
 * ScreenPresenter (:173-268) holds the screen states' app.callbacks.CallbackList relays in locals
 * of this type and hands them on to the stream operators, so it is a supertype of that stand-in;
 * no caller calls a member of it.
 */
public interface CallbackList {
}
