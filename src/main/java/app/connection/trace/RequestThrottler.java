/*
 * Rate-limits calls with WorkTask buckets built from LimitRule lists, read against a corrected
 * clock that never runs backwards. The backup bucket lasts for the object's whole life. The other
 * five buckets exist only between start and stop, which also add and remove one lifecycle listener
 * on the tracking processor. Both static helpers correct the wall clock and ask the bucket for
 * maxOffset. Only a zero result records the use through nextSequence and updateRange.
 */
package app.connection.trace;

import androidx.fragment.app.w_2;

import app.callback2.WorkTask;

import app.dialog.ConnectionTrackerListener;

import app.lifecycle.SessionComponent;

import app.limiter.LimitRule;
import app.limiter.LimiterConfig;

import logging.Logger2;

import app.session2.TrackingProcessor;

import app.version.LogLevel;

import java.util.ArrayList;

public final class RequestThrottler implements SessionComponent {
    public WorkTask soft;
    public WorkTask stableBucket;
    public WorkTask slowBucket;

    public final WorkTask backupBucket;
    public final Logger2 log = Logger2.forClass(RequestThrottler.class);

    public WorkTask periodicBucket;
    public WorkTask weeklyBucket;

    /**
     * Added to System.currentTimeMillis to form the corrected time; raised whenever the wall clock
     * would put that time below lastTimestamp.
     */
    public long timeOffset;
    /**
     * Last corrected time given to a bucket, and the floor for the next one.
     */
    public long lastTimestamp;

    /**
     * Zeroed with the other clock fields on each start.
     */
    public long lastSuccessTime;
    public long lastAttemptTime;
    /**
     * One shared instance, so the listener that start adds is the same object stop removes.
     */
    public final ConnectionTrackerListener lifecycleCallback = new ConnectionTrackerListener(this, 2);

    public RequestThrottler() {
        ArrayList items = new ArrayList();
        // Built in the constructor rather than in start, so this bucket and its counts survive
        // stop and restart.
        items.add(new LimitRule(2, 10000L, 1L));
        // The list holds one rule here, so the null branch for an empty list is never taken.
        LimiterConfig jlimiterconfigimpl = new LimiterConfig(items.isEmpty() ? null : items, null, null, null, null);
        backupBucket = new WorkTask(jlimiterconfigimpl);
    }

    public static void tryConsumeLogged(RequestThrottler requestThrottler, String timeIntervalName) {
        Logger2 logger = requestThrottler.log;

        long now = System.currentTimeMillis();
        long adjusted = requestThrottler.timeOffset + now;

        // keeps the corrected time from running backwards when the system clock is set back
        if (adjusted < requestThrottler.lastTimestamp) {
            requestThrottler.timeOffset = requestThrottler.lastTimestamp - now;
        }

        // Example: offset 0, lastTimestamp 5000, and the clock set back so now is 4000. The offset
        // becomes 1000, and correctedNow stays 5000 instead of dropping.
        long correctedNow = requestThrottler.timeOffset + now;
        requestThrottler.lastTimestamp = correctedNow;

        WorkTask bucket = requestThrottler.backupBucket;
        long errorCode = bucket.maxOffset(correctedNow);

        // Zero records the use and logs at the default level. Any other value only logs at DEBUG,
        // and the bucket is left unchanged.
        if (errorCode == 0L) {
            long j = bucket.nextSequence(correctedNow);
            bucket.updateRange(correctedNow, j);
            logger.log(new w_2(timeIntervalName, 10, (byte) 0));
        } else {
            w_2 message = new w_2(timeIntervalName, 10, (byte) 0);
            logger.logAt(LogLevel.DEBUG, message, null);
        }
    }

    @Override
    public final void start(TrackingProcessor trackingProcessor) {
        // Every start builds fresh buckets, so counts from a previous session never carry over.
        ArrayList items = new ArrayList();
        items.add(new LimitRule(2, 3000L, 8L));
        LimiterConfig jlimiterconfigimpl = new LimiterConfig(items.isEmpty() ? null : items, null, null, null, null);
        periodicBucket = new WorkTask(jlimiterconfigimpl);

        ArrayList items2 = new ArrayList();
        items2.add(new LimitRule(2, 5000L, 6L));
        LimiterConfig jlimiterconfigimpl2 = new LimiterConfig(items2.isEmpty() ? null : items2, null, null, null, null);
        weeklyBucket = new WorkTask(jlimiterconfigimpl2);

        ArrayList items3 = new ArrayList();
        items3.add(new LimitRule(2, 10000L, 5L));
        LimiterConfig jlimiterconfigimpl3 = new LimiterConfig(items3.isEmpty() ? null : items3, null, null, null, null);
        soft = new WorkTask(jlimiterconfigimpl3);

        ArrayList items4 = new ArrayList();
        // This bucket and slowBucket each combine two rules in one config.
        items4.add(new LimitRule(2, 15000L, 3L));
        items4.add(new LimitRule(2, 55000L, 10L));
        LimiterConfig jlimiterconfigimpl4 = new LimiterConfig(items4.isEmpty() ? null : items4, null, null, null, null);
        stableBucket = new WorkTask(jlimiterconfigimpl4);

        ArrayList items5 = new ArrayList();
        items5.add(new LimitRule(2, 30000L, 5L));
        items5.add(new LimitRule(2, 210000L, 20L));
        LimiterConfig jlimiterconfigimpl5 = new LimiterConfig(items5.isEmpty() ? null : items5, null, null, null, null);
        WorkTask bucket5 = new WorkTask(jlimiterconfigimpl5);

        this.slowBucket = bucket5;

        // Zeroing offset and lastTimestamp restarts the corrected clock from the plain wall time.
        this.lastAttemptTime = 0L;
        this.lastSuccessTime = 0L;
        this.lastTimestamp = 0L;
        this.timeOffset = 0L;

        trackingProcessor.addListener(this.lifecycleCallback);
    }

    @Override
    public final void stop(TrackingProcessor trackingProcessor) {
        // With these set to null, tryConsume returns false for them until the next start;
        // backupBucket is final and stays.
        this.periodicBucket = null;
        this.weeklyBucket = null;
        this.soft = null;
        this.stableBucket = null;
        this.slowBucket = null;

        trackingProcessor.removeListener(this.lifecycleCallback);
    }

    /**
     * Returns true only when a non-null bucket gives a nonzero maxOffset. A null bucket, as after
     * stop, returns false and records nothing.
     */
    public static boolean tryConsume(RequestThrottler requestThrottler, WorkTask bucket) {
        if (bucket != null) {
            long now = System.currentTimeMillis();
            long adjusted = requestThrottler.timeOffset + now;

            // keeps the corrected time from running backwards when the system clock is set back
            if (adjusted < requestThrottler.lastTimestamp) {
                requestThrottler.timeOffset = requestThrottler.lastTimestamp - now;
            }

            long correctedNow = requestThrottler.timeOffset + now;
            requestThrottler.lastTimestamp = correctedNow;

            long errorCode = bucket.maxOffset(correctedNow);

            // Returning here skips nextSequence and updateRange, so this call is not recorded.
            if (errorCode != 0L) {
                return true;
            }

            long j = bucket.nextSequence(correctedNow);
            bucket.updateRange(correctedNow, j);
        }

        return false;
    }
}
