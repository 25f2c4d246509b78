package startup;

import app.address.LoggerInstaller;

import logging.Logger2;

/**
 * What the launcher's startup thread runs: the {@link Initializer} classes, each loaded once so its
 * static initialiser runs, and the logger that reports a failing one.
 */
public final class StartupTasks {

    public static final Logger2 logger = Logger2.create(StartupTasks.class);

    /** Loaded in this order; a class already loaded is not set up again. */
    static final Class<?>[] INITIALIZERS = {LoggerInstaller.class};

    private StartupTasks() {
    }

    /**
     * Initialises each class through the given loader. A failing class is logged and the rest still
     * run.
     */
    static void initialize(ClassLoader loader) {
        for (Class<?> initializer : INITIALIZERS) {
            try {
                Class.forName(initializer.getName(), true, loader);
            } catch (Throwable e) {
                logger.error("Startup initializer failed: " + initializer.getName(), e);
            }
        }
    }
}
