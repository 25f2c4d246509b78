package modules;

import app.core3.AppModule;

/**
 * A module that stands in the list once per mode (PassengerApp.obtainAppComponent makes it with 1
 * and with 0). Nothing reads the mode back from it.
 */
public final class ModeModule extends AppModule {
    public ModeModule(int mode) {
    }
}
