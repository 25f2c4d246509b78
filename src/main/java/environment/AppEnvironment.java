package environment;

/**
 * The process environment the platform components are built with, one for the process.
 */
public final class AppEnvironment {
    public static final AppEnvironment instance = new AppEnvironment();

    private AppEnvironment() {
    }
}
