/*
 * Applies the throttler's enable signal to performance monitoring, combined with a flag fixed at
 * construction.
 */
package app.throttle;

import app.core.CreditBalanceCompanion;

import app.imaging.PerformanceTracer;

import java.util.function.Consumer;

public final class AnalyticsEnabledConsumer implements Consumer {
    public final LibraryThrottler owner;
    public final boolean enabled;

    public AnalyticsEnabledConsumer(LibraryThrottler owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object o) {
        LibraryThrottler owner = this.owner;
        Boolean enabled = (Boolean) o;
        // Both must be true: a remote flag of false keeps monitoring off even after the throttle
        // releases the library.
        boolean newValue = this.enabled && enabled;
        CreditBalanceCompanion monitoring = owner.perfMonitoring;

        try {
            boolean oldValue = monitoring.enabled;
            // The tracer is told only when the stored value actually changes.
            if(oldValue != newValue){
                monitoring.enabled = newValue;
                PerformanceTracer tracer = monitoring.tracer;
                if(tracer != null){
                    tracer.setPerformanceEnabled(newValue);
                }
            }
        } catch (Throwable th){
            // Any throwable is logged here rather than passed to the caller.
            monitoring.logger.error(th);
        }
    }
}
