package app.sync;

/**
 * Stand-in for the outside reactive library: the scheduler the waypoint picker's location lookups
 * run on, under this package's name. CustomerSelectWaypointPresenter takes it from its session
 * (ZooKeeperFacade.scheduler()) into its locationStream field, and PaymentMethodChecker reads that
 * field into a reactive.Executor2 (= reactive.Scheduler) local and delays the geocoder lookup on
 * it: a one-way flow, so this is a subtype of reactive.Scheduler, not the same type. No caller uses
 * a member of its own and nothing builds one, so it adds nothing.
 */
public abstract class Scheduler extends reactive.Scheduler {
}
