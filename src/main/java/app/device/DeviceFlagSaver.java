/*
 * Saves one Boolean device check result into DevicePreferences through PreferenceWriter.write.
 * Type 0 stores it under IS_EMULATOR_KEY as EmulatorStatus YES or NO. Any other type stores it
 * under IS_ROOTED_KEY as RootStatus YES or NO.
 */
package app.device;

import deviceprefs.DevicePreferences;
import deviceprefs.PreferenceWriter;

import logging.Logger2;

import rootcheck.RootStatus;

public final class DeviceFlagSaver implements h90.f_2 {
    public final int type;
    public final DevicePreferences preferences;

    public DeviceFlagSaver(DevicePreferences preferences, int type) {
        this.type = type;
        this.preferences = preferences;
    }

    @Override
    public final void accept(Object obj) {
        DevicePreferences devicePreferences = this.preferences;
        // The type is fixed at construction, so one instance always writes the same key. Only 0
        // selects the emulator flag; every other value, negatives included, selects the rooted
        // flag.
        switch (this.type) {
            case 0: {
                // obj must be a non-null Boolean: any other type throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                boolean flag = ((Boolean) obj).booleanValue();
                Logger2 unused = PreferenceWriter.logger;
                EmulatorStatus value = flag ? EmulatorStatus.YES : EmulatorStatus.NO;
                PreferenceWriter.write(devicePreferences, "IS_EMULATOR_KEY", value);
                return;
            }
            default: {
                boolean flag = ((Boolean) obj).booleanValue();
                Logger2 unused2 = PreferenceWriter.logger;
                RootStatus value2 = flag ? RootStatus.YES : RootStatus.NO;
                PreferenceWriter.write(devicePreferences, "IS_ROOTED_KEY", value2);
                return;
            }
        }
    }
}
