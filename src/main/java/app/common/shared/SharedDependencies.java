/*
 * Holds two static instances created at class load. Static fields initialize in declaration order,
 * so sharedMapper exists before k_2 receives it.
 */
package app.common.shared;

import analytics.tracker.CallbackDispatcher;

import u90.k_2;

public abstract class SharedDependencies {
    public static final CallbackDispatcher sharedMapper = new CallbackDispatcher(21);
    public static final k_2 sharedExecutor = new k_2(sharedMapper, 1);
}
