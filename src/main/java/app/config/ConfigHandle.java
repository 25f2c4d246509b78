package app.config;

/**
 * A root component that an app graph is built around; the application's component is one.
 */
public interface ConfigHandle {
}
