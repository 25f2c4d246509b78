/*
 * Exposes a single getter returning a t_2, which implementers provide.
 */
package app.scheduling;

import e90.t_2;

public interface SchedulerProvider {
    t_2 getScheduler();
}
