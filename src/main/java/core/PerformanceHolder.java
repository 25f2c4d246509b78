package core;

import app.imaging.PerformanceTracer;
import logging.Logger2;

/**
 * Holds the performance tracer and whether performance collection is on. Collection starts on, as
 * the tracer's library does, so the first change to off reaches the tracer; the analytics setting
 * then switches it through enabled, touching the tracer only on a change.
 */
public final class PerformanceHolder {
    public final Logger2 logger = Logger2.forClass(PerformanceHolder.class);
    public final PerformanceTracer tracer;
    public boolean enabled = true;

    public PerformanceHolder(PerformanceTracer tracer) {
        this.tracer = tracer;
    }
}
