package app.observe;

/**
 * An observer of events handed to the shared lambda (SwitchLambda kind 10), which only checks that
 * its argument is one.
 */
public interface EventObserver {
}
