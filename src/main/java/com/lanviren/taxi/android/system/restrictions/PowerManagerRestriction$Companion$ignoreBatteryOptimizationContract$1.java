package com.lanviren.taxi.android.system.restrictions;

/**
 * The request that the system stop optimizing this app's battery use. The battery optimization
 * constants only make one when they load; nothing of it is called yet.
 */
public final class PowerManagerRestriction$Companion$ignoreBatteryOptimizationContract$1 {
}
