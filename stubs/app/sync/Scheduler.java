package app.sync;

/**
 * Stand-in for the outside reactive library: a scheduler under another shrunk name.
 * CustomerSelectWaypointPresenter keeps one (locationStream) and PaymentMethodChecker:68 stores it
 * into a reactive.Executor2 local (one type with reactive.Scheduler) to delay the geocoder lookup on
 * it, so it is a scheduler of that kind; no caller calls a member of its own.
 */
public abstract class Scheduler extends reactive.Scheduler {
}
