/*
 * Exposes FLAG as 0 and, on first initialization, constructs one PowerManagerRestriction contract
 * object without keeping it.
 */
package restriction;

import com.lanviren.taxi.android.system.restrictions.PowerManagerRestriction$Companion$ignoreBatteryOptimizationContract$1;

import jl.Restriction;

public final class BatteryOptimizationConstants implements Restriction {

    public static final int FLAG;

    static {
        FLAG = 0;
        new PowerManagerRestriction$Companion$ignoreBatteryOptimizationContract$1();
    }
}
