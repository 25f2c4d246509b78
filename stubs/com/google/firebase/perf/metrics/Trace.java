package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the performance monitoring service (outside code): a named trace that runs from start to stop and
 * holds its attributes and counted metrics. Nothing is sent anywhere.
 */
public final class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (startNanos < 0) {
            startNanos = System.nanoTime();
        }
    }

    public synchronized void stop() {
        if (startNanos >= 0 && stopNanos < 0) {
            stopNanos = System.nanoTime();
        }
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized void removeAttribute(String attribute) {
        attributes.remove(attribute);
    }

    public synchronized void incrementMetric(String metric, long by) {
        metrics.merge(metric, by, Long::sum);
    }

    public synchronized void putMetric(String metric, long value) {
        metrics.put(metric, value);
    }
}
