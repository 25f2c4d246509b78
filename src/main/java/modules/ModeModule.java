package modules;

import app.core3.AppModule;

/**
 * A module that stands in the list once per mode; it binds nothing of its own yet.
 */
public final class ModeModule extends AppModule {
    public final int mode;

    public ModeModule(int mode) {
        this.mode = mode;
    }
}
