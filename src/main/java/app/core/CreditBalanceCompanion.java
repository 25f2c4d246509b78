package app.core;

import app.imaging.PerformanceTracer;
import logging.Logger2;

/**
 * The app's performance monitoring switch (LibraryThrottler.perfMonitoring, provided by the
 * component): enabled says whether performance collection is on, and the tracer, when there is
 * one, is told each time it changes (AnalyticsEnabledConsumer). A failure while switching goes to
 * logger.
 */
public final class CreditBalanceCompanion {
    public final Logger2 logger = Logger2.forClass(CreditBalanceCompanion.class);
    public boolean enabled;
    public PerformanceTracer tracer;
}
