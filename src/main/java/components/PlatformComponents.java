package components;

import android.app.Application;
import app.callbacks3.MultiTypeHolder;
import callbacks.AppCallback;
import environment.AppEnvironment;

/**
 * The platform-level parts the application graph is built on: the application, its environment,
 * the context handler and the application callback.
 */
public final class PlatformComponents {
    public final Application application;
    public final AppEnvironment environment;
    public final MultiTypeHolder contextHandler;
    public final AppCallback appCallback;

    public PlatformComponents(Application application, AppEnvironment environment, MultiTypeHolder contextHandler,
            AppCallback appCallback) {
        this.application = application;
        this.environment = environment;
        this.contextHandler = contextHandler;
        this.appCallback = appCallback;
    }

    /** What the application callback picks its part from. */
    public PlatformComponents dependencies() {
        return this;
    }
}
