package app.rx.schedulers;

/**
 * Stand-in for the outside reactive library: a scheduler whose time callers read
 * (DebouncedDispatcher measures the gap between traces with it). ConnectionTraceFeature hands it
 * the executor scheduler (u90.k_2), and DebouncedDispatcher keeps it as a plain scheduler, so it
 * sits between the two and adds nothing.
 */
public abstract class ClockScheduler extends reactive.Scheduler {
}
