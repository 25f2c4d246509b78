package stream;

/**
 * Stand-in for the outside reactive library: the callback list under this package's name, as
 * app.di4.ComponentProvider reads the tracking processor's state subject. That subject is the
 * callback list (subjects.CallbackList), so it is one of these. Nothing calls a member on it.
 */
public interface CallbackList {
}
